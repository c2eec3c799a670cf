/*
 * Builds request maps for the civilization home statistics and for an activity's punch details.
 * Each map goes to a one-off ListDataSource, which delivers the result to the caller's callback.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.ActPunchBean;
import com.ixtalor.qingkcloud.bean.CiviliDataBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;

public class CiviliDataModel {
    private Context context;

    public CiviliDataModel(Context context) {
        this.context = context;
    }

    public void requestCiviliData(DataCallback<CiviliDataBean> dataCallback) {
        HashMap hashMap = new HashMap();
        // The model and method entries together pick the server endpoint; the same pairing is used
        // by every model in this package.
        hashMap.put("model", "civilized/statistic");
        hashMap.put("method", "mainPageInfo");
        new ListDataSource(hashMap, this.context).loadData(dataCallback);
    }

    public void requestPunchList(String actId, DataCallback<ActPunchBean> dataCallback) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "punchDetail");
        // Concatenating with "" turns the id into a string, so a null id is sent as the text
        // "null".
        hashMap.put("actId", "" + actId);
        new ListDataSource(hashMap, this.context).loadData(dataCallback);
    }
}
