/*
 * Fetches and submits punch records for two flows, activities and service orders, and each request
 * finishes in a handler object that is given this model. Each constructor stores its listener in
 * only one of two weak references and leaves the other null, so a model built for one flow has no
 * observer for the other. detach clears whichever references are set.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.OrderPunchListener;
import com.ixtalor.qingkcloud.general.listener.PunchListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PunchModel {
    /**
     * Set only by the PunchListener constructor.
     */
    WeakReference<PunchListener> activityWeakReference;
    private Context context;
    String TAG = "PunchModel";
    /**
     * Set only by the OrderPunchListener constructor.
     */
    WeakReference<OrderPunchListener> orderWeakReference;

    public PunchModel(Context context, PunchListener punchListener) {
        this.context = context;
        this.activityWeakReference = new WeakReference<>(punchListener);
    }

    /**
     * Both references are checked for null because each constructor sets only one of them.
     */
    public void detach() {
        if (this.activityWeakReference != null) {
            this.activityWeakReference.clear();
            this.activityWeakReference = null;
        }
        if (this.orderWeakReference != null) {
            this.orderWeakReference.clear();
            this.orderWeakReference = null;
        }
    }

    public void getActivityPunchDetail(String actId) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "punchDetail");
        hashMap.put("actId", actId);
        // Uses a fresh source per call, and the result goes to the activity-detail handler.
        new ListDataSource(hashMap, this.context).loadData(new ActivityPunchDetailResponseHandler(this));
    }

    public void getOrderPunchDetail(String orderId) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/order");
        hashMap.put("method", "myServiceDetail");
        hashMap.put("orderId", orderId);
        // A fixed flag sent with every order-detail request.
        hashMap.put("volFlag", "1");
        new ListDataSource(hashMap, this.context).loadData(new OrderPunchDetailCallback(this));
    }

    public void punchActivitySubmit(String actId, String actAddress, String punchLon, String punchLat, String punchTime, String
            imageUrls) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/activity");
        hashMap.put("method", "punchSubmit");
        hashMap.put("actId", actId);
        hashMap.put("actAddress", actAddress);
        hashMap.put("punchLon", punchLon);
        hashMap.put("punchLat", punchLat);
        hashMap.put("punchTime", punchTime);
        hashMap.put("imageUrls", imageUrls);
        // Every submitted field is a string, and the same map is both the params and the posted
        // body.
        new ListDataSource(hashMap, this.context).postData(hashMap, new ActivityPunchSubmitCallback(this));
    }

    public void punchOrderSubmit(String orderKey, String punchAddress, String punchCoordinate, String punchTime, String
            punchFlag) {
        HashMap hashMap = new HashMap();
        hashMap.put("model", "civilized/order");
        hashMap.put("method", "servicePunch");
        hashMap.put("orderKey", orderKey);
        hashMap.put("punchAddress", punchAddress);
        hashMap.put("punchCoordinate", punchCoordinate);
        hashMap.put("punchTime", punchTime);
        hashMap.put("punchFlag", punchFlag);
        // Follows the same posting pattern as the activity submit, but targets the order
        // servicePunch endpoint.
        new ListDataSource(hashMap, this.context).postData(hashMap, new OrderPunchSubmitCallback(this));
    }

    /**
     * Overload for the order flow; activityWeakReference stays null.
     */
    public PunchModel(Context context, OrderPunchListener backClickListener) {
        this.context = context;
        this.orderWeakReference = new WeakReference<>(backClickListener);
    }
}
