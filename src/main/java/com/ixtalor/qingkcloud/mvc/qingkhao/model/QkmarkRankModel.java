/*
 * Fetches ranking lists through two ListDataSource instances. getHomeRankList asks for a fixed
 * first page of 10 and reports to the caller's DataCallback. getRankList pages 20 at a time with a
 * keyword filter and reports through RankLoadCallback to a QkmarkListListener held weakly, which
 * detach clears. Either source is rebuilt and refreshed when isMore is true.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import android.content.Context;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.general.listener.QkmarkListListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 轻快号model
 * */

public class QkmarkRankModel{

    /**
     * Source for getRankList; kept between calls and replaced whenever isMore is true.
     */
    ListDataSource<QkmarkRankBean> mDataSource;
    /**
     * Source for getHomeRankList; created on the first call and replaced whenever isMore is true.
     */
    ListDataSource<QkmarkRankBean> mHomeDataSource;
    private Context context;
    /**
     * Weak reference, so the model does not keep the listener alive; it is set only by the
     * two-argument constructor.
     */
    WeakReference<QkmarkListListener> weakReference;

    public QkmarkRankModel(Context context) {
        this.context = context;
    }

    public void detach(){
        if (weakReference != null){
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * 获取首页排行榜列表数据
     */
    public void getHomeRankList(String tabFlag, boolean isMore, DataCallback<QkmarkRankBean> loadCallback){
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "qkmark");
        params.put("method", "rankingList/getList");
        params.put("step", "10");
        params.put("tabFlag",tabFlag);
        params.put("keyword", "");
        // page is fixed at 1 and keyword is empty, so this request always names the first 10
        // items.
        params.put("page", "1");

        Type type = new HomeRankTypeToken(this).getType();

        // The cache key joins model, method and tabFlag, for example tabFlag "1" gives
        // "qkmarkrankingList/getList1".
        if (null == mHomeDataSource||isMore) {
            mHomeDataSource = new ListDataSource<QkmarkRankBean>(
                    params.get("model") + params.get("method") + params.get("tabFlag"),
                    true, false, params, context, QkmarkRankBean.class, type);
        }

        // isMore=false calls loadMore on the source and isMore=true calls refresh on the newly
        // built one.
        if (!isMore)
            mHomeDataSource.loadMore(loadCallback);
        else
            mHomeDataSource.refresh(loadCallback);

        loadCallback.setDataSource(mHomeDataSource);
        loadCallback.setTotalCount(mHomeDataSource.getTotalCount());
    }

    /**
     * 获取榜单列表
     */
    public void getRankList(String tabFlag,String keyword, boolean isMore) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "qkmark/rankingList");
        params.put("method", "getList");
        params.put("step", "20");
        params.put("tabFlag",tabFlag);
        params.put("keyword", keyword);

        Type type = new RankListTypeToken(this).getType();
        if (mDataSource == null||isMore) {
            mDataSource = new ListDataSource<QkmarkRankBean>(
                    params.get("model") + params.get("method") + params.get("tabFlag"),
                    false, true, params, context, QkmarkRankBean.class, type);
        }

        if(isMore){
            mDataSource.refresh(loadListCallBack);
        }else {
            // Further pages are requested only while fewer items are held than the server total;
            // for example, 40 of 45 loads more, and 45 of 45 does not.
            if(mDataSource.getDataList().size() < mDataSource.getTotalCount()){
                mDataSource.loadMore(loadListCallBack);
            }else{
                // When all items are loaded, the listener gets a null list, size 0 and status "1";
                // RankLoadCallback uses "0" for data and "-1" for errors.
                QkmarkListListener listener = weakReference != null ? weakReference.get() : null;
                if (listener != null) {
                    listener.onQkmarkListCallback(null,0,"1");
                }
            }
        }
    }

    /**
     * Field initializers run before either constructor body, so every instance has this callback
     * before getRankList can be called.
     */
    private DataLoadCallback<QkmarkRankBean> loadListCallBack = new RankLoadCallback(this);

    /**
     * Only this constructor supplies a listener; a model built with the one-argument form notifies
     * no one from getRankList.
     */
    public QkmarkRankModel(Context context, QkmarkListListener listener) {
        this.context = context;
        weakReference = new WeakReference<QkmarkListListener>(listener);
    }
}
