/*
 * Loads two kinds of list: channel lists (ProgramTypeBean) and item lists (LiveBroadBean), each
 * through a ListDataSource built from request parameters. Each load first checks whether the new
 * source already holds items; if it does, they are reported at once and then refreshed, otherwise
 * the first page is requested. Results come back through ChannelListCallback and
 * LiveBroadListCallback, which read this model's package-private fields. So getChannelList must
 * run before channel callbacks fire, and getListData must run before loadMoreData or refreshDate
 * do anything.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListDataModel {
    /**
     * Type codes passed as the third argument of loadListSuccess so that one listener can tell
     * channel results from item-list results.
     */
    public static final int CHANNEL_DATA =10001;
    public static final int MODERN_LIST_DATA =10002;

    private Context context;
    private static final String TAG = "ListDataModel";
    /**
     * Replaced on every getChannelList call; ChannelListCallback reads its page count.
     */
    ListDataSource<ProgramTypeBean> mDataSource;
    ListDataSource<LiveBroadBean> listDataSource;
    private CommentListListener callBack;
    /**
     * Listener for channel results only, kept apart from callBack, which receives item lists and
     * also every load error, channel errors included.
     */
    CommentListListener loadChannelCallBack;




    public ListDataModel(Context context,CommentListListener callBack){
        this.context = context;
        this.callBack = callBack;
    }
    private DataLoadCallback<ProgramTypeBean> channelCallBack=new ChannelListCallback(this);
    private DataLoadCallback<LiveBroadBean> listCallBack=new LiveBroadListCallback(this);

    final void LoadError(){
        PrintLog.printDebug(TAG,"---加载数据异常了--");
        if (callBack!=null) {
            callBack.loadFail();
        }

    }

    final void notifyDataList(List list,int pages,int type) {
        if (callBack!=null) {
            callBack.loadListSuccess(list,pages,type);
        }

    }
    public void getChannelList(String componentId, String itemsType, CommentListListener loadChannelCallBack){
        this.loadChannelCallBack = loadChannelCallBack;
        Map<String,String> params = new HashMap<>();
        params.put("model", "programType");
        params.put("method", "list");
        params.put("itemsType", itemsType);
        params.put("componentId", componentId);//组件ID
        Type type = new ChannelListTypeToken(this).getType();
        String name = "programTypeList" + itemsType + componentId;
        mDataSource = new ListDataSource<>(name, true, false, params,context, ProgramTypeBean.class, type);
        // Held items are shown first and then refreshed, so loadChannelCallBack receives a list a
        // second time when the refresh succeeds.
        if (mDataSource.getDataList()!=null && mDataSource.getDataList().size()!=0){
            loadChannelCallBack.loadListSuccess(mDataSource.getDataList(),mDataSource.getPageCount(),CHANNEL_DATA);
            mDataSource.refresh(channelCallBack);
        }
        else {
            mDataSource.loadNextPage(channelCallBack);
        }
    }
    public void getListData(String channelId,String componentId){
        Map<String,String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "list");
        params.put("componentId", componentId);//组件ID
        // A channelId of "-1" leaves out itemTypeId but still becomes part of the source name,
        // e.g. "modernList" + componentId + "-1".
        if(!"-1".equals(channelId))
            params.put("itemTypeId",channelId);
        Type type = new LiveBroadListTypeToken(this).getType();
        String name = "modernList"+componentId+channelId;
        listDataSource = new ListDataSource<>(name, true, true, params,context, LiveBroadBean.class, type);
        if (listDataSource.getDataList().isEmpty()){
            listDataSource.loadNextPage(listCallBack);
        }else {
            notifyDataList(listDataSource.getDataList(),listDataSource.getPageCount(),MODERN_LIST_DATA);
            listDataSource.refresh(listCallBack);
        }
    }

    public void loadMoreData(){
        if(listDataSource!=null)
            listDataSource.loadNextPage(listCallBack);
    }
    public void refreshDate(){
        if(listDataSource!=null)
            listDataSource.refresh(listCallBack);

    }

}
