/*
 * Base callback for list requests that may be paged. The parsed result is a List<T>, and the whole
 * NetResponseObjectArray can be stored through setPageResponse and read back through
 * getPageResponse. calledIndex tells apart several list requests running from one screen. The
 * lifecycle methods only defer to AbsNetCallBack.
 */
package com.example.sdk.http.utils;

import com.example.sdk.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Note  ：需要支持分页回调的
 * @param <T> 返回的列表的某一个实体类型
 */
public abstract class AbsListNetCallback<T> extends AbsNetCallBack<List<T>> implements  IPage<NetResponseObjectArray<T>>{

    /**
     * Null until setPageResponse is called; getPageResponse returns it exactly as stored.
     */
    protected NetResponseObjectArray<T> responseObj;
    /**
     * 请求列表功能的标记，当一个页面中有2个以上同时请求列表数据的需求时，用这个来区分
     */
    protected int calledIndex;

    @Override
    public NetResponseObjectArray<T> getPageResponse() {
        return responseObj;
    }

    /**
     * Passes a null Type, so getParseType returns null for callbacks built this way.
     */
    public AbsListNetCallback(int callIndex){
        this((Type) null);
        this.calledIndex = callIndex;
    }

    /**
     * Re-declared so chained setters keep this subtype; e.g. setInt1(0).setInt2(20) stores page
     * start 0 and page size 20 and still returns the list callback.
     */
    @Override
    public AbsListNetCallback<T> setInt1(int pageStart) {
        super.setInt1(pageStart);
        return this;
    }

    @Override
    public AbsListNetCallback<T> setInt2(int pageSize) {
        super.setInt2(pageSize);
        return this;
    }

    @Override
    public AbsListNetCallback<T> setObj(Object obj) {
        super.setObj(obj);
        return this;
    }

    @Override
    public void setPageResponse(NetResponseObjectArray<T> data) {
        this.responseObj=data;
    }

    public AbsListNetCallback(Type type) {
        super(type);
    }


    public AbsListNetCallback(Type type, int calledIndex) {
        super(type);
        this.calledIndex = calledIndex;
    }

    public AbsListNetCallback(Type type, Object obj, int calledIndex) {
        super(type);
        this.obj = obj;
        this.calledIndex = calledIndex;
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
