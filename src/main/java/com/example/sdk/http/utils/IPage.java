/*
 * Lets a callback store and return the full paged response object.
 */
package com.example.sdk.http.utils;

/**
 * Note  ：分页接口集合获取
 */
public interface IPage<T> {


    public T getPageResponse();

    public void setPageResponse(T obj);
}
