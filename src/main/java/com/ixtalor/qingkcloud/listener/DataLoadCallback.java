/*
 * Callbacks a request fires with its result: loadList for list data, loadString for raw JSON,
 * retLoad for a status code, and systemError for a failed request.
 */
package com.ixtalor.qingkcloud.listener;

import java.util.List;

import okhttp3.Request;

public interface DataLoadCallback<T> {
    /**
     * 获取List类型返回数据
     */
    public void loadList(List<T> tList);

    /**
     * 获取String类型返回数据
     */
    public void loadString(String jsonData);

    /**
     * 获取返回状态码
     */
    public void retLoad(String retData);

    /**
     * 系统异常处理
     */
    public void systemError(Request request, String errorInfo, Exception e);
}
