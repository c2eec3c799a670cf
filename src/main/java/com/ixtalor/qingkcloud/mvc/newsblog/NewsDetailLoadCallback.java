/*
 * Handles the news detail response for NewsBlogDetailActivity. On ret 100 inside results, the body
 * is parsed into a NewsBlogBean stored as the activity's item and its component name becomes the
 * title. Its detailsUrl is tagged with app_flag=true, given cookies, and loaded into the WebView
 * by posting LoadContentRunnable. Any other ret shows the server's msg as a toast and then the
 * error view. A parse exception or a transport failure instead adds a NetErrorLayout whose retry
 * listener reruns the activity's initData.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class NewsDetailLoadCallback implements DataLoadCallback {

    final NewsBlogDetailActivity activity;

    NewsDetailLoadCallback(NewsBlogDetailActivity newsBlogDetailActivity) {
        this.activity = newsBlogDetailActivity;
    }

    @Override
    public void loadString(String data) {
        try {
            String results = GsonUtils.getNoteJsonString(data, "results");
            String ret = GsonUtils.getNoteJsonString(results, "ret");
            if ("100".equals(ret)) {
                activity.showLoadingView(false, activity.newsblogDetailLayout);
                String body = GsonUtils.getNoteJsonString(results, "body");
                Gson gson = new Gson();
                activity.item = gson.fromJson(body, NewsBlogBean.class);
                LogUtils.d(BaseActivity.TAG, "loadString--item--" + activity.item);
                activity.mCenterTitleView.setText(activity.item.getComponentName());
                // Without a detailsUrl there is nothing to load, so the error view is shown and
                // temContentString keeps its previous value.
                if (CommonUtils.isEmpty(activity.item.getDetailsUrl())) {
                    activity.showErrorView();
                    return;
                }
                activity.temContentString = activity.item.getDetailsUrl();
                // The flag is joined with & when the URL already has a query and with ? otherwise;
                // for example, a/b?id=7 becomes a/b?id=7&app_flag=true, and a/b becomes
                // a/b?app_flag=true.
                if (activity.temContentString != null && activity.temContentString.contains("?")) {
                    activity.temContentString = activity.temContentString + "&app_flag=true";
                } else {
                    activity.temContentString = activity.temContentString + "?app_flag=true";
                }
                PrintLog.printDebug(BaseActivity.TAG, "score:" + activity.item.getScore());
                PrintLog.printDebug(BaseActivity.TAG, "temContentString:" + activity.temContentString);
                // A non-empty score is shown in a toast labelled with the reading action.
                if (!CommonUtils.isEmpty(activity.item.getScore())) {
                    ToaskShow.getInstance().ToastShow(activity, null, activity.item.getScore(), "阅读资讯");
                }
                // The cookie is set for the final tagged URL, so the page load that follows
                // carries it.
                CommonUtils.setWebViewCookie(activity, activity.temContentString);
                // The load is posted to a Handler on the current thread's looper rather than run
                // inline, so it happens after this callback returns; LoadContentRunnable checks
                // the WebView for null at that point.
                new Handler().post(new LoadContentRunnable(this));
            } else {
                ToaskShow.showToast(activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_SHORT);
                activity.showLoadingView(false, activity.newsblogDetailLayout);
                activity.showErrorView();
            }
        } catch (Exception e) {
            PrintLog.printError("NewsBlogDetailActivity", e.getMessage());
            // Each failure adds another NetErrorLayout to newsblogDetailLayout and hides the share
            // button; the retry listeners show it again.
            NetErrorLayout errorLayout = new NetErrorLayout(activity, new ParseErrorRetryListener(this));
            activity.newsblogDetailLayout.addView(errorLayout);
            activity.showLoadingView(false, activity.newsblogDetailLayout);
            activity.shareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadList(List data) {

    }

    @Override
    public void systemError(Request request, String ret, Exception exception) {
        try {
            // Retrying after a transport failure shows the loading dialog, whereas the
            // parse-failure retry shows the loading overlay.
            NetErrorLayout errorLayout = new NetErrorLayout(activity, new SystemErrorRetryListener(this));
            activity.newsblogDetailLayout.addView(errorLayout);
            activity.showLoadingView(false, activity.newsblogDetailLayout);
            activity.shareButton.setVisibility(View.GONE);
        } catch (Exception e) {
            PrintLog.printError("NewsBlogDetailActivity", e.getMessage());
        }
    }

    @Override
    public void retLoad(String ret) {

    }
}
