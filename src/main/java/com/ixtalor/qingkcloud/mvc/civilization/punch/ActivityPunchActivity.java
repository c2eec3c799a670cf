/*
 * Loads the check-in details for one activity id through PunchModel and shows the address,
 * contact, start and end times, a map, and start and finish check-in sections. initData sets up
 * the map and requests the details, and onPunchDetail fills the screen and asks for location
 * permission. MyLocationListener keeps the latest fix in myPoint and myLocation. punch() checks
 * permission, GPS, distance and date, then opens a PunchDialog, which gets its pictures from
 * onActivityResult. uploadFiles compresses and uploads those pictures and posts each result to
 * myHandler, and onPunchSubmit reloads the details after a successful submit.
 */
package com.ixtalor.qingkcloud.mvc.civilization.punch;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ActivityPunchDetailBean;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PunchDialog;
import com.ixtalor.qingkcloud.general.listener.PunchListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.BMapUtil;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DateUtil;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.GpsUtil;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.PunchPicAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.PunchModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;

/**
 * 打卡信息页面
 */
public class ActivityPunchActivity extends BaseActivity implements PunchListener {
    private static final int SCAN_OK = 1;
    ///////////////////////////////数据///////////////////////////////////////
    //接收上个页面传过来的信息
    String actId;
    //选择的图片集合
    List<ImgBean> imgBeanList;
    /**
     * Replaced with a new empty buffer every time the picker returns a result with request code
     * 101.
     */
    StringBuffer imgIds;
    // 标志是否已设置地图显示范围
    private boolean isSetArea = false;
    //打卡dialog
    PunchDialog punchDialog;
    PunchModel model;
    //获取位置权限
    PermissionManager permissionHelper;
    /**
     * Receives one message per uploaded picture from uploadFiles (what = 1), whose bundle holds
     * the list index, the file name and the ImgBean returned by the upload.
     * PunchUploadResultHandler gets this activity to act on.
     */
    private Handler myHandler = new Handler(new PunchUploadResultHandler(this));
    // 定位相关
    BMapUtil bMapUtil;
    /**
     * Created in initData and passed to bMapUtil.startLocate when the request-code-102 result
     * finds GPS on.
     */
    MyLocationListener myLocationListener;
    private BaiduMap mBaiduMap;
    /**
     * Last fix that passed both checks in onReceiveLocation; punch() reads its address string for
     * dialog state 3.
     */
    BDLocation myLocation;
    //目标坐标的百度api纬度，经度
    private LatLng targetPoint;
    //我的坐标点
    LatLng myPoint;

