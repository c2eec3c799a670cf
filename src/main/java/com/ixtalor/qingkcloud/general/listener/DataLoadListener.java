/*
 * Load outcome callbacks: a raw List with a count on success, or a Boolean order flag on error.
 */
package com.ixtalor.qingkcloud.general.listener;

import java.util.List;

/**
 * 功能描述:数据加载的回调接口
 */
public interface DataLoadListener {
    public void loadDataSuccess(List list, int count);
    public void loadDataError(Boolean order);
}
