/*
 * Opens a web page for a tapped entry in the choiceness list. The adapter reports a position, the
 * matching bean is looked up in the fragment's contentData, and CommonWebActivity starts with that
 * bean's linkage URL under the "url" extra.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

class ChoicenessItemClickListener implements OnItemClickListener {
  final ChoicenessFragment fragment;

  ChoicenessItemClickListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Positions at or past the end of contentData, and null entries, are ignored rather than
    // opened.
    if (fragment.contentData.size() > position) {
      LinkChoicenessBean bean = (LinkChoicenessBean) fragment.contentData.get(position);
      if(bean!=null){
        Intent intent = new Intent(fragment.getContext(), CommonWebActivity.class);
        intent.putExtra("url", bean.getLinkageUrl());
        fragment.startActivity(intent);
      }
    }
  }
}
