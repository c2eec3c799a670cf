/*
 * Loads the circle list through a cached ListDataSource and reports pages to a DataLoadListener
 * via CircleListCallback. loadListData must run first: it creates mDataSource, shows any cached
 * list at once and then refreshes, or loads the first page when the cache is empty. loadMoreData
 * and refreshData do nothing until then. refreshOrMore records which kind of load was last
 * started, so the caller can tell how to merge the results.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子列表获取
 */
public class CircleListModel {
    private static final String TAG = "CircleListModel";
    private Context context;
    DataLoadListener dataListener;
    ListDataSource<CircleBean> mDataSource;
    /**
     * Stays 0 until a refresh or load-more sets it; the empty-cache path of loadListData leaves it
     * unchanged.
     */
    private int refreshOrMore = 0;

    /**
     * @param context
     * @param dataListener
     */
    public CircleListModel(Context context, DataLoadListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }

    /**
     * False until loadListData has created a data source.
     */
    public boolean checkCacheOut() {
        return mDataSource != null && (mDataSource.isCacheOut());
    }

    /**
     *  0：直接加载数据
     *  1：刷新列表数据
     *  2：加载更多数据
     */
    public int getRefreshOrMore(){
        return refreshOrMore;
    }


    /**
     * 获取圈子数据，有缓存时先展示缓存
     *
     * @param bundleId 拼接到缓存键中的ID
     * @param isHot    为false时请求附带话题
     */
    public void loadListData(String bundleId, boolean isHot) {
        PrintLog.printDebug(TAG, "加载推荐列表的数据");
        Map<String, String> params = new HashMap<>();
        params.put("model", "circel");
        params.put("method", "list");
        if (!isHot) {
            params.put("addTopic", "true");
        }
        Type listType = new CircleListTypeToken(this).getType();

        // The cache key joins model, method and bundleId, e.g. "circel" + "list" + "42" gives
        // "circellist42", so each bundleId keeps its own cache; isHot also selects whether
        // addTopic is sent.
        mDataSource = new ListDataSource<>(params.get("model") + params.get("method")+bundleId, true, isHot, params, context, CircleBean.class, listType);
        List<CircleBean> dlist = mDataSource.getDataList();
        if (!dlist.isEmpty()) {
            PrintLog.printDebug(TAG, "展示缓存信息");
            if (dataListener != null) {
                dataListener.loadDataSuccess(dlist, mDataSource.getTotalCount());
            }
            refreshOrMore=1;
            mDataSource.refreshData(listCallBack);
        } else {
            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            mDataSource.loadMoreData(listCallBack);
        }

    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        if (mDataSource != null && listCallBack != null) {
            refreshOrMore=2;
            mDataSource.loadMoreData(listCallBack);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (mDataSource != null && listCallBack != null) {
            refreshOrMore=1;
            mDataSource.refreshData(listCallBack);
        }
    }

    /**
     * 加载圈子数据
     * @param isHot 为false时请求附带话题
     */
    public void loadListData(boolean isHot) {
        PrintLog.printDebug(TAG, "加载推荐列表的数据");
        loadListData("",isHot);
    }

    /**
     * Created with the instance, so the null checks in loadMoreData and refreshData only ever fail
     * on mDataSource.
     */
    private DataLoadCallback<CircleBean> listCallBack = new CircleListCallback(this);
}
