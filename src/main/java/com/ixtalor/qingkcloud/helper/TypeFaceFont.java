package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 图标字体（assets/iconfont.ttf），缺少字体文件时用系统默认字体
 */
public class TypeFaceFont {
    private static TypeFaceFont instance;
    private final Typeface iconfont;

    private TypeFaceFont(Context context) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        } catch (RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        iconfont = typeface;
    }

    public static synchronized TypeFaceFont getInstance(Context context) {
        if (instance == null) {
            instance = new TypeFaceFont(context.getApplicationContext());
        }
        return instance;
    }

    public Typeface getIconfont() {
        return iconfont;
    }
}
