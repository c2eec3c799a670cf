/*
 * Drives a paged list screen. initView reads the intent extras and wires the toolbar, channel bar
 * and ViewPager. A caller then uses setChannelList, which fetches component info; that can load
 * channel categories, and channelCallBack builds one pager page per category through setPageList.
 * addAdLayout optionally attaches an ad header, then setListData picks an adapter and starts a
 * ListDataSource whose results reach callBackListener. gridView and xRefreshView always point at
 * the current page. paramsBean's data map carries the selected channel id into each request.
 * refreshOrMore, isHaveCache and allowLoad tell the shared callback how to update the load-more
 * state.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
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
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.general.listener.LongClickListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.paike.adapter.SnapAdapter;
import com.ixtalor.qingkcloud.mvc.website.adapter.WebsiteAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 列表内容显示界面基类
 */
public abstract class BaseListActivity<T> extends BaseActivity {
    private static final String TAG = "BaseListActivity";
    /**
     * isChannelCache is true when requestChannelData found categories before any request; only
     * then does a failed channel request fall back to channelCacheList. isHaveCache is set false
     * before each refresh and true after each delivered list; a list failure shows the error view
     * only while it is false.
     */
    private Boolean isChannelCache = true, isHaveCache = true;
    /**
     * Starts as the "adView" intent extra and is overwritten by the component's showAdbar value.
     * The ad header is considered only when it equals "1".
     */
    public String adView;                        // 是否显示广告位
    public RelativeLayout baseListLayout;
    /**
     * Supplies every argument loadListDatas forwards to setListData. Its data map is rewritten
     * with the channelId, programType and programTypeId keys whenever a category is chosen, so it
     * must be set before component info or channel data arrive.
     */
    private ListParamsBean paramsBean;
    private Type type;                                    // 解析列表的type
    /**
     * Replaced every time setListData runs, so callBackListener and the no-content helpers always
     * write into the adapter of the page loaded most recently.
     */
    private IPullToRefreshListAdapter<T> adapter;        // gridView等的adapter
    private String pageType;
    private CompenInfo compenInfo;
    private ChannelRecylerAdapter channelAdapter;                // 二级分类的适配器
    private ChannelGridAdapter channelGridAdapter;          // 二级分类更多列表的适配器
    /**
     * Receives the component info when the component's channel style is neither PureText nor
     * empty; in that case no channel pager is built here.
     */
    private ProgramInteface programInteface;
    public XRefreshView xRefreshView;
    public String channel_TypeId;            // 分类标签   频道的分类id
    public HeaderGridView gridView;                // 广告条的  charmHeadgridview
    View lineView;
    public GridView programGridView;
    public RecyclerView channleView;        // 分类标签        charmHeadchannlerView
    public LinearLayout programZanWuLayout;    // charmHeadno_content_view
    RelativeLayout channelPart;
    GridView channelGridView;                // 频道更多列表   hannel_gridview
    View channelGridViewListBg;
    public ImageView channelMore;                    // 更多分类 channel_moreclick
    public LinearLayout channelGridviewPart;            // 显示更多分类列表        channel_gridview_part
    public String shareTitle;
    /**
     * Overwritten in initView by the "targetName" extra, which may be null.
     */
    private String targetName = "测试";                    // 界面标题
    /**
     * Set from the "ad_style" extra; getAdsList sends "1" when it is empty.
     */
    private String ad_style = "1";
    private String componentId;
    private String platformUrl;
    public XRefreshView programXRefreshView;
    public ViewPager viewPager;                               // charmHeadvp
    /**
     * Index of the page that was selected most recently. Its root view hosts the loading view
     * during a first load with no cached data.
     */
    private int viewPagerPosition;            //viewpager 滑动到指定的界面
    private ViewPagerAdapter viewPageAdapter;                // viewpager 的adapter
    private IndexAdsBar indexAdsBar;

    /**
     * Gate for load-more. It is cleared when a load-more request is actually sent and set again in
     * both loadList and systemError, so further onLoadMore events while it is false are ignored.
     */
    private boolean allowLoad = true;
    /**
     * Read by callBackListener to choose between refresh handling (0) and load-more handling (1).
     * A first load with an empty data source also uses 1.
     */
    private int refreshOrMore;               // 0 刷新  1 加载更多
    private Map<String, String> request_params;
    public T pojo;
    private ListDataSource<T> dataSource;
    /**
     * When true, setListData always asks the server for fresh data after 200 ms. systemError also
     * stops treating an existing cached list as a reason to stay silent.
     */
    public boolean isNeedRefresh = false;
    private LongClickListener longClickListener;        // 长按事件监听
    private boolean isShowAd = false;            // 是否显示广告条
    /**
     * Passed to each IndexAdsBar created; it becomes false once a header has been added and on
     * every page switch.
     */
    private boolean loadAdData = true;        // 是否开始加载广告条
    /**
     * Remembered column count for the current mode. showNoContent forces one column, so every
     * refresh path restores this value first.
     */
    private int columnCount = 1;            // 设置列表的不同子项列数
    /**
     * Routes the retry in showErrorView: 0 reloads the list, 1 reloads channels, and any other
     * value (3 is set on component-info failure) fetches component info again.
     */
    private int errorType;            //加载失败的类型 0 列表失败   1  频道失败  3 组件信息接口失败
    /**
     * One inflated page per category, rebuilt by setPageList and indexed by pager position.
     */
    private List<View> viewList = new ArrayList<>();
    private NetErrorLayout netErrorLayout;
    private boolean isNoContent = false;
    /**
     * Categories found before the request in requestChannelData; channelCallBack rebuilds the
     * pages from them when the channel request fails.
     */
    private List<ProgramTypeBean> channelCacheList;        // 缓存的频道分类

