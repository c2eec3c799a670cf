/*
 * Requests a share URL for a component. The response goes through ShareUrlCallback into setUrl,
 * which passes the URL, or an empty string on failure, to the QkmarkListCallback given at
 * construction.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.QkmarkListCallback;

import java.util.HashMap;

/**
 * 轻快号分享model
 * */
public class QkmarkShareModel {
    private Context context;
    private QkmarkListCallback shareUrlCallBack;

    public QkmarkShareModel(Context context, QkmarkListCallback callback) {
        // Keeps the application context rather than the caller's, so the model does not hold an
        // Activity.
        this.context = context.getApplicationContext();
        this.shareUrlCallBack = callback;
    }

    public void detach(){
        // After detach, setUrl drops any late result.
        shareUrlCallBack = null;
    }

    /*** 获取分享url*/
    public void getShareUrl(String componentId, String locationType, String appendValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "qkmark");
        params.put("method", "shareUrl");
        params.put("componentId", componentId);
        params.put("locationType", locationType);
        params.put("appendValue", appendValue);

        // A new data source is built for each call; nothing is cached between share requests.
        ListDataSource mDataSource = new ListDataSource(params, context);
        mDataSource.request(new ShareUrlCallback(this));
    }

    /**
     * Entry point for ShareUrlCallback; an empty string signals that no URL was obtained.
     */
    public void setUrl(String url){
        if (shareUrlCallBack != null){
            shareUrlCallBack.onUrlCallBack(url);
        }
    }
}
