/*
 * Builds a home-page block of civilized-etiquette recommendations. It inflates its layout, binds
 * the list and title views, and sets up a one-column RecyclerView. It then hands the bar and ad
 * style to the title presenter and immediately requests recommendation items. The order matters:
 * binding must come first, because the list and title fields are only filled then, and the request
 * comes last, so the adapter already exists before any data is loaded. The layout manager, the
 * item click listener and the load callback each receive this view, which is how data and taps are
 * routed back to it.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.CivilizationRecommendAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.ixtalor.qingkcloud.widget.decoration.ItemSpacingDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 文明礼仪推荐
 */
public class IndexCivilizationRecommendView extends RelativeLayout {
    private IndexFragment indexFragment;//首页
    /**
     * Set once the fragment has been asked to add its bottom view, so addButtom acts at most once
     * per instance.
     */
    private boolean isInit;
    /**
     * Replaced by a new data source on every requestData call.
     */
    ListDataSource mDataSource;
    List<RecommendCivilizationBean> dataList = null;
    RecyclerView rcyCivilization;
    CivilizationRecommendAdapter recommendAdapter;
    RecommendContentTitlePresenter titlePresenter;
    private RecommendBar mRecommendBar;
    private String style;
    private LayoutInflater mInflater;
    private int column = 1;//列数
    private Context mContext;
    HomePageCompleteListener homePageCompeleteBack;

    Boolean isRequestData;//是否请求数据
    private String ad_style; //广告类型

    /**
     * Form without a fragment; indexFragment then stays null and addButtom does nothing.
     */
    public IndexCivilizationRecommendView(Context context, RecommendBar recommendBar,
                                          HomePageCompleteListener homePageCompleteBack,
                                          Boolean isRequestData, String ad_style) {
        // Instance field initializers, including myLoadListCallBack, run as soon as super returns,
        // so the callback exists before initView reaches requestData.
        super(context);
        this.mContext = context;
        this.mRecommendBar = recommendBar;
        this.homePageCompeleteBack = homePageCompleteBack;
        this.isRequestData = isRequestData;
        this.ad_style = ad_style;
        initView();
    }

    public IndexCivilizationRecommendView(Context context, RecommendBar recommendBar,
                                          HomePageCompleteListener homePageCompeleteBack,
                                          Boolean isRequestData, String ad_style, IndexFragment indexFragment) {
        super(context);
        this.mContext = context;
        this.mRecommendBar = recommendBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        this.ad_style = ad_style;
        this.indexFragment = indexFragment;
        initView();
    }

    /**
     * Asks the fragment to add a bottom view sized by the bar's bottom margin. It does nothing
     * without both a fragment and a bar, and nothing after the first success.
     */
    private void addButtom() {
        LogUtils.d("addButtom--getBottomMargin--- ");
        if (!isInit && indexFragment != null && mRecommendBar != null) {
            LogUtils.d("addButtom--getBottomMargin--- " + mRecommendBar.getBottomMargin());
            indexFragment.addButtomView(mRecommendBar.getBottomMargin());
            isInit = true;
        }
    }

    /**
     * Must run after binding, because rcyCivilization is only assigned there. dataList starts
     * empty and is the list handed to the adapter.
     */
    private void initRcyView() {
        dataList = new ArrayList<>();
        recommendAdapter = new CivilizationRecommendAdapter(dataList);
        rcyCivilization.setAdapter(recommendAdapter);
        CivilizationLayoutManager layoutManager = new CivilizationLayoutManager(this, mContext, 1, false);
        rcyCivilization.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relaying itself out.
        rcyCivilization.setHasFixedSize(true);
        ItemSpacingDecoration mRecyclerViewItemDecoration = new ItemSpacingDecoration(mContext);
        rcyCivilization.addItemDecoration(mRecyclerViewItemDecoration);
        recommendAdapter.setOnItemClickListener(new CivilizationItemClickListener(this));
    }

    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        // attachToRoot is true, so the inflated views become children of this RelativeLayout.
        mInflater.inflate(R.layout.index_civilization_recommend, this, true);
        // Assigns rcyCivilization and titlePresenter; every later step in initView relies on them
        // being non-null.
        ButterKnife.bind(this);
        initRcyView();
        titlePresenter.setData(mRecommendBar, ad_style);
        requestData();
    }


    /**
     * Requests page 0 of the recommend list. The step is the bar's max row value, or "3" when
     * there is no bar; a bar whose getMaxRow returns "4" asks for 4 items.
     */
    public void requestData() {
        HashMap<String, String> map = new HashMap<>();
        String pageSize = mRecommendBar != null ? mRecommendBar.getMaxRow() : "3";
        map.put("model", "civilized/activity");
        map.put("method", "recommendList");
        map.put("page", "0");
        map.put("step", pageSize);
        Type type = new RecommendListTypeToken(this).getType();
        // The first argument joins model, method and bar position. Position 2 gives
        // "civilized/activityrecommendList2", so each position gets its own key; without a bar the
        // position part is empty.
        mDataSource = new ListDataSource<RecommendCivilizationBean>(map.get("model") + map.get("method") + (mRecommendBar != null ? mRecommendBar.getPosition() : ""), false, false, map, mContext, RecommendCivilizationBean.class, type);
        mDataSource.loadData(myLoadListCallBack);
    }


    /**
     * Created with the other instance fields, ahead of the constructor bodies, so requestData can
     * pass it straight away.
     */
    DataLoadCallback myLoadListCallBack = new RecommendLoadCallback(IndexCivilizationRecommendView.this);

}
