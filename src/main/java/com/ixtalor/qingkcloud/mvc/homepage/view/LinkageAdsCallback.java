/*
 * Passes the linkage popup ad load result to its view. A loaded list goes to setAdsList, and a
 * system error calls setAdsList with null, so the view gets a call on both outcomes.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.LinkageBean;

import java.util.List;

import okhttp3.Request;

/**
 * 联动弹屏广告接口回调实现类
 */
class LinkageAdsCallback implements DataLoadCallback<LinkageBean> {
    LinkageAdsCallback(LinkageView view) {
        this.view = view;
    }

    final LinkageView view;

    @Override
    public void loadString(String result) {

    }

    @Override
    public void loadList(List<LinkageBean> result) {
        view.setAdsList(result);
    }

    @Override
    public void systemError(Request request, String error, Exception e) {
        view.setAdsList(null);
    }

    @Override
    public void retLoad(String loadKey) {

    }
}
