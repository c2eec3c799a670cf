/*
 * Opens a broadcast entry's web page. The tapped position indexes the fragment's linkData, and
 * that bean's linkage URL goes to CommonWebActivity as "url".
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

class LinkageItemClickListener implements OnItemClickListener {
  final LinkageFragment fragment;

  LinkageItemClickListener(LinkageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position is used as is, so the adapter's rows must be linkData itself, as set up in
    // LinkageFragment.initView.
    String url = ((LinkBroadCastBean) fragment.linkData.get(position)).getLinkageUrl();
    Intent intent = new Intent(fragment.getContext(), CommonWebActivity.class);
    intent.putExtra("url", url);
    fragment.startActivity(intent);
  }
}
