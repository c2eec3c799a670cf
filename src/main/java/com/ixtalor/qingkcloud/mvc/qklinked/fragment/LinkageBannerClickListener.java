/*
 * Opens a web page for one banner item. Each listener is built for a single bean, and a tap first
 * records a count for that bean's linkage id and then starts CommonWebActivity with the bean's URL
 * under "url".
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

class LinkageBannerClickListener implements View.OnClickListener {
  final LinkChoicenessBean bean;

  final ChoicenessFragment fragment;

  LinkageBannerClickListener(ChoicenessFragment fragment, LinkChoicenessBean bean) {
    this.fragment = fragment;
    this.bean= bean;
  }

  @Override
  public void onClick(View v) {
    // The count is recorded with the fixed second argument "2" before navigation starts.
    LinkageView.addStaticCount(bean == null ? "" : bean.getLinkageId(), "2");
    Intent intent = new Intent(fragment.getContext(), CommonWebActivity.class);
    intent.putExtra("url", bean.getLinkageUrl());
    fragment.startActivity(intent);
  }
}
