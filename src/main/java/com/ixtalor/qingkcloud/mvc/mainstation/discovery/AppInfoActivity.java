/*
 * Shows one app's detail page: a header view from AppTopPresenter above a pull-to-refresh list of
 * news for the app id taken from the intent. initData loads the news list once, while onResume
 * fetches the app details every time; both go through ListDataSource and callback objects that are
 * given this activity. onScrollChanged turns a scroll offset into an alpha that fades the top bar
 * from transparent to the header color read in setStatusBar. setImgButton switches icons and title
 * between the at-top state and the scrolled state.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.InfoNewsAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters.AppTopPresenter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用详情页面
 */
public class AppInfoActivity extends BaseActivity {
    private static final String TAGS = "AppInfoActivity";

    View lineBar;// 应用导航栏竖线
    RelativeLayout backPart;// 返回按钮区域
    ImageView backButton2;// 返回按钮（白色）
    RelativeLayout topBackPart;// 顶部返回键
    TextView titleTextView;// 导航栏上方应用名称
    RelativeLayout detailNagivaPart;// 导航栏中间区域
    ImageButton detailShare;// 分享按钮(白色)
    RelativeLayout detailSharePart;// 顶部分享键
    RelativeLayout topButtons;// 顶部返回体的渐变区域
    ListView listView;

    XRefreshView xRefreshview;

    RelativeLayout parentLayout;

    RelativeLayout defaultImg;// 默认图片

    LinearLayout appErrorView;

    /**
     * Read from the appInfoId extra in initData and sent as zhuzhanAppId in both the details
     * request and the news request.
     */
    String appInfoId;
    /**
     * The app being shown; sharing and the scrolled title both skip it while it is null.
     */
    AppBean item;
    int refreshOrMore = 0;// 刷新和加载更多标志
    private InfoNewsAdapter listAdapter;
    AppTopPresenter topPresenter;// 顶部模块
    ListDataSource<NewsBlogBean> dataSource;
    private NetErrorLayout errorLayout;

