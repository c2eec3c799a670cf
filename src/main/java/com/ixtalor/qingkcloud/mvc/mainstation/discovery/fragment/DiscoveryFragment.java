/*
 * Shows the discovery page: a news list loaded through a cached list data source, a hot-follows
 * block added above the list, a header bar, and an error layout for failed loads. onAttach stores
 * the host BaseActivity. onCreateView inflates the layout once, runs initView, and runs initData
 * on every call. initData shows any cached list first and then refreshes, or asks for the first
 * page when nothing is cached. showListContent fills the adapter and sets the refresh view's
 * load-complete state, while showErrorView replaces the list with a retry layout.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.DiscoverAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters.HotFollowsPresenter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现 fragment
 */
public class DiscoveryFragment extends VisibilityFragment implements DataLoadListener, View.OnClickListener {
    private ListView listView;         // 页面中 列表View
    private ViewGroup root;
    XRefreshView xRefreshView; // 页面上的 刷新 View
    /**
     * Its result list always holds at least one entry: an empty load is turned into a single
     * placeholder bean with hasData set to false.
     */
    private DiscoverAdapter adapter;  // 资讯列表的适配器
    private LinearLayout llyLvContainer;
    HotFollowsPresenter hotFollowsPresenter; // 热点关注模块controller
    BaseActivity mActivity;

    int refreshOrMore = 0; // 标示是刷新还是加载更多

    LinearLayout  parentLayout;
    private NetErrorLayout errorLayout;


    private TextView titleView;
    private ImageView backView,searchView;
    private RelativeLayout headTitleView;

    /*显示 状态栏 View */
    private View statusView;
    /**
     * Static reference to the current fragment: lazily created by getInstance, reassigned to this
     * in onCreateView, and cleared in onDestroy.
     */
    public static DiscoveryFragment inStance;
    /**
     * Synchronized so that concurrent callers cannot each create a separate fragment when inStance
     * is still null.
     */
    public static synchronized DiscoveryFragment getInstance() {
        if (null == inStance) {
            inStance = new DiscoveryFragment();
        }
        return inStance;
    }

