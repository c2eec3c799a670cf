/*
 * Looks up keys in a String-keyed map by scanning every entry for an exact match, and turns any
 * failure into a fallback. GetDictForKey returns the value cast to a nested map, or null; GetValue
 * returns the value's toString, or an empty string.
 */
package com.ixtalor.qingkcloud.helper;

import java.util.Map;

public class ConfigHelpers {

    /**
     * 根据key获取map里面 嵌套map
     */
    public static Map<String,Object> GetDictForKey(String dicKey,Map<String,Object> map) {
        try {
            // A null map or null key throws inside the try and leads to null. A value that is not
            // a Map throws ClassCastException here and also gives null.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (dicKey.equals(entry.getKey())) {
                    return (Map<String,Object>)entry.getValue();
                }
            }
        }catch (Exception e){}
        return null;
    }

    /**
     * 根据key获取map里面的值（字符串形式）
     */
    public static String GetValue(String dicKey,Map<String,Object> map) {
        try {
            // If the matching entry holds a null value, toString throws, so the result is "" as if
            // the key were absent.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (dicKey.equals(entry.getKey())) {
                    return entry.getValue().toString();
                }
            }
        }catch (Exception e){}
        return "";
    }
}