    ///////////////////////////控件////////////////////////////////
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.csl_contact)
    ConstraintLayout cslContact;
    @BindView(R.id.nsv)
    NestedScrollView scrollView;
    @BindView(R.id.tv_activity_start)
    TextView tvActivityStart;
    @BindView(R.id.fl_punch_start)
    FrameLayout flPunchStart;
    @BindView(R.id.tv_activity_finish)
    TextView tvActivityFinish;
    @BindView(R.id.fl_punch_finish)
    FrameLayout flPunchFinish;
    @BindView(R.id.rv_start_pic)
    RecyclerView rvStartPic;
    @BindView(R.id.tv_activity_start_desc)
    TextView tvActivityStartDesc;
    @BindView(R.id.iv_activity_start_desc)
    ImageView ivActivityStartDesc;
    @BindView(R.id.iv_activity_start)
    ImageView ivActivityStart;
    @BindView(R.id.iv_time_line3)
    ImageView timeLine3;
    @BindView(R.id.rv_finish_pic)
    RecyclerView rvFinishPic;
    @BindView(R.id.tv_activity_finish_desc)
    TextView tvActivityFinishDesc;
    @BindView(R.id.iv_activity_finish_desc)
    ImageView ivActivityFinishDesc;
    @BindView(R.id.iv_activity_finish)
    ImageView ivActivityFinish;


    //打卡时间点击
    FrameLayout punchStartBtn;
    FrameLayout punchFinishBtn;
    /**
     * Timer and task always change together: setPunchBtn replaces both, and stopTimeCount cancels
     * both and sets them to null.
     */
    Timer punchTimer;
    TimerTask timerTask;
    /**
     * One listener instance is shared by every PunchDialog that showDialog creates.
     */
    PunchDialog.PunchDialogListener dialogListener = new ActivityPunchDialogListener(this);
    /**
     * 打卡的结束时间，和开始时间
     */
    private Date beginDate;
    /**
     * Both stay null until onPunchDetail parses them; isToday(beginDate) decides highlighting,
     * button visibility and whether punching is allowed.
     */
    private Date endDate;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activity_punch;
    }

    @Override
    protected String setTitle() {
        return "活动打卡";
    }


    @Override
    public void initView() {
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
        // Passed unchanged to every getActivityPunchDetail call, so a missing extra sends null.
        actId = getIntent().getStringExtra("activityKey");
        int headColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        // A stored value of 0 counts as unset, so the contact block keeps its default background.
        if (headColor != 0) {
            CommonUtils.setBgTintDrawable(cslContact, headColor);
        }
        // The buttons and picture lists are looked up inside their frames; the found lists replace
        // the ButterKnife-bound rvStartPic and rvFinishPic. Both buttons send clicks to onClick.
        punchStartBtn = flPunchStart.findViewById(R.id.punch_start);
        rvStartPic = flPunchStart.findViewById(R.id.rv_start_pic);
        punchStartBtn.setOnClickListener(this);
        punchFinishBtn = flPunchFinish.findViewById(R.id.punch_finish);
        rvFinishPic = flPunchFinish.findViewById(R.id.rv_finish_pic);
        punchFinishBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Map setup runs first because it uses the bound mapView; the model is created afterwards
        // so requestData has a model to call.
        initLocation();
        permissionHelper = new PermissionManager(this);
        myLocationListener = new MyLocationListener();
        //请求数据
        model = new PunchModel(mContext, this);
        // Loading view stays up until onPunchDetail switches to content or error.
        showLoading();
        requestData();
    }


    @Override
    public void onClick(View v) {
        // Both buttons lead to the same punch(), which does not know which button was tapped.
        switch (v.getId()) {
            case R.id.punch_start:
            case R.id.punch_finish:
                punch();
                break;
        }
    }


    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        super.requestData();
        model.getActivityPunchDetail(actId);
    }

    /**
     * 定位初始化
     */
    private void initLocation() {
        // Turns on the my-location layer, passes scrollView to interceptEvent, disables map events
        // and sets the my-position style before any fix arrives.
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        bMapUtil = new BMapUtil(mBaiduMap);
        //事件从mapview拦截下来
        bMapUtil.interceptEvent(scrollView);
        bMapUtil.disableMapEvent(mapView);
        bMapUtil.setMyPositionType();
    }

    @Override
    public void onPunchDetail(ActivityPunchDetailBean punchDetail, String errorStr) {
        // A null detail shows the error text and the error view and returns, so no location
        // permission is requested.
        if (punchDetail == null) {
            showToast(errorStr);
            showErrorViews();
            return;
        }
        showContent();
        //进入界面先检测权限
        if (permissionHelper != null) {
            // Permission is asked here, once the details have loaded, rather than at startup.
            permissionHelper.requestLocationPermission(new PunchPermissionListener(this));
        }
        // Everything below shares one try block, so the first failure skips the remaining steps.
        // For example, a non-numeric latitude leaves targetPoint, the dates, the styles, the
        // sections and the map target unchanged, and only a debug line is logged.
        try {
            tvPosition.setText("活动地址：" + punchDetail.getActAddress());
            tvPhone.setText("联系方式：" + punchDetail.getActContactPerson() + " " + punchDetail.getActContactInfo());
            // LatLng takes latitude first, then longitude.
            targetPoint = new LatLng(Double.parseDouble(punchDetail.getActLatitude()), Double.parseDouble(punchDetail.getActLongitude()));
            tvActivityStart.setText(punchDetail.getActBeginTime());
            // parse(String) reads from the start and ignores trailing text, so a time that also
            // carries seconds still parses to the minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            beginDate = sdf.parse(punchDetail.getActBeginTime());
            endDate = sdf.parse(punchDetail.getActEndTime());
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
            // Replaces the raw begin text set above with the hour and minute only.
            tvActivityStart.setText("活动开始时间：" + sdf1.format(beginDate));
            tvActivityFinish.setText("活动结束时间：" + sdf1.format(endDate));
            //判断打卡时间设置样式
            setActivityTimeStyle(tvActivityStart, punchDetail.getPunchStartInfo() == null? false : !EmptyUtils.isEmpty(punchDetail.getPunchStartInfo().getPunchTime()),punchDetail);
            setActivityTimeStyle(tvActivityFinish, punchDetail.getPunchEndInfo() == null? false : !EmptyUtils.isEmpty(punchDetail.getPunchEndInfo().getPunchTime()),punchDetail);
            setPunchInfo(punchDetail.getPunchStartInfo(), punchDetail.getPunchEndInfo());
            bMapUtil.setTargetPosition(targetPoint);
        } catch (Exception e) {
            PrintLog.printDebug(TAG, "onPunchDetail parse data error:" + e.getMessage());
        }
    }

    /**
     * 判断打卡时间显示样式
     */
    private void setActivityTimeStyle(TextView textView,boolean boo,ActivityPunchDetailBean punchDetail) {
        // A stage that has already been punched is always highlighted, whatever the date.
        if (boo) {
            textView.setTextColor(getResources().getColor(R.color.work_loveNum_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            //如果已经过了当日、所有的打卡信息不突出
            if (!DateUtil.isToday(beginDate)){
                textView.setTextColor(getResources().getColor(R.color.circle_cusTime));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                return;
            }
            //判断是否是当日,当日才进行突出显示
            if (DateUtil.isToday(beginDate)) {
                // On the start date, an unpunched start is highlighted. An unpunched finish is
                // highlighted only after the start has a punch time; otherwise it stays muted.
                if (textView == tvActivityStart) {
                    textView.setTextColor(getResources().getColor(R.color.work_loveNum_color));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else if (textView == tvActivityFinish) {
                    //要保证开始时间打卡了、结束打卡才突出。没打卡显示正常
                    if (punchDetail.getPunchStartInfo() != null && !EmptyUtils.isEmpty(punchDetail.getPunchStartInfo().getPunchTime())) {
                        textView.setTextColor(getResources().getColor(R.color.work_loveNum_color));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.circle_cusTime));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }
        }
    }

    /**
     * 设置打卡信息
     */
    private void setPunchInfo(ActivityPunchDetailBean.PunchStartInfoBean punchStartInfo, ActivityPunchDetailBean.PunchEndInfoBean punchEndInfo) {
        // Until the start is punched, the start button shows only on the start date, its clock
        // starts, and the start pictures and description are hidden.
        if (punchStartInfo == null || EmptyUtils.isEmpty(punchStartInfo.getPunchTime())) {
            setPunchVisible(punchStartBtn, View.VISIBLE);
            setPunchBtn(punchStartBtn, true);
            rvStartPic.setVisibility(View.GONE);
            tvActivityStartDesc.setVisibility(View.GONE);
            ivActivityStartDesc.setVisibility(View.GONE);
        } else {
            // After the start is punched, its pictures and a "time, address" line are shown and
            // its timeline icon turns blue.
            setPunchVisible(punchStartBtn, View.GONE);
            setPic(rvStartPic, punchStartInfo.getPunchImages());
            tvActivityStartDesc.setText("打卡时间：" + punchStartInfo.getPunchTime() + ", " + punchStartInfo.getPunchAddress());
            tvActivityStartDesc.setVisibility(View.VISIBLE);
            ivActivityStartDesc.setVisibility(View.VISIBLE);
            ivActivityStart.setBackgroundResource(R.mipmap.time_line_blue_icon);
        }
        // The whole finish section stays hidden until the start has a punch time, so finish can
        // never be punched first.
        if (punchStartInfo == null || EmptyUtils.isEmpty(punchStartInfo.getPunchTime())) {
            setPunchVisible(punchFinishBtn, View.GONE);
            rvFinishPic.setVisibility(View.GONE);
            tvActivityFinishDesc.setVisibility(View.GONE);
            ivActivityFinishDesc.setVisibility(View.GONE);
            timeLine3.setVisibility(View.GONE);
        } else {
            // Start is punched but finish is not: the finish button and its clock appear, but the
            // button still only shows on the start date.
            if (punchEndInfo == null || EmptyUtils.isEmpty(punchEndInfo.getPunchTime())) {
                setPunchVisible(punchFinishBtn, View.VISIBLE);
                setPunchBtn(punchFinishBtn, false);
                rvFinishPic.setVisibility(View.GONE);
                tvActivityFinishDesc.setVisibility(View.GONE);
                ivActivityFinishDesc.setVisibility(View.GONE);
                timeLine3.setVisibility(View.GONE);
            } else {
                setPunchVisible(punchFinishBtn, View.GONE);
                setPic(rvFinishPic, punchEndInfo.getPunchImages());
                tvActivityFinishDesc.setText("打卡时间：" + punchEndInfo.getPunchTime() + ", " + punchEndInfo.getPunchAddress());
                tvActivityFinishDesc.setVisibility(View.VISIBLE);
                ivActivityFinishDesc.setVisibility(View.VISIBLE);
                timeLine3.setVisibility(View.VISIBLE);
                ivActivityFinish.setBackgroundResource(R.mipmap.time_line_blue_icon);
            }
        }
    }

    /**
     * 判断打卡按钮是否显示，不是当日一律隐藏
     */
    private void setPunchVisible(FrameLayout frameLayout,int visible) {
        // The requested visibility applies only on the start date. Any other day forces GONE, so a
        // VISIBLE request for a past activity still hides the button.
        if (!DateUtil.isToday(beginDate)) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(visible);
        }
    }


    /**
     * 设置图片
     */
    private void setPic(RecyclerView rv, List<String> picList) {
        // An empty or missing list hides the list. Otherwise a new vertical layout manager and
        // adapter replace the old ones on each call.
        if (EmptyUtils.isEmpty(picList)) {
            rv.setVisibility(View.GONE);
            return;
        }
        rv.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        PunchPicAdapter picAdapter = new PunchPicAdapter(picList);
        rv.setAdapter(picAdapter);
    }

    /**
     * Sets the label by stage and starts a clock into tv_punch_time. The clock starts even when
     * setPunchVisible has hidden the button.
     */
    private void setPunchBtn(FrameLayout fl, boolean isStart) {
        TextView tv = fl.findViewById(R.id.tv_punch);
        if (isStart) {
            tv.setText("开始打卡");
        } else {
            tv.setText("结束打卡");
        }
        TextView tvTime = fl.findViewById(R.id.tv_punch_time);
        // Cancels any running clock first, so a reload after a submit never leaves two timers
        // writing to the screen.
        stopTimeCount();
        punchTimer = new Timer();
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        timerTask = new PunchTimeRefreshTask(this, tvTime, sdf);
        // java.util.Timer runs the task on its own background thread, first at once and then every
        // 1000 ms, with an HH:mm:ss formatter.
        punchTimer.schedule(timerTask, 0, 1000);
    }

    /**
     * Receives fixes from the location client started by bMapUtil.startLocate.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * A fix is kept only if it passes the null, location-type and latitude checks. It then
         * moves the my-location marker, updates myLocation and myPoint, and may fit the map to
         * both points.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mBaiduMap == null)
                return;
            //判断百度定位是否成功
            if (!bMapUtil.isLocateSuccess(location.getLocType())) {
                // On a rejected fix, myPoint and myLocation keep their earlier values, which may
                // still be null.
                showToast("获取不到您的位置信息");
                return;
            }
            String lat = String.valueOf(location.getLatitude());
            // The latitude is compared as text; a value whose string form equals this literal is
            // treated as no fix.
            if ("4.9E-324".equals(lat)) {
                showToast("获取不到您的位置信息");
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            //保存坐标点
            myLocation = location;
            // punch() compares this point with targetPoint to decide whether the user is in range.
            myPoint = new LatLng(location.getLatitude(), location.getLongitude());
            // The map is fitted to both points only once. That needs the target to have loaded,
            // fine location permission to be granted and GPS to be on, and isSetArea stops later
            // fixes from re-zooming.
            if (!isSetArea && targetPoint != null && com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) && GpsUtil.isGpsOPen(ActivityPunchActivity.this)) {
                bMapUtil.setScale(myPoint, targetPoint);
                isSetArea = true;
            }
        }
    }

    /**
     * 打卡
     */
    private void punch() {
        //检查定位权限
        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Without fine location permission, it asks at runtime and returns without punching;
            // PunchPermissionGrantedCallback and PunchPermissionAction handle the answer.
            com.yanzhenjie.permission.AndPermission.with(AppContext.getInstance()).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION).onGranted(new PunchPermissionGrantedCallback(this)).onDenied(new PunchPermissionAction(this)).start();
            return;
        }
        if (!GpsUtil.isGpsOPen(this)) {
            // The GPS prompt cannot be dismissed by tapping outside; its two buttons go to the
            // cancel and settings listeners.
            AlertDialog.Builder setting = new AlertDialog.Builder(this)
                    .setTitle("设置GPS定位")
                    .setMessage("请打开定位服务")
                    .setNegativeButton("取消", new PunchCancelLocationListener(ActivityPunchActivity.this))
                    .setPositiveButton("去设置", new PunchLocationSettingsListener(ActivityPunchActivity.this))
                    .setCancelable(false);
            setting.show();
            return;
        }
        //判断位置信息
        // 判断是否在范围内，
        if (!bMapUtil.checkPosition(myPoint, targetPoint)) {
            // The checks run in a fixed order: state 1 when out of range, state 2 when today is
            // not the start date, and state 3 with the address only when both pass.
            showDialog(1, "");
            return;
        }
        //判断当前时间,不是今天不能打卡。
        if (!DateUtil.isToday(beginDate)) {
            showDialog(2, "");
            return;
        }
        //弹出打卡界面
        showDialog(3, myLocation.getAddrStr());
        // Earlier picked images are cleared after the form opens, so a new punch starts with no
        // pictures.
        if (imgBeanList != null) imgBeanList.clear();
    }

    /**
     * 显示当前状态
     */
    public void showDialog(int state, String position) {
        // Each call builds a new dialog and replaces the field, which is the dialog that
        // onActivityResult sends pictures to. States 1 and 2 pass an empty position, so no address
        // is set.
        punchDialog = new PunchDialog(this, state);
        punchDialog.setWindowSize(getWindowManager());
        punchDialog.show();
        punchDialog.setDialogListener(dialogListener);
        if (!EmptyUtils.isEmpty(position)) punchDialog.setPosition(position);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must follow the activity lifecycle, so resume and pause are passed on to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 needs RESULT_OK and data. The picked list replaces imgBeanList, and only
        // non-empty paths are sent to the open dialog.
        if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            imgBeanList = (ArrayList<ImgBean>) data.getSerializableExtra("checked_list");
            imgIds = new StringBuffer();
            if (!EmptyUtils.isEmpty(imgBeanList)) {
                List<String> list = new ArrayList<>();
                for (ImgBean imgBean : imgBeanList) {
                    String imgPath = imgBean.getImgPath();
                    if (!EmptyUtils.isEmpty(imgPath)) {
                        list.add(imgPath);
                    }
                }
                if (punchDialog != null && !EmptyUtils.isEmpty(list)) {
                    punchDialog.setPic(list);
                }
            }
        } else if (requestCode == 102) {
            // Request 102 is handled whatever the result code. GPS is checked again, and locating
            // starts only if it is now on.
            if (GpsUtil.isGpsOPen(ActivityPunchActivity.this)) {
                showToast("获取GPS定位权限成功");
                bMapUtil.startLocate(getApplicationContext(), myLocationListener);
            } else {
                showToast("获取GPS定位权限失败");
            }
        }
    }

    @Override
    public void onPunchSubmit(boolean result, String errorStr) {
        // On success the details are requested again so the sections and buttons move to the next
        // stage; on failure the content view comes back with the error text.
        if (result) {
            //请求打卡详情情报
            model.getActivityPunchDetail(actId);
        } else {
            showContent();
            showToast(errorStr);
        }
    }

    /**
     * Safe to call repeatedly: the cancels are null-guarded and both fields end as null.
     */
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

    /**
     * Needs imgBeanList to be set. If the list is empty, or its first item carries the add flag,
     * nothing is uploaded. Each non-add image whose file exists and is not yet uploaded is sized,
     * compressed with the given type, uploaded through HttpUtil.uploadFiles and reported to
     * myHandler. Exceptions are caught per image, so one failure does not stop the rest.
     */
    final void uploadFiles(int type) {
        PrintLog.printDebug(TAG, "向服务器上传图片开始 ");
        if (imgBeanList.size() > 0 && !imgBeanList.get(0).isAddFlag()) {
            for (int i = 0; i < imgBeanList.size(); i++) {
                ImgBean imgBean = imgBeanList.get(i);
                if (!imgBean.isAddFlag()) {
                    try {
                        File f = new File(imgBean.getImgPath());
                        if (f.exists() && !imgBean.isUploadComplete()) {
                            PrintLog.printDebug(TAG, "未上传过的开始上传" + i);
                            int[] sizes = FilePathUtils.getPictureSize(imgBean.getImgPath());
                            PrintLog.printDebug(TAG, "-压缩之前--width:" + sizes[0] + "----height :" + sizes[1] + "size:" + f.length());
                            // A picture whose width or height reads as 0 is skipped and sends no
                            // message.
                            if (sizes[0] > 0 && sizes[1] > 0) {
                                Bitmap bitmap = FilePathUtils.compressImageFromFile(imgBean.getImgPath(),type);
                                // Type 1 points the bean at temp_<name> in the default save
                                // directory, with "sdcard0" swapped for "sdcard1" when external
                                // storage is not mounted. replace changes every "png", so
                                // "pngshot.png" becomes "temp_jpgshot.jpg".
                                if (1 == type) {
                                    String path = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
                                    String state = Environment.getExternalStorageState();
                                    if (!state.equals(Environment.MEDIA_MOUNTED)) {
                                        path = path.replace("sdcard0", "sdcard1");
                                    }
                                    String fileName = "temp_" + f.getName();
                                    if (fileName.endsWith("png")) {
                                        fileName = fileName.replace("png", "jpg");
                                    }
                                    File file = new File(path, fileName);
                                    PrintLog.printDebug(TAG, "实际上传的文件路径是：" + file.getPath());
                                    imgBean.setImgPath(file.getPath());
                                }
                                // The size is read again from the bean's path, which may now be
                                // the temp file, and those dimensions are sent with the upload.
                                sizes = FilePathUtils.getPictureSize(imgBean.getImgPath());
                                PrintLog.printDebug(TAG, "压缩后 width:" + sizes[0] + "==height=" + sizes[1] + "  ==size==" + new File(imgBean.getImgPath()).length() + " bitmap" + bitmap.getByteCount());
                                ImgBean imgBeanUrl = HttpUtil.uploadFiles(AppConfig.UPLOAD_URL, new File((imgBean.getImgPath())), sizes[0], sizes[1]);
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", i);
                                PrintLog.printDebug(TAG, "fileName : === " + new File(imgBean.getImgPath()).getName());
                                bundle.putString("fileName", new File(imgBean.getImgPath()).getName());
                                bundle.putSerializable("imgBean", imgBeanUrl);
                                message.setData(bundle);
                                // The list index travels with the result so the handler can match
                                // the returned ImgBean to the right picture.
                                message.what = 1;
                                myHandler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The map helper and clock are stopped before super.onDestroy; the MapView is destroyed
        // afterwards and the model detached last.
        if (bMapUtil != null) {
            bMapUtil.release();
        }
        stopTimeCount();
        super.onDestroy();
        mapView.onDestroy();
        model.detach();
    }

}
