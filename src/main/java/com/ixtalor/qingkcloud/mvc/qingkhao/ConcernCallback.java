/*
 * Handles the reply to a follow or unfollow request on the details screen. It re-enables the
 * button and reads "ret" and "msg" from the "results" node. On success it flips the button's text
 * and colors and the activity's isConcerned flag. Failures are logged, and the message is still
 * shown as a toast.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ToastUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ConcernCallback implements DataLoadCallback {
    final QkhDetailsActivity activity;

    ConcernCallback(QkhDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        // Re-enabled on every reply, as in systemError, so the button is clickable again whatever
        // the outcome.
        activity.concernTv.setClickable(true);
        PrintLog.printDebug(BaseActivity.TAG, "post请求返回数据：" + result);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getJsonString(results, "ret");
        String msg = GsonUtils.getJsonString(results, "msg");
        // Only a ret of "100" changes state; any other value, including null when the key is
        // missing, leaves isConcerned as it was.
        if ("100".equals(ret)) {
            if (activity.isConcerned == true) {//已关注转为未关注
                activity.concernTv.setText("+ 关注");
                activity.concernTv.setTextColor(Color.WHITE);
                CommonUtils.setThemeButtonViewBackground(activity.mContext,
                        activity.concernTv);
                activity.isConcerned = false;
            } else {//未关注转关注
                activity.concernTv.setText("已关注");
                activity.concernTv.setTextColor(activity.mContext.getResources()
                        .getColor(R.color.work_loveNum_color));
                // The background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                GradientDrawable drawable = (GradientDrawable) activity.concernTv.getBackground();
                drawable.setColor(activity.mContext.getResources().getColor(R.color.qkmark_search_bgColor));
                activity.isConcerned = true;
            }

        } else {
            PrintLog.printError(BaseActivity.TAG, msg);
        }
        // Shown on both success and failure; msg may be null if the reply lacks it.
        ToastUtils.showShort(msg);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String result, Exception ex) {
        activity.concernTv.setClickable(true);
        PrintLog.printDebug(BaseActivity.TAG, "关注轻快号失败");
    }
}
