/*
 * Opens ActivityPunchActivity on click and passes the loaded detail's activity id under the
 * "activityKey" extra; clicks made before detailBean is set do nothing.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.mvc.civilization.punch.ActivityPunchActivity;

/**
 * 点击进入打卡页面
 */
class PunchEntryClickListener implements View.OnClickListener {

  PunchEntryClickListener(CivilizationActDetailActivity activity) {
    this.activity = activity;
  }

  final CivilizationActDetailActivity activity;

  @Override
  public void onClick(View view) {
    if (null != activity.detailBean) {
      Intent punchIntent = new Intent(activity.mContext, ActivityPunchActivity.class);
      punchIntent.putExtra("activityKey", activity.detailBean.getActId());
      activity.startActivity(punchIntent);
    }
  }
}
