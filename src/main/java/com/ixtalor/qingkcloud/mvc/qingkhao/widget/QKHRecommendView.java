/*
 * A home-page block showing a titled horizontal list of ranked items. Building it inflates and
 * binds the layout, sets the title, wires the adapter and item clicks, creates the
 * QkmarkRankModel, registers a refresh broadcast (except in the one-argument constructor) and
 * requests the list. RecommendLoadCallback applies results and visibility through the
 * package-private fields, and RecommendRefreshCallback reloads on each broadcast. destroy must be
 * called to unregister the receiver.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkhConcerBroadcast;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.QKHRecommendAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkRankModel;
import com.ixtalor.qingkcloud.widget.HorizontalRecycleview;
import com.ixtalor.qingkcloud.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QKHRecommendView extends RelativeLayout{
    /**
     * Forwarded to the listener's onVisibilityChanged on each successful load; null with the
     * one-argument constructor.
     */
    Boolean isRequestData;

    RecommendContentTitlePresenter titlePresenter;
    private List<QkmarkRankBean> mDataList = new ArrayList<QkmarkRankBean>();
    HorizontalRecycleview concernRecycle;
    QKHRecommendAdapter concernAdapter;
    private QkhConcerBroadcast qkhConcerBroadcast;
    RecommendBar qkhaoRecommend;
    HomePageCompleteListener homePageCompeleteBack;
    private Context context;
    private final QkmarkRankModel qkmarkRankModel;
    private String ad_style;
    private IndexFragment indexFragment;
    /**
     * Guards addButtom so the bottom view is added at most once per view.
     */
    private boolean isInit;

    /**
     * Called by RecommendLoadCallback after a non-empty load. It needs the fragment, which only
     * the five-argument constructor supplies.
     */
    void addButtom(){
        LogUtils.d("addButtom--getBottomMargin--- ");
        if (!isInit && indexFragment != null && qkhaoRecommend != null){
            LogUtils.d("addButtom--getBottomMargin--- "+qkhaoRecommend.getBottomMargin());
            indexFragment.addButtomView(qkhaoRecommend.getBottomMargin());
            isInit = true;
        }
    }
    public QKHRecommendView(Context context,Boolean isRequestData, RecommendBar qkhaoRecommend,HomePageCompleteListener homePageCompeleteBack) {
        super(context);
        this.isRequestData = isRequestData;
        this.qkhaoRecommend = qkhaoRecommend;
        this.homePageCompeleteBack = homePageCompeleteBack;
        initView(context);
        // The model is created after initView and before requestData, which uses it.
        // registerBroadcast relies on the context that initView stored.
        qkmarkRankModel = new QkmarkRankModel(context);
        registerBroadcast();
        requestData();
    }

    public QKHRecommendView(Context context, Boolean isRequestData, RecommendBar qkhaoRecommend, HomePageCompleteListener homePageCompeleteBack, IndexFragment indexFragment) {
        super(context);
        this.isRequestData = isRequestData;
        this.qkhaoRecommend = qkhaoRecommend;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.indexFragment = indexFragment;
        initView(context);
        qkmarkRankModel = new QkmarkRankModel(context);
        registerBroadcast();
        requestData();
    }

    /**
     * This constructor registers no broadcast, so destroy has nothing to unregister and no refresh
     * broadcast reloads the list.
     */
    public QKHRecommendView(Context context) {
        super(context);
        initView(context);
        qkmarkRankModel = new QkmarkRankModel(context);
        requestData();
    }


    /**
     * 注册广播接收器
     */
    private void registerBroadcast() {
        qkhConcerBroadcast = new QkhConcerBroadcast();
        qkhConcerBroadcast.registerBroadcast(context)
                .setQkhConcerBroadcast(new RecommendRefreshCallback(this));
    }

    /**
     * Does nothing when no receiver was registered.
     */
    public void destroy() {
        if (qkhConcerBroadcast != null) {
            qkhConcerBroadcast.unregisterReceiver();
        }
    }

    public void initView(Context context){
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.qkhao_recommend_view, this);
        // Binding must come before the next lines, which use titlePresenter and concernRecycle.
        ButterKnife.bind(this);
        //初始化标题
        titlePresenter.setData(qkhaoRecommend, ad_style);
        concernAdapter = new QKHRecommendAdapter(mDataList);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20, 0);
        concernRecycle.addItemDecoration(spaceItemDecoration);
        //横向列表
        concernRecycle.setAdapter(concernAdapter);
        // Item taps go through RecommendItemClickListener, which opens details only while
        // qkhaoRecommend is set.
        concernAdapter.setOnItemClickListener(new RecommendItemClickListener(this,context));
    }

    /**
     * Every call, including each refresh broadcast, issues a new request with a new
     * RecommendLoadCallback.
     */
    public void requestData() {
        LogUtils.d("requestData: ");
        qkmarkRankModel.getHomeRankList("1", true, new RecommendLoadCallback(this));
    }

    public QKHRecommendView setHomePageCompeleteBack(HomePageCompleteListener homePageCompeleteBack) {
        this.homePageCompeleteBack = homePageCompeleteBack;
        return this;
    }

    public QKHRecommendView setRequestData(Boolean requestData) {
        isRequestData = requestData;
        return this;
    }
}
