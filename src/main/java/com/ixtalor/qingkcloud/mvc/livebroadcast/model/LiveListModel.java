/*
 * Loads image-text live items for one itLiveId through a ListDataSource and reports them to a
 * DataLoadListener via LiveListCallback. loadListData must be called first, and each call replaces
 * the source. loadMoreData and refreshData then page or refresh that source, and they do nothing
 * before it exists.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载 图文直播信息
 */
public class LiveListModel {
    /**
     * Package-private so LiveListCallback can reach it; it is null when the no-argument
     * constructor is used.
     */
    DataLoadListener dataListener;
    private static final String LOG_TAG = "LiveListModel";

    private Context context;
    ListDataSource mDataSource;
    private DataLoadCallback<CircleBean> listCallBack=new LiveListCallback(this);

    public void loadListData(String itLiveId,String orderType,boolean needCache){
        Map<String,String> params = new HashMap<>();
        params.put("model", "imageTextLive");
        params.put("method", "liveItemsList");
        params.put("itLiveId",itLiveId);
        params.put("orderType",orderType);
        Type type = new ImgTextListTypeToken(this).getType();
        // The source name uses only itLiveId, so calls with different orderType values share the
        // same name.
        mDataSource = new ListDataSource<>("comprehensiveLive_"+itLiveId, true, true, params,context, ImgTextBean.class, type);
        List<ImgTextBean> list = mDataSource.getDataList();
        // When items are held, a refresh always starts. needCache only decides whether those items
        // are shown first: false shows them now, and true leaves the listener waiting for the
        // refresh result.
        if(!list.isEmpty()){
            PrintLog.printDebug(LOG_TAG,"展示缓存信息");
            if(!needCache){
                if(dataListener!=null){
                    dataListener.loadDataSuccess(list, mDataSource.getPageCount());//默认展示缓存信息
                }
            }
            mDataSource.refresh(listCallBack);
        }
        else{
            PrintLog.printDebug(LOG_TAG,"没有缓存数据，加载更多数据");
            mDataSource.loadNextPage(listCallBack);
        }
    }

    public void loadMoreData(){
        if(mDataSource!=null)
            mDataSource.loadNextPage(listCallBack);
    }

    public void refreshData(){
        if(mDataSource!=null)
            mDataSource.refresh(listCallBack);
    }

    public LiveListModel(Context context, DataLoadListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }
    public LiveListModel() {

    }
}
