package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.OrderPunchDetailBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PunchDialog;
import com.ixtalor.qingkcloud.general.listener.OrderPunchListener;
import com.ixtalor.qingkcloud.helper.BMapUtil;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GpsUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.civilization.model.PunchModel;
import com.ixtalor.qingkcloud.widget.CustomRatingBar;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 志愿者服务打卡页面：到达点单地址后打开始/结束卡，完成后显示评价
 */
public class OrderPunchActivity extends BaseActivity implements OrderPunchListener {
    MapView mapView;
    NestedScrollView scrollView;
    ConstraintLayout cslContact;
    TextView tvServiceStatus;
    TextView tvServiceTime;
    TextView tvName;
    TextView tvPhone;
    TextView tvPosition;
    TextView tvServerTime;
    TextView tvOrderType;
    TextView tvServerDesc;
    ConstraintLayout cslPunch;
    TextView tvServiceStart;
    TextView tvServiceStartDesc;
    FrameLayout flPunchStart;
    FrameLayout flPunchFinish;
    ImageView ivServiceStart;
    ImageView ivServiceFinish;
    TextView tvServiceFinish;
    TextView tvServiceFinishDesc;
    ImageView ivServiceStartDesc;
    ImageView timeLine3;
    ImageView ivServiceFinishDesc;
    ConstraintLayout cslRate;
    TextView tvServiceRate;
    TextView tvServiceAppraise;
    CustomRatingBar ratingBar;

