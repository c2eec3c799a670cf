/*
 * Default INetCallback on which the other callbacks build. Each constructor records either a Class
 * or a Type for parsing and leaves the other null. Optional paging numbers and an extra object are
 * kept in fields for subclasses. Lifecycle hooks do nothing, doInBackground passes data through
 * unchanged, and login-expiry handling reports false, so subclasses override only what they need.
 */
package com.example.sdk.http.utils;

import java.lang.reflect.Type;

public abstract  class AbsNetCallBack<T> implements INetCallback<T> {

    /**
     * 如果是正常类型的解析,只需要这个Clss类型
     */
    protected Class<T> cls;
    /**
     * 如果是特殊类型的解析,可以通过传递Type来,如解析列表泛型的类型
     */
    protected Type type;

    /**
     * Holds the value passed to setInt1, named pageStart there; int2 likewise holds setInt2's
     * pageSize.
     */
    protected int int1;

    protected int int2;

    public int getInt1() {
        return int1;
    }

    public int getInt2() {
        return int2;
    }

    public Object getObj() {
        return obj;
    }

    /**
     * 可能需要传递参数,如有这个object
     */
    protected Object obj;

    protected String requestUrls;


    public Class<T> getParseClass() {
        return cls;
    }

    @Override
    public Type getParseType() {
        return type;
    }

    public AbsNetCallBack(Class<T> cls) {
        this.cls = cls;
    }

    public AbsNetCallBack(Class<T> cls, Object obj) {
        this.cls = cls;
        this.obj = obj;
    }
    public AbsNetCallBack(Class<T> cls, int int1) {
        this.cls = cls;
        this.int1 = int1;
    }

    public AbsNetCallBack(Class<T> cls, Object obj, int int1) {
        this.cls = cls;
        this.obj = obj;
        this.int1 = int1;
    }

    public AbsNetCallBack(Type type) {
        this.type = type;
    }

    @Override
    public void onPrepare() {

    }

    /**
     * Drops the code and forwards to the two-argument onError, so subclasses that override only
     * that method still receive these errors.
     */
    public void onError(Throwable e, String msg, int codee) {
        onError(e, msg);

    }

    public void onError(Throwable e, String msg) {

    }

    @Override
    public T doInBackground(T t) {
        return t;
    }

    @Override

    public boolean whenLoginExpiredBackGround() {
        return false;
    }

    @Override
    public void onEnd() {

    }

    public AbsNetCallBack setInt1(int pageStart) {
        this.int1 = pageStart;
        return this;
    }

    public AbsNetCallBack setInt2(int pageSize) {
        this.int2 = pageSize;
        return this;
    }

    @Override
    public void setIsTest(boolean isTest) {
        isTesting = isTest;
    }

    public AbsNetCallBack<T> setObj(Object obj) {
        this.obj = obj;
        return this;
    }

    @Override
    public void setRequestUrl(String requestUrl) {
        this.requestUrls = requestUrl;
    }

    /**
     * Writes the same obj field as setObj, so whichever of the two is called last wins.
     */
    @Override
    public void setSome(Object obj) {
        this.obj = obj;
    }

    protected boolean isTesting;
}
