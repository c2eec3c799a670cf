package com.ixtalor.qingkcloud.base;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 列表数据的回调（同 BaseListActivity 的列表回调）
 */
class ListDataCallback<T> implements DataLoadCallback<T> {
    private static final String TAG = "BaseListFragement";
    final BaseListFragment<T> fragment;

    ListDataCallback(BaseListFragment<T> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List<T> results) {
        BaseListFragment<T> f = this.fragment;
        PrintLog.printError(TAG, "列表加载数据callBack回调" + results.size());
        f.mActivity.showLoadingView(false);
        f.xRefreshView.stopRefresh();
        f.xRefreshView.stopLoadMore();
        f.adapter.setResultList(results);
        f.adapter.notifyDataSetChanged();
        if (f.refreshOrMore == 0) {
            if (results.size() == 0) {
                f.showNoContent();
            } else {
                f.showListContent();
            }
            setHasMore(results.size() < f.dataSource.getTotal());
        } else {
            if (f.dataSource.getTotal() == 0 && results.size() == 0) {
                f.showNoContent();
            } else {
                f.showListContent();
            }
            PrintLog.printError(TAG, "当前列表长度：" + results.size() + ">>>>>>总长度：" + f.dataSource.getTotal());
            f.xRefreshView.stopLoadMore();
            setHasMore(results.size() < f.dataSource.getTotal());
        }
        f.isHaveCache = true;
        f.allowLoad = true;// 允许加载更多
    }

    private void setHasMore(boolean hasMore) {
        fragment.adapter.setIsHaveMore(hasMore);
        fragment.xRefreshView.setLoadComplete(!hasMore);
        fragment.xRefreshView.setPullLoadEnable(hasMore);
        fragment.xRefreshView.setAutoLoadMore(hasMore);
    }

    @Override
    public void loadString(String str) {
        PrintLog.printError(TAG, "loadString string:" + str);
    }

    @Override
    public void retLoad(String str) {
        fragment.mActivity.showLoadingView(false);
        PrintLog.printDebug(TAG, "reLoad code:" + str);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        BaseListFragment<T> f = this.fragment;
        f.mActivity.showLoadingView(false);
        f.allowLoad = true;
        PrintLog.printError(TAG, "请求失败 errorInfo :" + errorInfo + (e == null ? "" : e.getMessage()));
        if (f.refreshOrMore == 1) {
            f.xRefreshView.netErrorStopLoad();
        } else {
            f.xRefreshView.netErrorStopRefresh();
        }
        if (f.dataSource.getList().size() > 0 && !f.isNeedRefresh) { //当前有缓存，不提示 加载失败
            return;
        }
        //没有列表缓存，直接显示加载失败布局
        if (!f.isHaveCache) {
            f.errorType = 0;
            f.showErrorView();
        }
    }
}
