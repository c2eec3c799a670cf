package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.mvc.circle.adapter.HotCircleAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;
import java.util.List;

/**
 * 话题列表的头部：广告条 + 本应用的热门圈子（circel/list）
 */
public class TopicTopView extends LinearLayout implements DataLoadListener, ItemClickListener {
    private final FrameLayout adContainer;
    private final HotCircleAdapter hotCircleAdapter;
    private final CircleListModel circleListModel;
    private final DataLoadListener dataLoadListener;
    private IndexAdsBar adsBar;

    public TopicTopView(Context context, String compentId, DataLoadListener dataLoadListener) {
        super(context);
        this.dataLoadListener = dataLoadListener;
        setOrientation(VERTICAL);
        adContainer = new FrameLayout(context);
        addView(adContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        RecyclerView hotCircles = new RecyclerView(context);
        hotCircles.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hotCircleAdapter = new HotCircleAdapter(context);
        hotCircleAdapter.setMyItemClickListener(this);
        hotCircles.setAdapter(hotCircleAdapter);
        addView(hotCircles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (compentId != null && compentId.length() > 0) {
            addAdView(compentId);
        }
        circleListModel = new CircleListModel(context, this);
        circleListModel.loadListData(compentId, true);
    }

    /**
     * 加载广告条（广告位 id）
     */
    public void addAdView(String adResourceId) {
        ADBar adBar = new ADBar();
        adBar.setPosition(adResourceId);
        adBar.setSingleAd(false);
        adBar.setStyle("1");
        adBar.setWidthheight("2.13");
        adsBar = new IndexAdsBar(getContext(), adBar, null, true);
        adContainer.removeAllViews();
        adContainer.addView(adsBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().widthPixels / 2.13)));
    }

    public boolean isHasHoteCircle() {
        return hotCircleAdapter.getItemCount() > 0;
    }

    /**
     * 下拉刷新时刷新广告和热门圈子
     */
    public void refreshListData() {
        circleListModel.refreshData();
        if (adsBar != null) {
            adsBar.refreshData();
        }
    }

    @Override
    public void loadDataSuccess(List result, int total) {
        hotCircleAdapter.setDataList((List<CircleBean>) result);
        hotCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataError(Boolean isRefresh) {
        if (dataLoadListener != null) {
            dataLoadListener.loadDataError(isRefresh);
        }
    }

    /** 热门圈子 → 圈子详情 */
    @Override
    public void onItemClick(View view, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("circleId", hotCircleAdapter.getDataList().get(position).getCircelId());
        PageRouter.navigate(getContext(), "circleDetailPage", params, true);
    }
}
