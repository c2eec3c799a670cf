/*
 * Handles the server reply to posting a new message from MessageActivity. It reads the status and
 * message from the JSON, and on success hides the keyboard and schedules a delayed runnable.
 * Whatever the status, it shows the server's message, clears the input and hides the posting
 * spinner. A network failure shows a fixed failure toast instead.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.widget.Toast;
import android.os.Handler;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 *  发布消息回调
 *
 */
 class PostMessageCallback implements DataLoadCallback {
    final MessageActivity activity;

    PostMessageCallback(MessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void loadString(String message) {
        // The reply is nested, so the results node is extracted first, and ret and msg are read
        // from inside it.
        message = GsonUtils.getNoteJsonString(message,"results");
        String result = GsonUtils.getNoteJsonString(message,"ret");
        String response	= CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(message,"msg"));
        // Only a ret of 100 counts as success. The runnable is posted to run 1000 ms later.
        if("100".equals(result)){
            activity.hideInputMethod();

            (new Handler()).postDelayed(new  RefreshRunnable(this), 1000);
        }
        ToaskShow.showToast(activity, response, Toast.LENGTH_SHORT);
        activity.messageContentTextview.setHint("我也说两句...");
        activity.messageContentTextview.setText("");
        activity.showPostLoadingView(false);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        ToaskShow.showToast(activity, "发布留言失败", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }

    @Override
    public void retLoad(String jsonString) {

    }
}
