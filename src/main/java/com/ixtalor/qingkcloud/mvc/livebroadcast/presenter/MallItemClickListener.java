/*
 * Opens a clicked mall item in the web view route. It reads the QKGoods at the clicked position,
 * URL-encodes its mall link as UTF-8 into the "url" parameter and navigates to "webView".
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class MallItemClickListener implements AdapterView.OnItemClickListener {
    final MallPresenter presenter;

    MallItemClickListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        QKGoods bean = (QKGoods) adapterView.getItemAtPosition(i);
        HashMap<String, String> params = new HashMap<>();
        try {
            // Encoding turns, for example, "a b&c" into "a+b%26c". If it throws, the map has no
            // "url" entry, but navigation still runs.
            params.put("url", URLEncoder.encode(bean.getQkmallUrl(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        PageRouter.navigate(presenter.context, "webView", params, true);
    }
}
