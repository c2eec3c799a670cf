/*
 * Runnable whose run calls refreshData on the held TopicDetailActivity, so the reload can be
 * scheduled.
 */
package com.ixtalor.qingkcloud.mvc.circle;

 class RefreshDataTask implements Runnable {
  final TopicDetailActivity activity;
  RefreshDataTask(TopicDetailActivity activity) {
    this.activity =activity;
  }
  @Override
  public void run() {
    activity.refreshData();
  }
}
