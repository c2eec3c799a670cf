/*
 * Wraps one BaiduMap with helpers for a map screen: turning off some gestures and controls,
 * keeping a parent NestedScrollView from taking map touches, setting the user-location icon,
 * adding a target marker, framing both points, and checking whether the user is within 500 metres
 * of the target. Location updates come from a LocationClient that startLocate creates at most once
 * and release stops. Release also drops the map, after which every method that touches the map
 * returns without doing anything.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class BMapUtil {
    /**
     * Set by the constructor and cleared by release; each map method checks it for null, so calls
     * made after release are ignored.
     */
    private BaiduMap mBaiduMap;
    /**
     * Never reset, not even by release, so startLocate builds a client at most once per BMapUtil
     * instance.
     */
    private boolean isStartedLocate = false;
    /**
     * Null until startLocate runs and again after release.
     */
    private LocationClient mLocationClient;

    public BMapUtil(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * 核对当前位置与目标位置的距离（500米以内）
     */
    public boolean checkPosition(LatLng currPos, LatLng targetPos) {
        // A null point gives false rather than an exception. The test is strict, so 499.9 m
        // returns true and exactly 500 m returns false.
        boolean right = false;
        if (currPos != null && targetPos != null) {
            // DistanceUtil.getDistance gives metres; the value is logged here and then computed
            // again for the comparison.
            PrintLog.printError("dyx", "checkPosition:" + DistanceUtil.getDistance(targetPos, currPos));
            if (DistanceUtil.getDistance(targetPos, currPos) < 500) {
                right = true;
            }
        }
        return right;
    }

    /**
     * 禁用部分地图手势并隐藏控件
     */
    public void disableMapEvent(MapView mapView) {
        // Only the map is checked for null; mapView is used directly and must be non-null.
        if (mBaiduMap == null) return;
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        //隐藏指南针
        uiSettings.setCompassEnabled(false);
        //俯视 默认 true
        uiSettings.setOverlookingGesturesEnabled(false);
        //设置旋转 默认 true
        uiSettings.setRotateGesturesEnabled(false);
        //隐藏比例尺
        mapView.showScaleControl(false);
        //隐藏缩放控件
        mapView.showZoomControls(false);
    }

    /**
     * 地图事件接管
     */
    public void interceptEvent(final NestedScrollView scrollView) {
        if (mBaiduMap == null) return;
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // While a finger is down or moving, the scroll view is told not to intercept, so
                // drags pan the map instead of scrolling the page. Only ACTION_UP hands control
                // back; ACTION_CANCEL falls into the else branch and keeps interception disabled.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //允许父控件操作事件
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    //禁止父控件操作事件
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mLocationClient != null) {
            // Stopping the client ends the repeated location requests that startLocate began.
            mLocationClient.stop();
            mLocationClient = null;
        }
        mBaiduMap = null;
    }

    public void setMyPositionType() {
        if (mBaiduMap == null) return;
        //定位图标
        BitmapDescriptor currentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.position_blue);
        // FOLLOWING keeps the map centred on the user's position as it updates, and false turns
        // off the direction arrow. The two zeros are the accuracy circle's fill and stroke
        // colours, which are fully transparent as ARGB.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, currentMarker,0,0);
        //地图设置自定义定位图标
        mBaiduMap.setMyLocationConfiguration(config);
    }

    /**
     * 适应范围
     *
     * @param currLatLan   当前位置
     * @param targetLatLan 目的地位置
     */
    public void setScale(LatLng currLatLan, LatLng targetLatLan) {
        if (mBaiduMap == null) return;
        //计算中心
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(currLatLan);
        builder.include(targetLatLan);
        LatLngBounds latLngBounds = builder.build();
        // Three status updates run in this order: fit the view to the bounds around both points,
        // zoom out two levels to leave a margin, then recentre on the target and keep the reduced
        // zoom. For example, if the fitted view is level 15, the map ends at level 13, centred on
        // the target.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBounds));
        //当前比例尺缩小
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(-2f));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(targetLatLan));
    }

    /**
     * 设置目标位置图
     */
    public void setTargetPosition(LatLng targetLatLan) {
        if (mBaiduMap == null) return;
        BitmapDescriptor startMarker = BitmapDescriptorFactory.fromResource(R.mipmap.position_red);
        MarkerOptions markerOptions = new MarkerOptions().position(targetLatLan).icon(startMarker);
        // Each call adds another red marker and clears none, so repeated calls leave several
        // markers on the map.
        mBaiduMap.addOverlay(markerOptions);
    }

    /**
     * 定位初始化
     */
    public void startLocate(Context context, BDAbstractLocationListener listener) {
        //防止重复监听
        if (isStartedLocate) return;
        // The flag is set first and never cleared, so on later calls the listener passed in is not
        // registered.
        isStartedLocate = true;
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        //可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(5000);
        // Options are applied before start, so the 5-second interval and bd09ll coordinates take
        // effect. With a non-zero interval the listener keeps getting results until release stops
        // the client.
        mLocationClient.setLocOption(option);
        //注册定位监听接口
        mLocationClient.registerLocationListener(listener);
        //开启定位
        mLocationClient.start();
    }

    //定位结果码：61 GPS定位、66 离线定位、161 网络定位
    public boolean isLocateSuccess(int errorCode) {
        // Only these three codes count as success; any other value, such as 62, returns false.
        if (errorCode == 61
                || errorCode == 66
                || errorCode == 161) {
            return true;
        }
        return false;
    }

}
