/*
 * Opens the circle detail page for the tapped entry in the recommend bar's circle list, passing
 * the entry's program id as "circleId".
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

/**
 * The Class CircleItemClickListener.
 */
class CircleItemClickListener implements AdapterView.OnItemClickListener {

  /** The recommend bar. */
  final IndexCicleRecommendBar recommendBar;

  /**
   * Instantiates a new circle item click listener.
   * @param orb the orb
   */
  CircleItemClickListener(IndexCicleRecommendBar orb) {
    this.recommendBar = orb;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The cast requires the adapter behind this list to hold CircleBean items.
    CircleBean bean = (CircleBean) parent.getItemAtPosition(position);
    HashMap<String, String> paramMap = new HashMap<String, String>();
    paramMap.put("circleId", bean.getProgramId());
    // Uses the recommend bar's context, so that bar must have its context set before any click
    // arrives.
    PageRouter.openPage(recommendBar.context, "circleDetailPage", paramMap, true);
  }
}
