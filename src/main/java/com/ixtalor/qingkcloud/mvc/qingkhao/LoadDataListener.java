/*
 * Single-method callback interface for signalling that a load-more operation has finished.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

public interface LoadDataListener {
    /**
     * 加载更多时调用回调函数
     */
    void finishLoadMore();
}
