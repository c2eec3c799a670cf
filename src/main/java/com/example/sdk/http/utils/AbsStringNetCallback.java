/*
 * Callback that receives the raw response as a String and turns it into a single T with Gson
 * before onSuced is called. The target is set by either a Class, held in bcls, or a Type.
 */
package com.example.sdk.http.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class AbsStringNetCallback<T> extends AbsNetCallBack<String> {

    protected T gettedBean;
    protected Class<T> bcls;

    public AbsStringNetCallback(Type cls) {
        super(cls);
    }

    public AbsStringNetCallback(Type cls, int int1) {
        super(cls);
        this.int1 = int1;
    }

    public AbsStringNetCallback(Type cls, Object obj) {
        super(cls);
        this.obj = obj;
    }

    /**
     * Class<String> selects the base constructor that takes a Class, so cls becomes String.class
     * and type stays null; bcls then drives parsing.
     */
    public AbsStringNetCallback(Class<T> cls) {
        super(String.class);
        this.bcls = cls;
    }

    public Gson getGsons() {
        return new Gson();
    }

    protected void parseString(String json) {
        Gson gson = getGsons();
        // bcls wins when it is set, and the Type constructors leave it null so type is used
        // instead; when neither is set, gettedBean is left unchanged.
        if (bcls != null) {
            gettedBean = gson.fromJson(json, bcls);
        } else if (type != null) {
            gettedBean = gson.fromJson(json, type);
        }
    }

    @Override
    public final void onSuc(String bean) {
        onSuced(gettedBean);
    }

    public AbsStringNetCallback(Class<T> cls, int pageStart) {
        super(String.class, pageStart);
        bcls = cls;
    }

    /**
     * @param obj 此Object如果传递需要外部引用,请注意内存使用
     */
    public AbsStringNetCallback(Class<T> cls, Object obj) {
        super(String.class, obj);
        bcls = cls;
    }

    public abstract void onSuced(T gettedList);

    @Override

    public String doInBackground(String t) {
        if (!TextUtils.isEmpty(t)) {
            parseString(t);
        }
        return super.doInBackground(t);
    }

}
