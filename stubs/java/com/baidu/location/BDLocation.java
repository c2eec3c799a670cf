// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one reported position with its address.
package com.baidu.location;

public class BDLocation {
    /** Result codes: 161 = network position, 62 = no position. */
    static final int TYPE_NETWORK = 161;
    static final int TYPE_NONE = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;

    BDLocation(int locType, double latitude, double longitude, String province, String city, String district) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 30f;
    }

    public float getDirection() {
        return 0f;
    }

    public String getCountry() {
        return locType == TYPE_NONE ? null : "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return "";
    }

    public String getTown() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddrStr() {
        return locType == TYPE_NONE ? null : getCountry() + province + city + district;
    }
}
