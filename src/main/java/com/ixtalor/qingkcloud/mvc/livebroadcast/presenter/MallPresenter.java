/*
 * Custom LinearLayout that shows the goods list for a live broadcast: the three-argument
 * constructor inflates the layout, binds views and wires the refresh, item click and load
 * callbacks; loadListData builds a cached ListDataSource; and notifyDataList switches between the
 * empty layout and the list and tells the tab listener whether the mall tab should show.
 * refreshOrMore is static, so its value is shared by all instances.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.TabListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.MallAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城皮肤
 */
public class MallPresenter extends LinearLayout {
    ListView listView;
    XRefreshView xRefreshview;
    LinearLayout zanWuLayout;
    RelativeLayout rootView;
    MallAdapter adapter;//商品列表适配
    Context context;
    /**
     * Static, so a mode set by one instance is seen by every MallPresenter.
     */
    static int refreshOrMore = 0;//1 下拉刷新  2 上啦加载
    ListDataSource mDataSource;
    TabListener tabListener;
    /**
     * Set after the first notifyDataList, whether the result was empty or not; exposed through
     * isHasLoadData.
     */
    private boolean hasLoadData=false;//是否已加载数据
    DataLoadCallback<QKGoods> myLoadListCallBack = new MallLoadCallback(this);
    private String liveBroId;

    private NetErrorLayout errorLayout;

    /**
     * These two constructors skip initUI and leave context unset, so views and listeners are not
     * set up.
     */
    public MallPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MallPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallPresenter(Context context,String liveBroId,TabListener tabListener) {
        super(context);
        this.context = context;
        this.tabListener=tabListener;
        this.liveBroId=liveBroId;
        initUI();
    }
    private void initUI() {
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview,this);
        AutoUtils.auto(this);
        // Binding must follow inflate, because it looks up the list, refresh view, empty layout
        // and root inside the inflated children.
        ButterKnife.bind(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true, true);
        xRefreshview.setXRefreshViewListener(new MallXRefreshListener(this));
        adapter = new MallAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MallItemClickListener(this));
    }


    /**
     * 当刷新数据
     * @param result
     */
    final void notifyDataList(List<QKGoods> result,int total) {
        // An empty result hides the list, shows the empty layout and asks the tab listener to hide
        // tab_mallSell.
        if(result.isEmpty()){
            zanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
            if(tabListener!=null){
                tabListener.isShowTab(false,"tab_mallSell");
            }
        }else{
            zanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            xRefreshview.stopRefresh();
            // For example 20 goods out of a total of 20 marks loading complete; 10 out of 25 stops
            // the load-more animation and keeps load more enabled.
            if (result.size()>=total) {
                xRefreshview.setLoadComplete(true);
            }else{
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            adapter.setResultList(result);
            adapter.notifyDataSetChanged();
            if(tabListener!=null){
                tabListener.isShowTab(true,"tab_mallSell");
            }
        }

        hasLoadData=true;
    }

    public boolean isHasLoadData() {
        return hasLoadData;
    }
    /**
     * 加载本地数据接口
     */
    public void loadListData(){
                // Request parameters select the qkmall list for this program with programType
                // modern.
                Map<String,String> params= new HashMap<>();
                params.put("model","qkmall");
                params.put("method","list");
                params.put("programId", liveBroId);
                params.put("programType", "modern");
                Type type = new GoodsListTypeToken(this).getType();
                // The cache key joins model, method, program id and modern, for example qkmalllist
                // plus the id plus modern, so each program has its own cache.
                mDataSource = new ListDataSource<QKGoods>(params.get("model")+params.get("method")+liveBroId+"modern",true,true,params,context,QKGoods.class, type);
                // Cached goods are shown at once and then refreshed; with no cache the first page
                // is fetched through loadMore.
                if(!mDataSource.getDataList().isEmpty()){
                    notifyDataList(mDataSource.getDataList(),mDataSource.getTotalCount());
                    mDataSource.refresh(myLoadListCallBack);
                }else{
                    mDataSource.loadMore(myLoadListCallBack);
                }
    }


    /**
     * 显示自定义错误页面
     * @param showReLoadTips
     */
    public void showErrorLayout(Boolean showReLoadTips) {
        // A layout created earlier is only made visible again; the reload tips setting is applied
        // only when the layout is first created.
        if (errorLayout != null) {
            errorLayout.setVisibility(VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(context, new MallRefreshListener(this));
            if (showReLoadTips) {
                errorLayout.setErrorTips(context.getResources().getString(R.string.nocontent_video));
                errorLayout.hiddLoadImg();
            }
            rootView.addView(errorLayout);
        }
        ((BaseDetailActivity)context).onNetError();
    }
}
