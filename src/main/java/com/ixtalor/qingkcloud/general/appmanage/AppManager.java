package com.ixtalor.qingkcloud.general.appmanage;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 * 栈由 BaseLifecycleCallback 维护
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈中最后一个压入的）
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束除指定类名（getSimpleName）之外的所有Activity
     */
    public static void finishOtherAllActivity(String simpleName) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public static void AppExit(Context context) {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