    /**
     * Lets the host screen take over layout when the component uses a non-text channel style.
     */
    public interface ProgramInteface {
        void setProgramData(CompenInfo compenInfo);
    }

    /**
     * 加载广告
     */
    private void addAdLayout() {
        PrintLog.printDebug(TAG, "====加载数据开始===");
        // The ad header is requested only when adView is "1", the page type is one of the five
        // listed, and the current grid has no header yet; every other case goes straight to
        // loadListDatas.
        if ("1".equals(adView)) {    // 列表是否显示广条
            if ("liveList".equals(pageType) || "videoColumnList".equals(pageType) ||
                    "audioColumnList".equals(pageType) || "categoryVideo".equals(pageType)
                    || "newsList".equals(pageType)) {
                // Each pager page has its own grid. Switching to a page whose grid has no header
                // therefore requests the ad bar again, with loadAdData already false.
                if (gridView.getHeaderViewCount() <= 0) {         //防止重复添加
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

    /**
     * Height for the single empty-state cell: app height minus status bar, the fixed 100 title
     * height, 100 more when the channel bar is visible, and the ad header height when one is
     * attached.
     */
    private int getNoContentViewHeight() {
        // Marks the screen as showing no content as a side effect of measuring.
        isNoContent = true;
        int statusBarHeight = CommonUtils.getStatusBarHeight(BaseListActivity.this);  //状态栏高度
        int titleHeight = 100;    //标题栏的高度
        int gridViewHeaderHeight = 0;              //gridView 的头部的高度 (广告条)
        int clannelHeight = 100;// 频道标签的高度     100
        int remainHeight = CommonUtils.getAppHeight(BaseListActivity.this);
        int scrollHeight = remainHeight - statusBarHeight - titleHeight;   //不滚动的高度
        if (channelPart.getVisibility() == View.VISIBLE) {
            scrollHeight -= clannelHeight;        //有频道条的高度
        }
        if (gridView.getHeaderViewCount() > 0) {
            // For example, an app height of 1920 with a 60 status bar gives 1760. A visible
            // channel bar brings it to 1660, and a 1080-wide screen subtracts 1080 / 2.16 = 500,
            // returning 1160.
            gridViewHeaderHeight = (int) (CommonUtils.getScreenWidth(BaseListActivity.this) / 2.16);    //广告条固定的比例2.16
            scrollHeight -= gridViewHeaderHeight;
        }
        return scrollHeight;
    }

    /**
     * 显示广告条
     */
    public void getAdsList() {
        // Builds the ad request from componentId and ad_style. The callback always continues to
        // loadListDatas, whether or not any ads came back.
        ADBar barParams = new ADBar();
        barParams.setPosition(componentId);
        barParams.setSingleAd(false);
        if (CommonUtils.isEmpty(ad_style)) {
            barParams.setStyle("1");
        } else {
            barParams.setStyle(ad_style);
        }
        barParams.setWidthheight("2.13");

        indexAdsBar = new IndexAdsBar(this, barParams, null, loadAdData, new IndexAdsBar.ListCallBack() {
            @Override
            public void callBack(IndexAdsBar indexAdsBar) {
                // The header is added only when the grid still has none and the ad list is
                // non-null and non-empty; otherwise the grid stays headerless and setListData
                // shows lineView instead.
                if (gridView.getHeaderViewCount() <= 0) {
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    if (indexAdsBar.adsList != null && indexAdsBar.adsList.size() > 0) {
                        // The header height follows the display width at a 2.16 ratio, e.g. 1080
                        // px wide gives a 500 px header.
                        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (wm.getDefaultDisplay()
                                .getWidth() / 2.16));
                        indexAdsBar.setLayoutParams(headerParams);
                        gridView.addHeaderView(indexAdsBar);
                        loadAdData = false;
                    }
                }
                // Runs after the header decision, so setListData sees the final header count when
                // it sets isShowAd and lineView.
                loadListDatas();
            }
        });
    }

    //加载数据
    private void loadListDatas() {
        // The channel id is passed as setListData's last argument. It becomes part of the list
        // cache key, so each category caches separately.
        setListData(paramsBean.getModeType(), paramsBean.getPageType(), paramsBean.getKeyList(), paramsBean.getDataMap(), paramsBean.getClazz(), paramsBean.getmType(), paramsBean.getChannelId());
    }

    /**
     * 获取组件内部的分类信息
     */
    public void getCompenInfo() {
        // Requests the appComponent detail for componentId. Only a response whose results.ret
        // equals "100" is applied; anything else is ignored without an error view.
        Map<String, String> params = new HashMap<String, String>();
        String url = "appComponent", method = "detail";
        params.put("model", url);
        params.put("method", method);
        params.put("componentId", componentId);
        new ListDataSource<CompenInfo>(params, this).load(new DataLoadCallback() {   //返回组件信息
            @Override
            public void loadList(List list) {

            }

            @Override
            public void retLoad(String str) {

            }

            @Override
            public void loadString(String result) {
                String results = GsonUtils.getNoteJsonString(result, "results");
                String ret = GsonUtils.getNoteJsonString(results, "ret");
                // Concatenating with "" turns a null ret into "null", so a missing code never
                // counts as success.
                if (TextUtils.equals("100", "" + ret)) {
                    String body = GsonUtils.getNoteJsonString(results, "body");
                    compenInfo = new Gson().fromJson(body, CompenInfo.class);
                    platformUrl = compenInfo.getPlatformUrl();
                    shareTitle = compenInfo.getComponentName() + "_示例平台";
                    //小小平台页面不显示频道分类
                    if (!"announceAreaList".equals(pageType) && !"lotteryList".equals(pageType)
                            && !"newsPicList".equals(pageType) && !"snapListPage".equals(pageType)
                            && !"subjectList".equals(pageType)) {
                        adView = compenInfo.getShowAdbar();       // 是否需要广告条
                        String channelStyle = compenInfo.getChannelStyle();
                        // The component's view style replaces modeType, which setListData later
                        // uses to choose the adapter and column count.
                        paramsBean.setModeType(compenInfo.getViewStyle());
                        // A PureText or empty channel style loads the channel categories. Any
                        // other style hides the pager and hands the info to programInteface; if
                        // none is registered, nothing further loads on this path.
                        if ("PureText".equals(channelStyle) || CommonUtils.isEmpty(channelStyle)) {
                            requestChannelData();  // 请求导航分类的数据
                        } else {
                            PrintLog.printDebug(TAG, "channelStyle ===" + compenInfo.getChannelStyle());
                            viewPager.setVisibility(View.GONE);
                            if (programInteface != null) {
                                programInteface.setProgramData(compenInfo);
                            }
                        }
                    }
                    // The share button appears on every successful response. The centre title
                    // changes only when the component name is non-empty.
                    shareButton.setVisibility(View.VISIBLE);
                    if (!CommonUtils.isEmpty(compenInfo.getComponentName()) && mCenterTitleView != null) {
                        LogUtils.d(TAG, "getCompenInfo----mCenterTitleView--" + mCenterTitleView.getText().toString());
                        mCenterTitleView.setText(compenInfo.getComponentName());
                    }
                }
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                PrintLog.printError(TAG, "获取 组件信息失败 errorInfo :" + errorInfo + e.getMessage());
                errorType = 3;
                showErrorView();
            }
        });
    }

    /**
     * 显示标签的分类数据。若本地有缓存，直接显示缓存 ，更新数据
     */
    private void requestChannelData() {
        // The channel cache key concatenates model, method, pageType, itemsType and componentId.
        // Every exception in this block is only logged, leaving the loading state as it was.
        try {
            ListDataSource<ProgramTypeBean> channelDataSource = new ListDataSource<ProgramTypeBean>
                    (request_params.get("model") + request_params.get("method") + pageType + request_params.get("itemsType") + componentId, true, false,
                            request_params, this, ProgramTypeBean.class, type);
            // With no stored categories, the pages are built only when channelCallBack receives
            // the server list.
            if (channelDataSource.getList() == null || channelDataSource.getList().size() == 0) {
                isChannelCache = false;
                channelDataSource.loadMore(channelCallBack);   // 加载更多   刷新频道数据
            } else {
                isChannelCache = true;
                channelCacheList = channelDataSource.getList();
                // With zero or one category the bar and divider are hidden. A single category's id
                // is written to the channel id and all three map keys; with none, the keys are
                // removed so the list request goes out without a channel filter.
                if (channelDataSource.getList().size() <= 1) {   //不显示频道分类
                    channelPart.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    if (channelDataSource.getList().size() > 0) {
                        String tempProgramId = channelDataSource.getList().get(0).getProgramTypeId();
                        paramsBean.setChannelId(tempProgramId);
                        paramsBean.getDataMap().put("programTypeId", tempProgramId);
                        paramsBean.getDataMap().put("channelId", tempProgramId);
                        paramsBean.getDataMap().put("programType", tempProgramId);
                    } else {
                        paramsBean.getDataMap().remove("channelId");
                        paramsBean.getDataMap().remove("programType");
                        paramsBean.getDataMap().remove("programTypeId");
                    }
                } else {
                    // For convergeGroup the first category's id is applied to the request map,
                    // unless it is "-1", in which case the three keys are removed. Other page
                    // types leave the map unchanged here.
                    if ("convergeGroup".equals(pageType)) {
                        String tempProgramId = channelDataSource.getList().get(0).getProgramTypeId();
                        if (!"-1".equals(tempProgramId)) {
                            paramsBean.getDataMap().put("channelId", tempProgramId);
                            paramsBean.getDataMap().put("programType", tempProgramId);
                            paramsBean.getDataMap().put("programTypeId", tempProgramId);
                        } else {
                            paramsBean.getDataMap().remove("channelId");
                            paramsBean.getDataMap().remove("programType");
                            paramsBean.getDataMap().remove("programTypeId");
                        }
                    }
                    channelAdapter.setDataList(channelDataSource.getList());
                    channelAdapter.notifyDataSetChanged();

                    channelGridAdapter.setResultList(channelDataSource.getList());
                    channelGridAdapter.notifyDataSetChanged();
                    channelPart.setVisibility(View.VISIBLE);
                    //如果没有广告条
                    if (!isShowAd) {
                        lineView.setVisibility(View.VISIBLE);
                    }
                    PrintLog.printDebug(TAG, "PINDAO 频道分类的长度  缓存数据 " + channelDataSource.getList().size());
                }
                // The expand button appears only with more than three categories, e.g. four shows
                // it and three hides it.
                if (channelDataSource.getList().size() > 3) {
                    channelMore.setVisibility(View.VISIBLE);
                } else {
                    channelMore.setVisibility(View.GONE);
                }
                // The stored categories only fill the bar. The pager pages are built when this
                // refresh returns, or from channelCacheList if it fails.
                channelDataSource.refresh(channelCallBack);     // 刷新新数据
            }

        } catch (Exception e) {
            PrintLog.printDebug(TAG, "error" + e);
        }
    }

    /**
     * 不显示广条 的时候，调整页面头部距离
     */
    private void setMargins() {
        // Replaces xRefreshView's layout params entirely: wrap width, match height, placed below
        // lineView with no margins. It is used for snapListPage.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, lineView.getId());
        params.setMargins(0, 0, 0, 0);
        xRefreshView.setLayoutParams(params);
    }

    /**
     * 设置列表参数后获取频道列表
     */
    public void setChannelList(Map<String, String> params, Type type, String pageType, ListParamsBean paramsBean) {
        if (CommonUtils.isNetOk(this)) {
            showLoadingDialog(true);
        }
        if (paramsBean != null) {
            this.paramsBean = paramsBean;
        }
        setChannelList(params, type, pageType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取频道列表。完成标题的设置
     *
     * @param params
     * @param type
     * @param pageType
     */
    public void setChannelList(Map<String, String> params, Type type, String pageType) {
        PrintLog.printDebug(TAG, "获取分类列表数据。。。");
        if (!CommonUtils.isEmpty(componentId)) {
            params.put("componentId", componentId);
        }
        request_params = params;
        this.type = type;
        this.pageType = pageType;
        PrintLog.printError(TAG, "map:" + params.size());
        // Both channel adapters are recreated on every call, including retries, with position 0
        // focused. A tap on either only moves the pager, and onPageSelected does the loading.
        channelAdapter = new ChannelRecylerAdapter(this); //设置标签分类适配器
        channleView.setAdapter(channelAdapter);
        channelAdapter.setForcused(0);
        channelAdapter.setMyItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                viewPager.setCurrentItem(position);
            }
        });
        channelMore.setOnClickListener(this);
        channelGridAdapter = new ChannelGridAdapter(BaseListActivity.this);
        channelGridView.setAdapter(channelGridAdapter);
        channelGridAdapter.setCurForcused(0);
        channelGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                PrintLog.printDebug(TAG, "点击频道gridview==切换分类");
                viewPager.setCurrentItem(position);
            }
        });
        getCompenInfo();
    }

    /**
     * 请求标签的回调。
     */
    private DataLoadCallback<ProgramTypeBean> channelCallBack = new DataLoadCallback<ProgramTypeBean>() {
        @Override
        public void loadList(List<ProgramTypeBean> results) {
            PrintLog.printError(TAG, "获取到数据长度 " + results.size());
            String tempProgramId;
            if (results != null && results.size() > 1) {   //显示频道分类
                tempProgramId = results.get(0).getProgramTypeId();
                channelPart.setVisibility(View.VISIBLE);
            } else {
                channelPart.setVisibility(View.GONE);  //不显示频道分类
                //组件下面有分类的时候
                if (results.size() > 0) {
                    tempProgramId = results.get(0).getProgramTypeId();
                } else {
                    tempProgramId = "";
                }
            }
            PrintLog.printDebug(TAG, "==tempProgramId=" + tempProgramId);
            if (CommonUtils.isEmpty(tempProgramId) || "-1".equals(tempProgramId)) {
                paramsBean.getDataMap().remove("channelId");   // 自动获取 channerId
                paramsBean.getDataMap().remove("programType");
                paramsBean.getDataMap().remove("programTypeId");
            } else {
                paramsBean.getDataMap().put("channelId", tempProgramId);   // 组件参数中的左右参数分类id
                paramsBean.getDataMap().put("programType", tempProgramId);
                paramsBean.getDataMap().put("programTypeId", tempProgramId);
            }
            // Both the horizontal bar and the expanded grid get the same list, so a position means
            // the same category in either.
            channelAdapter.setDataList(results);
            channelAdapter.notifyDataSetChanged();
            channelGridAdapter.setResultList(results);
            channelGridAdapter.notifyDataSetChanged();
            if (results.size() > 3) {
                channelMore.setVisibility(View.VISIBLE);
            } else {
                channelMore.setVisibility(View.GONE);
            }
            PrintLog.printError(TAG, "频道分类的长度 ： " + results.size());

            // Rebuilds the pager, which resets page 0's grid and starts its ad and list loading.
            setPageList(results);    // 生成页面的布局
        }

        @Override
        public void loadString(String str) {
            PrintLog.printError(TAG, "loadString string:" + str);
        }

        @Override
        public void retLoad(String str) {
            PrintLog.printDebug(TAG, "reLoad code:" + str);
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            PrintLog.printError(TAG, "请求失败 errorInfo :" + errorInfo + e.getMessage());
            if (isChannelCache) {//当前有缓存，不提示加载失败，使用缓存生成页面
                setPageList(channelCacheList);
                return;
            }
            errorType = 1;
            showErrorView();
        }
    };

    /**
     * Entry for screens driven without channel data. It replaces paramsBean and takes pageType
     * from it before building the pages.
     */
    public void setPageList(List<ProgramTypeBean> programTypeList, ListParamsBean paramsBean) {
        if (CommonUtils.isNetOk(this)) {
            showLoadingDialog(true);
        }
        this.paramsBean = paramsBean;
        pageType = paramsBean.getPageType();
        setPageList(programTypeList);
    }

    /**
     * Builds one page per category and at least one, e.g. 0 categories give 1 page and 4 give 4
     * pages. Only page 0's grid and refresh view are bound here; the others are bound when
     * selected.
     */
    public void setPageList(List<ProgramTypeBean> programTypeList) {
        viewList = new ArrayList<>();
        int size = programTypeList.size();
        PrintLog.printDebug(TAG, "长度   size  :" + size);
        if (size == 0) {
            size = 1;
        }
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.list_ad_layout, null);
            viewList.add(view);
        }
        viewPageAdapter = new ViewPagerAdapter(viewList);
        viewPager.setAdapter(viewPageAdapter);
        // Assumes list_ad_layout's root is a RelativeLayout containing baseListView and
        // basepullLayout.
        RelativeLayout rl = (RelativeLayout) viewList.get(0);
        gridView = (HeaderGridView) rl.findViewById(R.id.baseListView);    // 加载广告条和listview数据
        xRefreshView = (XRefreshView) rl.findViewById(R.id.basepullLayout);
        setXrefreshView();
        //是否需要添加广告
        addAdLayout();      // 加载广告和后台列表数据 ，完成界面布局
    }

    /**
     * 设置下拉刷新的主体。
     */
    private void setXrefreshView() {
        //设置下拉刷新是否可用
        xRefreshView.setPullRefreshEnable(true);
        //设置上拉刷新是否可用
        xRefreshView.setPullLoadEnable(true);
        //设置自动加载更多(滑到底部自动加载), 调用setPullLoadEnable(true)后生效
        xRefreshView.setAutoLoadMore(false);
        //自动刷新, 可通过该方法，实现一进界面就显示正在刷新的效果
        xRefreshView.setAutoRefresh(false);
        //设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_baselayout;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * 初始化控件本体属性, 设置基本的点击事件
     */
    @Override
    public void initView() {
        showLoadingView(true, baseListLayout);
        AutoUtils.autoSize(baseListLayout);
        PrintLog.printError(TAG, "实例化控件, 设置组件的基本属性 ");
        targetName = getIntent().getStringExtra("targetName");
        componentId = getIntent().getStringExtra("componentId");
        LogUtils.d(TAG, "initView----targetName--" + targetName + "----hasToolBar----" + hasToolBar());
        // A missing "targetName" extra leaves the title unchanged; the component name may replace
        // it later.
        if (mCenterTitleView != null && targetName != null) {
            mCenterTitleView.setText(targetName);
            LogUtils.d(TAG, "initView----mCenterTitleView--" + mCenterTitleView.getVisibility());
        }
        ad_style = getIntent().getStringExtra("ad_style");
        PrintLog.printDebug(TAG, "=======ad_style=======" + ad_style);
        adView = getIntent().getStringExtra("adView");
        PrintLog.printDebug(TAG, "是否显示广告位：--adView :==" + adView);
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareTitle and platformUrl stay null until component info has loaded
                // successfully.
                shareAction(BaseListActivity.this, null, shareTitle, "更多精彩，尽在示例平台!", null, platformUrl, pageType);
            }
        });
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channleView.setLayoutManager(layoutManager);
        ///频道分类 布局的频道列表
        AutoUtils.autoSize(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(final int position) {
                // A page is loaded only if its index exists both in the pages and in the channel
                // adapter's list. This keeps a page built from fewer categories than the adapter
                // holds from indexing past either list.
                if (position < viewList.size() && position < channelAdapter.getDataList().size()) {
                    viewPagerPosition = position;
                    hideChannelGridView();
                    RelativeLayout currentLayout = (RelativeLayout) viewList.get(position);
                    gridView = (HeaderGridView) currentLayout.findViewById(R.id.baseListView);   // 当前屏幕的 子页面
                    xRefreshView = (XRefreshView) currentLayout.findViewById(R.id.basepullLayout);
                    setXrefreshView();
                    // The switch work is posted to the main-thread queue after gridView and
                    // xRefreshView already point at the newly selected page.
                    new Handler().post(new Runnable() { // 切换到所选分类并加载数据
                        @Override
                        public void run() {
                            // Ad bars created for pages selected after the first are told not to
                            // load, through loadAdData.
                            loadAdData = false;
                            ProgramTypeBean data = (ProgramTypeBean) channelAdapter.getDataList().get(position);
                            channleView.smoothScrollToPosition(position);
                            channel_TypeId = data.getProgramTypeId();          // 设置当前的标签分类id
                            PrintLog.printDebug(TAG, "当前标签分类 ：" + channel_TypeId + " 标签名称：" + data.getItemsName());
                            paramsBean.setChannelId(channel_TypeId);
                            channelAdapter.setForcused(position);
                            channelAdapter.notifyDataSetChanged();
                            channelGridAdapter.setCurForcused(position);
                            channelGridAdapter.notifyDataSetChanged();
                            isNoContent = false;
                            HashMap<String, String> dataMap = paramsBean.getDataMap();
                            // Same channel rule as elsewhere: "-1" clears the three filter keys,
                            // and any other id sets all three to that id.
                            if (!"-1".equals(channel_TypeId)) {
                                dataMap.put("channelId", channel_TypeId);
                                dataMap.put("programType", channel_TypeId);
                                dataMap.put("programTypeId", channel_TypeId);
                            } else {
                                dataMap.remove("channelId");
                                dataMap.remove("programType");
                                dataMap.remove("programTypeId");
                            }
                            paramsBean.setDataMap(dataMap);
                            paramsBean.setChannelId(channel_TypeId);
                            // Creates a fresh adapter and data source for the selected page, so
                            // each category keeps its own cache key and paging state.
                            addAdLayout();     //加载广告条和列表数据
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // A colour value of 0 is fully transparent, so tapping a grid cell draws no selector
        // highlight.
        channelGridView.setSelector(new ColorDrawable(0));
        // Raises the channel bar above its siblings in z-order so the expanded category panel
        // draws over the pager.
        channelPart.bringToFront();
        // Touching the dimmed backdrop closes the panel, and returning true consumes the touch so
        // nothing underneath reacts.
        channelGridViewListBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideChannelGridView();
                return true;
            }
        });
    }

    /**
     * 隐藏展开的频道界面
     */
    public void hideChannelGridView() {
        // Does nothing unless the panel is open. Closing plays the exit animation, restores the
        // collapsed icon, hides the backdrop and rebuilds the share title from the component name.
        if (channelGridviewPart.getVisibility() == View.VISIBLE) {
            channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(BaseListActivity.this, R.anim.regist_tips_exit));
            channelGridviewPart.setVisibility(View.GONE);
            channelMore.setImageResource(R.mipmap.bg_fldh_zhezhao);
            channelGridViewListBg.setVisibility(View.GONE);
            shareTitle = compenInfo.getComponentName() + "_" + "示例平台";   //开始分享的描述
        }
    }

    /**
     * 设置列表具体内容
     *
     * @param modeType   布局类型
     * @param pageType   页面类型
     * @param keyList    keylist    键值
     * @param requestMap 请求参数
     * @param clazz
     * @param type
     */
    public void setListData(String modeType, final String pageType, List<String> keyList, Map<String, String> requestMap, Class clazz, Type type, String itemsType) {
        // Chooses the adapter and column count from modeType, then lets pageType override them. It
        // creates a new data source for the current grid and starts loading from cache, from the
        // server, or both.
        if (!CommonUtils.isEmpty(componentId)) {
            requestMap.put("componentId", componentId);
        }
        gridView.setSelector(new ColorDrawable(0));
        // isShowAd follows whether the current grid has an ad header. The divider is shown only
        // when it does not.
        if (gridView.getHeaderViewCount() > 0) {
            isShowAd = true;
            lineView.setVisibility(View.GONE);
        } else {
            isShowAd = false;
            lineView.setVisibility(View.VISIBLE);
        }
        PrintLog.printError(TAG, "modeType:" + modeType);
        // 根据布局类型，进行动态设置布局样式
        if ("Default".equals(modeType)) {    //使用默认的布局
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<T>(this, pageType);
            adapter.setListPage(true);
        } else if ("Double".equals(modeType)) {
            columnCount = 2;
            gridView.setNumColumns(2);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(this, 7));
            adapter = new TwoPicAdapter<>(this, pageType, gridView);
            adapter.setListPage(true);
        } else if ("Three".equals(modeType)) {
            columnCount = 3;
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(this, 7));
            adapter = new ThirdPicAdapter<>(this, pageType, gridView, isShowAd);
            adapter.setListPage(true);
        } else if ("PureText".equals(modeType)) {
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter<>(this, pageType);
            adapter.setListPage(true);
        } else if ("ImageText".equals(modeType)) {

            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new NewsIntegratAdapter(this);
            adapter.setListPage(true);
        } else {
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<T>(this, pageType);
            adapter.setListPage(true);
        }

        // pageType must be non-null here. webSite and convergeGroup always use three columns with
        // 7 dp padding and the website adapter, and snapListPage always uses one column with
        // SnapAdapter, whatever modeType says.
        if (pageType.equals("webSite") || pageType.equals("convergeGroup")) {
            if (pageType.equals("webSite")) {
                xRefreshView.setBackgroundColor(getResources().getColor(R.color.order_page_bg));
            }
            columnCount = 3;
            gridView.setNumColumns(columnCount);
            int margins = CommonUtils.dip2px(this, 7);
            gridView.setHorizontalSpacing(margins);
            gridView.setPadding(margins, 0, margins, 0);
            adapter = new WebsiteAdapter<T>(this, pageType);
        } else if ("snapListPage".equals(pageType)) {
            gridView.setNumColumns(1);
            setMargins();
            adapter = new SnapAdapter(this);
        }
        // The key list is applied after any override, so every adapter variant receives it.
        adapter.setKeyList(keyList);
        gridView.setAdapter(adapter);
        // 可支持点击整个listview实现回响效果
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object pojo = parent.getItemAtPosition(position);
                PrintLog.printDebug(TAG, "----tiaozhuan ---");
                try {
                    CommonUtils.changeToPage(BaseListActivity.this, pojo, pageType);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // Only these three personal list types get long-press. The pressed item is kept in pojo so
        // the LongClickListener run from the delete dialog can read it.
        if ("myCampaignListPage".equals(pageType) || "myGiftPage".equals(pageType) || "myCollectPage".equals(pageType)) {   // 长按事件
            gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    pojo = (T) parent.getItemAtPosition(position);
                    showDeleteDialog(pageType, position);
                    return true;
                }
            });
        }
        // 网络请求数据
        dataSource = new ListDataSource<T>(requestMap.get("model") + requestMap.get("method") + pageType +
                itemsType + componentId + SharedPreUtils.getPreStringInfo(BaseListActivity.this, "user_customerId"), true, true, requestMap, this, clazz, type);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {     //为子项布局的 xrefreshview 设置监听器。
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                PrintLog.printDebug(TAG, "加载更多事件开始");
                if (!CommonUtils.isNetOk(BaseListActivity.this)) {
                    xRefreshView.netErrorStopLoad();
                } else {
                    if (allowLoad) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                allowLoad = false;
                                refreshOrMore = 1;
                                dataSource.loadMore(callBackListener);
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                PrintLog.printDebug(TAG, "触发下拉刷新事件  下拉刷新开始");
                if (!CommonUtils.isNetOk(BaseListActivity.this)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRefreshView.netErrorStopRefresh();
                        }
                    }, 100);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gridView.setNumColumns(columnCount);
                            refreshOrMore = 0;
                            isHaveCache = false;
                            if (indexAdsBar != null) {
                                indexAdsBar.refreshData();
                            }
                            dataSource.refresh(callBackListener);
                        }
                    }, 200);
                }
            }
        });
        // Three start paths. A forced refresh asks the server. An empty source does a first load
        // through loadMore with refreshOrMore 1, showing the loading view on the current page.
        // Otherwise cached rows are shown at once and refreshed only if expired.
        if (isNeedRefresh) {   //登录和注册状态改变的时候
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gridView.setNumColumns(columnCount);
                    refreshOrMore = 0;
                    isHaveCache = false;
                    dataSource.refresh(callBackListener);
                }
            }, 200);
        } else if (dataSource.getList().size() == 0) {
            //第一次加载的时候，不使用下拉，否则会带来2次重复刷新
            refreshOrMore = 1;
            isHaveCache = false;
            if (CommonUtils.isNetOk(BaseListActivity.this)) {
                showLoadingView(true, (RelativeLayout) viewList.get(viewPagerPosition));
            }
            dataSource.loadMore(callBackListener);
        } else {
            isHaveCache = true;
            showLoadingView(false);
            PrintLog.printError("BaselIstActivity", "当前长度 ：" + dataSource.getList().size() + "\n 总长度：" + dataSource.getTotal());
            // For example, 20 cached rows with a total of 20 disable load-more, while a total of
            // 35 enables it with auto-load.
            if (dataSource.getList().size() >= dataSource.getTotal()) {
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
            adapter.setResultList(dataSource.getList());
            adapter.notifyDataSetChanged();
            // The expired-data refresh below is handled as a refresh (0) with no cache, so its
            // result replaces the list and recomputes load-more.
            refreshOrMore = 0;
            isHaveCache = false;
            if (dataSource.isExpired()) {
                PrintLog.printDebug(TAG, "--数据已过去。。");
                if (!CommonUtils.isNetOk(BaseListActivity.this)) {
                    xRefreshView.netErrorStopRefresh();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gridView.setNumColumns(columnCount);
                            refreshOrMore = 0;
                            isHaveCache = false;
                            dataSource.refresh(callBackListener);
                        }
                    }, 200);

                }
            }
        }
    }

    /**
     * 程序的数据回调
     */
    private DataLoadCallback<T> callBackListener = new DataLoadCallback<T>() {
        // Stops both indicators, replaces the adapter rows, then sets load-more from the row count
        // against dataSource.getTotal().
        @Override
        public void loadList(List<T> results) {
            PrintLog.printError("BaseList", "列表加载数据callBack回调" + results.size());
            showLoadingView(false);
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
            /// 刷新列表数据
            adapter.setResultList(results);
            adapter.notifyDataSetChanged();
            if (refreshOrMore == 0) {
                // After a refresh, zero rows show the empty state; 10 rows of 10 disable
                // load-more, while 10 of 25 keep it on.
                if (results.size() == 0) {
                    showNoContent();
                } else {
                    showListContent();
                }
                if (results.size() >= dataSource.getTotal()) {
                    adapter.setIsHaveMore(false);
                    xRefreshView.setPullLoadEnable(false);
                    xRefreshView.setAutoLoadMore(false);
                    xRefreshView.setLoadComplete(true);
                } else {
                    adapter.setIsHaveMore(true);
                    xRefreshView.setLoadComplete(false);
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                }
            } else {
                PrintLog.printError("test", "---执行 onMore方法了 。。。" + results.size());
                // For load-more deliveries, the empty state appears only when both the total and
                // the rows are zero.
                if (dataSource.getTotal() == 0 && results.size() == 0) {
                    showNoContent();
                } else {
                    showListContent();
                }
                PrintLog.printError(TAG, "当前列表长度：" + results.size() + ">>>>>>总长度：" + dataSource.getTotal());
                xRefreshView.stopLoadMore();
                // Both branches compare the row count to the total the same way. The cached branch
                // also turns auto-load off when complete and clears the complete flag when more
                // remain.
                if (!isHaveCache) {
                    if (results.size() >= dataSource.getTotal()) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setLoadComplete(true);
                        adapter.setIsHaveMore(false);
                    } else {
                        xRefreshView.stopLoadMore();
                        xRefreshView.setPullLoadEnable(true);
                        xRefreshView.setAutoLoadMore(true);
                        adapter.setIsHaveMore(true);
                    }
                } else {
                    if (results.size() >= dataSource.getTotal()) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setLoadComplete(true);
                        xRefreshView.setAutoLoadMore(false);
                        adapter.setIsHaveMore(false);
                    } else {
                        xRefreshView.stopLoadMore();
                        xRefreshView.setLoadComplete(false);
                        xRefreshView.setPullLoadEnable(true);
                        xRefreshView.setAutoLoadMore(true);
                        adapter.setIsHaveMore(true);
                    }
                }
            }
            // After any delivered list the next failure counts as having data, and load-more is
            // allowed again.
            isHaveCache = true;
            allowLoad = true;// 允许加载更多
        }

        @Override
        public void loadString(String str) {
            PrintLog.printError(TAG, "loadString string:" + str);
        }

        @Override
        public void retLoad(String str) {
            showLoadingView(false);
            PrintLog.printDebug(TAG, "reLoad code:" + str);
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            showLoadingView(false);
            allowLoad = true;// 允许再次加载更多
            PrintLog.printError(TAG, "请求失败 errorInfo :" + errorInfo + e.getMessage());
            e.printStackTrace();
            if (refreshOrMore == 1) {
                xRefreshView.netErrorStopLoad();
            } else {
                xRefreshView.netErrorStopRefresh();
            }
            if (dataSource.getList().size() > 0 && !isNeedRefresh) { //当前有缓存，不提示 加载失败
                return;
            }
            //没有列表缓存，直接显示加载失败布局
            if (!isHaveCache) {
                errorType = 0;
                showErrorView();
            }
        }
    };

    /**
     * 显示加载失败的页面。网络错误     列表加载失败
     */
    private void showErrorView() {
        // The error layout is created once and added to baseListLayout; later failures only make
        // it visible again. The retry repeats whichever stage failed.
        PrintLog.printDebug(TAG, "==加载失败的类型=style=" + errorType + "====pageType====" + pageType);
        if (netErrorLayout == null) {
            netErrorLayout = new NetErrorLayout(this, new RefreshListener() {
                @Override
                public void refresh() {
                    if (CommonUtils.isNetOk(BaseListActivity.this)) {
                        showLoadingView(true, baseListLayout);
                    }
                    PrintLog.printDebug(TAG, "执行刷新事件request_params" + request_params);
                    // These five page types have no channel bar, so the retry builds a single page
                    // from the stored paramsBean and reloads component info.
                    if ("announceAreaList".equals(pageType) || "lotteryList".equals(pageType)
                            || "newsPicList".equals(pageType) || "snapListPage".equals(pageType)
                            || "subjectList".equals(pageType)) {    //这些页面不显示标签
                        setPageList(new ArrayList<ProgramTypeBean>(), paramsBean);   //不显示标签
                        getCompenInfo();     //获取组件信息。然后获取列表数据。不显示标签
                    } else if (errorType == 0) {   //列表加载失败
                        if (request_params != null) {
                            addAdLayout();     //加载广告条和列表数据
                        }
                    } else if (errorType == 1) { //分类加载失败
                        if (request_params != null) {
                            setChannelList(request_params, type, pageType);
                        }
                    } else {
                        getCompenInfo();
                    }
                }
            });
            if (baseListLayout != null) {
                baseListLayout.addView(netErrorLayout);
            }
        } else {
            netErrorLayout.setVisibility(View.VISIBLE);
            netErrorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
    }


    /**
     * 更新列表数据    删除某条数据
     *
     * @param pageType      页面类型
     * @param longClickItem 点击项
     */
    private void showDeleteDialog(String pageType, int longClickItem) {
        // The dialog text depends on the page type and stays empty for any other type. Confirming
        // runs the registered LongClickListener, if one is set, before dismissing.
        String message = "";
        switch (pageType) {
            case "myCampaignListPage":   //我的活动
                message = "是否要删除该活动么？";
                PrintLog.printError(TAG, "删除我的活动");
                break;
            case "myGiftPage":   //我的奖品
                message = "是否要删除该奖品";
                PrintLog.printError(TAG, "删除我的奖品");
                break;
            case "myCollectPage":    //我的收藏
                message = "是否要删除该收藏";
                PrintLog.printError(TAG, "删除我的收藏");
        }
        new AlertDialog.Builder(this).setTitle("提示：").setMessage(message).setPositiveButton("狠心删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (longClickListener != null) {
                    longClickListener.onEvent();
                }
                dialog.dismiss();
            }
        }).setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 实现物理按键的控制，1、退出dialog界面
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fast-click check runs first and swallows any key while it reports true, the back key
        // included.
        if (CommonUtils.isFastClick()) {   //防止退出列表的时候多次点击物理返回键。造成页面自动跳回到 上一活动详情页
            return true;
        }
        // Back closes an open category panel instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && channelGridviewPart.getVisibility() == View.VISIBLE) {
            hideChannelGridView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Scrolls to the top at once, then after 1000 ms performs the same refresh as a pull-down. It
     * needs setListData to have run so that dataSource exists.
     */
    public void refreshListData() {
        gridView.setSelection(0); //刷新之前先回滚到列表顶部
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gridView.setNumColumns(columnCount);
                refreshOrMore = 0;
                isHaveCache = false;
                if (indexAdsBar != null) {
                    indexAdsBar.refreshData();
                }
                dataSource.refresh(callBackListener);
            }
        }, 1000);
    }

    /**
     * 显示空内容的布局
     */
    private void showNoContent() {
        // Gives the adapter exactly one placeholder row, flagged as the empty-state view and sized
        // by getNoContentViewHeight. One column lets that cell span the grid's width.
        List<T> list = new ArrayList<T>();
        list.add((T) new Object());
        adapter.setResultList(list);
        adapter.setShowNoContent(true);
        adapter.setNoContentViewHeight(getNoContentViewHeight());
        adapter.notifyDataSetChanged();
        gridView.setNumColumns(1);
        isNoContent = true;
    }

    /**
     * 显示列表布局
     */
    private void showListContent() {
        // Only clears the adapter's empty-state flag; the rows themselves are replaced by the
        // caller.
        isNoContent = false;
        if (null != adapter) {
            adapter.setShowNoContent(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更多分类按钮的点击事件，展开或收起频道分类
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // channelMore is registered in setChannelList. A tap closes an open panel through
        // hideChannelGridView, or opens it with the enter animation, backdrop and expanded icon.
        switch (view.getId()) {                //切换频道分类Grid
            case R.id.channelMore:
                PrintLog.printDebug(TAG, "显示频道的分类");
                if (channelGridviewPart.getVisibility() == View.VISIBLE) {   //隐藏

                    hideChannelGridView();
                } else {
                    channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(BaseListActivity.this, R.anim.regist_tips_enter));
                    channelGridviewPart.setVisibility(View.VISIBLE);
                    channelGridViewListBg.setVisibility(View.VISIBLE);
                    channelMore.setImageResource(R.mipmap.bg_fldh_xia);
                }
                break;
        }
    }


    /**
     * 长按事件监听
     *
     * @param longClickListener
     */
    public void setLongClickListener(LongClickListener longClickListener) {
        // Called from the delete dialog's confirm button; the long-pressed item is available in
        // pojo at that moment.
        this.longClickListener = longClickListener;
    }

    public void setProgramInteface(ProgramInteface programInteface) {
        // Must be registered before component info arrives to take effect on the non-text channel
        // style path.
        this.programInteface = programInteface;
    }

    /**
     * Serves the pages prebuilt by setPageList. instantiateItem adds the stored view instance
     * itself and returns it, destroyItem removes that same instance, and isViewFromObject matches
     * by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private List<View> viewList = new ArrayList<>();
        private View mCurrentView;
        public ViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {   // 从容器中去掉索引位置的view
            container.removeView(viewList.get(position));
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //将目标元素加入容器并返回一个对象，该对象可以表示目标元素本身
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }
    }

    public void setnNoContentText(String text) {
        if ("liveList".equals(pageType) || "videoColumnList".equals(pageType)
                || "liveAudio".equals(pageType) || "audioColumnList".equals(pageType)
                || "newsList".equals(pageType) || "announceAreaList".equals(pageType) || "newsPicList".equals(pageType) || "lotteryList".equals(pageType)) {

        }
    }
}
