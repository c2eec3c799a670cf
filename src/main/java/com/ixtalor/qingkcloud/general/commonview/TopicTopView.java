package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan.HotCircleView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * 话题列表的头部：广告条 + 热门圈子
 */
public class TopicTopView extends LinearLayout {
    private final FrameLayout adContainer;
    private final HotCircleView hotCircleView;
    private IndexAdsBar adsBar;

    public TopicTopView(Context context, String compentId, DataLoadListener dataLoadListener) {
        super(context);
        setOrientation(VERTICAL);
        adContainer = new FrameLayout(context);
        addView(adContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hotCircleView = new HotCircleView(context);
        addView(hotCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (compentId != null && compentId.length() > 0) {
            addAdView(compentId);
        }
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
        RecyclerView circles = hotCircleView.findViewById(R.id.recyclerview);
        return circles != null && circles.getAdapter() != null && circles.getAdapter().getItemCount() > 0;
    }

    /**
     * 下拉刷新时刷新广告和热门圈子
     */
    public void refreshListData() {
        hotCircleView.getHotCircleData();
        if (adsBar != null) {
            adsBar.refreshData();
        }
    }
}
