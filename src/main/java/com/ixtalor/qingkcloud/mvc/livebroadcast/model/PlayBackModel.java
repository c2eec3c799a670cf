/*
 * Loads playback videos for one modernId through a ListDataSource and reports them to a
 * DataLoadListener via PlayBackListCallback. loadListData builds a new source on each call.
 * loadMoreList pages that source and refreshList reloads it, and both do nothing until
 * loadListData has run.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayBackModel {

    DataLoadListener dataListener;
    private boolean hasData =false;

    public boolean isHasData() {
        return hasData;
    }

    private Context context;
    ListDataSource mDataSource;
    private DataLoadCallback<LiveBroadPlayBackVideo> myLoadListCallBack=new PlayBackListCallback(this);

    public PlayBackModel(Context context, DataLoadListener dataListener) {

        this.context = context;
        this.dataListener = dataListener;
    }

    public void loadListData(String modernId){
        Map<String,String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "playBackList");
        params.put("modernId",modernId);
        Type type = new PlayBackListTypeToken(this).getType();
        // The key is model + method + id; for example, modernId "42" gives "modernplayBackList42".
        String cacheKey = params.get("model")+params.get("method")+modernId;
        mDataSource = new ListDataSource<LiveBroadPlayBackVideo>(cacheKey, true, true, params,context, LiveBroadPlayBackVideo.class, type);
        // Held items go to the listener at once and are then refreshed, so the listener can
        // receive two results. With no items, the first page is requested instead.
        if(!mDataSource.getDataList().isEmpty()){
            List<LiveBroadPlayBackVideo> list = mDataSource.getDataList();
            if(dataListener!=null){
                dataListener.loadDataSuccess(list, mDataSource.getPageCount());//加载缓存数据
            }
            mDataSource.refresh(myLoadListCallBack);
        }
        else{
            mDataSource.loadNextPage(myLoadListCallBack);
        }
    }
    public void loadMoreList(){
        // myLoadListCallBack is set at construction, so in practice only the source check matters
        // before loadListData has run.
        if(mDataSource!=null && myLoadListCallBack!=null){
            mDataSource.loadNextPage(myLoadListCallBack);
        }
    }

    public void refreshList(){
        if(mDataSource!=null && myLoadListCallBack!=null){
            mDataSource.refresh(myLoadListCallBack);
        }
    }

}
