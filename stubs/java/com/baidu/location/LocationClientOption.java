// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): how often to report, and what.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 0 = report once; 1000 ms or more = report at that interval. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
