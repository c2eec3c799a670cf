/*
 * Opens the station page for a tapped entry in the choiceness fragment's station list. The
 * position indexes stationData, and StationLinkedActivity starts with from set to 2 and the
 * station's app information key as queryAppId.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.StationLinkedActivity;

class StationItemClickListener implements OnItemClickListener {
  final ChoicenessFragment fragment;

  StationItemClickListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Positions at or past the end of stationData, and null entries, do nothing.
    if (fragment.stationData.size() > position) {
      LinkStationBean bean = (LinkStationBean) fragment.stationData.get(position);
      if(bean!=null) {
        Intent intent = new Intent(fragment.getContext(), StationLinkedActivity.class);
        // from is put as the int 2, so the receiving side must read it as an int.
        intent.putExtra("from", 2);
        intent.putExtra("queryAppId", bean.getAppInformationKey());
        fragment.startActivity(intent);
      }
    }
  }
}
