/*
 * Callback that receives the raw response as a String, parses it into a List<T> with Gson on the
 * request thread, and then hands that list to onSuced.
 */
package com.example.sdk.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public abstract class AbsStringListNetCallback<T> extends AbsNetCallBack<String> {

    protected List<T> gettedList;

    public AbsStringListNetCallback(Type cls) {
        super(cls);
    }

    public Gson getGsons() {
        return new Gson();
    }

    protected void parseString(String json) {
        // With a null type nothing is parsed, and gettedList keeps what it already held, which is
        // null on a fresh callback.
        if (type != null) {
            gettedList = getGsons().fromJson(json, type);
        }
    }

    /**
     * Ignores its argument and delivers the list parsed in doInBackground, so that call must come
     * first; an empty response skips parsing entirely.
     */
    @Override
    public final void onSuc(String bean) {
        onSuced(gettedList);
    }

    public AbsStringListNetCallback(Type cls, int pageStart) {
        super(cls);
        this.int1 = pageStart;
    }

    public AbsStringListNetCallback(Type cls, int int1, int int2) {
        super(cls);
        this.int1 = int1;
        this.int2 = int2;
    }


    /**
     * @param obj 此Object如果传递需要外部引用,请注意内存使用
     */
    public AbsStringListNetCallback(Type cls, Object obj) {
        super(cls);
        this.obj = obj;
    }

    public abstract void onSuced(List<T> gettedList);

    @Override
    public String doInBackground(String t) {
        if (!TextUtils.isEmpty(t)) {
            parseString(t);
        }
        return super.doInBackground(t);
    }

}
