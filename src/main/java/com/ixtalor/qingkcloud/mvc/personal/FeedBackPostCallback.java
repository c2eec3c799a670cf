/*
 * Handles the server reply to a feedback submission from FeedBackDetailActivity. The "ret" code
 * inside "results" picks the outcome. Code 100 thanks the user, returns RESULT_OK and closes the
 * screen. Code 201 starts an automatic login and asks the user to retry. Any other code shows the
 * server message when there is one. A system error hides the loading dialog and shows a failure
 * toast.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class FeedBackPostCallback implements DataLoadCallback {

    final FeedBackDetailActivity activity;

    FeedBackPostCallback(FeedBackDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void loadString(String result) {
        // The posting spinner is hidden first, so it is gone in every branch below.
        activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String msg = GsonUtils.getNoteJsonString(results, "msg");
        if ("100".equals(GsonUtils.getNoteJsonString(results,"ret"))) {
            Toast.makeText(activity, "感谢您的反馈",Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            // The empty intent only carries RESULT_OK, so the calling screen can tell the
            // submission succeeded.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if("201".equals(GsonUtils.getNoteJsonString(results,"ret"))){
            CommonUtils.auto_login(activity);
            activity.showToast("反馈失败，请重试!",R.mipmap.ic_launcher,Gravity.CENTER);
        } else {
            if(!CommonUtils.isEmpty(msg)) {
                // Double quotes are removed, so a message such as "\"Too short\"" is shown as Too
                // short.
                String msgText=msg.replaceAll("\"","").replaceAll("\"","");
                activity.showToast(msgText, R.mipmap.ic_launcher, Gravity.CENTER);
            }
        }
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        activity.showLoadingDialog(false);
        ToaskShow.showToast(activity, "提交反馈失败，请稍后重试", Toast.LENGTH_LONG);
    }
}
