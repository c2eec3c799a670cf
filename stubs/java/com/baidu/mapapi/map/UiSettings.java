// Stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi): which map gestures and controls are on.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean compass = true;
    boolean overlooking = true;
    boolean rotate = true;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }
}
