/*
 * Handles the new-message-count response for the program page. It unwraps "results" and then
 * "body", parses a LiveBroadBean and stores its latest time on the presenter as lastTime. It shows
 * the tip with the item count, or hides it. Only loadString acts; errors leave the tip unchanged.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 新消息数查询回调
 */
class ProgramLoadCallback implements DataLoadCallback {
    final LiveProgramPresenter presenter;
    ProgramLoadCallback(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String report) {

    }

    @Override
    public void loadString(String data) {
        //解析获取新消息数
        data = GsonUtils.getNoteJsonString(data, "results");
        // The body node is nested in results, so the two unwrapping steps must run in this order.
        data = GsonUtils.getNoteJsonString(data, "body");
        Gson gson = new Gson();
        LiveBroadBean bean = gson.fromJson(data, LiveBroadBean.class);
        // A null parse result changes neither lastTime nor the tip.
        if (bean != null) {
            presenter.lastTime = bean.getLatestTime();
            // An empty count or "0" hides the tip, and so does a hidden page; for example, a count
            // of "3" while the page is shown displays "有3条新消息哦".
            if (!CommonUtils.isEmpty(bean.getItemsCount()) && !"0".equals(bean.getItemsCount())
                    && presenter.isShowPage) {
                presenter.tipsPart.setVisibility(View.VISIBLE);
                presenter.tipsPart.setText("有"+bean.getItemsCount()+ "条新消息哦");
            } else {
                presenter.tipsPart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {

    }
}
