/*
 * Handles the dropdown picker for the activity list's type and status filters on
 * CivilizationActListActivity. One instance is built per filter, with statusType choosing whether
 * a selection writes paramType or paramStatu. Picking a value resets paging to the default page,
 * marks the next load as a refresh, pushes the full filter set to civilizationActModel, and
 * re-requests data behind a loading dialog.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.helper.StatusViewHelper;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;

class ActStatusChooseListener implements StatusViewHelper.ChooseStatusListener {

    final CivilizationActListActivity activity;
    final int statusType;

    ActStatusChooseListener(CivilizationActListActivity activity, int statusType) {
        this.activity = activity;
        this.statusType = statusType;
    }

    @Override
    public void dimiss() {
        // Closing the picker restores both filter headers, whichever filter this instance serves.
        activity.ivState.setImageResource(R.mipmap.ic_zhankai);
        activity.ivType.setImageResource(R.mipmap.ic_zhankai);
        activity.tvState.setTextColor(activity.mContext.getResources().getColor(R.color.nagviga_color));
        activity.tvType.setTextColor(activity.mContext.getResources().getColor(R.color.nagviga_color));
    }

    @Override
    public void getSelectStatusAndKey(String status, String value) {
        if (statusType == StautsDataHelper.TYPE_CIVILIZATIOIN_TYPE) {
            activity.paramType = value;
            activity.tvType.setText(status);
        } else if (statusType == StautsDataHelper.TYPE_CIVILIZATIOIN_STATU) {
            activity.paramStatu = value;
            activity.tvState.setText(status);
        }
        activity.mIndexPage = activity.DEFAULT_PAGE_INDE;
        activity.isRefresh = true;
        activity.civilizationActModel.changeCondition(activity.recommendFlag, activity.paramType, activity.paramStatu);
        activity.showLoadingDialog(true);
        activity.requestData();
    }
}
