/*
 * Builds one home-page recommendation section from a RecommendBar config. The constructors store
 * the config and call initRecommendBarsView, which inflates the layout, maps the style to a column
 * count and starts the data request. setAdapter picks a pageType and, for single-column styles, a
 * list adapter fed by a key list; two- and three-column styles create no adapter and are drawn row
 * by row by addRecommendLayout. Data comes from a ListDataSource, either from the network through
 * myLoadListCallBack or from its cached list, and refreshData reloads it from the network. Taps go
 * through route, which opens a page by programType or otherwise by pageType via changeToPage.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类推荐栏   （大图推荐栏、小图推荐栏等等）
 */
public class IndexRecommendBar extends RelativeLayout {
    private final String TAG = "IndexRecommendBar";
    private final int line_num = 6;
    Context context;
    /*推荐类型*/
    private String programType;
    /*布局样式*/
    private String style;
    /**
     * Source of this bar's list. requestRecommandRequest and refreshData each replace it with a
     * new instance, and the offline path reads its cached list and expiry.
     */
    private ListDataSource<RecommendContentBean> mDataSource;
    RecommendContentTitlePresenter recommendContentTitlePresenter;              //分类提名（包含分类名称和栏目更多等）
    /**
     * Configuration of this bar. Constructors that take no RecommendBar leave it null, so
     * initRecommendBarsView stops after wiring the switch button and nothing is requested.
     */
    RecommendBar myRecommendBar;
    /**
     * Set in setAdapter and passed to changeToPage. It can stay null or empty when neither the
     * more config nor programType maps to a page.
     */
    private String pageType;                                                    //跳转页面类型
    private NoScrollGridView gridView;
    /**
     * Stays null for the Double and Three styles, and requestRecommandRequest relies on that to
     * build rows with addRecommendLayout instead.
     */
    IPullToRefreshListAdapter adapter;
    private String ad_style;        //广告图片加载样式

    private LayoutInflater inflater;
    HomePageCompleteListener homePageCompeleteBack;                     //首页加载完成回调
    /**
     * When false, requestRecommandRequest makes no network load and only shows cached data. The
     * value is also passed on to homePageCompeleteBack.
     */
    Boolean isRequestData;                                              //是否请求网络数据
    private IndexFragment indexFragment;                                //主页面
    LinearLayout contentLayout;
    private View recommendTips;
    /**
     * 当前列数
     */
    int column = 1;
    /**
     * Set by addButtom so the bottom margin is handed to the fragment only once per bar.
     */
    private boolean isInit;
    /**
     * Page number sent with qkredian requests, both in requestRecommandRequest and in refreshData.
     */
    int spotPage = 1;

    /**
     * Without a RecommendBar, initRecommendBarsView only inflates the layout, sets up the title
     * presenter and wires the switch button.
     */
    public IndexRecommendBar(Context context) {
        super(context);
        this.context = context;
        initRecommendBarsView();
    }

    /**
     * 初始化
     *
     * @param context
     */
    public IndexRecommendBar(Context context, RecommendBar myRecommendBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, String ad_style) {
        // Fields are assigned before initRecommendBarsView because it reads myRecommendBar,
        // ad_style and isRequestData and may start the request right away.
        super(context);
        this.context = context;
        this.myRecommendBar = myRecommendBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        this.ad_style = ad_style;
        initRecommendBarsView();
    }

    /**
     * Same as the five-argument constructor, plus the fragment that addButtom reports to; without
     * a fragment addButtom does nothing.
     */
    public IndexRecommendBar(Context context, RecommendBar myRecommendBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, String ad_style, IndexFragment indexFragment) {
        super(context);
        this.context = context;
        this.myRecommendBar = myRecommendBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        this.ad_style = ad_style;
        this.indexFragment = indexFragment;
        initRecommendBarsView();
    }

