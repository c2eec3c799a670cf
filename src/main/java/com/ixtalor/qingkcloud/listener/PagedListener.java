package com.ixtalor.qingkcloud.listener;

import java.util.List;

/**
 * total arrives as a string, so callers must parse it themselves.
 */
public interface PagedListener<T> {
    /**
     * 分页列表数据加载回调
     *
     * @param tList   列表数据
     * @param code    错误码
     * @param message 错误跟踪信息
     * @param total   数据总数
     */
    public void onPageResult(List<T> tList, int code, String message, String total);
}
