/*
 * Sends follow and unfollow requests for an app id through ListDataSource. Both use the same
 * zhuzhanapp/attention parameters and differ only in attentionStatus. Each call builds a new data
 * source and passes the reply to its own callback, which reports back through FollowCallback.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.FollowCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 描述：关注
 */
public class FollowModel{
    public void follow(final Context context,String appId,final FollowCallback callback){
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("model","zhuzhanapp");
        params.put("method","attention");
        params.put("attentionId", appId);
        // "1" asks for a follow; the reply goes to FollowRequestCallback, which hands the follow
        // id from the reply to the caller.
        params.put("attentionStatus", "1");
        PrintLog.printDebug("FollowModel","关注 ：appid :"+appId);
        new ListDataSource(context).requestData(params, new FollowRequestCallback(FollowModel.this,callback,context));
    }
    public void unFollow(final Context context,String appId,final FollowCallback callback){
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("model","zhuzhanapp");
        params.put("method","attention");
        params.put("attentionId", appId);
        // "0" asks for an unfollow; UnfollowCallback reports success with a fixed id instead of a
        // value read from the reply.
        params.put("attentionStatus", "0");
        PrintLog.printDebug("FollowModel","取消关注 :"+appId);
        new ListDataSource(context).requestData(params, new UnfollowCallback(FollowModel.this,callback,context));
    }

}
