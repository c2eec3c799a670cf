/*
 * Runs a keyword search over content and shows the results as tabs, with one pager page per
 * non-empty content kind. initView styles the search header from the stored header colour and
 * wires the listeners. requestData shows the loading view and sends the tab-count request through
 * ListDataSource, with SearchResultCallback receiving the result. getTabList turns a QkhTabsBean
 * into tabList; setTabList mirrors it into two TabLayouts; setFragmentList builds one fragment per
 * tab and ties both bars to the pager. tabList, fragmentList, keyWord and isSearchStatus are
 * shared across these steps, and the scroll position decides which of the two tab bars is shown.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ixtalor.qingkcloud.bean.QkhTabBean;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ViewPagerAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab selections from both tab bars, scroll changes of the outer scroll view and load-more
 * completion from the child fragments all report back to this activity.
 */
public class QkmarkContentSearchActivity extends BaseActivity implements TabLayout.OnTabSelectedListener,
        JudgeNestedScrollView.ScrollViewListener,LoadDataListener {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_search_frame)
    RelativeLayout rlSearchFrame;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_View)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.top_tablayout)
    TabLayout topTabLayout;
    @BindView(R.id.view_pager)
    CustomScrollViewPager viewPager;

    @BindView(R.id.rl_center)
    RelativeLayout centerRl;
    @BindView(R.id.rl_top)
    RelativeLayout topRl;

    public static final String RECOMMEND_TYPE="1";
    /**
     * Starts as RECOMMEND_TYPE and is replaced in initData by the caller's "tabFlag" extra; it is
     * sent in the request and handed to every fragment.
     */
    private String tabFlag = RECOMMEND_TYPE;   //1 精品推荐  2关注
    /**
     * The order of this list fixes both the tab positions and the pager positions, and it is
     * rebuilt from scratch on each result.
     */
    private List<QkhTabBean> tabList = new ArrayList<>();
     List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;

    private String qkmarkId = "1";

    /**
     * Only copied from the input box when the search button is tapped in search state, so typing
     * alone does not change what the request sends.
     */
    String keyWord = "";
    /**
     * Changed only through setSearchCancel; it decides whether the right-hand button re-runs the
     * search or closes the screen.
     */
    boolean isSearchStatus = false;    //当前是否处于搜索价状态
    /**
     * Holds the last selected position, which is passed to the pager's resetHeight before
     * switching.
     */
    int currentTab;   //当前所处位置
    private int headerColor, mHeight;
    private int statusColor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qkmark_content_search;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            tabFlag = getIntent().getStringExtra("tabFlag");
            PrintLog.printError(TAG, "tabFlag" + tabFlag);
        }
    }

    @Override
    public void initView() {
        baseStatusView = findViewById(R.id.base_status_view);
        // Both tab bars stay hidden until a result with at least one tab arrives.
        centerRl.setVisibility(View.GONE);
        topRl.setVisibility(View.GONE);
        statusColor = AppContext.getInstance().getStatusColor();
        headerColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        StatusBarCompat.setStatusBar(this);
        rlSearch.setBackgroundColor(headerColor);
        // The cast requires the search frame's background in the layout to be a GradientDrawable;
        // any other drawable type throws here.
        GradientDrawable drawable = (GradientDrawable) rlSearchFrame.getBackground();
        // On a white header the cancel text and search frame take darker theme colours so they
        // remain visible; on any other header colour both are white.
        if (headerColor == Color.WHITE) {
            tvSearchCancel.setTextColor(getResources()
                    .getColor(R.color.qkmark_rank_title));
            drawable.setColor(getResources().
                    getColor(R.color.qkmark_search_bg));
        } else {
            tvSearchCancel.setTextColor(Color.WHITE);
            drawable.setColor(Color.WHITE);
        }

        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        // Only pull-up loading is used: pull-down refresh is off, and loading more starts only on
        // an explicit pull, never automatically.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        ivDelete.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);
        scrollView.setScrollViewListener(this);
        // Both tab bars get the same styling (no indicator, grey unselected text, app status
        // colour when selected) and both report to onTabSelected, so either bar can drive the
        // pager.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabTextColors(Color.parseColor("#666666"), statusColor);
        tabLayout.addOnTabSelectedListener(this);
        topTabLayout.setSelectedTabIndicatorHeight(0);
        topTabLayout.setTabTextColors(Color.parseColor("#666666"), statusColor);
        topTabLayout.addOnTabSelectedListener(this);

        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    public void requestData() {
        // baseStatusView is assigned in initView, so the loading view is only shown once it
        // exists.
        if (baseStatusView != null) {
            showLoading();
        }
        searchKeyWordsRequest();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.tv_search_cancel:
                // In search state the button reads the current input into keyWord and re-runs the
                // whole request; otherwise it closes the activity.
                if (isSearchStatus) {
                    keyWord = etSearch.getText().toString();
                    requestData();
                } else {
                    finish();
                }
                break;
        }
    }


    @Override
    public void onScrollChanged(JudgeNestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Any downward offset (y > 0) swaps the in-content tab bar for the pinned top bar, and y =
        // 0 swaps them back. INVISIBLE rather than GONE keeps each bar's space, so the layout does
        // not shift.
        if (y > 0) {
            centerRl.setVisibility(View.INVISIBLE);
            topRl.setVisibility(View.VISIBLE);
        } else {
            centerRl.setVisibility(View.VISIBLE);
            topRl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // resetHeight is given the new position before the page switches.
        currentTab = tab.getPosition();
        viewPager.resetHeight(currentTab);
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void finishLoadMore() {
        // Fragments call this through LoadDataListener to end the load-more animation that was
        // started on this activity's refresh layout.
        refreshLayout.finishLoadMore();
    }

    /***
     * 控制上拉加载
     */
    private OnLoadMoreListener loadMoreListener = new QkmarkLoadMoreListener(this);

    /**
     * 搜索的网络请求
     */
    private void searchKeyWordsRequest() {
        // qkmarkId is sent empty; tabFlag and keyWord come from the current activity state.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("model", "qkmark/content");
        paramMap.put("method", "tabs");
        paramMap.put("tabFlag", tabFlag);
        paramMap.put("qkmarkId", "");
        paramMap.put("keyword", keyWord);

        // Both the bean class and a full generic Type are handed to ListDataSource; the first
        // argument reuses the "method" value from the map.
        Type type = new QkmarkSearchTypeToken(this).getType();
        ListDataSource listDataSource = new ListDataSource<QkhTabsBean>((String) paramMap.get("method"),
                true, true, paramMap,
                QkmarkContentSearchActivity.this, QkhTabsBean.class, type);
        // The result is delivered to SearchResultCallback.
        listDataSource.loadData(new SearchResultCallback(this));
    }

    /***
     * 获取标签数据
     */
    final void getTabList(QkhTabsBean mTabsBean) {
        // Clearing first ensures a repeated search does not keep tabs from the previous result.
        tabList.clear();
        if (mTabsBean != null) {
            // Each non-zero count adds one tab, always in this fixed order: types 1, 2, 3, 4. For
            // example, counts of 5, 0, 2 and 0 give two tabs, type 1 at position 0 and type 3 at
            // position 1.
            if (mTabsBean.getMicroblogCount() != 0) {
                QkhTabBean informationTab = new QkhTabBean();
                informationTab.setTabName("资讯");
                informationTab.setTabType(1);
                tabList.add(informationTab);
            }

            if (mTabsBean.getVideoCount() != 0) {
                QkhTabBean videoTab = new QkhTabBean();
                videoTab.setTabName("视频");
                videoTab.setTabType(2);
                tabList.add(videoTab);
            }

            if (mTabsBean.getActivityLotteryCount() != 0) {
                QkhTabBean activityTab = new QkhTabBean();
                activityTab.setTabName("活动");
                activityTab.setTabType(3);
                tabList.add(activityTab);
            }

            if (mTabsBean.getSubjectCount() != 0) {
                QkhTabBean specialTab = new QkhTabBean();
                specialTab.setTabName("专题");
                specialTab.setTabType(4);
                tabList.add(specialTab);
            }
        }
        // A null bean or all-zero counts give the empty view and hide the in-content tab bar.
        if (tabList.size() == 0) {
            showEmptyView();
            centerRl.setVisibility(View.GONE);
        } else {
            showContent();
            centerRl.setVisibility(View.VISIBLE);
            setTabList();
        }
    }

    /***
     * 设置list标签
     */
    private void setTabList() {
        // Each tab gets the same text and type tag in both bars, so position i means the same
        // content kind in either bar.
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.newTab();
            TabLayout.Tab topTab = topTabLayout.newTab();
            tabAt.setText(tabList.get(i).getTabName());
            tabAt.setTag(tabList.get(i).getTabType());
            topTab.setText(tabList.get(i).getTabName());
            topTab.setTag(tabList.get(i).getTabType());
            tabLayout.addTab(tabAt);
            topTabLayout.addTab(topTab);
        }
        setFragmentList();
    }

    /**
     * 填充viewPager
     */
    private void setFragmentList() {
        // The pager's views and the fragment list are emptied before rebuilding, so pages from an
        // earlier search are not mixed in.
        viewPager.removeAllViews();
        fragmentList.clear();
        for (int i = 0; i < tabList.size(); i++) {
            // The tab type picks the fragment class, and every fragment receives tabFlag, an empty
            // qkmarkId and the current keyWord.
            switch (tabList.get(i).getTabType()) {
                case 1:   //图文
                    // The size before adding equals this fragment's pager position, which its
                    // pager listener is given. With tab types 1 and 3, the information fragment
                    // gets 0 and the activity fragment gets 1.
                    int count=fragmentList.size();
                    InformationFragment informationFragment = InformationFragment.
                            newInstance(tabFlag, "", keyWord);
                    informationFragment.setInformationPagerListener(new QkmarkInformationPagerListener
                            (this,count));
                    informationFragment.setLoadDataListener(this);
                    fragmentList.add(informationFragment);
                    PrintLog.printError(TAG, "informationFragment" + fragmentList.size());
                    break;

                case 2:
                    int videoCount=fragmentList.size();
                    VideoFragment videoFragment = VideoFragment.
                            newInstance(tabFlag, "", keyWord);
                    videoFragment.setVideoPagerListener(new QkmarkVideoPagerListener(this,videoCount));
                    videoFragment.setLoadDataListener(this);
                    fragmentList.add(videoFragment);
                    PrintLog.printError(TAG, "videoFragment" + fragmentList.size());
                    break;

                case 3:
                    int activityCount=fragmentList.size();
                    ActivityFragment activityFragment = ActivityFragment.
                            newInstance(tabFlag, "", keyWord);
                    activityFragment.setActivityPagerListener(new QkmarkActivityPagerListener(this,activityCount));
                    activityFragment.setLoadDataListener(this);
                    fragmentList.add(activityFragment);
                    PrintLog.printError(TAG, "activityFragment" + fragmentList.size());
                    break;

                case 4:
                    int specialCount=fragmentList.size();
                    SpecialFragment specialFragment = SpecialFragment.
                            newInstance(tabFlag, "", keyWord);
                    specialFragment.setSpecialPagerListener(new QkmarkSpecialPagerListener(this,specialCount));
                    specialFragment.setLoadDataListener(this);
                    fragmentList.add(specialFragment);
                    PrintLog.printError(TAG, "specialFragment" + fragmentList.size());
                    break;
            }
        }
        PrintLog.printError(TAG, "fragmentList 的size" + fragmentList.size() + "tabLayout的count" +
                tabLayout.getTabCount());
        // Every tab type that getTabList creates matches one case, so tabList and fragmentList
        // have the same length and order when passed to the adapter.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),tabList,fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // A limit of size − 1 keeps every page alive, so 3 pages give a limit of 2; a single page
        // keeps the pager's default.
        if (fragmentList.size() > 1) {
            viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        // Both bars are linked to the same pager, so selecting in one or swiping the pager updates
        // both.
        tabLayout.setupWithViewPager(viewPager);
        topTabLayout.setupWithViewPager(viewPager);
    }


    /***
     * 控制搜索从取消搜索的变化
     */
    final void setSearchCancel(boolean isSearch) {
        // When the state is unchanged, the method returns without touching the views, so repeated
        // calls with the same value cost nothing.
        if (isSearchStatus != isSearch) {
            isSearchStatus = isSearch;
        } else {
            return;
        }
        // Search state shows the delete icon and labels the button "搜索" (search); otherwise the
        // icon is removed and the button reads "取消" (cancel).
        if (isSearch) {
            ivDelete.setVisibility(View.VISIBLE);
            tvSearchCancel.setText("搜索");
        } else {
            ivDelete.setVisibility(View.GONE);
            tvSearchCancel.setText("取消");
        }
    }


    /***
     * edittext输入的监听
     */
    TextWatcher textWatcher =new SearchTextWatcher(this);


    /***
     * 软件盘的回车键监听
     */
    TextView.OnEditorActionListener editorActionListener =new ContentSearchEditorActionListener(this);

}
