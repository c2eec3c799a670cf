/*
 * Sends two one-off requests through ListDataSource. addOrderStatistics is static, and
 * OrderStatisticsCallback only logs its reply. pushPrise's reply is turned by PraisePostCallback
 * into a praise count or a toast on this model's context.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;
import java.util.Map;

public class LiveViewBroadModel{


    /**
     * Package-private so PraisePostCallback can show its toast with it.
     */
    Context context;

    public LiveViewBroadModel(Context context ) {

        this.context = context;
    }

    public static void addOrderStatistics(Context context,String traffId){
        Map<String,String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "order");
        params.put("modernId", traffId);
        ListDataSource dataSource = new ListDataSource<>(params, context);
        dataSource.sendRequest(new OrderStatisticsCallback());
    }

    /*添加点赞记录
    * */
    public void pushPrise(String traffId, String type, final LoadLiveVideoBroadDetailCallBack  loadCallBack){
        ListDataSource dataSource = new ListDataSource<>(context);
        Map<String,String> params = new HashMap<>();
        params.put("model", "praise");
        params.put("method", "add");
        params.put("programId", traffId);
        params.put("programType", type);
        // Here the params go with the request call, not into the constructor as they do in
        // addOrderStatistics.
        dataSource.requestWithParams(params,new PraisePostCallback(this,loadCallBack));
    }
}
