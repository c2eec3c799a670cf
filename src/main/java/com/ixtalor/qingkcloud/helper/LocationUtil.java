package com.ixtalor.qingkcloud.helper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度单次定位
 */
public class LocationUtil {

    public static void startLocate(LocationClient client, BDAbstractLocationListener listener) {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        client.start();
    }
}
