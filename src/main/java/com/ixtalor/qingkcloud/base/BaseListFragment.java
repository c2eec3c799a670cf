/*
 * Drives a column's list page: one inflated layout holds a horizontal channel strip, an expandable
 * channel grid, and a ViewPager whose pages each wrap a HeaderGridView in an XRefreshView.
 * setChannelList stores the channel request and builds both channel adapters, then asks for
 * component info. setPageList inflates one page per channel and binds the first page's grid and
 * refresh view, and addAdLayout then either loads an ad header or goes straight to loadListDatas.
 * loadListDatas unpacks the stored ListParamsBean into setListData, which picks an adapter and
 * column count and shows cached rows at once. It reloads through a ListDataSource when the cache
 * is empty or expired. The grid, refresh view, adapter, paramsBean and pageType are shared fields,
 * so the loading methods use whatever setPageList and setChannelList last stored.
 */
package com.ixtalor.qingkcloud.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseViewInterface;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelGridAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelRecylerAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.NewsIntegratAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ThirdPicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.TwoPicAdapter;
import com.ixtalor.qingkcloud.general.commonview.HeaderGridView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.ChangeStatusListener;
import com.ixtalor.qingkcloud.general.listener.LongClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.paike.adapter.SnapAdapter;
import com.ixtalor.qingkcloud.mvc.website.adapter.WebsiteAdapter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 栏目首页 父 fragment 类
public abstract class BaseListFragment<T> extends VisibilityFragment implements View.OnClickListener, BaseViewInterface {

    private static final String TAG = "BaseListFragement";
    public RelativeLayout baseListLayout;
    public RecyclerView channleView;
    public String channel_TypeId;
    public T pojo;
    public String shareTitle;
    public HeaderGridView gridView;
    public GridView programGridView;
    public ImageView channelMore;

    public LinearLayout programZanWuLayout;
    public LinearLayout channelGridviewPart;
    public HomePageActivity mActivity;
    public ViewPager viewPager;
    public XRefreshView xRefreshView;
    public XRefreshView programXRefreshView;
    public String componentId;
    /**
     * Read from the fragment arguments in initView; when true the head bar with its search and
     * share buttons is shown.
     */
    public boolean isHomePageActivity;
    public String adView;
    /**
     * When true, setListData skips showing cached rows and posts InitGridRunnable after 200 ms
     * instead.
     */
    public boolean isNeedRefresh = false;
    CompenInfo compenInfo;
    private Context myContext;
    private TextView titleView;
    HeadBarView headBarView;
    private ViewGroup root;
    private Unbinder unbinder;
    private BaseListFragment<T>.ViewPageAdapter2 viewPageAdapter;
    private ChangeStatusListener changeChannelListener;
    boolean allowLoad = true;
    /**
     * 广告的style样式
     **/
    private String ad_style = "1";
    /**
     * Set by setListData from the grid's header count; when true the separator line stays hidden,
     * and requestChannelData only shows it again while this is false.
     */
    private boolean isShowAd = false;
    boolean loadAdData = true;
    /**
     * Column count last applied to the grid: 1 for single-column modes, 2 for "Double", 3 for
     * "Three" and for website-style pages.
     */
    int columnCount = 1;
    IndexAdsBar indexAdsBar;
    /**
     * Set by requestChannelData: true when channel categories came from the local cache, false
     * when they must be fetched first.
     */
    Boolean isChannelCache = true;
    List<ProgramTypeBean> channelCacheList;
    Boolean isHaveCache = true;
    ProgramDataListener programInteface;

    /**
     * pageType, request_params and type are stored by setChannelList and reused by
     * requestChannelData to build the channel cache key and its ListDataSource.
     */
    String pageType;
    Map<String, String> request_params;
    Type type;

    ChannelGridAdapter channelGridAdapter;
    /**
     * Describes the list request (mode, page type, keys, params map, item class, channel id);
     * requestChannelData writes the chosen channel id into its data map before loadListDatas reads
     * it.
     */
    ListParamsBean paramsBean;
    public BaseListFragment() {
    }

    public BaseListFragment(String componentId, TextView titleView) {
        this.componentId = componentId;
        this.titleView = titleView;
    }