    /**
     * 页面初始化 数据
     */
    void initData(){
        PrintLog.printDebug(TAGS, "--获取页面数据  请求开始--");
        mActivity.showLoadingView(true, parentLayout);
        Map<String,String> params = new HashMap<String,String>();
        params.put("model","zhuzhanapp");
        params.put("method", "focusNews");

        Type listType = new DiscoverListTypeToken(this).getType();

        // The cache key is the model name joined to the method name, e.g. "zhuzhanapp" +
        // "focusNews" gives "zhuzhanappfocusNews".
        String localKey = params.get("model") + params.get("method");
        mDataSource = new ListDataSource<DiscoverBean>(localKey, false, true, params, mActivity, DiscoverBean.class, listType);

        List<DiscoverBean> list = mDataSource.getCacheList();
        // With a non-empty cache the cached rows appear at once and a refresh replaces them later;
        // otherwise loadMore requests the first page.
        if(list != null && !list.isEmpty()){
            LogUtils.d(TAGS, "展示缓存信息");
            showListContent(list, mDataSource.getTotalCount());
            mDataSource.refresh(listCallBack);
        }else{
            LogUtils.d(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    /**
     * 组件初始化
     */
    private void initView(){
        // isHaveActivity must be read before setStatusView and the back button's visibility,
        // because both depend on it.
        Bundle bundle = getArguments();
        if(bundle != null){
            isHaveActivity = bundle.getBoolean("isHaveActivity", false);
        }
        parentLayout = root.findViewById(R.id.discovery_parentLayout);
        llyLvContainer = root.findViewById(R.id.lly_list_container);
        mActivity.showLoadingView(true, parentLayout);

        xRefreshView = root.findViewById(R.id.discovery_xRefreshView);
        listView = root.findViewById(R.id.discovery_listView);

        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new DiscoveryXRefreshListener(this));

        listView.setOnItemClickListener(new NewsItemClickListener(this));
        listView.setSelector(new ColorDrawable(0));//去除ListView 自带的点击效果

        // 添加 热点关注模块
        hotFollowsPresenter = new HotFollowsPresenter(mActivity, "mainDiscoverPage");
        // The hot-follows view is placed in the list container with MATCH_PARENT in both
        // directions.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        hotFollowsPresenter.setLayoutParams(lp);
        hotFollowsPresenter.setLoadDataListener(this);
        // The presenter reports its own load failures back through loadDataError on this fragment.
        llyLvContainer.addView(hotFollowsPresenter);

        adapter = new DiscoverAdapter(mActivity);
        listView.setAdapter(adapter);

        statusView = root.findViewById(R.id.dis_statusView);
        headTitleView = root.findViewById(R.id.dis_headTitle);
        titleView = root.findViewById(R.id.titleView);
        backView = root.findViewById(R.id.dis_backButton);
        searchView = root.findViewById(R.id.dis_searchButton);

        backView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        backView.setVisibility(isHaveActivity ? View.VISIBLE : View.GONE);

        setStatusView();
    }

    /**
     * True when the fragment sits in its own activity: the back button is then shown and the
     * status bar spacer is left alone.
     */
    private boolean isHaveActivity = false;
    /**
     * Passes the flag through arguments, which initView reads, rather than through a field.
     */
    public static DiscoveryFragment newInstance(boolean isHaveActivity){
        DiscoveryFragment fragment = new DiscoveryFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHaveActivity", isHaveActivity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置 状态栏高度和头部背景色，头部颜色为 白色 时使用深色的标题和图标
     */
    private void setStatusView() {
        // The spacer is sized to the status bar height only on KitKat or later and only when the
        // fragment is not in its own activity.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
                && !isHaveActivity) {
            statusView.setVisibility(View.VISIBLE);
            //设置状态栏高度
            int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
            PrintLog.printDebug(TAGS, "==statusHeight==" + statusHeight);
            ViewGroup.LayoutParams head = statusView.getLayoutParams();
            head.height = statusHeight;
            statusView.setLayoutParams(head);
            statusView.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(mActivity, statusView);
        }

        int color = SharedPreUtils.getPreIntInfo(mActivity, "headerColor");
        CommonUtils.setBackgroundInHeadColor(mActivity, headTitleView);
        // When the stored header color is white, the title and icons switch to dark versions so
        // they stay visible.
        if(color == Color.WHITE){
            titleView.setTextColor(Color.BLACK);
            backView.setImageResource(R.mipmap.general_back2);
            searchView.setImageResource(R.mipmap.bt_top_search2);
        }
    }

    /**
     * 显示 加载异常界面
     */
    void showErrorView(){
        try {
            // The first call creates the error layout and adds it to parentLayout, and later calls
            // only make that same layout visible again.
            if(errorLayout == null && mActivity != null){
                errorLayout = new NetErrorLayout(mActivity, new DiscoveryRefreshListener(this));
                parentLayout.addView(errorLayout);
            }else if(errorLayout != null){
                errorLayout.setVisibility(View.VISIBLE);
                errorLayout.setShowErrorView(true);
            }
            // The list's refresh view is hidden so that only the error layout is shown; any
            // exception thrown here is printed and not passed on.
            xRefreshView.setVisibility(View.GONE);
            mActivity.showLoadingView(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Created when the fragment is constructed, so it is ready before initData hands it to the
     * data source.
     */
    DataLoadCallback<DiscoverBean> listCallBack = new DiscoveryListCallback(this);
    ListDataSource<DiscoverBean> mDataSource;
    /**
     * 展示 资讯列表内容
     * <p>
     * 请求成功返回
     *
     * @param list       list
     * @param totalCount 数据总数
     */
    void showListContent(List<DiscoverBean> list, int totalCount) {
        mActivity.showLoadingView(false);
        xRefreshView.stopRefresh();
        if (list != null && !list.isEmpty()) {
            adapter.setHasData(true);
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();

            if (list.size() < totalCount) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        } else {
            // A single empty bean with hasData set to false makes the adapter draw one "no
            // content" row instead of an empty list.
            List<DiscoverBean> nodata = new ArrayList<DiscoverBean>();
            nodata.add(new DiscoverBean());
            adapter.setResultList(nodata);
            adapter.setHasData(false);

            int screenH = CommonUtils.getScreenHeight(mActivity);

            // With hot follows shown, the no-content row takes half the screen height; otherwise
            // the header is removed and the row takes the full height.
            if (hotFollowsPresenter.isShowHeader()) {
                //显示 热点关注时，没有内容的UI 占半屏
                adapter.setNoContentViewHeight(screenH / 2);
            } else {
                //不显示 热点关注，则移除热点关注，没有内容的UI 占满屏
                listView.removeHeaderView(hotFollowsPresenter);
                adapter.setNoContentViewHeight(screenH);
            }
            adapter.notifyDataSetChanged();
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void loadDataSuccess(List datas, int totalCount) {
    }

    @Override
    public void loadDataError(Boolean isNetError) {
        PrintLog.printDebug(TAGS, "发现 --获取大家都关注的--异常");
        showErrorView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is set only when the host extends BaseActivity.
        if(activity instanceof BaseActivity){
            this.mActivity = (BaseActivity)activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept across view recreation so that initView runs once per fragment
        // instance.
        if(root == null){
            root = (ViewGroup) inflater.inflate(R.layout.fragment_discovery, container, false);
            initView();
        }else{
            // A reused root may still be attached to its old container, so that container's
            // children are removed before the root is returned again.
            ViewGroup parent = (ViewGroup)root.getParent();
            if(parent != null){
                parent.removeAllViews();
            }
        }
        // Runs on every view creation, so each return to the page shows the cache again and
        // reloads it.
        initData();
        inStance = this;
        return root;
    }


    private static final String TAGS = "DiscoveryFragment";


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dis_backButton:
                PrintLog.printDebug(TAGS, "点击返回按钮");
                if(mActivity != null){
                    mActivity.finish();
                }
                break;
            case R.id.dis_searchButton:
                PrintLog.printDebug(TAGS, "跳转到搜索页面");
                // Opens the "searchList" page through PageRouter with no parameters.
                PageRouter.openPage(mActivity, "searchList", null, true);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so getInstance builds a new fragment after this one is
        // destroyed.
        inStance = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach; code that runs after this sees mActivity as null.
        mActivity = null;
    }

}
