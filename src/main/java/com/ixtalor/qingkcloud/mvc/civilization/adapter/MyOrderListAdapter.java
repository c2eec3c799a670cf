/*
 * Renders the user's orders in a pull-to-refresh list, laying out the same row in two ways
 * depending on roleType. With role "2" a row shows the volunteer panel, the service time range,
 * the address and the time of the current stage. With any other role it shows the order time and a
 * divider between rows. In both layouts the status code is first mapped to an index from 0 to 5,
 * and that index chooses the button label and background; some labels also depend on the appraise
 * and score flags.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyOrderInfoBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;

public class MyOrderListAdapter extends IPullToRefreshListAdapter<MyOrderInfoBean> {
    /**
     * The role code is fixed at construction; only "2" selects the volunteer layout.
     */
    private String roleType = "1";

    public MyOrderListAdapter(Context context, String roleType) {
        super(context);
        this.roleType = roleType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder viewHolder;
        View view;
        // Children are looked up once per inflated row and kept in the view tag for reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.items_my_orderlist, null);
            viewHolder = new OrderViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderViewHolder) view.getTag();
        }

        MyOrderInfoBean orderInfo = getItem(position);
        // Visibilities are set on every bind because rows are recycled.
        if ("2".equals(roleType)) {
            viewHolder.orderLinear.setVisibility(View.VISIBLE);
            viewHolder.bottomLineView.setVisibility(View.GONE);
            viewHolder.addressTv.setVisibility(View.VISIBLE);
            // The service time is the duration text CommonUtils builds from the begin and end
            // times; the address line is visible only in this layout.
            viewHolder.orderTimeTv.setText(CommonUtils.getTimeDuration(orderInfo.getServiceBeginTime(), orderInfo.getServiceEndTime()));
            viewHolder.addressTv.setText(orderInfo.getOrderAddress());
            int ststus = -1;
            // Codes "1" to "6" become indexes 0 to 5. Any other code leaves -1, which matches no
            // case below, so the button keeps its previous label. Switching on a String needs a
            // non-null status.
            switch (orderInfo.getOrderStatus()) {
                case "1":
                    ststus = 0;
                    break;
                case "2":
                    ststus = 1;
                    break;
                case "3":
                    ststus = 2;
                    break;
                case "4":
                    ststus = 3;
                    break;
                case "5":
                    ststus = 4;
                    break;
                case "6":
                    ststus = 5;
                    break;
            }
            // Indexes 0 to 2 share the violet "待完成" label with the accepted time; index 3 shows
            // the completion time and index 4 the order time.
            switch (ststus) {
                case 0:
                case 1:
                case 2:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_violet_corner_bg);
                    viewHolder.orderStatusBtn.setText("待完成");
                    viewHolder.statusTimeTv.setText(orderInfo.getAcceptedTime());
                    break;
                case 3:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                    viewHolder.statusTimeTv.setText(orderInfo.getCompleteTime());

                    viewHolder.orderStatusBtn.setText("已完成");
                    break;
                case 4:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_gray_corner_bg);
                    viewHolder.orderStatusBtn.setText("已失效");
                    viewHolder.statusTimeTv.setText(orderInfo.getOrderTime());
                    break;
                case 5:
                    // Example: status "6" with appraiseStatus "1" and scoreStatus "0" gives index
                    // 5 and "已评价"; if neither flag is "1" it gives "已完成".
                    if ("1".equals(orderInfo.getAppraiseStatus()) || "1".equals(orderInfo.getScoreStatus())) {
                        viewHolder.orderStatusBtn.setText("已评价");
                    } else {
                        viewHolder.orderStatusBtn.setText("已完成");
                    }
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                    viewHolder.statusTimeTv.setText(orderInfo.getCompleteTime());
                    break;
            }
        } else {
            viewHolder.orderLinear.setVisibility(View.GONE);
            viewHolder.addressTv.setVisibility(View.GONE);
            // The divider appears only between rows: with 4 rows, positions 0 to 2 show it and
            // position 3 hides it.
            if (position != getCount() - 1) {
                viewHolder.bottomLineView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bottomLineView.setVisibility(View.GONE);
            }
            // In this layout the time column holds the order time rather than a service range.
            viewHolder.orderTimeTv.setText(orderInfo.getOrderTime());
            int ststus = -1;
            switch (orderInfo.getOrderStatus()) {
                case "1":
                    ststus = 0;
                    break;
                case "2":
                    ststus = 1;
                    break;
                case "3":
                    ststus = 2;
                    break;
                case "4":
                    ststus = 3;
                    break;
                case "5":
                    ststus = 4;
                    break;
                case "6":
                    ststus = 5;
                    break;
            }
            // In this layout codes "1" and "2" both read "待接单" and code "3" reads "已接单".
            switch (ststus) {
                case 0:
                case 1:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_violet_corner_bg);
                    viewHolder.orderStatusBtn.setText("待接单");
                    break;
                case 2:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_blue_corner_bg);
                    viewHolder.orderStatusBtn.setText("已接单");
                    break;
                case 3:
                    // For code "4", either flag equal to "1" marks the order as awaiting
                    // evaluation in blue; otherwise it reads completed in green. For example,
                    // appraiseStatus "0" with scoreStatus "1" gives "待评价".
                    if ("1".equals(orderInfo.getAppraiseStatus()) || "1".equals(orderInfo.getScoreStatus())) {
                        viewHolder.orderStatusBtn.setText("待评价");
                        viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_blue_corner_bg);
                    } else {
                        viewHolder.orderStatusBtn.setText("已完成");
                        viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                    }
                    break;
                case 4:
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_gray_corner_bg);
                    viewHolder.orderStatusBtn.setText("已失效");
                    break;
                case 5:
                    if ("1".equals(orderInfo.getAppraiseStatus()) || "1".equals(orderInfo.getScoreStatus())) {
                        viewHolder.orderStatusBtn.setText("已评价");
                    } else {
                        viewHolder.orderStatusBtn.setText("已完成");
                    }
                    viewHolder.orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                    break;
            }
        }
        // Padding is applied again after the background, since a background drawable can change a
        // view's padding.
        viewHolder.orderStatusBtn.setPadding(30, 10, 30, 10);
        viewHolder.orderTypeTv.setText(orderInfo.getOrderType());
        viewHolder.orderContentTv.setText(orderInfo.getOrderContent());
        return view;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches a row's child views. bottomLineView can show only in the non-"2" layout, and
     * orderLinear and addressTv show only in the "2" layout.
     */
    static class OrderViewHolder {
        private LinearLayout orderLinear;  // 志愿者服务状态信息
        private View bottomLineView;
        private Button orderStatusBtn;
        private TextView orderTimeTv;       // 服务时间或下单时间
        private TextView orderTypeTv;       // 订单类型
        private TextView addressTv;         // 地址
        private TextView statusTimeTv;      // 状态时间
        private TextView orderContentTv;    //订单内容

        OrderViewHolder(View view) {
            orderLinear = view.findViewById(R.id.volunteer_order_linear);
            orderTimeTv = view.findViewById(R.id.order_time_tv);
            orderTypeTv = view.findViewById(R.id.order_type_tv);
            statusTimeTv = view.findViewById(R.id.status_time_tv);
            orderContentTv = view.findViewById(R.id.order_content_tv);
            orderStatusBtn = view.findViewById(R.id.order_status_btn);
            bottomLineView = view.findViewById(R.id.bottom_line_view);
            addressTv = view.findViewById(R.id.address_tv);
        }
    }


}
