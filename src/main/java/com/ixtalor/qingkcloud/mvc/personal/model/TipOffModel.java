/*
 * Loads the current user's report list through a ListDataSource and passes results to the
 * DataLoadCallback given at construction. loadListData must run first because it builds the data
 * source; until then loadMoreData and refreshData return without doing anything, and getTotalCount
 * returns its cached count, which starts at 0.
 */
package com.ixtalor.qingkcloud.mvc.personal.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.ReportBean;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class TipOffModel {
    private Context mContext;
    private ListDataSource<ReportBean> dataSource;
    private DataLoadCallback<ReportBean> callBack;
    private int totalCount;
    public TipOffModel(Context context,DataLoadCallback<ReportBean> callBack){
        this.mContext = context;
        this.callBack = callBack;
    }

    public int getTotalCount() {
        if(dataSource !=null){
            // Once a source exists, the cached count is refreshed from it on every call.
            totalCount = dataSource.getTotalCount();
        }
        return totalCount;
    }

    //首次加载数据
    public void loadListData(){
        HashMap<String,String> params = new HashMap<>();
        params.put("model","report");
        params.put("method","ucenterlist");
        Type type = new ReportTypeToken(this).getType();
        // The cache key joins reportList with the stored user name, so each user's list is kept
        // apart.
        dataSource = new ListDataSource<>("reportList"+ SharedPreUtils.getPreStringInfo(mContext,"userName"), true,true,params,mContext, ReportBean.class,type);
        // Cached rows reach the callback at once, before refreshData reports newer data to the
        // same callback.
        if(dataSource.getDataList()!=null && !dataSource.getDataList().isEmpty()){
            callBack.loadList(dataSource.getDataList());
        }
        dataSource.refreshData(callBack);
    }

    public void loadMoreData(){
        if(dataSource ==null || callBack ==null){
            return;
        }else{
            dataSource.loadMoreData(callBack);
        }
    }

    public void refreshData(){
        if(dataSource ==null || callBack ==null){
            return;
        }else{
            dataSource.refreshData(callBack);
        }
    }
}
