/*
 * Styles a TextView as a coloured tag for a content-type label. setLinkTextBg matches the label
 * against the five STR_ constants, takes the paired RESID_ drawable as the background and shows
 * the label itself as the text.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

public class ColorTextUtils {
    public static final String STR_CHOUJIANG = "抽奖";
    public static final String STR_CHOUJIANGTOUPIAO = "抽奖投票";
    public static final String STR_KUAIPAI = "快拍";
    public static final String STR_ZIXUN = "资讯";
    public static final String STR_HUDONG = "互动";

    public static int RESID_CHOUJIANG = R.drawable.shape_solid_green_rect_5r;
    public static int RESID_CHOUJIANGTOUPIAO = R.drawable.shape_solid_red_rect_5r;
    public static int RESID_KUAIPAI = R.drawable.shape_solid_orange_rect_5r;
    public static int RESID_ZIXUN = R.drawable.shape_solid_blue_rect_5r;
    public static int RESID_HUDONG = R.drawable.shape_solid_purple_rect_5r;

    /**
     * Returns early when EmptyUtils.isEmpty reports the type empty, leaving tv's background and
     * text as they were. For example, "快拍" selects RESID_KUAIPAI and the text becomes "快拍".
     */
    public static void setLinkTextBg(TextView tv, String type) {
        if (EmptyUtils.isEmpty(type)) {
            return;
        }
        // This is the default for a label that matches no case. Such a label is still shown, on
        // the same background as STR_ZIXUN.
        int resId = RESID_ZIXUN;
        switch (type) {
            case STR_CHOUJIANG:
                resId = RESID_CHOUJIANG;
                break;
            case STR_CHOUJIANGTOUPIAO:
                resId = RESID_CHOUJIANGTOUPIAO;
                break;
            case STR_KUAIPAI:
                resId = RESID_KUAIPAI;
                break;
            case STR_ZIXUN:
                resId = RESID_ZIXUN;
                break;
            case STR_HUDONG:
                resId = RESID_HUDONG;
                break;
        }


        tv.setBackgroundResource(resId);
        tv.setText(type);
    }
}
