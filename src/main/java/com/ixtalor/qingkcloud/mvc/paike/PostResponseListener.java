/*
 * Handles the server reply to posting a work. The response's results object is read for ret, body
 * and msg. A ret of "100" opens the work's detail page, stores the user's name and image under the
 * work id in shared preferences, shows a toast and closes the activity. Any other ret just shows
 * msg. A system error shows the error page, and the list and raw-response callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/** 投稿响应回调 */
class PostResponseListener implements DataLoadCallback {
    private final JoinActivity activity;

    PostResponseListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String deeResponse) {
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request responseObject, String message, Exception deeResponse) {
        activity.showErroPage();
    }

    @Override
    public void loadString(String deeResponse) {
        String content = GsonUtils.getNoteJsonString(deeResponse, "results");
        String ret = GsonUtils.getNoteJsonString(content, "ret");
        String body = GsonUtils.getNoteJsonString(content, "body");
        WorksBean bean = new Gson().fromJson(body, WorksBean.class);
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(content, "msg"));
        if ("100".equals(ret)) {
            // The detail page receives the work id, its title, and from_page "addWorksPage".
            Map<String, String> map = new HashMap();
            map.put("worksId", bean.getWorksId());
            map.put("snapTitle", bean.getTitle());
            map.put("from_page", "addWorksPage");
            PageRouter.jumpToPage(activity, "worksDetailPage", map, true);
            // The name and image are joined by "&_&"; name X with image y.png gives "X&_&y.png".
            String user = SharedPreUtils.getPreStringInfo(activity, "user_customerName")
                    + "&_&" + SharedPreUtils.getPreStringInfo(activity, "user_customerImg");

            //把工作id和自己用户信息存入本地
            SharedPreUtils.setStringToPre(activity, bean.getWorksId(), user);

            // A non-empty score shows the score toast titled 发布成功; otherwise the server's msg is
            // shown.
            if (!CommonUtils.isEmpty(bean.getScore())) {
                ToaskShow.getInstance().ToastShow(activity, null, bean.getScore(), "发布成功");
            } else {
                ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
            }
            activity.finish();
        } else {
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        }
        // Runs on both branches, so the post loading view is hidden after success and after a
        // rejected ret.
        activity.showPostLoadingView(false);
    }
}
