/*
 * Opens the details page for a tapped row of the order list, passing that row's order ID to the
 * "citizenorderDetails" route.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final CitizenOrderListActivity activity;

    OrderItemClickListener(CitizenOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against a missing or empty list and against a position past its end, so a tap
        // that arrives before data has loaded does nothing.
        if (activity.dataSource != null && activity.dataSource.getDataList() != null
                && activity.dataSource.getDataList().size() > 0 && activity.dataSource.getDataList().size() > position) {
            // The list is untyped here, so each entry is cast to CitizenOrderBean.
            CitizenOrderBean temporary = (CitizenOrderBean) activity.dataSource.getDataList().get(position);
            //目前更新的数据
            HashMap<String, String> params = new HashMap<>();
            params.put("orderID", temporary.getOrderId());
            PageRouter.navigate(activity, "citizenorderDetails", params, true);
        }
    }
}
