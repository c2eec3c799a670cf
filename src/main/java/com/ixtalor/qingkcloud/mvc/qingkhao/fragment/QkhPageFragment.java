/*
 * Shows one of two Qingk mark pages, recommend ("1") or concern ("2"), picked by the tabFlag
 * argument: a horizontal ranking strip above a tab bar and a pager of child fragments. initData,
 * refreshPage, refreshAllData and requstData each start the same two independent network loads:
 * getConcernList for the strip and getTabFromNet for the per-type content counts. getTabList turns
 * those counts into tabList, setTabList mirrors it into the inline and pinned tab bars, and
 * setFragmentList builds one child fragment per tab and binds both bars to the pager. Scrolling at
 * or past mHeight hides the inline bar and shows the pinned top copy.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.base.BaseFragment;
import com.ixtalor.qingkcloud.bean.QkhTabBean;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.commonview.RefreshCircleHeaderView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.qingkhao.LoadDataListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.QkmarkRankActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ConcernAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ViewPagerAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.ixtalor.qingkcloud.widget.decoration.SpaceItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 内容：青客号首页的fragment
 */
public class QkhPageFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, JudgeNestedScrollView.ScrollViewListener, View.OnClickListener, LoadDataListener {
    /**
     * Both constants are sent to the server as tabFlag and compared in initView to pick the page
     * title.
     */
    public static final String CONCERN_TYPE = "2";
    public static final String RECOMMEND_TYPE = "1";
    /**
     * Pager position of the last selected tab from either tab bar.
     */
    int currentTab;
    /**
     * Scroll offset compared with y in onScrollChanged; from this offset on, the pinned top tab
     * bar replaces the inline one.
     */
    int mHeight;
    SmartRefreshLayout refreshLayout;
    JudgeNestedScrollView scrollView;
    RelativeLayout qkhRelative;
    TextView title;
    RecyclerView concernRecycle;
    TabLayout tabLayout;
    View gapView;
    TabLayout topTabLayout;
    CustomScrollViewPager viewPager;
    RelativeLayout centerRl;
    RelativeLayout topRl;
    View topLine;
    /**
     * Replaced in initView by the "tabFlag" argument; if the Bundle lacks that key it becomes
     * null, the title falls to the concern text and null is sent in requests.
     */
    private String tabFlag = RECOMMEND_TYPE;
    private LinearLayoutManager linearLayoutManager;
    RefreshShareListener refreshShareListener;//刷新分享的监听
    private OnRefreshListener refreshListener = new PageRefreshListener(this);
    private OnLoadMoreListener loadMoreListener = new LoadMoreListener(this);
    /**
     * Handed to ConcernAdapter at construction, so the adapter is built over this same list
     * instance.
     */
    List<QkmarkRankBean> concernData = new ArrayList<>();
    ConcernAdapter concernAdapter;
    private int statusColor;
    /**
     * Rebuilt by getTabList; index i here is also tab position i in both bars and page i in
     * fragmentList.
     */
    private List<QkhTabBean> tabList = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qkh_page;
    }

    @Override
    protected void initView(View view) {
        // The listener is registered on centerRl and is invoked on every global layout pass, not
        // only the first.
        centerRl.getViewTreeObserver().addOnGlobalLayoutListener(new CenterLayoutListener(this));
        baseStatusView = (MultipleStatusView) view.findViewById(R.id.base_status_view);
        if (getArguments() != null) {
            // Read here rather than in onCreate, so the flag is set before any request built by
            // initData.
            tabFlag = getArguments().getString("tabFlag");
        }
        PrintLog.printError(TAG, "======================创建framgnet？？？？？" + tabFlag);
        statusColor = AppContext.getInstance().getStatusColor();
        if (RECOMMEND_TYPE.equals(tabFlag)) {
            title.setText("轻快号推荐");
        } else {
            title.setText("轻快号关注");
        }
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        concernAdapter = new ConcernAdapter(concernData);
        concernRecycle.setLayoutManager(linearLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20, 0);
        concernRecycle.addItemDecoration(spaceItemDecoration);
        concernRecycle.setAdapter(concernAdapter);
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Gray for unselected tabs, the app status color for the selected one; the pinned bar gets
        // identical colors so both bars look the same.
        tabLayout.setTabTextColors(Color.parseColor("#FF666666"), statusColor);
        tabLayout.addOnTabSelectedListener(QkhPageFragment.this);
        topTabLayout.setSelectedTabIndicatorHeight(0);
        topTabLayout.setTabTextColors(Color.parseColor("#FF666666"), statusColor);
        // Both bars report to the same onTabSelected, so a selection in either one moves the
        // pager.
        topTabLayout.addOnTabSelectedListener(QkhPageFragment.this);
        scrollView.setScrollViewListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        refreshLayout.setRefreshHeader(new RefreshCircleHeaderView(mContext));
        qkhRelative.setOnClickListener(this);
        concernAdapter.setOnItemClickListener(new PageItemClickListener(this));
        baseStatusView.setOnRetryClickListener(null);
    }

    @Override
    public void initData() {
        // The two loads run independently, with no ordering between the strip and the tabs.
        showLoading();
        getConcernList();
        getTabFromNet();
    }

    /**
     * 获取关注列表
     */

    private void getConcernList() {
        // Skips the request silently when no context is attached.
        if (mContext == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("model", "qkmark/rankingList");
        map.put("method", "getList");
        map.put("tabFlag", tabFlag);
        map.put("keyword", "");
        // page and step are fixed, so every call asks for the same first chunk of the ranking
        // list.
        map.put("page", "1");
        map.put("step", "10");
        Type type = new QkmarkRankTypeToken(this).getType();
        // The "method" value doubles as the data source's first argument; the bean class and type
        // describe the expected response.
        ListDataSource dataSource = new ListDataSource((String) map.get("method"), true, true, map, getContext(),
                QkmarkRankBean.class, type);
        dataSource.load(new ConcernDataCallback(this));
    }

    /**
     * 请求从网络加载tab
     */
    private void getTabFromNet() {
        if (mContext == null) {
            return;
        }

        HashMap map = new HashMap();
        map.put("model", "qkmark/content");
        map.put("method", "tabs");
        map.put("tabFlag", tabFlag);
        map.put("qkmarkId", "");
        map.put("keyword", "");
        Type type = new QkhTabsTypeToken(this).getType();
        ListDataSource dataSource = new ListDataSource((String) map.get("method"), true, true, map, getContext(),
                QkhTabsBean.class, type);
        dataSource.load(new TabsDataCallback(this));
    }

    /**
     * 获取轻客号tab列表展示设置
     */
    final void getTabList(QkhTabsBean preference) {
        // Cleared first so each reload replaces the tabs instead of appending. The "推荐" tab exists
        // when any count is non-zero, then one tab per non-zero count in fixed order; e.g.
        // microblog 3, video 0, lottery 2, subject 0 gives 推荐(0), 资讯(1), 活动(3) at positions 0, 1,
        // 2. If every count is zero tabList stays empty and the bars and pager end up with no
        // pages.
        tabList.clear();
        if (preference.getMicroblogCount() != 0 || preference.getVideoCount() != 0
                || preference.getActivityLotteryCount() != 0 || preference.getSubjectCount() != 0) {
            QkhTabBean tabBean0 = new QkhTabBean();
            tabBean0.setTabName("推荐");
            tabBean0.setTabType(0);
            tabList.add(tabBean0);
        }
        if (preference.getMicroblogCount() != 0) {
            QkhTabBean tabBean1 = new QkhTabBean();
            tabBean1.setTabName("资讯");
            tabBean1.setTabType(1);
            tabList.add(tabBean1);
        }
        if (preference.getVideoCount() != 0) {
            QkhTabBean tabBean2 = new QkhTabBean();
            tabBean2.setTabName("视频");
            tabBean2.setTabType(2);
            tabList.add(tabBean2);
        }
        if (preference.getActivityLotteryCount() != 0) {
            QkhTabBean tabBean3 = new QkhTabBean();
            tabBean3.setTabName("活动");
            tabBean3.setTabType(3);
            tabList.add(tabBean3);
        }
        if (preference.getSubjectCount() != 0) {
            QkhTabBean tabBean4 = new QkhTabBean();
            tabBean4.setTabName("专题");
            tabBean4.setTabType(4);
            tabList.add(tabBean4);
        }
        setTabList();
    }

    /**
     * 返回QkhPageFragment实例
     */
    public static QkhPageFragment newInstance(String listFlag) {
        // The flag is stored under "tabFlag", the key initView reads back.
        QkhPageFragment qkhPageFragment = new QkhPageFragment();
        Bundle args = new Bundle();
        args.putString("tabFlag", listFlag);
        qkhPageFragment.setArguments(args);
        return qkhPageFragment;
    }

    @Override
    public void onScrollChanged(JudgeNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        PrintLog.printError(TAG, "滑动的位置" + y);
        // At y equal to mHeight the pinned bar already shows; y below it restores the inline bar.
        if (y >= mHeight) {
            centerRl.setVisibility(View.INVISIBLE);
            topTabLayout.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
            topRl.setVisibility(View.VISIBLE);
        } else {
            centerRl.setVisibility(View.VISIBLE);
            topTabLayout.setVisibility(View.INVISIBLE);
            topLine.setVisibility(View.INVISIBLE);
            // GONE rather than INVISIBLE, so the pinned container takes no layout space while
            // hidden.
            topRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoadMore() {
        // Called by the child fragments, which receive this fragment as their LoadDataListener in
        // setFragmentList.
        refreshLayout.finishLoadMore();
    }

    /**
     * 刷新榜单
     */
    public void refreshConcernList() {
        getConcernList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qkh_relative:
                Intent intent = new Intent(getContext(), QkmarkRankActivity.class);
                intent.putExtra("qkmark_rank_type", tabFlag);
                // Request code 10 is the one onActivityResult checks.
                startActivityForResult(intent, 10);
                break;
        }
    }

    /**
     * 刷新整个页面
     */
    final void refreshAllData() {
        getConcernList();
        getTabFromNet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10 reloads the strip and the tabs.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            refreshAllData();
        }
    }

    /**
     * 动态设置fragmentList
     */
    private void setFragmentList() {
        // Cleared and rebuilt from tabList in order, so page i matches tab i.
        fragmentList.clear();
        for (int i = 0; i < tabList.size(); i++) {
            switch (tabList.get(i).getTabType()) {
                case 0:
                    RecommendFragment recommendFragment = RecommendFragment.newInstance(tabFlag);
                    recommendFragment.setRecommendPagerListener(new RecommendViewCallback(this));
                    fragmentList.add(recommendFragment);
                    PrintLog.printError(TAG, "recommendFragment" + 0);
                    break;
                case 1:
                    // Taken before add, this is the index the fragment is about to occupy; e.g.
                    // with tabs 推荐, 资讯 it is 1. The setter passes it back so the child's callbacks
                    // know its page.
                    int informationPager = fragmentList.size();
                    InformationFragment informationFragment = InformationFragment.newInstance(tabFlag, "", "");
                    informationFragment.setInformationPagerListener(new InformationPagerSetter(this, informationPager));
                    informationFragment.setLoadDataListener(this);
                    fragmentList.add(informationFragment);
                    PrintLog.printError(TAG, "informationFragment" + fragmentList.size());
                    break;
                case 2:
                    int videoPager = fragmentList.size();
                    VideoFragment videoFragment = VideoFragment.newInstance(tabFlag, "", "");
                    videoFragment.setVideoPagerListener(new VideoPagerSetter(this, videoPager));
                    videoFragment.setLoadDataListener(this);
                    fragmentList.add(videoFragment);
                    PrintLog.printError(TAG, "videoFragment" + fragmentList.size());
                    break;
                case 3:
                    int activityPager = fragmentList.size();
                    ActivityFragment activityFragment = ActivityFragment.newInstance(tabFlag, "", "");
                    activityFragment.setActivityPagerListener(new ActivityPagerSetter(this, activityPager));
                    activityFragment.setLoadDataListener(this);
                    fragmentList.add(activityFragment);
                    PrintLog.printError(TAG, "activityFragment" + fragmentList.size());
                    break;
                case 4:
                    int specialPager = fragmentList.size();
                    SpecialFragment specialFragment = SpecialFragment.newInstance(tabFlag, "", "");
                    specialFragment.setSpecialPagerListener(new SpecialPagerSetter(this, specialPager));
                    specialFragment.setLoadDataListener(this);
                    fragmentList.add(specialFragment);
                    PrintLog.printError(TAG, "specialFragment" + fragmentList.size());
                    break;

                default:
                    break;
            }
        }
        PrintLog.printError(TAG, "fragmentList 的size" + fragmentList.size() + "tabLayout的count" + tabLayout.getTabCount());
        // A new adapter is made on every rebuild, using the child fragment manager so pages are
        // owned by this fragment.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tabList, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        if (fragmentList.size() > 1) {
            // Keeps every page alive; e.g. 4 pages give a limit of 3. With one page the call is
            // skipped.
            viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        // Both bars are tied to the same pager, so swiping the pager updates the selection in
        // each.
        tabLayout.setupWithViewPager(viewPager);
        topTabLayout.setupWithViewPager(viewPager);
        // Resets to the below-threshold state used by onScrollChanged, since a rebuild starts with
        // the inline bar visible.
        topTabLayout.setVisibility(View.INVISIBLE);
        topLine.setVisibility(View.INVISIBLE);
        topRl.setVisibility(View.GONE);
    }

    /*设置tab标签数据*/
    private void setTabList() {
        // Removing old tabs first keeps repeated loads from duplicating them.
        tabLayout.removeAllTabs();
        topTabLayout.removeAllTabs();
        for (int i = 0; i < tabList.size(); i++) {
            // Each bar gets its own Tab object, because a Tab is created by and belongs to one
            // TabLayout.
            TabLayout.Tab tab = tabLayout.newTab();
            TabLayout.Tab topTab = topTabLayout.newTab();
            tab.setText(tabList.get(i).getTabName());
            // The tag keeps the numeric tab type that getTabList assigned.
            tab.setTag(tabList.get(i).getTabType());
            topTab.setText(tabList.get(i).getTabName());
            topTab.setTag(tabList.get(i).getTabType());
            tabLayout.addTab(tab);
            topTabLayout.addTab(topTab);
        }
        // Runs after the tabs exist, so the pager is built for the same tabList.
        setFragmentList();
    }

    /**
     * 切换刷新整个页面
     */
    public void refreshPage() {
        // Same sequence as initData, including the loading state, for switching the page.
        showLoading();
        getConcernList();

        getTabFromNet();
    }

    public void setRefreshShareListener(RefreshShareListener refreshShareListener) {
        this.refreshShareListener = refreshShareListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged:---hidden--" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The same position both resizes the pager and selects the page, so the pager follows
        // whichever bar was tapped.
        currentTab = tab.getPosition();
        viewPager.resetHeight(currentTab);
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void requstData() {
        getConcernList();
        getTabFromNet();
    }

    /**
     * Callback stored by setRefreshShareListener.
     */
    public interface RefreshShareListener {
        void onRefreshShare();
    }
}
