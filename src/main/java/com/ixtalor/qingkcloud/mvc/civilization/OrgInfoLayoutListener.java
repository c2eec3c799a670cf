/*
 * Waits through layout passes until the organization name has been measured, then inflates one of
 * two stub layouts for the activity-count and service-duration figures and fills them from
 * organizationDetail. Until the detail has loaded, or while a non-empty name still has a line
 * count of zero, each pass returns without change. Once it acts, the listener removes itself, so a
 * stub is inflated only once.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class OrgInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final OrganizationInfoActivity activity;

    OrgInfoLayoutListener(OrganizationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.organizationDetail == null) {
            return;
        }
        PrintLog.printDebug("dyx", "onPreDrawListener:" + activity.tvOrgName.getText() + activity.tvOrgName.getLineCount());
        int lineCount = activity.tvOrgName.getLineCount();
        // An empty name is accepted without waiting for a line count; with a count of 0 or 1 it
        // takes the vsOrgInfoTwoNum stub.
        if (TextUtils.isEmpty(activity.tvOrgName.getText().toString()) || lineCount != 0) {
            activity.tvOrgName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            LinearLayout orgInfoRoot = null;
            if (lineCount > 1) {
                //活动数量换行
                orgInfoRoot = (LinearLayout) activity.vsOrgInfoSingleNum.inflate();
            } else {
                //维持两行显示
                orgInfoRoot = (LinearLayout) activity.vsOrgInfoTwoNum.inflate();
            }
            activity.tvActivityNum = orgInfoRoot.findViewById(R.id.tvActivityNum);
            activity.tvServiceDuration = orgInfoRoot.findViewById(R.id.tvServiceDuration);
            // A missing count or duration is shown as 0 with the same unit suffix a real value
            // gets, so an empty duration reads 0 followed by the hour suffix.
            if (TextUtils.isEmpty(activity.organizationDetail.getOrgActivityNum())) {
                activity.tvActivityNum.setText("0场");
            } else {
                activity.tvActivityNum.setText(activity.organizationDetail.getOrgActivityNum() + "场");
            }
            if (TextUtils.isEmpty(activity.organizationDetail.getOrgServiceDuration())) {
                activity.tvServiceDuration.setText("0小时");
            } else {
                activity.tvServiceDuration.setText(activity.organizationDetail.getOrgServiceDuration() + "小时");
            }
        }
    }
}
