/*
 * Opens the activity detail page for a tapped service duration record, passing the record's
 * activity id to the activityInfo route.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务时长list条目跳转
 */
class ServiceDurationItemClickListener implements OnItemClickListener {
    final ServiceDurationActivity serviceDurationActivity;

    ServiceDurationItemClickListener(ServiceDurationActivity serviceDurationActivity) {
        this.serviceDurationActivity = serviceDurationActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceDurationBean bean = (ServiceDurationBean) adapter.getItem(position);
        // Taps where the adapter has no item at that position are ignored; the activity id is sent
        // under the key activityKey.
        if(null != bean){
            Map<String,String> params = new HashMap<>();
            params.put("activityKey",bean.getActId());
            PageRouter.route(serviceDurationActivity.mContext,"activityInfo",params, true);
        }


    }
}
