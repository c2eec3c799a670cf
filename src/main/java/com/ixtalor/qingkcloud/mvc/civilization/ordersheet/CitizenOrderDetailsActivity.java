package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.HashMap;

/**
 * 功能描述：市民点单详情页面
 */
public class CitizenOrderDetailsActivity extends BaseActivity {
    RelativeLayout parentLayout;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderorserver_details;
    }

    @Override
    protected String setTitle() {
        return "点单详情";
    }

    @Override
    public void initView() {
        parentLayout = (RelativeLayout) findViewById(R.id.details_layout);
        orderId = getIntent().getStringExtra("orderID");
        findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        findViewById(R.id.accept_order_info_linear).setVisibility(View.GONE);
        showLoadingView(true, parentLayout);
    }

    @Override
    public void initData() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("model", "civilized/order");
        dataMap.put("method", "details");
        dataMap.put("orderId", orderId);
        new ListDataSource<CitizenOrderBean>(dataMap, this).loadDetails(new OrderDetailsCallback(this));
    }

    final void showDetails(CitizenOrderBean order) {
        if (order == null) {
            return;
        }
        ((TextView) findViewById(R.id.name_tv)).setText(order.getCustomerName());
        ((TextView) findViewById(R.id.order_time_tv)).setText(order.getOrderTime());
        ((TextView) findViewById(R.id.ordertype_tv)).setText(order.getOrderType());
        ((TextView) findViewById(R.id.content_tv)).setText(order.getOrderContent());
        String status;
        if ("1".equals(order.getOrderStatus()) || "2".equals(order.getOrderStatus())) {
            status = "待接单";
        } else if ("3".equals(order.getOrderStatus())) {
            status = "已接单";
        } else if ("4".equals(order.getOrderStatus())) {
            status = "已完成";
        } else {
            status = "已失效";
        }
        ((TextView) findViewById(R.id.order_status_btn)).setText(status);
    }
}
