/*
 * Requests a share URL for an app id and share type and reports it through ShareUrlCallBack. Each
 * request builds a fresh ListDataSource, so no paging state is kept between calls.
 * ShareRequestCallBack parses the reply and reads mShareUrlCallBack from this model. That is why
 * detach() nulling the field stops delivery.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import android.content.Context;
import android.text.TextUtils;

import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;

public class ShareModel {
    public ListDataSource mDataSource;
    private Context context;
    public interface ShareUrlCallBack {
        void onUrlCallBack(String url);
    }

    ShareUrlCallBack mShareUrlCallBack;

    public ShareModel(Context context, ShareUrlCallBack mShareUrlCallBack) {
        // Keeping the application context instead of the one passed in means this model does not
        // hold onto an Activity.
        this.context = context.getApplicationContext();
        this.mShareUrlCallBack = mShareUrlCallBack;
    }

    /**
     * After this call, requestShareUrl would hand a null context to the data source, so it should
     * not be called again. Any pending reply is dropped.
     */
    public void detach() {
        if (mShareUrlCallBack != null) {
            mShareUrlCallBack = null;
        }
        context = null;
    }

    public void requestShareUrl(String appId, String shareType) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("model", "linkageCircle");
        params.put("method", "getLinkageShareUrl");
        if (!TextUtils.isEmpty(appId)) {
            params.put("queryAppid", appId);
        }
        // Unlike queryAppid, shareType is always put, even when it is empty or null.
        params.put("shareType", shareType);
        ListDataSource shareDataSource = new ListDataSource<>(params, context);
        shareDataSource.load(new ShareRequestCallBack(this));
    }


}
