/*
 * Receives the detail page's read-text response and, when it carries text, stores the text on the
 * activity for speech playback. Only code 200 is accepted, and the text is read from results, then
 * body, then newsContent. Other codes, parse exceptions and transport failures are only logged.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class NewsContentLoadCallback implements DataLoadCallback {

    final NewsBlogDetailActivity activity;

    NewsContentLoadCallback(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void loadString(String result) {
        try {
            String TAG = BaseActivity.TAG;
            PrintLog.printDebug(TAG, "getReadText :" + result);
            String code = GsonUtils.getNoteJsonString(result, "code");
            if ("200".equals(code)) {
                String results = GsonUtils.getNoteJsonString(result, "results");
                String body = GsonUtils.getNoteJsonString(results, "body");
                String newsContent = GsonUtils.getJsonString(body, "newsContent");
                PrintLog.printDebug(TAG, "newsContent:" + newsContent);
                // newsText is written even when empty, but isContentReady is only ever set here,
                // never cleared.
                activity.newsText = newsContent;
                if (!EmptyUtils.isEmpty(newsContent)) {
                    activity.isContentReady = true;
                    // setPlayButtonVisible is also called by SpeechPlayerCallback once the speech
                    // engine is ready, so either event can come first.
                    activity.setPlayButtonVisible();
                }
            } else {
                PrintLog.printError(TAG, "code:" + code);
            }
        } catch (Exception e) {
            PrintLog.printError(BaseActivity.TAG, e.getMessage());
        }
    }

    @Override
    public void loadList(List data) {

    }

    @Override
    public void systemError(Request request, String exception, Exception e) {
        PrintLog.printError(BaseActivity.TAG, "getReadText Fail:" + exception);
    }

    @Override
    public void retLoad(String ret) {

    }
}
