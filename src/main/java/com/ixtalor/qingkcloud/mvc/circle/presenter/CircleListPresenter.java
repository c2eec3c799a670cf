/*
 * Shows a pull-to-refresh list of circles for one component id and acts as the DataLoadListener of
 * its own CircleListModel. initView inflates the page, binds views, wires the adapter, item-click
 * and refresh listeners, and creates the model. loadListDatas or checkCacheOut start a request,
 * and the model reports back through loadDataSuccess or loadDataError. A success fills the adapter
 * or, when empty, shows one full-height no-content row. A failure stops the running refresh or
 * load-more, or is handed to the outer listener. Context must be a BaseActivity, because every
 * delivered result casts it to hide the loading view.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.CircleAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子列表展示
 */

public class CircleListPresenter extends LinearLayout implements DataLoadListener {
    private static final String TAG= "CircleListPresenter";
    CircleListModel listModel;
    @BindView(R.id.page_listView)
    ListView listView;
    @BindView(R.id.page_xRefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.page_zanWuLayout)
    LinearLayout pageZanWuLayout;
    @BindView(R.id.page_listNoContent)
    TextView pageListNoContent;
    Context context;
    private LayoutInflater inflater;
    private CircleAdapter adapter;
    private String compentId;
    /**
     * Set true by every result delivery, including empty ones; callers read and reset it through
     * isHasDatas and setHasDatas.
     */
    private boolean hasDatas = false;
    /**
     * Receives errors that happen outside a refresh or load-more.
     */
    private DataLoadListener dataListener;

    public CircleListPresenter(Context context, String componentId,DataLoadListener dataListener) {
        super(context);
        this.context = context;
        inflater= LayoutInflater.from(context);
        this.compentId = componentId;
        this.dataListener = dataListener;
        initView();
    }
    private void initView() {
        PrintLog.printDebug(TAG,"==初始化布局文件==");
        inflater.inflate(R.layout.viewpage_listpage,this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true);
        xRefreshView.setBackgroundColor(Color.WHITE);
        // The click and refresh listeners receive this presenter so they can reach its fields.
        listView.setOnItemClickListener(new CircleListItemClickListener(this));
        adapter=new CircleAdapter(context);
        listView.setAdapter(adapter);
        // The model is created after the adapter exists, with this presenter as its listener.
        listModel = new CircleListModel(context,this);
        xRefreshView.setXRefreshViewListener(new CircleListRefreshListener(this));
        pageListNoContent.setText("还没有圈子呢");
    }

    //显示数据列表
    private void setListDatas(List<CircleBean> results,int size){
        // hasDatas is set before any branch, so an empty result also counts as loaded.
        hasDatas = true;
        PrintLog.printDebug(TAG,"设置圈子显示列表");
        xRefreshView.stopRefresh();
        if(results!=null&&!results.isEmpty()){
            adapter.setShowNoContent(false);
            pageZanWuLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            adapter.setResultList(results);
            adapter.notifyDataSetChanged();
            // Compares the result count with size. For example, 8 results with size 10 stops
            // load-more and passes false to setLoadComplete, while 10 or more passes true.
            if(results.size()<size){
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }else{
                xRefreshView.setLoadComplete(true);
            }
        }else{
            //没有数据，使用自动匹配高度的noContent布局显示
            List<CircleBean> rData = new ArrayList<CircleBean>();
            // One blank CircleBean gives the adapter a single row, which it draws as the
            // no-content view because setShowNoContent(true) follows.
            rData.add(new CircleBean());
            adapter.setResultList(rData);
            adapter.setShowNoContent(true);
            // Height left for the no-content row is screen height minus status bar, 56 dp and 80
            // scaled height units. For example, 1920 − 60 − 168 (56 dp at density 3) − 80 (ratio
            // 1.0) = 1612 px.
            int noContentHeight = (int) (CommonUtils.getScreenHeight(context)-CommonUtils.getStatusBarHeight(context)- CommonUtils.dip2px(context,56.0F) - 80* AutoUtils.getPercentHeight1px());
            adapter.setNoContentViewHeight(noContentHeight);
            adapter.notifyDataSetChanged();
            xRefreshView.stopRefresh();
            xRefreshView.setLoadComplete(true);
        }
        ((BaseActivity)context).showLoadingView(false);
    }

    public void checkCacheOut(){
        // Reloads only when a model exists and reports its cache expired; otherwise it only logs.
        if(listModel!=null&&listModel.checkCacheOut()){
            PrintLog.printDebug(TAG,"====缓存已过期 获取新的数据==");
            loadListDatas();
        }else{
            PrintLog.printDebug(TAG,"====缓存未过期==");
        }
    }

    public boolean isHasDatas(){
        return this.hasDatas;
    }

    public void setHasDatas(boolean hasDatas){
        this.hasDatas=hasDatas;
    }

    public CircleListPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }

    @Override
    public void loadDataSuccess(List datas, int pageSize) {
        // pageSize arrives as size for the load-more comparison in setListDatas.
        setListDatas(datas,pageSize);
    }

    @Override
    public void loadDataError(Boolean isNetError) {
        //如果是刷新
        if(listModel!=null&&listModel.getRefreshOrMore()==1){
            // Mode 1 ends the pull-down refresh in its network-error state.
            xRefreshView.netErrorStopRefresh();
        }else if(listModel!=null&&listModel.getRefreshOrMore()==2){
            // Mode 2 ends load-more in the same way.
            xRefreshView.netErrorStopLoad();
        }else{
            // Any other mode passes the error to the outer listener, if one was given.
            if(dataListener!=null){
                dataListener.loadDataError(isNetError);
            }
        }
    }

    public void loadListDatas(){
        // Requests with the stored component id and the second argument fixed to true.
        listModel.loadListData(compentId,true);
    }

}