    /**
     * 根据是否显示广告 选择先加载广告还是直接加载列表数据
     */
    final void addAdLayout() {
        // Only when adView is "1" and the page is one of the five listed media or news types does
        // an ad header get requested, and only if the grid has no header yet. For example
        // "newsList" with no header calls getAdsList; the same page with a header already in
        // place, or any other page type, goes straight to loadListDatas.
        PrintLog.printDebug(TAG, "====加载数据开始===");
        if ("1".equals(adView)) {
            if ("liveList".equals(pageType) || "videoColumnList".equals(pageType) || "audioColumnList".equals(pageType) || "categoryVideo".equals(pageType) || "newsList".equals(pageType)) {
                if (gridView.getHeaderViewCount() <= 0) {
                    getAdsList();
                } else {
                    loadListDatas();
                }

            } else {
                loadListDatas();
            }

        } else {
            loadListDatas();

        }

    }

    private int getNoContentViewHeight() {
        // Marks the list as being in the empty state whenever the empty-view height is computed.
        isNoContent = true;
        // Empty-view height is app height minus status bar minus 100, minus another 100 if the
        // channel strip is visible, minus the ad header height (screen width / 2.16) if a header
        // exists. E.g. 1920 - 60 - 100 = 1760, minus 100 = 1660, minus 1080 / 2.16 = 500 gives
        // 1160.
        int contentHeights = CommonUtils.getAppHeight(mActivity) - CommonUtils.getStatusBarHeight(mActivity) - 100;
        if (channelPart.getVisibility() == View.VISIBLE) {
            contentHeights -= 100;
        }
        if (gridView.getHeaderViewCount() > 0) {
            double width = CommonUtils.getScreenWidth(mActivity);
            double height = width / 2.16;
            contentHeights -= (int) height;
        }

        return contentHeights;
    }

    /**
     * modeType 数据列表显示的样式。
     * pageType 判断是 那个 fragment 的请求方法
     * keyList String备注字段
     * request_params 请求的参数
     */
    final void loadListDatas() {
        // Reads everything from paramsBean, so it needs setChannelList or setPageList to have
        // stored one. Any channel id written by requestChannelData is already inside the data map
        // passed on.
        String modelType = paramsBean.getModeType();
        String pageType = paramsBean.getPageType();
        List<String> keyList = paramsBean.getKeyList();
        Map<String, String> dataMap = paramsBean.getDataMap();
        Class dataClass = paramsBean.getClazz();
        Type mType = paramsBean.getmType();
        String channelId = paramsBean.getChannelId();
        setListData(modelType, pageType, keyList,dataMap, dataClass, mType, channelId);
    }

    RelativeLayout channelPart;
    View lineView;
    ChannelRecylerAdapter channelAdapter;
    GridView channelGridView;
    View channelGridViewListBg;
    int viewPagerPosition;
    /**
     * 请求分类列表数据
     */
    public void setChannelList(Map<String, String> request_params, Type type, String pageType, ListParamsBean paramsBean) {
        // The loading dialog appears only when the network is available; a null paramsBean keeps
        // the previously stored one rather than clearing it.
        if (CommonUtils.isNetOk(mActivity)) {
            mActivity.showLoadingDialog(true);
        }
        if(paramsBean!=null){
            this.paramsBean=paramsBean;
        }
        setChannelList(request_params,type,pageType);
    }

    /**
     * Callback that receives a CompenInfo; an implementation is registered through
     * setProgramInteface and kept in programInteface.
     */
    public interface ProgramDataListener {
        public void setProgramData(CompenInfo compenInfo);
    }

    public void setProgramInteface(ProgramDataListener programInteface) {
        this.programInteface = programInteface;
    }


    /**
     * 用于从DataSource中取相应的数据
     */
    ListDataSource<T> dataSource;
    /**
     * Replaced on every setListData call by the adapter matching the mode and page type; the
     * empty-state and content methods act on whichever adapter is current.
     */
    IPullToRefreshListAdapter<T> adapter;
    /**
     * Only logged by showErrorView in this class.
     */
    int errorType;

    /**
     * 当加载失败 显示 异常页面
     */

    private NetErrorLayout netErrorLayout;

