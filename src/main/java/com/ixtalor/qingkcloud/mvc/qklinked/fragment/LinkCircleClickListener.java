/*
 * Opens LinkCircleActivity from the choiceness fragment when the view it is set on is tapped, with
 * no extras on the intent.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.mvc.qklinked.LinkCircleActivity;

class LinkCircleClickListener implements View.OnClickListener {
  final ChoicenessFragment fragment;

  LinkCircleClickListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getContext(), LinkCircleActivity.class);
    fragment.startActivity(intent);
  }
}