    String orderId;
    PunchModel model;
    PunchDialog punchDialog;
    boolean isStart = true;
    BDLocation myLocation;
    LatLng myPoint;
    BMapUtil bMapUtil;
    BDAbstractLocationListener myLocationListener;
    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private BaiduMap mBaiduMap;
    private LatLng targetPoint;
    private boolean isSetArea = false;
    private PermissionManager permissionHelper;
    private Timer punchTimer;
    private TimerTask timerTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_punch;
    }

    @Override
    protected String setTitle() {
        return "服务打卡";
    }

    @Override
    public void initView() {
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
        orderId = getIntent().getStringExtra("orderId");
        flPunchStart.findViewById(R.id.punch_start).setOnClickListener(this);
        flPunchFinish.findViewById(R.id.punch_finish).setOnClickListener(this);
    }

    @Override
    public void initData() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        bMapUtil = new BMapUtil(mBaiduMap);
        bMapUtil.interceptEvent(scrollView);
        bMapUtil.disableMapEvent(mapView);
        bMapUtil.setMyPositionType();
        permissionHelper = new PermissionManager(this);
        myLocationListener = new MyLocationListener();
        model = new PunchModel(mContext, this);
        showLoading();
        model.getOrderPunchDetail(orderId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.punch_start || v.getId() == R.id.punch_finish) {
            punch();
        }
    }

    @Override
    public void onPunchDetail(OrderPunchDetailBean info, String tipMsg) {
        if (info == null) {
            showToast(tipMsg);
            showErrorViews();
            return;
        }
        showContent();
        permissionHelper.requestLocationPermission(new OrderPermissionListener(this));
        tvServiceStatus.setText(statusText(info.getOrderStatus()));
        tvServiceTime.setText(info.getOrderTime());
        tvName.setText("联系人：" + info.getOrderPersonName());
        tvPhone.setText("联系方式：" + info.getOrderPersonPhone());
        tvPosition.setText("服务地址：" + info.getOrderAddress());
        tvServerTime.setText(CommonUtils.getTimeDuration(info.getServiceBeginTime(), info.getServiceEndTime()));
        tvOrderType.setText(info.getOrderType());
        tvServerDesc.setText(info.getOrderContent());
        try {
            String[] lonLat = info.getLongitudeAndLatitude().split(",");
            targetPoint = new LatLng(Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0]));
            bMapUtil.setTargetPosition(targetPoint);
        } catch (Exception e) {
            PrintLog.printDebug(TAG, "服务地址坐标解析失败:" + e.getMessage());
        }
        boolean started = !EmptyUtils.isEmpty(info.getPunchStartTime());
        boolean finished = !EmptyUtils.isEmpty(info.getPunchEndTime());
        isStart = !started;
        stopTimeCount();
        flPunchStart.setVisibility(started ? View.GONE : View.VISIBLE);
        tvServiceStartDesc.setVisibility(started ? View.VISIBLE : View.GONE);
        ivServiceStartDesc.setVisibility(started ? View.VISIBLE : View.GONE);
        if (started) {
            tvServiceStartDesc.setText("打卡时间：" + info.getPunchStartTime() + ", " + info.getPunchStartAddress());
            ivServiceStart.setBackgroundResource(R.mipmap.time_line_blue_icon);
        } else {
            startTimeCount(flPunchStart);
        }
        flPunchFinish.setVisibility(started && !finished ? View.VISIBLE : View.GONE);
        tvServiceFinishDesc.setVisibility(finished ? View.VISIBLE : View.GONE);
        ivServiceFinishDesc.setVisibility(finished ? View.VISIBLE : View.GONE);
        timeLine3.setVisibility(finished ? View.VISIBLE : View.GONE);
        if (finished) {
            tvServiceFinishDesc.setText("打卡时间：" + info.getPunchEndTime() + ", " + info.getPunchEndAddress());
            ivServiceFinish.setBackgroundResource(R.mipmap.time_line_blue_icon);
        } else if (started) {
            startTimeCount(flPunchFinish);
        }
        if (EmptyUtils.isEmpty(info.getServiceScore())) {
            cslRate.setVisibility(View.GONE);
        } else {
            cslRate.setVisibility(View.VISIBLE);
            tvServiceRate.setText("服务评分：" + info.getServiceScore());
            tvServiceAppraise.setText(info.getServiceAppraise());
            try {
                ratingBar.setRating(Float.parseFloat(info.getServiceScore()));
            } catch (NumberFormatException e) {
                PrintLog.printDebug(TAG, "评分解析失败:" + e.getMessage());
            }
        }
    }

    private static String statusText(String status) {
        if ("4".equals(status)) {
            return "已完成";
        } else if ("9".equals(status)) {
            return "已取消";
        }
        return "服务中";
    }

    @Override
    public void onPunchSubmit(boolean result, String tipMsg) {
        if (result) {
            setResult(RESULT_OK);
            model.getOrderPunchDetail(orderId);
        } else {
            showContent();
            showToast(tipMsg);
        }
    }

    private void punch() {
        if (!AndPermission.hasPermissions(AppContext.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            AndPermission.with(AppContext.getInstance()).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(new OrderPermissionGrantedCallback(this)).onDenied(new OrderPermissionAction(this)).start();
            return;
        }
        if (!GpsUtil.isGpsOPen(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("设置GPS定位")
                    .setMessage("请打开定位服务")
                    .setNegativeButton("取消", new OrderCancelLocationListener(this))
                    .setPositiveButton("去设置", new OrderLocationSettingsListener(this))
                    .setCancelable(false)
                    .show();
            return;
        }
        if (myPoint == null || !bMapUtil.checkPosition(myPoint, targetPoint)) {
            showDialog(1, "");
            return;
        }
        showDialog(0, myLocation.getAddrStr());
    }

    private void showDialog(int state, String position) {
        punchDialog = new PunchDialog(this, state);
        punchDialog.setWindowSize(getWindowManager());
        punchDialog.show();
        punchDialog.setDialogListener(new OrderDialogListener(this));
        if (!EmptyUtils.isEmpty(position)) {
            punchDialog.setPosition(position);
        }
    }

    private void startTimeCount(FrameLayout fl) {
        ((TextView) fl.findViewById(R.id.tv_punch)).setText(fl == flPunchStart ? "开始打卡" : "结束打卡");
        punchTimer = new Timer();
        timerTask = new OrderTimeRefreshTask(this, (TextView) fl.findViewById(R.id.tv_punch_time), new SimpleDateFormat("HH:mm:ss"));
        punchTimer.schedule(timerTask, 0, 1000);
    }

    private void stopTimeCount() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (punchTimer != null) {
            punchTimer.cancel();
        }
        punchTimer = null;
        timerTask = null;
    }

    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mBaiduMap == null) {
                return;
            }
            if (!bMapUtil.isLocateSuccess(location.getLocType())) {
                showToast("获取不到您的位置信息");
                return;
            }
            mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build());
            myLocation = location;
            myPoint = new LatLng(location.getLatitude(), location.getLongitude());
            if (!isSetArea && targetPoint != null) {
                bMapUtil.setScale(myPoint, targetPoint);
                isSetArea = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (GpsUtil.isGpsOPen(this)) {
                showToast("获取GPS定位权限成功");
                bMapUtil.startLocate(getApplicationContext(), myLocationListener);
            } else {
                showToast("获取GPS定位权限失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (bMapUtil != null) {
            bMapUtil.release();
        }
        stopTimeCount();
        super.onDestroy();
        mapView.onDestroy();
        if (model != null) {
            model.detach();
        }
    }
}
