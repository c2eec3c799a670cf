package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Application基类：全局Context、Resources和配置存储
 */
public class BaseApplication extends Application {
    private static final String PREF_NAME = "qingkClound";
    private static Context _context;
    private static Resources _resource;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
        _resource = _context.getResources();
    }

    public static synchronized Context context() {
        return _context;
    }

    public static Resources resources() {
        return _resource;
    }

    public static SharedPreferences getPreferences() {
        return context().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
