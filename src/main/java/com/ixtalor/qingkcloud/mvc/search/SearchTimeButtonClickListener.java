/*
 * Opens the time-filter popup anchored to linearBbar on the result page. The dialog is created on
 * the first click, together with its dismiss listener, and is then reused. On every opening its
 * tabs are restyled for the current time, and resultSouSuoImg switches to ic_quanzi_shouqi;
 * SearchDialogDismissListener swaps it back on dismiss.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.Gravity;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.zhy.autolayout.utils.AutoUtils;

class SearchTimeButtonClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchTimeButtonClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog == null){ // 判空保护
            activity.dialog = new TimePopupDialog(activity, activity.myItemClickListener);
            activity.dialog.setOnDismissListener(new SearchDialogDismissListener(this));
        }
        activity.dialog.resetTabStyle(activity.time);
        // The Y offset is the status-bar height plus 61 units scaled by AutoUtils' per-pixel
        // height ratio; for example, 72 + 61 × 1.5 = 163.5, which is truncated to 163.
        int offSetY = (int) (CommonUtils.getStatusBarHeight(activity) + (61 * Float.valueOf(AutoUtils.getPercentHeight1px()))); //dialog距离顶部的距离
        activity.dialog.showAtLocation(activity.linearBbar, Gravity.TOP,0, offSetY);
        activity.resultSouSuoImg.setImageResource(R.mipmap.ic_quanzi_shouqi);
    }
}
