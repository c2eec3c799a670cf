/*
 * Loads the single-image ad list for one component ID and reports it through a DataLoadListener.
 * getAdList builds the request map and creates a ListDataSource cached under adlist_dantu_ plus
 * the position. When the network is up, it first reports any cached list and then refreshes from
 * the network; offline it loads from cache only. Results arrive through AdListCallback, so the
 * listener may be called twice per call.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
* @Description: 直播详情顶部广告位Model
*/
public class DetailAdModel {
    private Context context;
    private String position;
    DataLoadListener dataListener;
    /**
     * Replaced on each getAdList call; AdListCallback reads its total count.
     */
    ListDataSource<TopAdItem> mDataSource;

    public DetailAdModel(Context context, String position, DataLoadListener dataListener) {

        this.context = context;
        this.position = position;
        this.dataListener = dataListener;
    }

    //回调
    private DataLoadCallback<TopAdItem> callBackListener = new AdListCallback(this);


    public void getAdList() {
        // Without a component ID nothing is requested and the listener is never called.
        if(CommonUtils.isEmpty(position)){
            PrintLog.printDebug("DetailAdModel","没有组件ID 无法获取广告数据");
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "ad");
        map.put("method", "list");
        map.put("componentId", this.position);
        map.put("adv_type", "dantu");
        //实例化数据源数据对象
        Type type = new AdListTypeToken(this).getType();
        mDataSource = new ListDataSource<TopAdItem>("adlist_" + "dantu" + "_" + this.position, true, true, map, context, TopAdItem.class, type);
        List<TopAdItem> list = mDataSource.getCachedList();
        if (CommonUtils.isNetOk(context)) {
            //更新
            if (list != null && !list.isEmpty()) {
                dataListener.loadDataSuccess(list, mDataSource.getTotalCount());
            }
            mDataSource.loadFromNetwork(callBackListener);
        } else {
            mDataSource.loadFromCache(callBackListener);
        }
    }
}
