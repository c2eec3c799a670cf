/*
 * Shows the detail page of one qkmark: a header with logo, name, counts, introduction and a follow
 * button, above a tabbed pager whose tabs depend on which content counts the server reports.
 * initData, and requestData on retry, fire two independent requests keyed by qkmarkId, answered to
 * DetailsCallback and TabsCallback. setQkmarkDetails turns a details bean into header views.
 * getTabList turns a tabs bean into tabs and fragments through setTabList and setFragmentList, in
 * that order. Follow state lives in isConcerned and firstConcerned, and handleBackPressed reports
 * a change through an activity result and a local broadcast. Two tab layouts share one pager, one
 * in the header and one pinned at the top, and scroll position decides which one shows.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.QkhDetailsBean;
import com.ixtalor.qingkcloud.bean.QkhTabBean;
import com.ixtalor.qingkcloud.bean.QkhTabsBean;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshCircleHeaderView;
import com.ixtalor.qingkcloud.general.listener.QkmarkListCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ViewPagerAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.ActivityFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.InformationFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.SpecialFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.VideoFragment;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkShareModel;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.CustomScrollViewPager;
import com.ixtalor.qingkcloud.widget.JudgeNestedScrollView;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轻刊号详情页
 */

public class QkhDetailsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, JudgeNestedScrollView.ScrollViewListener, QkmarkListCallback, LoadDataListener {

    public static final int QKH_PAGE_REQUEST = 10;
    public static final int QKH_RANK_REQUEST = 20;
    public static final int QKH_SEARCH_REQUEST = 30;
    SmartRefreshLayout refreshLayout;
    JudgeNestedScrollView scrollView;
    ImageView imageView;
    TextView nameTv;
    TextView numTv;
    TextView fansTv;
    TextView introductionTv;
    TextView concernTv;

    TabLayout tabLayout;
    TabLayout topTabLayout;
    CustomScrollViewPager viewPager;
    RelativeLayout centerRl;
    RelativeLayout topRl;
    RelativeLayout emptyView;

    private List<QkhTabBean> tabList = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Pager position of the selected tab, written by onTabSelected from either tab layout.
     */
    int currentTab;
    /**
     * Replaced in initData by the intent extra; each request reads whatever value this holds when
     * it is built.
     */
    String qkmarkId = "1";
    /**
     * Height of centerRl in pixels, refreshed on every global layout pass; onScrollChanged
     * compares the scroll offset with it.
     */
    int mHeight;
    /**
     * isConcerned drives the button style and picks the request in onClick; firstConcerned is set
     * to the same value on each details load, so handleBackPressed sees a difference only when
     * isConcerned changed after the last load.
     */
    boolean isConcerned = false;
    private boolean firstConcerned = false;
    /**
     * Title-bar name; an empty string when the server sends none, so the title never gets null
     * text.
     */
    String qkhName = "";
    /**
     * Theme colour used as the selected-tab text colour in both tab layouts.
     */
    private int statusColor;
    QkmarkShareModel shareModel;

