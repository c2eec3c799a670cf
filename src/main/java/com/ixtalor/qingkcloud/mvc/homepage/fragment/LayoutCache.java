package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.Context;

import com.ixtalor.qingkcloud.helper.SharedPreUtils;

/**
 * 首页布局xml缓存
 */
public class LayoutCache {

    private static final String PREFIX = "index_layout_";

    public static void saveLayout(Context context, String key, String xml) {
        SharedPreUtils.setStringToPre(context, PREFIX + key, xml);
    }

    public static String getLayout(Context context, String key) {
        return SharedPreUtils.getPreStringInfo(context, PREFIX + key);
    }

    public static void removeLayout(Context context, String key) {
        SharedPreUtils.removePre(context, PREFIX + key);
    }
}
