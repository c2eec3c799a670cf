package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

/**
 * Activity生命周期的统一监听：维护AppManager的Activity栈
 */
public class BaseLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private static BaseLifecycleCallback instance;

    public static BaseLifecycleCallback getInstance() {
        if (instance == null) {
            instance = new BaseLifecycleCallback();
        }
        return instance;
    }

    public void init(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.removeActivity(activity);
    }
}