    /*下拉刷新监听*/
    private OnRefreshListener refreshListener = new DetailsRefreshListener(this);
    /*上拉加载监听*/
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout layout) {
            ((LoadDataListener) fragmentList.get(currentTab)).finishLoadMore();

        }
    };


    /**
     * The "qkmarkId" extra key must match the one read in initData.
     */
    public static void startAcitivty(Context context, String qkmarkId) {
        Intent intent = new Intent(context, QkhDetailsActivity.class);
        intent.putExtra("qkmarkId", qkmarkId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_qkh_details;
    }

    @Override
    public void finishLoadMore() {
        // This activity is handed to each fragment as its LoadDataListener; this implementation
        // ends the refresh layout's load-more state.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initView() {
        // 记录头部区域高度，用于判断滚动时是否显示顶部吸附的tab栏
        centerRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mHeight = centerRl.getHeight();
            }
        });
        // Assigns the inherited status view; initData and requestData only show the loading state
        // when this lookup found it.
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);

        // Both header areas stay hidden until getTabList knows whether any tab exists.
        centerRl.setVisibility(View.GONE);
        topRl.setVisibility(View.GONE);

        statusColor = AppContext.getInstance().getStatusColor();
        // Indicator height 0 hides the underline, so the selected tab is marked only by text
        // colour: grey #666666 normally, statusColor when selected. Both layouts get the same
        // styling and listener so the pinned copy behaves like the header copy.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabTextColors(Color.parseColor("#666666"), statusColor);
        tabLayout.addOnTabSelectedListener(this);
        topTabLayout.setSelectedTabIndicatorHeight(0);
        topTabLayout.setTabTextColors(Color.parseColor("#666666"), statusColor);
        topTabLayout.addOnTabSelectedListener(this);
        scrollView.setScrollViewListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setRefreshHeader(new RefreshCircleHeaderView(mContext));
        // onClick is shared with the back button and tells them apart by view id.
        concernTv.setOnClickListener(this);
        shareModel = new QkmarkShareModel(getApplicationContext(), this);
        StatusBarCompat.setStatusBar(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so the "1" default survives
            // only when there is no intent at all.
            qkmarkId = intent.getStringExtra("qkmarkId");
        }
        if (baseStatusView != null) {
            showLoading();
        }
        // The two requests do not wait on each other; header and tabs fill in whichever order
        // their responses arrive.
        getQkmarkDetails();
        getTabFromNet();

    }

    @Override
    public void requestData() {
        // Same loading sequence as initData, but keeps the current qkmarkId instead of rereading
        // the intent.
        if (baseStatusView != null) {
            showLoading();
        }
        getQkmarkDetails();
        getTabFromNet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                handleBackPressed();
                break;
            case R.id.concern_tv:
                // Following needs a login; without one the login screen opens and no request is
                // sent. When logged in, isConcerned true sends attentionStatus "2" and false sends
                // "1".
                if (CommonUtils.isLogin(QkhDetailsActivity.this)) {
                    if (isConcerned) {
                        doConcern(qkmarkId, "2");
                    } else {
                        doConcern(qkmarkId, "1");
                    }
                } else {
                    startActivity(new Intent(QkhDetailsActivity.this, LoginActivity.class));
                }

                break;
        }
    }

    /**
     * 关注或取消关注此媒体号
     */
    private void doConcern(String qkmarkId, String attentionStatus) {
        // Builds an "isAttention" request carrying the chosen attentionStatus; the answer goes to
        // ConcernCallback.
        Map<String, String> params = new HashMap<>();
        params.put("model", "qkmark");
        params.put("method", "isAttention");
        params.put("qkmarkId", qkmarkId);
        params.put("attentionStatus", attentionStatus);
        ListDataSource<QkhDetailsBean> listDataSource = new ListDataSource<>(params, this);
        // Blocks repeat taps so only one follow request is in flight; this class itself never
        // restores clickability.
        concernTv.setClickable(false);
        listDataSource.sendRequest(params, new ConcernCallback(this));
    }


    /**
     * 获取轻刊号详情数据
     */
    private void getQkmarkDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "qkmark/registration");
        params.put("method", "qkmarkDetail");
        params.put("qkmarkId", qkmarkId);
        // The anonymous TypeToken subclass captures the bean type so the data source can parse the
        // response into QkhDetailsBean.
        Type type = new TypeToken<QkhDetailsBean>() {
        }.getType();
        ListDataSource<QkhDetailsBean> listDataSource = new ListDataSource<>(params.get("method"), true, true, params, QkhDetailsActivity.this, QkhDetailsBean.class, type);
        listDataSource.loadData(new DetailsCallback(this));
    }

    /**
     * 获取该轻刊号顶部可展示的tab列表
     */
    private void getTabFromNet() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "qkmark/content");
        params.put("method", "tabs");
        params.put("tabFlag", "3");
        params.put("qkmarkId", qkmarkId);
        params.put("keyword", "");
        Type type = new TypeToken<QkhTabsBean>() {
        }.getType();
        // Same request pattern as getQkmarkDetails, parsed into QkhTabsBean and answered to
        // TabsCallback.
        ListDataSource<QkhTabsBean> listDataSource = new ListDataSource<>(params.get("method"), true, true, params, QkhDetailsActivity.this, QkhTabsBean.class, type);
        listDataSource.loadData(new TabsCallback(this));
    }

    /**
     * 把得到的轻刊号详情数据填充到布局中
     */
    final void setQkmarkDetails(QkhDetailsBean data) {
        // data must be non-null, since it is dereferenced at once.
        if (CommonUtils.isEmpty(data.getQkMarkName())) {
            qkhName = "";
        } else {
            qkhName = data.getQkMarkName();
        }
        mCenterTitleView.setText(qkhName);

        if (!CommonUtils.isEmpty(data.getQkMarkLogoUrl())) {

            // The logo loads only when a URL exists, otherwise imageView keeps what it showed; the
            // small head icon serves as placeholder and error image, with 8dp converted to pixels.
            AppImageLoader.instance.loadFittedImage(mContext, imageView, data.getQkMarkLogoUrl(), R.mipmap.icon_qkh_small_head, R.mipmap.icon_qkh_small_head, CommonUtils.dip2px(mContext, 8.0F));
        }
        nameTv.setText(data.getQkMarkName());
        numTv.setText("已发表" + data.getQkMarkContentCount() + "篇文章");
        fansTv.setText("粉丝数" + data.getQkMarkFollowers() + "个");
        if (CommonUtils.isEmpty(data.getQkMarkIntroduction())) {
            introductionTv.setText("简介：暂无简介");
        } else {
            introductionTv.setText("简介：" + data.getQkMarkIntroduction());
        }
        // Only followedFlag "1" counts as followed; any other value, null included, gives the
        // unfollowed style. Both flags are reset here, and this runs again from onResume, so each
        // reload makes the server's state the new baseline for handleBackPressed.
        if ("1".equals(data.getFollowedFlag())) {
            concernTv.setText("已关注");
            concernTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.work_loveNum_color));
            // Assumes the button background is a GradientDrawable and changes its fill colour on
            // that drawable.
            GradientDrawable myGrad = (GradientDrawable) concernTv.getBackground();
            myGrad.setColor(AppContext.getInstance().getResources().getColor(R.color.qkmark_search_bgColor));
            isConcerned = true;
            firstConcerned = true;
        } else {
            concernTv.setText("+ 关注");
            concernTv.setTextColor(Color.WHITE);
            CommonUtils.setThemeButtonViewBackground(AppContext.getInstance(), concernTv);
            isConcerned = false;
            firstConcerned = false;
        }
    }

    /**
     * 把得到的当前轻刊号拥有的tab数据组装
     */
    final void getTabList(QkhTabsBean tabsList) {
        // Rebuilt from scratch on each call. Tabs are added in the fixed order 资讯, 视频, 活动, 专题 with
        // types 1 to 4, each only when its count is non-zero. For example, counts 5, 0, 2, 0 give
        // [资讯/1, 活动/3].
        tabList.clear();
        if (tabsList != null) {
            if (tabsList.getMicroblogCount() != 0) {
                QkhTabBean bean1 = new QkhTabBean();
                bean1.setTabName("资讯");
                bean1.setTabType(1);
                tabList.add(bean1);
            }
            if (tabsList.getVideoCount() != 0) {
                QkhTabBean bean2 = new QkhTabBean();
                bean2.setTabName("视频");
                bean2.setTabType(2);
                tabList.add(bean2);
            }
            if (tabsList.getActivityLotteryCount() != 0) {
                QkhTabBean bean3 = new QkhTabBean();
                bean3.setTabName("活动");
                bean3.setTabType(3);
                tabList.add(bean3);
            }
            if (tabsList.getSubjectCount() != 0) {
                QkhTabBean bean4 = new QkhTabBean();
                bean4.setTabName("专题");
                bean4.setTabType(4);
                tabList.add(bean4);
            }
        }
        // With tabs, the header area and pager show. With none, including a null bean, the empty
        // view shows and load-more is switched off. topRl stays hidden in both cases until
        // onScrollChanged shows it.
        if (tabList.size() != 0) {
            centerRl.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            topRl.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            setTabList();
        } else {
            centerRl.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            topRl.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        }
    }


    private void setTabList() {
        // Each tab goes into both layouts with its type as tag, so the two layouts keep identical
        // positions.
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TabLayout.Tab topTabListTab = topTabLayout.newTab();
            tab.setText(tabList.get(i).getTabName());
            tab.setTag(tabList.get(i).getTabType());
            topTabListTab.setText(tabList.get(i).getTabName());
            topTabListTab.setTag(tabList.get(i).getTabType());

            tabLayout.addTab(tab);
            topTabLayout.addTab(topTabListTab);
        }

        // Fragments are built only after the tabs exist, from the same tabList.
        setFragmentList();
    }


    private void setFragmentList() {
        fragmentList.clear();
        // Fragments are created in tabList order, so fragment index equals tab position. Each
        // binder captures fragmentList.size() before the add, which is the index the fragment is
        // about to take: with [资讯, 活动] the InformationFragment gets 0 and the ActivityFragment 1.
        for (int i = 0; i < tabList.size(); i++) {
            switch (tabList.get(i).getTabType()) {
                case 1:
                    int mInfo = fragmentList.size();
                    InformationFragment informationFragment = InformationFragment.newInstance("3", qkmarkId, "");
                    informationFragment.setInformationPagerListener(new InformationPagerBinder(this, mInfo));
                    informationFragment.setLoadDataListener(this);
                    fragmentList.add(informationFragment);
                    PrintLog.printError(TAG, "informationFragment" + fragmentList.size());
                    break;
                case 2:
                    int mVideo = fragmentList.size();
                    VideoFragment videoFragment = VideoFragment.newInstance("3", qkmarkId, "");
                    videoFragment.setVideoPagerListener(new VideoPagerBinder(this, mVideo));
                    videoFragment.setLoadDataListener(this);
                    fragmentList.add(videoFragment);
                    PrintLog.printError(TAG, "videoFragment" + fragmentList.size());
                    break;
                case 3:
                    int mActivity = fragmentList.size();
                    ActivityFragment activityFragment = ActivityFragment.newInstance("3", qkmarkId, "");
                    activityFragment.setActivityPagerListener(new ActivityPagerBinder(this, mActivity));
                    activityFragment.setLoadDataListener(this);
                    fragmentList.add(activityFragment);
                    PrintLog.printError(TAG, "activityFragment" + fragmentList.size());
                    break;
                case 4:
                    int mSubject = fragmentList.size();
                    SpecialFragment specialFragment = SpecialFragment.newInstance("3", qkmarkId, "");
                    specialFragment.setSpecialPagerListener(new SpecialPagerBinder(this, mSubject));
                    specialFragment.setLoadDataListener(this);
                    fragmentList.add(specialFragment);
                    PrintLog.printError(TAG, "specialFragment" + fragmentList.size());
                    break;
            }

        }

        PrintLog.printError(TAG, "fragmentList 的size" + fragmentList.size() + "tabLayout" +
                "的count" + tabLayout.getTabCount());
        // The adapter receives the same tabList and fragmentList, so page i is fragment i.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabList, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every other page alive: with 3 fragments the limit is 2, so switching tabs
        // destroys no page.
        if (fragmentList.size() > 1) {
            viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        // setupWithViewPager links each layout to the pager, so a page change moves the selection
        // in both layouts.
        tabLayout.setupWithViewPager(viewPager);
        topTabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Hands a fragment's view to the pager under the position captured in setFragmentList. The
     * Context argument is not stored. The four binders differ only in the fragment listener type
     * they implement.
     */
    public class InformationPagerBinder implements InformationFragment.InformationPagerListener {
        private Integer mFragmentId;

        public InformationPagerBinder(Context context, Integer fragmentId) {
            this.mFragmentId = fragmentId;
        }

        @Override
        public void setInformationPager(View view) {
            viewPager.setObjectForPosition(view, mFragmentId);
        }
    }

    /**
     * Same as InformationPagerBinder, for VideoFragment.
     */
    public class VideoPagerBinder implements VideoFragment.VideoPagerListener {
        private Integer mFragmentId;

        public VideoPagerBinder(Context context, Integer fragmentId) {
            this.mFragmentId = fragmentId;
        }

        @Override
        public void setVideoPager(View view) {
            viewPager.setObjectForPosition(view, mFragmentId);
        }
    }

    /**
     * Same as InformationPagerBinder, for ActivityFragment.
     */
    public class ActivityPagerBinder implements ActivityFragment.ActivityPagerListener {
        private Integer mFragmentId;

        public ActivityPagerBinder(Context context, Integer fragmentId) {
            this.mFragmentId = fragmentId;
        }

        @Override
        public void setActivityPager(View view) {
            viewPager.setObjectForPosition(view, mFragmentId);
        }
    }

    /**
     * Same as InformationPagerBinder, for SpecialFragment.
     */
    public class SpecialPagerBinder implements SpecialFragment.SpecialPagerListener {
        private Integer mFragmentId;

        public SpecialPagerBinder(Context context, Integer fragmentId) {
            this.mFragmentId = fragmentId;
        }

        @Override
        public void setSpecialPager(View view) {
            viewPager.setObjectForPosition(view, mFragmentId);
        }
    }

    //页面切换监听
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Fires for either layout. resetHeight is called with the new position, the one under
        // which the matching binder registered its fragment view, before the pager switches to
        // that page.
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
    public void onScrollChanged(JudgeNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or past the header height, the header copy becomes INVISIBLE, keeping its space so
        // the content does not jump, and the pinned top copy shows. For example, with mHeight 480,
        // y 479 shows the header copy and y 480 the top copy.
        if (y >= mHeight) {
            centerRl.setVisibility(View.INVISIBLE);
            topRl.setVisibility(View.VISIBLE);
        } else {
            centerRl.setVisibility(View.VISIBLE);
            topRl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUrlCallBack(String url) {
        // The share button is shown and wired only for a non-empty URL; an empty one leaves it as
        // it was.
        if (!EmptyUtils.isEmpty(url)) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(new ShareClickListener(this, url));
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the toolbar back button go through the same path.
        handleBackPressed();
    }

    private void handleBackPressed() {
        // Runs only when follow state differs from the last loaded baseline. It sets RESULT_OK
        // with isRefresh for a caller that started this screen for a result. It also sends a local
        // CART_BROADCAST with data "refresh", the pair QkhHomeBroadcast listens for. The result is
        // set before finish() so it reaches the caller.
        if (firstConcerned != isConcerned) {
            Intent intent = new Intent();
            intent.putExtra("isRefresh", true);
            setResult(RESULT_OK, intent);
            Intent intent1 = new Intent("android.intent.action.CART_BROADCAST");
            intent1.putExtra("data", "refresh");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
            sendBroadcast(intent);
            PrintLog.printError(TAG, "发送广播");
        }
        finish();
    }

    @Override
    protected void onResume() {
        // Reloads details on every resume, for example after returning from login, which also
        // resets the follow baseline.
        super.onResume();
        getQkmarkDetails();
    }


    /**
     * Reloads both parts without showing the loading state, unlike requestData.
     */
    final void refreshAllData() {
        getQkmarkDetails();
        getTabFromNet();
    }
}
