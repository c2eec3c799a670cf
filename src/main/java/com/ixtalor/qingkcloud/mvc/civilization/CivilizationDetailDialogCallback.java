/*
 * Acts on the confirm button of the tip dialog shown by CivilizationActDetailActivity, branching
 * on the activity's uiType: 7 opens the organization page for the detail bean's orgId, and 8 calls
 * requestEnroll only while isPostServerData is set. Other uiType values, and cancel, do nothing.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;

import java.util.HashMap;
import java.util.Map;

class CivilizationDetailDialogCallback implements TipDialog.DialogCallback {

    final CivilizationActDetailActivity activity;

    CivilizationDetailDialogCallback(CivilizationActDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void conifm(String dialog) {
        LogUtils.d(BaseActivity.TAG, "conifm: --uiType---" + activity.uiType);
        if (activity.uiType == 7) {
            Map<String, String> param = new HashMap<>();
            // Appending an empty string turns orgId into the String the route parameter map needs,
            // whatever its declared type.
            param.put("orgId", activity.detailBean.getOrgId() + "");
            PageRouter.navigate(activity.mContext, "organizationInfo", param, true);
        } else if (activity.uiType == 8) {
            if (activity.isPostServerData) {
                activity.requestEnroll();
            }
        }
    }

    @Override
    public void cancel(String dialog) {

    }
}
