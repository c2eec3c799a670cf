/*
 * Updates the choose-pictures screen's next and preview buttons whenever the picture adapter
 * reports a check change. It reaches the activity through the AdapterSetupHandler it holds.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;

class PicCheckCallback implements PicAdapter.CheckCallBack {
    private final AdapterSetupHandler activity;

    PicCheckCallback(AdapterSetupHandler activity) {
        this.activity = activity;
    }

    @Override
    public void callBack() {
        // With nothing checked, the label loses its count and the preview button is greyed and
        // made unclickable.
        if (activity.activity.adapter.checkedNum == 0) {
            activity.activity.chooseMore.setText("下一步");
            activity.activity.picYuLan.setClickable(false);
            CommonUtils.setThemeButtonViewBackground(activity.activity, activity.activity.picYuLan, "#d8d8d8");
        } else {
            // Shows only the new picks: with maxPicNum 9, canSelectNum 6 and checkedNum 5, the
            // label reads "下一步(2)".
            activity.activity.chooseMore.setText("下一步" + "(" + Math.abs(activity.activity.adapter.checkedNum -
                    (activity.activity.maxPicNum - activity.activity.canSelectNum)) + ")");
            activity.activity.picYuLan.setClickable(true);
            CommonUtils.setThemeButtonViewBackground(activity.activity, activity.activity.picYuLan, "#ffffff");
        }
    }
}
