/*
 * Deprecated callback whose parsed result is the whole NetResponseObjectArray rather than only its
 * list, so paging data stays with the items. It narrows the return type of the fluent setters and
 * otherwise keeps the base class's behavior.
 */
package com.example.sdk.http.utils;

import com.example.sdk.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;

/**
 * Note  ：用于请求带有分页的列表
 */
@Deprecated
public abstract class AbsPageNetCallback<T> extends AbsNetCallBack<NetResponseObjectArray<T>> {

    @Override
    public AbsPageNetCallback<T> setInt1(int pageStart) {
        super.setInt1(pageStart);
        return this;
    }

    @Override
    public AbsPageNetCallback<T> setInt2(int pageSize) {
        super.setInt2(pageSize);
        return this;
    }

    @Override
    public AbsPageNetCallback<T> setObj(Object obj) {
        super.setObj(obj);
        return this;
    }

    public AbsPageNetCallback(Type type) {
        super(type);
    }


    /**
     * Goes through the overridden setInt1, which stores pageStart in int1; e.g. passing 1 starts
     * the callback with int1 = 1.
     */
    public AbsPageNetCallback(Type type, int pageStart) {
        super(type);
        setInt1(pageStart);
    }

    public AbsPageNetCallback(Object obj, Type type) {
        super(type);
        setObj(obj);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onEnd() {
        super.onEnd();
    }

    @Override
    public void onError(Throwable e, String msg) {
        super.onError(e, msg);
    }
}
