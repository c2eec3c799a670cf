/*
 * Static helpers that read and write typed values in one private preferences file, fetched fresh
 * from the given Context on each call. Each setter writes through an Editor with commit, and each
 * method does nothing, or returns a fixed fallback, when the context is null.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * 本地Sharepreferences存储信息的类
 *
 *
 */
public class SharedPreUtils {
	/**
	 * The same file name as SPUtils' default instance, so values written through either class are
	 * visible to the other.
	 */
	private static final String PREFERENCE_FLAG = "qingkClound";

	/**
	 * 函数功能说明 获取sharepreferences
	 * 
	 * @return sharepreferences
	 */
	public static SharedPreferences getSharePreference(Context context) {
		// The context only locates the app's preferences, so an activity or application context
		// both reach the same file.
		return context.getSharedPreferences(PREFERENCE_FLAG, Context.MODE_PRIVATE);
	}
	
	/**
	 * 函数功能说明 把sharepreferences值设置成Int型
	 * 
	 * @param key=
	 *          key,value=value
	 */
	public static void setIntToPre(Context context, String key, int value) {
		if (context == null) {
			return;
		}
		SharedPreferences sp = getSharePreference(context);
		Editor ed = sp.edit();
		ed.putInt(key, value);
		// commit writes synchronously and blocks the calling thread until the value is on disk,
		// unlike apply.
		ed.commit();

	}

	/**
	 * 函数功能说明 获取sharepreferences中的Int值
	 * 
	 * @param key=
	 *          key
	 * @return sharepreferences中的Int值
	 */
	public static int getPreIntInfo(Context context, String key) {
		if (context == null) {
			return 0;
		}
		SharedPreferences sp = getSharePreference(context);
		// A missing key reads as 0, which callers cannot tell apart from a stored 0.
		int value = sp.getInt(key, 0);
		return value;

	}

	/**
	 * 函数功能说明 把sharepreferences值设置成Long型
	 * 
	 * @param key=
	 *          key,value=value
	 */
	public static void setLongToPre(Context context, String key, long value) {
		if (context == null) {
			return;
		}
		SharedPreferences sp = getSharePreference(context);
		Editor ed = sp.edit();
		ed.putLong(key, value);
		ed.commit();

	}

	/**
	 * 函数功能说明 获取sharepreferences中的Long值
	 * 
	 * @param key=
	 *          key
	 * @return sharepreferences中的Long值
	 */
	public static long getPreLongInfo(Context context, String key) {
		if (context == null) {
			return 0;
		}
		SharedPreferences sp = getSharePreference(context);
		// A missing key reads as 0L.
		long value = sp.getLong(key, 0);
		return value;

	}

	/**
	 * 函数功能说明 把sharepreferences值设置成String型
	 * 
	 * @param key=
	 *          key,value=value
	 */
	public static void setStringToPre(Context context, String key, String value) {
		if (context == null) {
			return;
		}
		SharedPreferences sp = getSharePreference(context);
		Editor ed = sp.edit();
		ed.putString(key, value);
		ed.commit();

	}

	/**
	 * 函数功能说明 获取sharepreferences中的String值
	 * 
	 * @param key=
	 *          key
	 * @return sharepreferences中的String值
	 */
	public static String getPreStringInfo(Context context, String key) {
		if (context == null) {
			return "";
		}
		SharedPreferences sp = getSharePreference(context);
		// A missing key reads as an empty string, the same value returned when the context is
		// null.
		String value = sp.getString(key, "");
		return value;

	}

	/**
	 * 函数功能说明 获取sharepreferences中的boolean值
	 * 
	 * @param key=
	 *          key
	 * @return sharepreferences中的boolean值，默认是false
	 */
	public static boolean getPreBooleanInfo(Context context, String key) {
		if (context == null) {
			return false;
		}
		SharedPreferences sp = getSharePreference(context);
		// A missing key reads as false.
		boolean value = sp.getBoolean(key, false);
		
		return value;

	}

	/**
	 * 函数功能说明 把sharepreferences值设置成boolean型
	 * 
	 * @param key=
	 *          key,value=value
	 */
	public static void setBooleanToPre(Context context, String key, boolean value) {
		if (context == null) {
			return;
		}
		SharedPreferences sp = getSharePreference(context);
		Editor ed = sp.edit();
		ed.putBoolean(key, value);
		ed.commit();

	}
	
	/**
	 * 函数功能说明
	 * 根据key删除preference
	 * @param key
	 */
	public static void removePre(Context context, String key){
		if (context == null) {
			return;
		}
		SharedPreferences sp = getSharePreference(context);
		Editor ed = sp.edit();
		ed.remove(key);
		// Removing a key that is absent still commits and leaves the file unchanged.
		ed.commit();
	}

	
	
	/**
	 * 函数功能说明 获取sharepreferences中的Int值
	 * 
	 * @param key=
	 *          key
	 * @return sharepreferences中的Int值
	 */
	public static int getPreIntInfo(Context context, String key,int defaultValue) {
		if (context == null) {
			return 0;
		}
		SharedPreferences sp = getSharePreference(context);
		// The caller's default is used only for a missing key; a null context returns 0 before it
		// is reached.
		int value = sp.getInt(key, defaultValue);
		return value;

	}

}
