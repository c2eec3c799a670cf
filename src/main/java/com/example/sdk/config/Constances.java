/*
 * Holds global settings: a mutable test-mode flag, the log server base URL and two parameter key
 * names.
 */
package com.example.sdk.config;

public class Constances {


    /**
     * 是否是测试模式
     */
    public static boolean IS_TESTING =false;

    /**
     * This value is read once, when the class loads, from the qingk.logServer system property, and
     * falls back to the built-in address if the property is absent.
     */
    public static final String ST_LOG_BASE_URL = System.getProperty("qingk.logServer", "http://log-server.example:6688/");

    public static final String SITE_NET_KEY = "siteNumber";
    public static final String PUSH_TYPE_KEY = "pushType";

}
