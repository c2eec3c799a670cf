/*
 * Collects request parameters into a map that is created on first use, using synchronized put
 * overloads. Each overload also writes values into a shared StringBuffer. The overloads differ in
 * how the value is turned into the map entry, and release drops both map and buffer so the next
 * put starts over.
 */
package com.example.sdk.http.bean;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;

/**
 * 请求网络编辑线程安全
 */

public class ParamsEditor {

    private ArrayMap<String,Object> map;
    private StringBuffer sb;

    public synchronized ParamsEditor put(String k, String... v) {
        if (map==null)
            map=new ArrayMap<>();
        if (v != null&& v.length>0) {
            // Joins the values with commas, so "a","b" is stored as "a,b". A null or empty array
            // stores nothing. Each call replaces sb with a new buffer that holds only this join.
            sb=new StringBuffer(v[0])
            ;
            for (int i = 1; i < v.length; i++) {
                sb.append("," + v[i]);
            }
            map.put(k, sb.toString());
        }
        return this;
    }

    /**
     * 放入数组参数；split 非空时按其取各元素的值
     */
    public synchronized ParamsEditor put(String k, JsonArray v,String split) {
        if (map==null){
            map=new ArrayMap<>();
            sb=new StringBuffer();
        }
        if (v != null&& v.size()>0) {
            // The map entry gets the array's JSON text. The buffer gets, with no separator, either
            // the field named by split from each element or each element read as a string.
            map.put(k, v.toString());
            if (!TextUtils.isEmpty(split)) {
                for (int i=0;i<v.size();i++) {
                    sb.append(v.get(i).getAsJsonObject().get(split));
                }
            } else {
                for (int i=0;i<v.size();i++) {
                    sb.append(v.get(i).getAsString());
                }
            }
        }
        return this;
    }

    public synchronized ParamsEditor put(String k, Object v) {
        if (map==null){
            map=new ArrayMap<>();
            sb=new StringBuffer();
        }
        // Stores v unchanged. The buffer appends its string form, which is "null" for a null
        // value.
        map.put(k,v);
        sb.append(v);
        return this;
    }

    public void release(){
        map=null;
        sb=null;
    }
}
