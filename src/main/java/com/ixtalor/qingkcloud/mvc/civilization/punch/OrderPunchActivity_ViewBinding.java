/*
 * Binds the order punch screen's views into the activity's fields by resource id and releases them
 * again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. That constructor finds each view, checks it against the
 * expected class and assigns it to the activity field. unbind clears each field that the
 * constructor set. Every lookup is required, so the activity's content view must already be set
 * when a binding is created. unbind works once per binding.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.widget.CustomRatingBar;

/**
 * 订单打卡界面视图绑定
 */
public class OrderPunchActivity_ViewBinding implements Unbinder {


    /**
     * 目标对象
     */
    private OrderPunchActivity target;


    /**
     * 初始化资源
     *
     * @param target 目标对象
     */
    public OrderPunchActivity_ViewBinding(OrderPunchActivity target) {
        // The decor view is the root of the whole window, so views from the content layout lie
        // beneath it. The content view must therefore be set first, or the required lookups fail
        // with an exception that names the field from its description string.
        this(target, target.getWindow().getDecorView());
    }


    /**
     * 初始化资源
     *
     * @param target 目标对象
     * @param source 源
     */
    public OrderPunchActivity_ViewBinding(OrderPunchActivity target, View source) {

        /**
         * 保存目标对象
         */
        this.target = target;

        /**
         * 地图
         */
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);

        /**
         * 滚动布局
         */
        target.scrollView = Utils.findRequiredViewAsType(source, com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

        /**
         * 联系人布局
         */
        target.cslContact = Utils.findRequiredViewAsType(source, R.id.csl_contact, "field 'cslContact'", ConstraintLayout.class);

        /**
         * 服务状态
         */
        target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);

        /**
         * 服务时间
         */
        target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);

        /**
         * 姓名
         */
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);

        /**
         * 电话
         */
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);

        /**
         * 所在位置
         */
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);

        /**
         * 服务时间
         */
        target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tv_server_time, "field 'tvServerTime'", TextView.class);

        /**
         * 订单类型
         */
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);

        /**
         * 服务描述
         */
        target.tvServerDesc = Utils.findRequiredViewAsType(source, R.id.tv_server_desc, "field 'tvServerDesc'", TextView.class);

        /**
         * 打卡布局
         */
        target.cslPunch = Utils.findRequiredViewAsType(source, R.id.csl_punch, "field 'cslPunch'", ConstraintLayout.class);

        /**
         * 服务开始
         */
        target.tvServiceStart = Utils.findRequiredViewAsType(source, R.id.tv_service_start, "field 'tvServiceStart'", TextView.class);

        /**
         * 服务开始描述
         */
        target.tvServiceStartDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_start_desc, "field 'tvServiceStartDesc'", TextView.class);

        /**
         * 开始打卡
         */
        target.flPunchStart = Utils.findRequiredViewAsType(source, R.id.fl_punch_start, "field 'flPunchStart'", FrameLayout.class);

        /**
         * 结束打卡
         */
        target.flPunchFinish = Utils.findRequiredViewAsType(source, R.id.fl_punch_finish, "field 'flPunchFinish'", FrameLayout.class);

        /**
         * 服务开始
         */
        target.ivServiceStart = Utils.findRequiredViewAsType(source, R.id.iv_service_start, "field 'ivServiceStart'", ImageView.class);

        /**
         * 服务完成
         */
        target.ivServiceFinish = Utils.findRequiredViewAsType(source, R.id.iv_service_finish, "field 'ivServiceFinish'", ImageView.class);

        /**
         * 服务完成文本
         */
        target.tvServiceFinish = Utils.findRequiredViewAsType(source, R.id.tv_service_finish, "field 'tvServiceFinish'", TextView.class);

        /**
         * 服务结束描述
         */
        target.tvServiceFinishDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_finish_desc, "field 'tvServiceFinishDesc'", TextView.class);

        /**
         * 服务开始描述
         */
        target.ivServiceStartDesc = Utils.findRequiredViewAsType(source, R.id.iv_service_start_desc, "field 'ivServiceStartDesc'", ImageView.class);

        /**
         * 时间线
         */
        target.timeLine3 = Utils.findRequiredViewAsType(source, R.id.time_line_3, "field 'timeLine3'", ImageView.class);

        /**
         * 服务结束描述
         */
        target.ivServiceFinishDesc = Utils.findRequiredViewAsType(source, R.id.iv_service_finish_desc, "field 'ivServiceFinishDesc'", ImageView.class);

        /**
         * 评价布局
         */
        target.cslRate = Utils.findRequiredViewAsType(source, R.id.csl_rate, "field 'cslRate'", ConstraintLayout.class);

        /**
         * 服务评分
         */
        target.tvServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_service_rate, "field 'tvServiceRate'", TextView.class);

        /**
         * 服务评价
         */
        target.tvServiceAppraise = Utils.findRequiredViewAsType(source, R.id.tv_service_appraise, "field 'tvServiceAppraise'", TextView.class);

        /**
         * 评级条
         */
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", CustomRatingBar.class);
    }


    /**
     * 解绑
     */
    @Override
    public void unbind() {
        /**
         * 获取对象
         */
        OrderPunchActivity target = this.target;

        /**
         * 判断为空情况
         */
        if (target == null) {
            // Reached on a second unbind of the same binding, because target was set to null by
            // the first call. The duplicate call fails here instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer holds the activity and any later
        // unbind hits the check above.
        this.target = null;

        // Each of the 27 fields set in the constructor is set to null here, in the same order, so
        // the activity drops its view references, the map view included. A field added to the
        // constructor needs a matching line in this list, or it stays bound after unbind.
        target.mapView = null;
        target.scrollView = null;
        target.cslContact = null;
        target.tvServiceStatus = null;
        target.tvServiceTime = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvPosition = null;
        target.tvServerTime = null;
        target.tvOrderType = null;
        target.tvServerDesc = null;
        // The punch section fields, from cslPunch through ivServiceFinishDesc, are released
        // together with their layout.
        target.cslPunch = null;
        target.tvServiceStart = null;
        target.tvServiceStartDesc = null;
        target.flPunchStart = null;
        target.flPunchFinish = null;
        target.ivServiceStart = null;
        target.ivServiceFinish = null;
        target.tvServiceFinish = null;
        target.tvServiceFinishDesc = null;
        target.ivServiceStartDesc = null;
        target.timeLine3 = null;
        target.ivServiceFinishDesc = null;
        // The rating section is cleared last, matching the bind order.
        target.cslRate = null;
        target.tvServiceRate = null;
        target.tvServiceAppraise = null;
        // From here on every bound view field on the activity is null, so code that runs after
        // unbind must not use these fields.
        target.ratingBar = null;
    }


}
