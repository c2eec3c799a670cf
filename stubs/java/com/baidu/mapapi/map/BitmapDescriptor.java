// Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi): a marker picture, by resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
