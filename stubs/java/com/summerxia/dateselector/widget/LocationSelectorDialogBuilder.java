// Stand-in for the com.summerxia.dateselector library's LocationSelectorDialogBuilder: a bottom dialog of province/city/district wheels over a small built-in region table.
package com.summerxia.dateselector.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class LocationSelectorDialogBuilder extends WheelDialog {

    /** province|city:district,district;city:district,... (a small table, not the whole country) */
    private static final String[] REGIONS = {
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区,龙泉驿区,双流区,郫都区;绵阳市:涪城区,游仙区,安州区;"
                    + "德阳市:旌阳区,罗江区;宜宾市:翠屏区,南溪区,叙州区;南充市:顺庆区,高坪区,嘉陵区",
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区,石景山区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区",
            "重庆市|重庆市:渝中区,江北区,南岸区,沙坪坝区,九龙坡区,渝北区",
            "广东省|广州市:越秀区,天河区,海珠区,白云区;深圳市:福田区,罗湖区,南山区,宝安区",
    };

    private final String[] provinces = new String[REGIONS.length];
    private final String[][] cities = new String[REGIONS.length][];
    private final String[][][] districts = new String[REGIONS.length][][];
    private final NumberPicker province;
    private final NumberPicker city;
    private final NumberPicker district;
    private OnSaveLocationLister onSaveLocationLister;

    public static LocationSelectorDialogBuilder getInstance(Context context) {
        return new LocationSelectorDialogBuilder(context);
    }

    private LocationSelectorDialogBuilder(Context context) {
        super(context);
        for (int p = 0; p < REGIONS.length; p++) {
            String[] parts = REGIONS[p].split("\\|");
            provinces[p] = parts[0];
            String[] cityParts = parts[1].split(";");
            cities[p] = new String[cityParts.length];
            districts[p] = new String[cityParts.length][];
            for (int c = 0; c < cityParts.length; c++) {
                String[] nameAndDistricts = cityParts[c].split(":");
                cities[p][c] = nameAndDistricts[0];
                districts[p][c] = nameAndDistricts[1].split(",");
            }
        }
        province = addWheel();
        city = addWheel();
        district = addWheel();
        fill(province, provinces, 0);
        fill(city, cities[0], 0);
        fill(district, districts[0][0], 0);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(city, cities[newVal], 0);
                fill(district, districts[newVal][0], 0);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(district, districts[province.getValue()][newVal], 0);
            }
        });
    }

    public void setOnSaveLocationLister(OnSaveLocationLister listener) {
        this.onSaveLocationLister = listener;
    }

    @Override
    void save() {
        if (onSaveLocationLister != null) {
            int p = province.getValue();
            int c = city.getValue();
            String cityName = cities[p][c];
            String districtName = districts[p][c][district.getValue()];
            onSaveLocationLister.onSaveLocation(provinces[p] + "_" + cityName + "_" + districtName, cityName, districtName);
        }
    }

    public interface OnSaveLocationLister {
        /** @param location "province_city_district"; then the city and the district alone */
        void onSaveLocation(String location, String city, String district);
    }
}
