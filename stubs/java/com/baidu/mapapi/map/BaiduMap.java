// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi): keeps the markers, own position, centre and zoom; draws no map.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private OnMapTouchListener touchListener;
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private boolean myLocationEnabled;
    private LatLng center;
    private float zoom = 12f;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (center == null && data != null) center = new LatLng(data.latitude, data.longitude);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) center = update.target;
        zoom = Math.max(3f, Math.min(21f, zoom + update.zoomBy));
    }

    public void addOverlay(MarkerOptions options) {
        markers.add(options);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