    /**
     * Compared with headColor: a white header gets dark icons and a black_more_half line bar
     * instead of white ones.
     */
    private static final int WHITE_COLOR = Color.parseColor("#ffffff");
    /**
     * Read from the headerColor preference in setStatusBar; onScrollChanged uses it as the fully
     * scrolled top bar color.
     */
    private int headColor;// 导航栏颜色

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.layout.activity_app_info;
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "==轻快号主页==");
        // 加载动画
        showLoadingView(true, appErrorView);
        // 列表属性设置
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        // 刷新和加载更多监听
        xRefreshview.setXRefreshViewListener(new AppInfoLoadMoreRefreshListener(this));

        // 设置导航栏状态
        setStatusBar();
        // 应用模块
        topPresenter = new AppTopPresenter(this);
        // Added before setAdapter, which older ListView versions require for header views.
        listView.addHeaderView(topPresenter);


        listAdapter = new InfoNewsAdapter(this);
        listView.setAdapter(listAdapter);
        // A transparent selector, so tapped rows show no highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new AppInfoItemClickListener(this));

        xRefreshview.setOnAbsListViewScrollListener(new AppInfoScrollListener(this));
    }

    @Override
    public void initData() {
        appInfoId = getIntent().getStringExtra("appInfoId");

        loadDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.detail_share: {//分享
                // Sharing does nothing until the details have arrived.
                if (null == item)
                    break;
                String content = item.getAppDescription();
                // Descriptions longer than 30 characters are cut; a 45-character one is shared as
                // its first 30, while short or empty ones pass through unchanged.
                if (!CommonUtils.isEmpty(item.getAppDescription()) && item.getAppDescription().length() > 30) {
                    content = item.getAppDescription().substring(0, 30);
                }
                shareAction(this, parentLayout, item.getAppName(),
                        content, item.getAppIcon(), item.getAppUrl(), "mainAppInfoPage");
                break;
            }

            case com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.pkSubject_topBackPart: {
                finish();
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Translucent status bar from API 19; setStatusBar uses the same check to size lineBar
        // into the space this frees.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through AppInfoActivity_ViewBinding; nothing that reads them may
        // run before this.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested on every resume, so they are fetched again whenever the user
        // returns.
        loadAppInfo();
    }

    /**
     * 获取app详情信息
     */
    final void loadAppInfo() {
        PrintLog.printDebug(TAGS, "获取app详情信息");
        // A separate local source with its own callback, AppInfoLoadCallback; it leaves the
        // dataSource field and dataListCallBack untouched.
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "zhuzhanapp");
        dataMap.put("method", "appDetail");
        dataMap.put("zhuzhanAppId", appInfoId);

        ListDataSource<AppBean> dataSource = new ListDataSource<>(dataMap, this);
        dataSource.load(new AppInfoLoadCallback(this));
    }


    /**
     * 加载列表数据
     */
    private void loadDataList() {
        PrintLog.printDebug(TAGS, "获取最新的资讯列表");

        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "news");
        dataMap.put("method", "list");
        dataMap.put("zhuzhanAppId", appInfoId);


        // The TypeToken keeps List<NewsBlogBean> past erasure for parsing.
        Type mType = new NewsBlogTypeToken(this).getType();
        dataSource = new ListDataSource<>("zhuzhan_newslist", true, true, dataMap, this, NewsBlogBean.class, mType);

        // If the source already holds items (the log calls them cached), they are shown at once
        // and then refreshed from the network; otherwise only a network load runs. Both paths
        // report to dataListCallBack.
        if (dataSource.getCount() > 0) {
            PrintLog.printDebug(TAGS, "展示缓存列表信息");
            showDataList(dataSource.getList(), dataSource.getCount());
            dataSource.refreshFromNet(dataListCallBack);
        } else {
            dataSource.loadFromNet(dataListCallBack);
        }
    }


    /**
     * Initialized when the object is built, so it is ready before loadDataList first uses it.
     */
    final DataLoadCallback<NewsBlogBean> dataListCallBack = new NewsBlogListCallback(this);


    /**
     * 滚动的响应事件
     */
    final void onScrollChanged(int scroll) {
        // tempColor drives the line bar: it equals headColor, except for a white header, where it
        // becomes black_more_half.
        int tempColor = headColor;
        if (WHITE_COLOR == headColor) {
            tempColor = getResources().getColor(R.color.black_more_half);
        }
        int[] tempHeadColor = CommonUtils.colorToArgb(headColor);
        int[] gradualColor = CommonUtils.colorToArgb(tempColor);

        int alpha = 0;// 从顶部（0）到低部的过程(255)

        // Between 0 and the threshold setImgButton is not called, so icons keep the state from the
        // last time a boundary was crossed.
        if (scroll <= 0) {
            setImgButton(true);
        } else if (scroll > 0 && scroll <= 286 * AutoUtils.getPercentHeight1px()) {
            // Linear fade: with a 1px unit of 1.0 the threshold is 286, so scroll 143 gives 0.5 ×
            // 255 = 127.5, stored as 127.
            alpha = (int) ((float) scroll / (286 * AutoUtils.getPercentHeight1px()) * 255);
        } else {
            setImgButton(false);
            titleTextView.setVisibility(View.VISIBLE);
            // Past the threshold the bar is fully opaque.
            alpha = 255;
        }
        setGradualColor(alpha, tempHeadColor, gradualColor);
    }

    /**
     * 设置渐变色
     */
    private void setGradualColor(int alpha, int[] buttonColor, int[] gradualColor) {
        // Indices 0 to 2 of each array are passed as red, green and blue, with the same alpha for
        // both views, so the top area and the line bar fade together.
        topButtons.setBackgroundColor(Color.argb(alpha, buttonColor[0],
                buttonColor[1], buttonColor[2]));
        lineBar.setBackgroundColor(Color.argb(alpha, gradualColor[0],
                gradualColor[1], gradualColor[2]));


    }

    /**
     * true means the page is scrolled to the top and false means it has scrolled past the fade
     * threshold.
     */
    private void setImgButton(boolean isTrue) {
        // Dark icons and black title text are used only when the header is white and the page has
        // scrolled; every other case uses the light icons.
        if (WHITE_COLOR == headColor && !isTrue) {

            backButton2.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.general_back2);
            detailShare.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.bt_dsxq_share2);

            titleTextView.setTextColor(Color.BLACK);
        } else {

            backButton2.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.general_back);
            detailShare.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.bt_dsxq_share);
        }
        if (isTrue) {
            // At the top, both buttons sit on the bg_back image and the title is hidden.
            topBackPart.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.bg_back);
            detailSharePart.setBackgroundResource(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.mipmap.bg_back);

            titleTextView.setVisibility(View.GONE);
        } else {
            topBackPart.setBackgroundColor(0);
            detailSharePart.setBackgroundColor(0);

            titleTextView.setVisibility(View.VISIBLE);
            // The title text is filled only once details exist; before that an earlier or empty
            // text stays.
            if (null != item)
                titleTextView.setText(item.getAppName());
        }

    }


    /**
     * @param list
     * @Description 展示列表数据
     */
    final void showDataList(List<NewsBlogBean> list, int totalCount) {
        // Refresh always stops first, whatever the result.
        xRefreshview.stopRefresh();
        // A total of 0 or an empty page both lead to the no-content row instead of the list.
        if (totalCount == 0 || list.isEmpty()) {
            PrintLog.printDebug(TAGS, "该列表下暂无数据");
            showNoContentView();
        } else {
            listAdapter.setShowNoContent(false);
            listAdapter.setResultList(list);
            listAdapter.notifyDataSetChanged();

            // With 20 items shown of 45, load more stays open; at 45 of 45 the list is marked
            // complete.
            if (list.size() < totalCount) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                // 加载完成
                xRefreshview.setLoadComplete(true);
            }
        }
    }

    /**
     * @param isShowTip
     * @Description 请求失败
     */
    final void showErrorView(boolean isShowTip) {
        // The error layout is created on the first call only, so isShowTip only matters then;
        // later calls just show it again with its first text.
        if (null == errorLayout) {
            errorLayout = new NetErrorLayout(this, new AppInfoRefreshListener(this));
            if (!isShowTip) {
                errorLayout.setErrorTips(getResources().getString(
                        com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.string.nocontent_zixun));
            }
            appErrorView.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }

        // Hides the loading view and the list and shows the default image behind the error area.
        showLoadingView(false);
        appErrorView.setVisibility(View.VISIBLE);
        xRefreshview.setVisibility(View.GONE);
        defaultImg.setVisibility(View.VISIBLE);
    }

    /**
     * @param
     * @Description 显示内容为空
     */
    private void showNoContentView() {
        // A single empty bean gives the adapter one row in which to draw its no-content view.
        NewsBlogBean result = new NewsBlogBean();
        List<NewsBlogBean> results = new ArrayList<NewsBlogBean>();
        results.add(result);
        listAdapter.setResultList(results);
        // 设置是否显示暂无内容
        listAdapter.setShowNoContent(true);
        // The row fills the screen minus 500 height units; on a 1920 px screen with a unit of 1.0
        // it is 1420 px.
        int viewHeight = (int) (CommonUtils.getScreenHeight(this) - 500
                * AutoUtils.getPercentHeight1px());
        listAdapter.setNoContentViewHeight(viewHeight);
        listAdapter.notifyDataSetChanged();
        // Load more is closed because there is nothing to page.
        xRefreshview.setLoadComplete(true);
    }

    /**
     * @param
     * @Description 设置导航栏模式
     */
    protected void setStatusBar() {
        // lineBar is made exactly as tall as the status bar so it fills the translucent area above
        // the top buttons.
        if (Build.VERSION.SDK_INT >= 19) {
            lineBar.setVisibility(View.VISIBLE);
            int statusBarHeight = CommonUtils.getStatusBarHeight(this);// 获取状态栏的高度
            ViewGroup.LayoutParams lp = lineBar.getLayoutParams();
            lp.height = statusBarHeight;
            lineBar.setLayoutParams(lp);
        }

        // The default back and navigation areas are hidden; topBackPart, routed to onClick, takes
        // over going back.
        backPart.setVisibility(View.GONE);// 隐藏默认返回区域
        detailNagivaPart.setVisibility(View.GONE);// 隐藏默认返回区域

        // 重新设置返回事件
        topBackPart.setOnClickListener(this);
        topBackPart.setVisibility(View.VISIBLE);

        // 设置导航模式
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        // The color must be read before setImgButton, which compares it with WHITE_COLOR.
        setImgButton(true);
    }
}
