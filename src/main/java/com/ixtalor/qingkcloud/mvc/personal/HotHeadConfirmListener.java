/*
 * Confirm handler for the preset head picker. If nothing is selected it shows a toast and stays
 * open. Otherwise it returns the adapter's current selection as "checked_view" with RESULT_OK and
 * closes the screen.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class HotHeadConfirmListener implements View.OnClickListener {

    final HotHeadActivity activity;

    HotHeadConfirmListener(HotHeadActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.adapter!=null&&activity.adapter.currentCheck==null){
            ToaskShow.showToast(activity, "您尚未选中头像", Toast.LENGTH_SHORT);
            return;
        }
        // If the adapter is null, neither check applies and the click does nothing.
        if(activity.adapter!=null) {
            Intent intent=new Intent(activity, PersonMessageActivity.class);
            // setResult delivers this intent to whichever activity started this one for a result.
            intent.putExtra("checked_view", activity.adapter.currentCheck);
            activity.setResult(Activity.RESULT_OK, intent);
            PrintLog.printDebug("HotHeadActivity","执行完毕 下一步 ");
            activity.finish();
        }
    }
}