    /**
     * Picks the confirmation text from the page type (gift, campaign or collection); any other
     * page type gets an empty message. The confirm button runs ClearLongClickListener and the
     * cancel button runs CancelDeleteDialogListener.
     */
    final void showDeleteDialog(final String pageType, final int position) {
        String titString="";
        switch (pageType) {
            case "myGiftPage":
                PrintLog.printError(TAG, "删除我的奖品");
               titString = "是否要删除该奖品";
                break;
            case "myCampaignListPage":
                PrintLog.printError(TAG, "删除我的活动");
                titString = "是否要删除该活动么？";
                break;
            case "myCollectPage":
                PrintLog.printError(TAG, "删除我的收藏");
                titString = "是否要删除该收藏";
                break;
        }
        new AlertDialog.Builder(mActivity).setTitle("提示：").setMessage(titString)
                .setPositiveButton("狠心删除", new ClearLongClickListener(this))
                .setNegativeButton("我再想想", new CancelDeleteDialogListener(this)).show();
    }

    final void showErrorView() {
        PrintLog.printDebug(TAG, "==加载失败的类型=style=" + errorType + "====pageType====" + pageType);
        // The error layout is created once and added to baseListLayout only if that exists; later
        // failures just make the same layout visible again and switch its error state on.
        if (netErrorLayout == null) {
            netErrorLayout = new NetErrorLayout(mActivity, new ListRefreshListener(this));
            if (baseListLayout != null) baseListLayout.addView(netErrorLayout);
        } else {
            netErrorLayout.setVisibility(View.VISIBLE);
            netErrorLayout.setShowErrorView(true);
        }
        // The loading overlay is hidden in both cases so it does not cover the error layout.
        mActivity.showLoadingView(false);
    }

    String platformUrl;

    boolean isNoContent=false;
    final void showListContent() {
        // Leaves the empty state and tells the current adapter to render its real rows again.
        isNoContent=false;
        if (adapter != null) {
            adapter.setShowNoContent(false);
            adapter.notifyDataSetChanged();
        }

    }

    final void showNoContent() {
        // A one-element placeholder list gives the adapter a single cell to draw the no-content
        // view in, sized by getNoContentViewHeight.
        List<T> resultList = new ArrayList<>();
        resultList.add((T) new Object());
        adapter.setResultList(resultList);
        adapter.setShowNoContent(true);
        adapter.setNoContentViewHeight(getNoContentViewHeight());
        adapter.notifyDataSetChanged();
        // One column makes the single empty cell span the full width even in two- or three-column
        // modes.
        gridView.setNumColumns(1);
        isNoContent=true;

    }

    /**
     * 请求分享的url
     **/
    public void resetShareUrl(final String compentId) {
        // Fetches the component info again; ComponentShareCallback handles the result.
        ComponentModel componentModel = new ComponentModel(myContext, new ComponentShareCallback(this));
        componentModel.getCompenInfo(compentId);
    }

    /**
     * Receives list results from dataSource.loadData in setListData.
     */
    DataLoadCallback<T> callBackListener = new ListDataCallback(this);

    /**
     * Receives channel category results from requestChannelData, both for the first load and for
     * the background refresh of cached data.
     */
    private DataLoadCallback<ProgramTypeBean> channelCallBack = new ChannelListCallback(this);

    /**
     * Set to 1 before the first network load when nothing is cached, and to 0 after cached rows
     * are shown.
     */
    int refreshOrMore;


    public void getAdsList() {
        ADBar adBar = new ADBar();
        // The ad bar is positioned by componentId, uses ad_style or "1" when that is empty, and a
        // width-to-height ratio of "2.13"; AdsBarCallback handles the outcome.
        adBar.setPosition(componentId);
        adBar.setSingleAd(false);
        if (CommonUtils.isEmpty(ad_style)) {
            adBar.setStyle("1");
        } else {
            adBar.setStyle(ad_style);
        }
        adBar.setWidthheight("2.13");
        indexAdsBar = new IndexAdsBar(mActivity, adBar, null, loadAdData, new AdsBarCallback(this));
    }


    /**
     * One inflated page view per channel, rebuilt by setPageList; setListData shows its loading
     * overlay on viewList.get(viewPagerPosition), so that index must be inside this list.
     */
    List<View> viewList = new ArrayList<>();


