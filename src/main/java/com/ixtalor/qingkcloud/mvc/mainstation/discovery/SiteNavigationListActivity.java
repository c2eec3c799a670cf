/*
 * Shows the discovery page: a horizontal strip of site categories above a pull-to-refresh list of
 * the sites in the chosen category. Loading runs in two stages. loadListDatas fetches the
 * categories, and TabListCallback stores the first one in currentTab and calls loadTabData.
 * loadTabData builds a new dataSource for that category and sends its pages to showDataList
 * through CategoryListCallback. Tab clicks repeat the second stage for another category. Pull
 * gestures reuse the current dataSource and set refreshOrMore so that a failure stops the right
 * animation. Each stage shows cached data first when it has any, then refreshes it.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.SiteNavigetionAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.SiteTabAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SiteNavigationListActivity extends BaseActivity {

    private static final String TAGS = "SiteNavigationListActivity";

    /**
     * Created on the first failure and added to siteParentView; later failures only make it
     * visible again.
     */
    private NetErrorLayout errorLayout;

    /**
     * Package visible so that SiteTabClickListener and TabListCallback can fill it and read from
     * it.
     */
    SiteTabAdapter tabAdapter;
    private SiteNavigetionAdapter listAdapter;
    /**
     * These five views are assigned by SiteNavigationListActivity_ViewBinding when
     * ButterKnife.bind runs, and set back to null by its unbind.
     */
    RecyclerView tabRecyclerView;
    ListView siteListView;
    XRefreshView siteXRefreshview;
    LinearLayout siteNoContent;
    RelativeLayout siteParentView;


    //------------------数据请求相关----------------------

    ListDataSource<Category> dataSource;

    //刷新还是加载更多
    int refreshOrMore = 0;

    // model=zhuzhansite   tab的分类
    private DataLoadCallback<Category> tabListCallBack = new TabListCallback(this);

    // model=zhuzhansite&method=list&categoryId=
    DataLoadCallback<Category> dataListCallBack = new CategoryListCallback(this);


    //保存当前请求的列表的categoryId
    String currentTab;


    /**
     * 加载数据
     */
    final void loadListDatas() {
        // Requests the categories with model zhuzhansite and method categoryList; the results
        // become the tabs.
        PrintLog.printDebug(TAGS, "加载数据开始=== s首先需要加载所有的tab");
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("model", "zhuzhansite");
        parmas.put("method", "categoryList");
        Type listType = new CategoryTabTypeToken(this).getType(); // 获取结果集
        // A new data source is built on every call under the cache key zhuzhansite_categoryList; a
        // non-empty getDataList right after construction is treated as cached data.
        ListDataSource<Category> tabDataSource = new ListDataSource<>("zhuzhansite_categoryList", true, false, parmas, this, Category.class, listType);
        // Cached tabs are drawn at once and then refreshed; the fresh list still reaches
        // TabListCallback, which redraws the tabs and loads the first category.
        if (tabDataSource.getDataList() != null && !tabDataSource.getDataList().isEmpty()) {  //有缓存
            PrintLog.printDebug(TAGS, "有缓存信息 先加载缓存信息--- 然后刷新列表数据");
            tabAdapter.setDataList(tabDataSource.getDataList());
            tabAdapter.notifyDataSetChanged();
            tabDataSource.refreshData(tabListCallBack);
        } else {
            PrintLog.printDebug(TAGS, "--tab-没有缓存信息，直接从网络加载数据");
            // With nothing cached, the first page is requested instead of a refresh.
            tabDataSource.loadNextPage(tabListCallBack);
        }
    }

    /**
     * 网络加载tab下的列表数据
     */
    final void loadTabData() {
        // model=zhuzhansite&method=list&categoryId=xxx
        HashMap<String, String> parmas = new HashMap<>();
        // currentTab must be set before this runs, by TabListCallback or SiteTabClickListener, or
        // the categoryId parameter is null.
        parmas.put("model", "zhuzhansite");
        parmas.put("method", "list");
        parmas.put("categoryId", currentTab);

        PrintLog.printDebug(TAGS, "tabId:" + currentTab);

        Type listType = new CategoryListTypeToken(this).getType(); // 获取结果集
        // The cache key includes the category id, so each tab has its own cache; for example,
        // category 7 uses zhuzhansite_list_7. Replacing dataSource here also sends later pull
        // gestures and onResume refreshes to this tab.
        dataSource = new ListDataSource<>("zhuzhansite_list_" + currentTab, true, true, parmas, this, Category.class, listType);
        // A positive total right after construction means cached rows exist, so they are shown
        // before the refresh is sent.
        if (dataSource.getTotalCount() > 0) {
            PrintLog.printDebug(TAGS, "-列表的--展示缓存列表信息");
            showDataList(dataSource.getDataList(), dataSource.getTotalCount());
            dataSource.refreshData(dataListCallBack);
        } else {
            dataSource.loadNextPage(dataListCallBack);
        }
    }

    /**
     * 展示列表数据
     */
    final void showDataList(List<Category> appBeans, int totleCount) {
        // A zero total or an empty page both count as no data: the list is hidden and the
        // no-content view is shown.
        if (totleCount == 0 || appBeans.isEmpty()) {
            PrintLog.printDebug(TAGS, "该列表下暂无数据");
            siteNoContent.setVisibility(View.VISIBLE);
            siteXRefreshview.setVisibility(View.GONE);
        } else {
            siteNoContent.setVisibility(View.GONE);
            siteXRefreshview.setVisibility(View.VISIBLE);

            listAdapter.setResultList(appBeans);
            listAdapter.notifyDataSetChanged();
            // More pages exist when the total is larger than the rows held. With a total of 45 and
            // 20 rows, load more stays on; with 20 of 20, it is switched off.
            if (totleCount > appBeans.size()) { // 有更多数据
                siteXRefreshview.stopRefresh();
                siteXRefreshview.stopLoadMore();
                // 设置是否开启加载更多的功能
                siteXRefreshview.setLoadComplete(false);
            } else {
                siteXRefreshview.stopRefresh();
                // false 表示还有更多数据， true 时屏蔽加载更多
                siteXRefreshview.setLoadComplete(true);
            }
        }
        // Runs on every path, so the first result also removes the loading view that initView put
        // up.
        showLoadingView(false);
    }

    /**
     * 展示错误信息页面
     */
    final void showErrorView() {
        // The retry listener is given only when the layout is first created; later calls reuse
        // that same layout.
        showLoadingView(false);
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new SiteNavigationRetryListener(this));
            siteParentView.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_navigation_list;
    }

    @Override
    protected String setTitle() {
        return "发现";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {
        // Starts only the category stage; the site list is loaded after TabListCallback receives
        // the categories.
        loadListDatas();
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "发现导航列表页===加载布局文件开始");
        // Loading covers siteParentView until showDataList, showErrorView or an empty category
        // list ends it.
        showLoadingView(true, siteParentView);

        // Of the toolbar buttons from BaseActivity, only search is left visible on this page.
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        CommonUtils.setXrefreshViewBasicProperty(siteXRefreshview, true);
        siteXRefreshview.setXRefreshViewListener(new SiteNavigationRefreshListener(this));
        siteListView.setOnItemClickListener(new SiteNavigationItemClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the categories scroll sideways as a tab strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(manager);
        tabAdapter = new SiteTabAdapter(this);
        tabRecyclerView.setAdapter(tabAdapter);

        // The first tab starts highlighted, which matches TabListCallback loading position 0.
        tabAdapter.setForcused(0);
        tabAdapter.setMyItemClickListener(new SiteTabClickListener(this));

        listAdapter = new SiteNavigetionAdapter(this);
        siteListView.setAdapter(listAdapter);
        // A transparent selector removes the default highlight on tapped rows.
        siteListView.setSelector(new ColorDrawable(Color.TRANSPARENT));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the layout views listed in SiteNavigationListActivity_ViewBinding to this
        // activity's fields.
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // If no tab has been chosen yet, the categories are requested again; otherwise the current
        // tab is refreshed. refreshOrMore keeps the value set by the last gesture.
        if (CommonUtils.isEmpty(currentTab)) {
            loadListDatas();
        } else if (dataSource != null) {
            dataSource.refreshData(dataListCallBack);
        }
    }
}