    @SuppressLint("NewApi")
    public IndexRecommendBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initRecommendBarsView();
    }

    public IndexRecommendBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initRecommendBarsView();
    }


    /**
     * 显示底部不规则高度，通知主页面处理
     */
    private void addButtom() {
        LogUtils.d("addButtom--getBottomMargin--- ");
        // Runs at most once, and only when both the fragment and the bar config are present.
        if (!isInit && indexFragment != null && myRecommendBar != null) {
            LogUtils.d("addButtom--getBottomMargin--- " + myRecommendBar.getBottomMargin());
            indexFragment.addButtomView(myRecommendBar.getBottomMargin());
            isInit = true;
        }
    }


    /**
     * 添加推荐横向布局
     *
     * @param list
     */
    final void addRecommendLayout(List<RecommendContentBean> list) {
        // Each pass builds one horizontal row, and getMaxLine gives the row count. For example, 7
        // items with 3 columns give 3 rows holding 3, 3 and 1 items.
        for (int i = 0; i < getMaxLine(list.size(), column); i++) {
            LinearLayout linearLayout = new RecommendLayout(context);
            for (int j = 0; j < column; j++) {
                // The last row may be short, so positions past the end are skipped. With 7 items
                // and 3 columns, row 2 keeps only index 6.
                if (i * column + j + 1 > list.size())
                    continue;
                final RecommendContentBean bean = list.get(i * column + j);
                LinearLayout itemLayout = new RecommendItemLayout(context, bean, pageType, column);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each item gets the screen width minus dip2px of (column+1)*8, divided by column,
                // plus 4 dp on each side. For example, if the width is 1080 and dip2px(32) gives
                // 96, three columns get (1080 - 96) / 3 = 328 each.
                params.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, ((column + 1) * 8))) / column;
                params.leftMargin = CommonUtils.dip2px(context,4);
                params.rightMargin = CommonUtils.dip2px(context,4);
                itemLayout.setLayoutParams(params);
                itemLayout.setOnClickListener(new RecommendClickListener(this, bean));
                linearLayout.addView(itemLayout);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(linearLayout, params);
        }
    }

    /**
     * Rounds listSize / column up for 2 and 3 columns. For 2 columns it adds the remainder (0 or
     * 1), so 5 items give 2 + 1 = 3 rows; for 3 columns it adds a row when there is a remainder,
     * so 7 items give 3. Any other column count, including 1, gives 0, and then addRecommendLayout
     * adds no rows.
     */
    private int getMaxLine(int listSize, int column) {
        int line = 0;
        if (column == 2) {
            line = listSize / column + listSize % column;
        } else if (column == 3) {
            if (listSize % 3 == 0)
                line = listSize / column;
            else
                line = listSize / column + 1;
            PrintLog.printError(TAG, "listSize:" + listSize + "----line:" + line);
        }
        return line;
    }

    /**
     * 功能：分类推荐初始化
     */
    private final void initRecommendBarsView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.index_recommendbar, this);
        // AutoUtils.auto works on the views that were just inflated, so it has to follow the
        // inflate call.
        AutoUtils.auto(this);
        recommendContentTitlePresenter = (RecommendContentTitlePresenter) this.findViewById(R.id.title_presenter);
        // The title presenter is only given data when a config was passed in.
        if (myRecommendBar != null)
            recommendContentTitlePresenter.setData(myRecommendBar, ad_style);
        gridView = (NoScrollGridView) this.findViewById(R.id.contentGridView);
        recommendTips = findViewById(R.id.recommend_tips);
        contentLayout = (LinearLayout) findViewById(R.id.gridviewLayout);
        CommonUtils.setThemeBackground(context, recommendTips);
        //栏目--切换按钮
        recommendContentTitlePresenter.getZhuZhanchangeLayout().setOnClickListener(new RecommendBarClickListener(this));
        if (myRecommendBar == null)
            return;
        style = myRecommendBar.getStyle();
        // Maps the style name to a column count. Numeric style codes and unknown names keep the
        // default of 1, although setAdapter also accepts the codes "0" to "3".
        if ("Default".equals(style) || "PureText".equals(style)) {
            column = 1;
        } else if ("Double".equals(style)) {
            column = 2;
        } else if ("Three".equals(style)) {
            column = 3;
        }
        programType = myRecommendBar.getRecommendType();
        // Runs only after column and programType are set, because the request type and the page
        // size (maxRow times column) depend on them.
        requestRecommandRequest();
        //点击监听
        gridView.setOnItemClickListener(new RecommendItemClickListener(this));
    }


    /**
     * 功能：初始化推荐数据请求方式
     */
    private void requestRecommandRequest() {
        // setAdapter runs first so that pageType and the adapter exist before cached data is
        // pushed into the adapter further down.
        style = myRecommendBar.getStyle();
        setAdapter(style);
        Map<String, String> params = new HashMap<String, String>();        //首页
        // Each programType picks a model/method pair, and programType must be non-null here. Types
        // not listed use home/recommendList, with the type itself as recommendType.
        if (programType.equals("live")) {                    //直播
            params.put("model", "home");
            params.put("method", "recommendLiveList");
        } else if (programType.equals("shangpintui")) {                    //商品推荐
            params.put("model", "goods");
            params.put("method", "listrecmon");
            params.put("page", "1");
            // Page size is maxRow times column; for example, maxRow "2" with 3 columns asks for 6.
            // A non-numeric maxRow throws NumberFormatException at this line.
            params.put("step", "" + Integer.parseInt(myRecommendBar.getMaxRow()) * column);
        } else if (programType.equals("qkredian")) {                    //千课热点
            params.put("model", "zhuzhanhotspot");
            params.put("method", "list");
            params.put("page", "" + spotPage);
            params.put("step", "5");
        } else if (programType.equals("daohangtui")) {                    //导航推荐
            params.put("model", "zhuzhanapp");
            params.put("method", "concern");
            params.put("recommendType", "home");
            params.put("page", 1 + "");
            params.put("step", "6");
        } else {
            params.put("model", "home");
            params.put("method", "recommendList");
            params.put("recommendType", programType);
        }
        params.put("componentId", myRecommendBar.getPosition());
        // Only news bars ask the server whether to show the switch button.
        if (programType.equals("news"))           //资讯页请求 判断是否显示切换按钮
            requestShowChangeBtn();

        Type type = new RecommendListTypeToken2(this).getType();
        // The first argument joins model, method, programType and position, for example "goods" +
        // "listrecmon" + "shangpintui" + position, so each bar gets its own string; refreshData
        // builds it from the same parts.
        mDataSource = new ListDataSource<>(params.get("model") + params.get("method") + programType + myRecommendBar.getPosition(), true, true, params, context, RecommendContentBean.class, type);
        PrintLog.printError(TAG, "requestRecommandRequest:刷新一下--isRequestData--" + isRequestData);
        // A network load needs both connectivity and isRequestData, and its result arrives in
        // myLoadListCallBack.
        if (CommonUtils.isNetOk(context) && isRequestData) {
            mDataSource.load(myLoadListCallBack);
        } else {
            // Otherwise cached data is shown first, cut to maxRow times column. For example, 9
            // cached items with maxRow "2" and 3 columns become the first 6.
            List<RecommendContentBean> list = mDataSource.getCachedList();
            if (list != null && !CommonUtils.isEmpty(myRecommendBar.getMaxRow()) && list.size() > Integer.parseInt(myRecommendBar.getMaxRow()) * column)
                list = list.subList(0, Integer.parseInt(myRecommendBar.getMaxRow()) * column);
            if (list != null && list.size() > 0) {
                // Single-column styles push the list into the adapter; Double and Three have no
                // adapter and build rows instead.
                if (adapter != null) {
                    adapter.setResultList(list);
                    adapter.notifyDataSetChanged();
                } else
                    addRecommendLayout(list);
            }

            //回调--通知首页加载完成
            homePageCompeleteBack.onVisibilityChanged(isRequestData);
            //判断是否过期了 过期了刷新一下
            if (mDataSource.isExpired() && isRequestData) {
                PrintLog.printError(TAG, "mDataSource:我过期了 我要重新刷新一下");
                mDataSource.load(myLoadListCallBack);
            }

        }
    }


    /**
     * 跳转到对应的请求页面
     **/
    final void route(final RecommendContentBean recommendBean) {
        try {
            // Goods links get a mall_flag parameter, joined with "&" if the URL already has a
            // query and with "?" otherwise, so "a/b" becomes "a/b?mall_flag=true".
            if (programType.equals("shangpintui")) {      //商品推荐追加商城标识
                String url = recommendBean.getUrl();
                if (url.contains("?"))
                    url = url + "&mall_flag=true";
                else
                    url = url + "?mall_flag=true";
                PageRouter.openUrl(context, url);
            } else if (programType.equals("qkredian")) {      //千课热点
                // Hotspot and navigation items open a fixed page by id. They do nothing when the
                // bean is null or its id is empty.
                if (recommendBean != null && !CommonUtils.isEmpty(recommendBean.getHotId())) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("newsID", recommendBean.getHotId());
                    PageRouter.openPage(context, "newsDetail", map, true);
                }
            } else if (programType.equals("daohangtui")) {  //导航推荐
                if (recommendBean != null && !CommonUtils.isEmpty(recommendBean.getAppId())) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("appInfoId", recommendBean.getAppId());
                    PageRouter.openPage(context, "mainAppInfoPage", map, true);
                }
            } else {
                // Every other programType goes to changeToPage with the pageType chosen in
                // setAdapter.
                changeToPage(context, recommendBean, pageType);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 功能：设置adapter
     */
    private void setAdapter(String style) {
        //跳转类型判断
        if ("shangpintui".equals(myRecommendBar.getRecommendType()))
            pageType = "shangpintui";
        else
            pageType = PageRouter.resolvePageType(context, myRecommendBar.getMore());

        PrintLog.printError(TAG, "pageType1:=======" + pageType);
        // pageType comes from the bar's more config, except for goods bars, which always use
        // shangpintui. When it is null or empty it is derived from programType, and types not
        // listed (such as live) leave it empty. Navigation bars are forced to daohangtui even when
        // more is configured.
        if ((pageType == null || "".equals(pageType))) {                                                    //未有配置跳转页面按规则指定
            if (programType.equals("liveVideo")) {                                                //直播
                pageType = "liveList";
            } else if (programType.equals("video"))                                                //视频
                pageType = "videoColumnList";
            else if (programType.equals("audio"))                                                //音频
                pageType = "audioColumnList";
            else if (programType.equals("news"))                                                //资讯
                pageType = "newsList";
            else if (programType.equals("categoryVideo"))                                            //分类视频
                pageType = "categoryVideo";
            else if (programType.equals("qkredian"))                                                //千课热点
                pageType = "qkredian";
            else if (programType.equals("daohangtui"))                                                //导航推荐
                pageType = "daohangtui";
        } else {
            if (programType.equals("daohangtui")) {      //判断为导航推荐   强制跳转导航页
                pageType = "daohangtui";
            }
        }
        // Only the single-picture and pure-text styles (by name, or by code "0" or "3") create an
        // adapter. Double and Three leave adapter as it was, normally null.
        if ("Default".equals(style) || "0".equals(style)) {                    //大图
            gridView.setNumColumns(1);
            adapter = new SinglePicAdapter<>(context, pageType);
        } else if ("Double".equals(style) || "1".equals(style)) {            //双图

        } else if ("Three".equals(style) || "2".equals(style)) {            //三图

        } else if ("PureText".equals(style) || "3".equals(style)) {            //纯文本
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter<>(context, pageType);
        }

        // The keys depend on programType. For news, video and audio they also depend on whether
        // the style is Default, which shows the full time instead of the publish time.
        List<String> keyList = new ArrayList<String>();
        PrintLog.printError(TAG, "programType:" + programType);
        //配置项映射关系为：标题：“firstName_XXXXX”    第一行内容：“secondName_XXXX” 第二行：“thirdName_XXX”  图标：“img_XXX”
        if (programType.equals("live")) {                //直播列表
            keyList.add("firstName_liveVideoName");
            keyList.add("secondName_nowBroadcast");
            keyList.add("thirdName_nextBroadcast");
            keyList.add("img_flagImg");
            keyList.add("showBroadCast_isShow");
            keyList.add("programType_programType");
        } else if (programType.equals("news") || programType.equals("categoryVideo")) {                //资讯及分类视频列表
            keyList.add("firstName_programName");
            if ("Default".equals(style))
                keyList.add("thirdName_fullTime");
            else
                keyList.add("thirdName_publishTime");
            keyList.add("img_programImg");
        } else if (programType.equals("shangpintui")) {                //商品推荐列表
            keyList.add("firstName_name");
            keyList.add("img_images");
            keyList.add("nowPrice_price");
            keyList.add("nomalPrice_mprice");
            keyList.add("isSeckill_isSeckill");
        } else if (programType.equals("qkredian")) {                //千课热点
            keyList.add("firstName_hotTitle");
            keyList.add("img_hotImg");
            keyList.add("hotId_hotId");
            keyList.add("hotTarget_hotTarget");
            keyList.add("thirdName_hotSite");
        } else if (programType.equals("daohangtui")) {                //导航推荐
            keyList.add("firstName_appName");
            keyList.add("img_appIcon");
        } else {
            if (programType.equals("video")) {                    //视频列表
                if ("Default".equals(style)) {
                    keyList.add("firstName_programName");
                    keyList.add("secondName_columnName");
                    keyList.add("thirdName_fullTime");
                } else {
                    keyList.add("firstName_programName");
                    keyList.add("thirdName_publishTime");
                }
                keyList.add("img_programImg");
            } else {                                    //音频等其他列表
                if ("Default".equals(style)) {
                    keyList.add("firstName_columnName");
                    keyList.add("secondName_programName");
                    keyList.add("thirdName_fullTime");
                } else {
                    keyList.add("firstName_programName");
                    keyList.add("thirdName_publishTime");
                }
                keyList.add("img_programImg");
            }
        }
        // Keys and the grid adapter are only applied when an adapter was created above.
        if (adapter != null) {
            adapter.setKeyList(keyList);
            adapter.setListPosition("indexPage");
            gridView.setAdapter(adapter);
        }
    }


    /**
     * A field initializer runs before each constructor body, so this callback exists by the time
     * initRecommendBarsView starts the first load.
     */
    private DataLoadCallback<RecommendContentBean> myLoadListCallBack = new RecommendListCallback(this);


    /**
     * 跳转到本地对应页面
     *
     * @param type
     */
    public void changeToPage(Context context, Object param, String type) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<String, String>();
        // param must be a RecommendContentBean, or this cast throws ClassCastException.
        RecommendContentBean bean = (RecommendContentBean) param;
        // A null type opens nothing. Types without a case, such as qkredian, daohangtui or
        // shangpintui, also fall through the switch without opening a page.
        if (type == null)
            return;
        switch (type) {
            case "liveList":            //直播列表
                PrintLog.printError(TAG, "跳转到直播详情");
                map.put("liveVideoID", bean.getLiveVideoId());
                // Live items open the video detail page when the bean's programType is liveVideo;
                // anything else opens the audio detail page.
                if ("liveVideo".equals(bean.getProgramType())) {
                    map.put("videoType", "liveVideo");
                    PageRouter.openPage(context, "liveVideoDetail", map, true);
                } else {
                    map.put("videoType", "liveAudio");
                    PageRouter.openPage(context, "liveAudioDetail", map, true);
                }
                break;
            case "videoColumnList":        //视频栏目列表
                PrintLog.printError(TAG, "跳转到电视点播详情");
                map.put("videoType", "video");
                map.put("videoID", bean.getProgramId());
                PageRouter.openPage(context, "videoDetail", map, true);
                break;
            case "audioColumnList":        //音频栏目列表
                PrintLog.printError(TAG, "跳转到广播点播详情");
                map.put("videoType", "audio");
                map.put("audioID", bean.getProgramId());
                PageRouter.openPage(context, "audioDetail", map, true);
                break;
            case "newsList":    //资讯
                PrintLog.printError(TAG, "跳转到新闻资讯详情");
                map.put("newsID", bean.getProgramId());
                // News taps are also recorded in visit history, stamped with the current time in
                // milliseconds as text.
                CommonUtils.addVisitHistory(context, bean.getProgramId(), bean.getProgramName(), "news", bean.getProgramImg(), "" + Calendar.getInstance().getTime().getTime());
                PageRouter.openPage(context, "newsDetail", map, true);
                break;
            case "categoryVideo":    //分类视频
                PrintLog.printError(TAG, "跳转到分类视频详情");
                map.put("videoType", "categoryVideo");
                map.put("categoryVideoID", bean.getProgramId());
                PageRouter.openPage(context, "categoryVideoDetail", map, true);
                break;
        }
    }



    /**
     * 数据刷新
     */
    public void refreshData() {
        // Rebuilds the request of requestRecommandRequest and always loads from the network,
        // skipping the connectivity and isRequestData checks. It needs a config, since it reads
        // programType and myRecommendBar.
        PrintLog.printError(TAG, "refreshData:刷新一下");
        Map<String, String> params = new HashMap<String, String>();
        if (programType.equals("live")) {                                //直播
            params.put("model", "home");
            params.put("method", "recommendLiveList");
        } else if (programType.equals("shangpintui")) {                    //商品推荐
            params.put("model", "goods");
            params.put("method", "listrecmon");
            params.put("page", "1");
            params.put("step", "" + Integer.parseInt(myRecommendBar.getMaxRow()) * column);
        } else if (programType.equals("qkredian")) {                    //千课热点
            params.put("model", "zhuzhanhotspot");
            params.put("method", "list");
            params.put("page", "" + spotPage);
            params.put("step", "5");
        } else if (programType.equals("daohangtui")) {                    //导航推荐
            params.put("model", "zhuzhanapp");
            params.put("method", "concern");
            params.put("recommendType", "home");
            params.put("page", "1");
            params.put("step", "6");
        } else if (programType.equals("news")) {                    //新闻资讯
            PrintLog.printError(TAG, "refreshData:刷新一下--新闻资讯");
            params.put("model", "home");
            params.put("method", "recommendList");
            params.put("recommendType", programType);
            params.put("page", "1");
            // A page size is only sent while the switch layout is visible. It is maxRow times
            // column, or 6 * 3 = 18 when maxRow is not a number.
            if (recommendContentTitlePresenter.getZhuZhanchangeLayout().getVisibility() == View.VISIBLE) {        //显示动态样式
                int step = 6 * 3;
                try {
                    step = Integer.parseInt(myRecommendBar.getMaxRow()) * column;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                params.put("step", "" + step);
            }
        } else {
            params.put("model", "home");
            params.put("method", "recommendList");
            params.put("recommendType", programType);
        }
        params.put("componentId", myRecommendBar.getPosition());

        // The new source replaces the old one and uses a key string built from the same parts as
        // in requestRecommandRequest.
        Type type = new RecommendListTypeTokenAlt(this).getType();
        mDataSource = new ListDataSource<>(params.get("model") + params.get("method") + programType + myRecommendBar.getPosition(), true, true, params, context, RecommendContentBean.class, type);
        mDataSource.load(myLoadListCallBack);
    }

    /**
     * 请求判断是否显示切换按钮
     */
    public void requestShowChangeBtn() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "home");
        params.put("method", "getHomeInfoChangeBtn");
        // The answer is handled by InfoButtonLoadCallback with this bar. refreshData later reads
        // the switch layout's visibility to decide the news page size.
        new ListDataSource<>(params, context).load(new InfoButtonLoadCallback(this));
    }

    /**
     * 设置数据
     *
     * @param bar
     */
    public void setRecommendDatas(RecommendBar bar) {
        List<RecommendBar.Content> contentList = bar.getContentList();
        // Lays the content list out as a table with one or two rows; an empty list adds nothing.
        if (contentList.size() > 0) {

            // A list of six or more entries with an odd size loses its last entry, so 7 becomes 6,
            // while an 8-entry list is kept whole.
            if (contentList.size() >= 6) {
                if (contentList.size() % 2 != 0)
                    contentList.remove(contentList.size() - 1);
            }
            List<RecommendBar.Content> topList;
            List<RecommendBar.Content> bottomList;
            // Four to six entries are split into the first three and the rest, so 5 gives 3 and 2.
            // Any other size puts the whole list into both items, but only the top item is added.
            if (contentList.size() <= 6 && contentList.size() > 3) {
                topList = contentList.subList(0, 3);
                bottomList = contentList.subList(3, contentList.size());
            } else {
                topList = contentList;
                bottomList = contentList;
            }
            IndexContentItem topItem = new IndexContentItem<>(context, topList);
            IndexContentItem bottomItem = new IndexContentItem<>(context, bottomList);
            TableLayout layout = new TableLayout(context);
            TableRow topRow = new TableRow(context);
            topRow.addView(topItem);
            layout.addView(topRow);
            if (contentList.size() <= 6 && contentList.size() > 3) {
                TableRow bottomRow = new TableRow(context);
                bottomRow.addView(bottomItem);
                // setPadding takes pixels, so the second row sits 40 px below the first.
                bottomRow.setPadding(0, 40, 0, 0);
                layout.addView(bottomRow);
            }
            contentLayout.addView(layout);
        }
    }


}