    /**
     * modeType 数据列表显示的样式。
     * pageType 判断是 那个 fragment 的请求方法
     * keyList String备注字段
     * request_params 请求的参数
     */
    public void setListData(String modeType, String pageType, List<String> keyList, Map<String, String> request_params, Class dataClass, Type type, String channelId) {
        // componentId is added directly into the caller's map, so it also becomes part of the
        // cache key built below.
        if (!CommonUtils.isEmpty(componentId)) {
            request_params.put("componentId", componentId);
        }
        // A transparent selector stops the grid from drawing its default highlight on pressed
        // items.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        int headViewCount = gridView.getHeaderViewCount();
        // A grid header is taken to be the ad banner; with one present the separator line is
        // hidden.
        if (headViewCount > 0) {//判断有没有广告   如果有广告就不要 悬浮容器
            isShowAd = true;
            lineView.setVisibility(View.GONE);
        } else {
            isShowAd = false;
            lineView.setVisibility(View.VISIBLE);

        }

        PrintLog.printError(TAG, "modeType:" + modeType);
        // Mode decides columns and adapter. E.g. "Double" gives 2 columns, 7 dp horizontal spacing
        // and TwoPicAdapter, while an unknown or null mode falls back to one column with
        // SinglePicAdapter.
        if ("Default".equals(modeType)) {//默认为通用的 单图片 模式样式
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter(mActivity, pageType);
            adapter.setListPage(true);
        } else if ("Double".equals(modeType)) {
            columnCount = 2;
            gridView.setNumColumns(2);
            int margin = CommonUtils.dip2px(mActivity, 7);
            gridView.setHorizontalSpacing(margin);
            adapter = new TwoPicAdapter(mActivity, pageType, gridView);
            adapter.setListPage(true);
        } else if ("Three".equals(modeType)) {
            columnCount = 3;
            gridView.setNumColumns(3);
            int margin = CommonUtils.dip2px(mActivity, 7);
            gridView.setHorizontalSpacing(margin);
            adapter = new ThirdPicAdapter(mActivity, pageType, gridView, isShowAd);
            adapter.setListPage(true);
        } else if ("PureText".equals(modeType)) {
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter(mActivity, pageType);
            adapter.setListPage(true);
        } else if ("ImageText".equals(modeType)) {
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new NewsIntegratAdapter(mActivity);
            adapter.setListPage(true);
        } else {
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter(mActivity, pageType);
            adapter.setListPage(true);
        }

        // 入口不同样式不同
        if (pageType.equals("webSite") || pageType.equals("convergeGroup")) {//机构列表
            if (pageType.equals("webSite")) {
                xRefreshView.setBackgroundColor(getResources().getColor(R.color.order_page_bg));
            }
            // Page type overrides the mode: webSite and convergeGroup pages always use three
            // columns with 7 dp spacing and side padding and WebsiteAdapter, discarding the
            // adapter picked above. That adapter, like SnapAdapter, is not given
            // setListPage(true).
            columnCount = 3;
            gridView.setNumColumns(columnCount);
            int margin = CommonUtils.dip2px(mActivity, 7);
            gridView.setHorizontalSpacing(margin);
            gridView.setPadding(margin, 0, margin, 0);
            adapter = new WebsiteAdapter(mActivity, pageType);
        } else if ("snapListPage".equals(pageType)) {
            gridView.setNumColumns(1);
            // Snap lists use one column and reposition the refresh view under the separator line.
            setMargins();
            adapter = new SnapAdapter(mActivity);
        }
        // The key list must be set before the adapter is attached to the grid.
        adapter.setKeyList(keyList);
        gridView.setAdapter(adapter);

        //绑定具体item点击事件
        gridView.setOnItemClickListener(new GridItemNavigateListener(this, pageType));

        /**
         * 当用于 我的活动   我的奖品 我的收藏 的 长点击时间
         */
        if ("myCampaignListPage".equals(pageType) || "myGiftPage".equals(pageType) || "myCollectPage".equals(pageType)) {
            // Long-press handling is attached only for the three personal pages whose items can be
            // deleted through showDeleteDialog.
            gridView.setOnItemLongClickListener(new ItemLongClickListener(this, pageType));
        }

        //先刷新本地数据
        String key = request_params.get("model") + request_params.get("method") + pageType + channelId + componentId + SharedPreUtils.getPreStringInfo(mActivity, "user_customerId");
        // The cache key joins model, method, pageType, channelId, componentId and the stored
        // customer id. Each user, channel and component therefore gets its own cache, and a null
        // part simply becomes the text "null" in the key.
        dataSource = new ListDataSource<T>(key, true, true, request_params, mActivity, dataClass, type);
        // Pull-to-refresh and load-more events on this page go to RefreshLoadListener.
        xRefreshView.setXRefreshViewListener(new RefreshLoadListener(this));
        if (isNeedRefresh) {
            new Handler().postDelayed(new InitGridRunnable(this), 200);
        } else {
            // With no cached rows this is a first load: the loading overlay covers the current
            // pager page only when online, and the request is sent either way.
            if (dataSource.getData().size() == 0) {//没有缓存就显示空白的 头部
                refreshOrMore = 1;
                isHaveCache = false;
                if (CommonUtils.isNetOk(mActivity)) {
                    mActivity.showLoadingView(true, (RelativeLayout) viewList.get(viewPagerPosition));
                }
                // 缓存为空的话 也是第一次加载数据的。直接请求数据
                dataSource.loadData(callBackListener);
            } else {
                isHaveCache = true;
                mActivity.showLoadingView(false);
                //否则 判断缓存过期 重新刷新数据
                //没有更多的数据

                PrintLog.printError("BaselIstActivity", "当前长度 ：" + dataSource.getData().size() + "\n 总长度：" + dataSource.getTotal());
                // Load-more is switched off when the cache already holds the full total. E.g. 20
                // of 20 disables pull and auto load, while 20 of 45 enables both.
                if (dataSource.getData().size() >= dataSource.getTotal()) {
                    adapter.setIsHaveMore(false);
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setAutoLoadMore(false);
                    xRefreshView.setLoadComplete(true);
                } else {
                    adapter.setIsHaveMore(true);
                    xRefreshView.setLoadComplete(false);
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);


                }
                // Cached rows are displayed immediately, before any expiry check.
                adapter.setResultList(dataSource.getData());
                adapter.notifyDataSetChanged();
                refreshOrMore = 0;
                isHaveCache = false;
                // Expired cache stays on screen; offline the refresh view just stops, online a
                // reload is posted after 200 ms.
                if (dataSource.isExpired()) {
                    PrintLog.printDebug("BaseListFragement", "--数据已过去。。");
                    if (!CommonUtils.isNetOk(mActivity)) {
                        xRefreshView.netErrorStopRefresh();
                    } else {
                        //直接加载好数据
                        new Handler().postDelayed(new ReloadGridRunnable(this), 200);
                    }
                }

            }


        }
    }

    /**
     * 设置pageList
     *
     * @param cList 集合数据
     */
    public void setPageList(List<ProgramTypeBean> cList) {
        // Builds one page per channel and at least one page even for an empty list, so 0 channels
        // gives 1 page and 4 give 4. Only the first page's grid and refresh view are bound here
        // before loading starts.
        viewList = new ArrayList<View>();
        int lon = cList.size();
        PrintLog.printDebug(TAG, "长度   size  :" + lon);
        if (lon == 0) {
            lon = 1;
        }
        for (int i = 0; i < lon; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.list_ad_layout, null);
            viewList.add(view);
        }
        viewPageAdapter = new ViewPageAdapter2(viewList);
        viewPager.setAdapter(viewPageAdapter);
        // gridView and xRefreshView are rebound to the first page, so later list calls act on that
        // page.
        RelativeLayout relativeLayout = (RelativeLayout) viewList.get(0);
        gridView = (HeaderGridView) relativeLayout.findViewById(R.id.baseListView);
        xRefreshView = relativeLayout.findViewById(R.id.basepullLayout);
        setXrefreshView();
        addAdLayout();

    }

    public void setPageList(List<ProgramTypeBean> cList, ListParamsBean paramsBean) {
        // pageType must be stored before setPageList runs, because addAdLayout checks it to decide
        // on the ad header.
        if (CommonUtils.isNetOk(mActivity)) {
            mActivity.showLoadingDialog(true);
        }
        this.paramsBean = paramsBean;
        pageType = paramsBean.getPageType();
        setPageList(cList);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The root view is inflated once and kept across view recreation; the first time it is
            // bound, auto-sized and passed through initView and initData.
            if (root == null) {
                root = (ViewGroup) inflater.inflate(R.layout.list_baselayout, container, false);
                unbinder = ButterKnife.bind(this, root);
                AutoUtils.autoSize(root);
                initView();
                initData();
            } else {
                // A reused root must be detached from its old parent before the framework can
                // attach it again.
                if (root.getParent() != null) {
                    ((ViewGroup) root.getParent()).removeAllViews();
                }
            }
            // Views are rebound on every call because onDestroyView unbinds them while root is
            // kept. Any exception is only printed, and root is still returned.
            unbinder = ButterKnife.bind(this, root);
        }catch (Exception e){
            e.printStackTrace();
        }



        return root;
    }

    /**
     * 设置xRefreshView 设置
     */
    final void setXrefreshView() {
        // Pull-to-refresh and pull-to-load are enabled but automatic refresh and load-more start
        // off; setListData switches auto load on later when more data exists.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
    }

    /**
     * 请求对应组合的  分发信息
     */
    public void getCompenInfo() {
        // Requests the component's info for componentId; ComponentInfoCallback handles the result.
        ComponentModel componentModel = new ComponentModel(myContext, new ComponentInfoCallback(this));
        componentModel.getCompenInfo(componentId);
    }


    /**
     * 请求 频道分类的数据
     */
    final void requestChannelData() {
        // Channel cache key joins model, method, pageType, itemsType and componentId. Cached
        // categories are shown at once and then refreshed in the background, while an empty cache
        // triggers a normal load; any exception is only logged.
        try {
            String key = request_params.get("model") + request_params.get("method") + pageType + request_params.get("itemsType") + componentId;
            ListDataSource<ProgramTypeBean> channelSource = new ListDataSource<>(key, true, false, request_params, mActivity, ProgramTypeBean.class, type);
            if (channelSource.getData() != null && channelSource.getData().size() != 0) {
                isChannelCache = true;
                channelCacheList = channelSource.getData();
                // A single category hides the strip and the separator and writes its id into
                // paramsBean under channelId, programType and programTypeId, so the list is
                // requested for that category.
                if (channelSource.getData().size() <= 1) {
                    // 只有一个分类时 不显示频道栏
                    channelPart.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    if (channelSource.getData().size() > 0) {
                        String programTypeId = channelSource.getData().get(0).getProgramTypeId();
                        paramsBean.setChannelId(programTypeId);
                        paramsBean.getDataMap().put("programTypeId", programTypeId);
                        paramsBean.getDataMap().put("channelId", programTypeId);
                        paramsBean.getDataMap().put("programType", programTypeId);
                    } else {
                        paramsBean.getDataMap().remove("channelId");
                        paramsBean.getDataMap().remove("programType");
                        paramsBean.getDataMap().remove("programTypeId");
                    }
                } else {
                    // Converge-group pages filter by the first category's id, but an id of "-1"
                    // removes all three channel keys so the list is requested unfiltered.
                    if ("convergeGroup".equals(pageType)) {
                        String programTypeId = channelSource.getData().get(0).getProgramTypeId();
                        if (!"-1".equals(programTypeId)) {
                            paramsBean.getDataMap().put("channelId", programTypeId);
                            paramsBean.getDataMap().put("programType", programTypeId);
                            paramsBean.getDataMap().put("programTypeId", programTypeId);
                        } else {
                            paramsBean.getDataMap().remove("channelId");
                            paramsBean.getDataMap().remove("programType");
                            paramsBean.getDataMap().remove("programTypeId");
                        }
                    }
                    channelAdapter.setDataList(channelSource.getData());
                    channelAdapter.notifyDataSetChanged();
                    channelGridAdapter.setResultList(channelSource.getData());
                    channelGridAdapter.notifyDataSetChanged();
                    channelPart.setVisibility(View.VISIBLE);
                    if (!isShowAd) {
                        lineView.setVisibility(View.VISIBLE);
                    }
                    PrintLog.printDebug(TAG, "PINDAO 频道分类的长度  缓存数据 " + channelSource.getData().size());
                }
                // The more button that opens the channel grid appears only above 3 categories;
                // e.g. 5 categories show it and 3 do not.
                if (channelSource.getData().size() > 3) {
                    channelMore.setVisibility(View.VISIBLE);
                } else {
                    channelMore.setVisibility(View.GONE);
                }
                channelSource.refreshData(channelCallBack);
            } else {
                isChannelCache = false;
                channelSource.loadData(channelCallBack);
            }
        } catch (Exception e) {
            PrintLog.printDebug(TAG, "error" + e);
        }
    }

    /**
     * 请求分类列表数据
     */
    public void setChannelList(Map<String, String> request_params, Type type, String pageType) {
        // Stores the request for requestChannelData and resets both channel adapters to focus
        // index 0 before requesting the component info.
        PrintLog.printDebug(TAG, "获取分类列表数据。。。");
        if (!CommonUtils.isEmpty(componentId)) {
            request_params.put("componentId", componentId);
        }
        this.request_params = request_params;
        this.type = type;
        this.pageType = pageType;
        PrintLog.printError(TAG, "map:" + request_params.size());
        channelAdapter = new ChannelRecylerAdapter(mActivity);
        channleView.setAdapter(channelAdapter);
        channelAdapter.setForcused(0);
        channelAdapter.setMyItemClickListener(new PagerItemClickListener(this));
        channelMore.setOnClickListener(this);
        channelGridAdapter = new ChannelGridAdapter(mActivity);
        channelGridView.setAdapter(channelGridAdapter);
        channelGridAdapter.setCurForcused(0);
        channelGridView.setOnItemClickListener(new ChannelGridItemClickListener(this));
        getCompenInfo();
    }

    /**
     * 初始化刷新数据
     */
    public void refreshListData() {
        // Jumps to the top, then runs GridRefreshTask after one second.
        gridView.setSelection(0);
        new Handler().postDelayed(new GridRefreshTask(this), 1000);
    }


    /**
     * 隐藏频道分类的 gridView
     */
    public void hideChannelGridView() {
        PrintLog.printDebug(TAG, "--baseListFragment- hideChannelGridView ");
        // Plays the exit animation, hides the grid and its backdrop and restores the closed icon.
        // compenInfo must already be set, because the share title is built from its name.
        channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(
                mActivity, R.anim.regist_tips_exit));
        channelGridviewPart.setVisibility(View.GONE);
        channelMore.setImageResource(R.mipmap.bg_fldh_zhezhao);

        channelGridViewListBg.setVisibility(View.GONE);
        shareTitle = compenInfo.getComponentName() + "_示例客户端";
    }


    @Override
    public void onAttach(Activity activity) {
        // The host activity must be a HomePageActivity; the cast throws ClassCastException
        // otherwise.
        super.onAttach(activity);
        this.myContext = activity;

        mActivity = (HomePageActivity) myContext;


    }


    public HeadBarView getHeadBarView() {
        return headBarView;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setChangeChannelListener(ChangeStatusListener changeChannelListener) {
        this.changeChannelListener = changeChannelListener;
    }

    public void setDataSource(ListDataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void initView() {
        // The component id comes from the "compentId" argument when arguments exist; otherwise the
        // constructor value stays.
        Bundle bundle = getArguments();
        if (bundle != null) {
            componentId = bundle.getString("compentId");
            isHomePageActivity = bundle.getBoolean("isHomePageActivity", false);
        }
        LogUtils.d(TAG, "initView--isHomePageActivity---" + isHomePageActivity);
        headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
        headBarView.setVisibility(isHomePageActivity ? View.VISIBLE : View.GONE);
        if (isHomePageActivity) {
            headBarView.getToolbarSearch().setVisibility(View.VISIBLE);
            headBarView.getToolbarShare().setVisibility(View.VISIBLE);
            setShareAction(headBarView.getToolbarShare());
        }
        mActivity.showLoadingView(true, baseListLayout);
        baseListLayout = (RelativeLayout) root.findViewById(R.id.baseListLayout);
        lineView = root.findViewById(R.id.fengexian);
        viewPager = (ViewPager) root.findViewById(R.id.baseList_viewPager);
        programGridView = (GridView) root.findViewById(R.id.program_gridView);


        channelMore = (ImageView) root.findViewById(R.id.channelMore);
        channelPart = (RelativeLayout) root.findViewById(R.id.channelPart);
        channelGridView = (GridView) root.findViewById(R.id.channelGridView);
        channelGridviewPart = (LinearLayout) root.findViewById(R.id.channel_gridviewPart);
        channelGridViewListBg = root.findViewById(R.id.channelGridView_listBg);
        channleView = (RecyclerView) root.findViewById(R.id.channel_listView);

        programXRefreshView = (XRefreshView) root.findViewById(R.id.program_xRefreshView);
        programZanWuLayout = (LinearLayout) root.findViewById(R.id.program_zanWuLayout);
        PrintLog.printError(TAG, "componentId: " + componentId);
        // Ad style is taken from the launching intent and falls back to the stored "list_ad_style"
        // preference when empty.
        ad_style = mActivity.getIntent().getStringExtra("ad_style");
        if (CommonUtils.isEmpty(ad_style)) {
            ad_style = SharedPreUtils.getPreStringInfo(mActivity, "list_ad_style");
        }
        adView = mActivity.getIntent().getStringExtra("adView");

        lineView.setVisibility(View.GONE);

        // The channel strip scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channleView.setLayoutManager(layoutManager);
        viewPager.addOnPageChangeListener(new ChannelPageChangeListener(this));
        channelGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Brings the channel strip above the pager so it is not covered by list pages.
        channelPart.bringToFront();
        // Touching the dimmed backdrop behind the channel grid hides the grid.
        channelGridViewListBg.setOnTouchListener(new TouchHideChannelListener(this));
        headBarView.getToolbarShare().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Toggles the channel grid: hides it if shown, otherwise shows it with its backdrop, the
        // enter animation and the open icon.
        if (v.getId() == R.id.channelMore) {
            PrintLog.printDebug(TAG, "显示频道的分类");
            if (channelGridviewPart.getVisibility() == View.VISIBLE) {
                hideChannelGridView();
            } else {
                channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.regist_tips_enter));
                channelGridviewPart.setVisibility(View.VISIBLE);
                channelGridViewListBg.setVisibility(View.VISIBLE);
                channelMore.setImageResource(R.mipmap.bg_fldh_xia);
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Only the view bindings are released; root is kept so onCreateView can reuse it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    //长点击监听
    LongClickListener longClickListener;

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;

    }

    /**
     * @Description 设置分享事件
     */
    public void setShareAction(ImageView share) {
        // Share clicks on the given button go to ShareClickListener.
        share.setOnClickListener(new ShareClickListener(this));
    }

    public void setnNoContentText(String noContentText) {
        if (!"liveList".equals(pageType) && !"videoColumnList".equals(pageType)
                && !"liveAudio".equals(pageType) && !"audioColumnList".equals(pageType)) {
            if ("newsList".equals(pageType)) {

            } else if ("announceAreaList".equals(pageType)) {

            } else if ("newsPicList".equals(pageType)) {

            } else if ("lotteryList".equals(pageType)) {

            }
        }

    }

    /**
     * 设置栏目列表 sgridview 的分割线
     */

    private void setMargins() {
        // Places the refresh view below the separator line with wrap-content width, full height
        // and no margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, lineView.getId());
        params.setMargins(0, 0, 0, 0);
        xRefreshView.setLayoutParams(params);

    }

    /**
     * Pager adapter over prebuilt page views: instantiateItem adds the view at a position,
     * destroyItem removes it, and a page matches its object only by identity.
     */
    private class ViewPageAdapter2 extends PagerAdapter {

        private List<View> views = new ArrayList<View>();

        public ViewPageAdapter2(List<View> views) {
            this.views = views;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }


        /**
         * Records the page the ViewPager last reported as current.
         */
        private View primaryView;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            //记录下当前页面
            primaryView = (View) object;

        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }



}
