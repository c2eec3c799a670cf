package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.bean.BaseBean;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.bean.GridPagingBarBean;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.bean.RecomNavBar;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.ThemeBar;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.mvc.civilization.view.CiviliDataShowView;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.GridPagingBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexCicleRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexCivilizationRecommendView;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexLayoutBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexSearchBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexStatisticsLayout;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.homepage.view.PullToRefreshScrollView;
import com.ixtalor.qingkcloud.mvc.homepage.view.VideoImgAdsBar;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.HorizNavigationView;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.QKHRecommendView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.thoughtworks.xstream.XStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 首页：按服务器下发的布局xml（common/checkUpdate）逐个添加栏目
 */
public class IndexFragment extends VisibilityFragment {

    public static IndexFragment inStance;
    /** 首页置灰（ThemeBar.discoloration=1） */
    public static boolean isGrayTheme = false;

    BaseActivity mActivity;
    private ViewGroup root;
    HeadBarView headBarView;
    LinearLayout totalLinearLayout;
    /** 固定在顶部的栏目（顶部导航） */
    private LinearLayout topBarLayout;
    PullToRefreshScrollView pullToRefreshScrollView;
    LinearLayout totalBarLayout;
    private IndexStatisticsLayout statisticsLayout;

    ListDataSource<CheckUpdateBean> mDataSource;
    DataLoadCallback myLoadListCallBack;
    private HomePageCompleteListener homePageCompleteListener;
    String dataKey = "index_wuawtopbuaoostdpxwttxpdqawqqtbts";
    String indexXmlDetail;
    BaseBean baseBean;
    AppBean appBean;
    TopAdItem splashItem;
    Boolean isShowTestToast = true;
    boolean isRefresh = false;
    private String adStyle = "1";
    private final List<VideoImgAdsBar> indexAdsBarList = new ArrayList<>();

    int loadErrorNum = 0;
    int recommendCompeleteNum = 0;
    int recommendAdNum = 0;
    int recommendNum = 0;
    int singleAdBarNum = 0;
    int adBarNum = 0;
    int spotNum = 0;
    int recommendSiteNum = 0;
    int announceNum = 0;
    int layoutNum = 0;
    boolean loadADDataCompelete = false;
    boolean loadAnnunceCompelete = false;
    boolean loadRecommendCompelete = false;

    public static synchronized IndexFragment getInstance() {
        if (inStance == null) {
            inStance = new IndexFragment();
        }
        return inStance;
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.fragment_index, container, false);
            initView();
            initData();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        inStance = this;
        return root;
    }

    private void initView() {
        headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
        totalLinearLayout = (LinearLayout) root.findViewById(R.id.index_totalLayout);
        topBarLayout = (LinearLayout) root.findViewById(R.id.index_topBarLayout);
        pullToRefreshScrollView = (PullToRefreshScrollView) root.findViewById(R.id.index_pullToRefreshScrollView);
        totalBarLayout = pullToRefreshScrollView.getTotalBarLayout();
        pullToRefreshScrollView.setonRefreshListener(new PullRefreshListener(this));
        homePageCompleteListener = new BarLoadListener(this);
        myLoadListCallBack = new IndexLoadCallback(this);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "checkUpdate");
        params.put("sign", "false");
        params.put("version", AppContext.version());
        mDataSource = new ListDataSource<>(dataKey, true, false, params, mActivity,
                CheckUpdateBean.class, CheckUpdateBean.class);
        // 先用缓存的布局，再请求最新布局
        indexXmlDetail = LayoutCache.getLayout(mActivity, dataKey);
        if (!CommonUtils.isEmpty(indexXmlDetail)) {
            parseXmlAndNode(false);
        } else {
            mActivity.showLoadingView(true, totalLinearLayout);
        }
        if (CommonUtils.isNetOk(mActivity)) {
            mDataSource.loadData(myLoadListCallBack);
            getSplashImg();
        } else if (CommonUtils.isEmpty(indexXmlDetail)) {
            mActivity.showLoadingView(false);
            totalLinearLayout.addView(new NetErrorLayout(mActivity, new IndexRefreshListener(this)));
        }
    }

    /**
     * 解析布局xml，按节点顺序添加栏目
     * @param isRequestData true=网络数据，栏目也请求最新数据；false=缓存布局
     */
    final void parseXmlAndNode(boolean isRequestData) {
        mActivity.showLoadingView(false);
        mActivity.showLoadingDialog(false);
        // 去掉加载失败时的重试视图
        totalLinearLayout.removeAllViews();
        pullToRefreshScrollView.setVisibility(View.VISIBLE);
        if (isRefresh) {
            isRefresh = false;
            pullToRefreshScrollView.onRefreshComplete();
        }
        if (CommonUtils.isEmpty(indexXmlDetail)) {
            indexXmlDetail = LayoutCache.getLayout(mActivity, dataKey);
        }
        if (CommonUtils.isEmpty(indexXmlDetail)) {
            checkUpdateBeanException();
            return;
        }
        NodeList nodes;
        try {
            XStream xStream = new XStream();
            xStream.allowTypesByWildcard(new String[]{"com.ixtalor.qingkcloud.bean.**"});
            xStream.ignoreUnknownElements();
            xStream.processAnnotations(BaseBean.class);
            baseBean = (BaseBean) xStream.fromXML(indexXmlDetail);
            Element rootNode = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(indexXmlDetail.getBytes(StandardCharsets.UTF_8)))
                    .getDocumentElement();
            nodes = rootNode.getChildNodes();
        } catch (Exception e) {
            PrintLog.printError(TAG, "首页布局解析失败：" + e.getMessage());
            checkUpdateBeanException();
            return;
        }
        totalBarLayout.removeAllViews();
        topBarLayout.removeAllViews();
        indexAdsBarList.clear();
        statisticsLayout = null;
        recommendNum = 0;
        singleAdBarNum = 0;
        adBarNum = 0;
        spotNum = 0;
        recommendSiteNum = 0;
        announceNum = 0;
        layoutNum = 0;
        int gridNum = 0;
        int civilizationNum = 0;
        int qkhNum = 0;
        int dataShowNum = 0;

        ThemeBar themeBar = baseBean.getThemeBar();
        if (themeBar != null) {
            isGrayTheme = "1".equals(themeBar.getDiscoloration());
            headBarView.setThemeBar(themeBar);
        }
        if (baseBean.getTitleBar() != null) {
            headBarView.setTitleBar(baseBean.getTitleBar());
        }
        if (baseBean.getAdBarList() != null && !baseBean.getAdBarList().isEmpty()
                && !CommonUtils.isEmpty(baseBean.getAdBarList().get(0).getStyle())) {
            adStyle = baseBean.getAdBarList().get(0).getStyle();
        }
        SharedPreUtils.setStringToPre(mActivity, "list_ad_style", adStyle);

        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            View bar = null;
            switch (node.getNodeName()) {
                case "stationSearch":
                    bar = new IndexSearchBar(mActivity, baseBean.getStationSearch());
                    break;
                case "adBar":
                    bar = addAdsBar(baseBean.getAdBarList().get(adBarNum++), false, isRequestData);
                    break;
                case "singleAdBar":
                    bar = addAdsBar(baseBean.getSingleAdBarList().get(singleAdBarNum++), true, isRequestData);
                    break;
                case "announcementBar":
                    AnnouncementBar announcementBar = baseBean.getAnnouncementBarList().get(announceNum++);
                    bar = new IndexAnnScrollTextViewBar(mActivity, announcementBar, homePageCompleteListener, isRequestData, this);
                    break;
                case "layoutBar":
                    LayoutBar layoutBar = baseBean.getLayoutBarList().get(layoutNum++);
                    bar = new IndexLayoutBar(mActivity, layoutBar, adStyle);
                    break;
                case "gridPagingBar":
                    GridPagingBarBean gridPagingBar = baseBean.getGridPagingBarList().get(gridNum++);
                    bar = new GridPagingBar(mActivity, gridPagingBar);
                    break;
                case "recommendcontent":
                    bar = new IndexRecommendBar(mActivity, baseBean.getRecommendList().get(recommendNum++),
                            homePageCompleteListener, isRequestData, adStyle, this);
                    break;
                case "navrecombar":
                    bar = new IndexRecommendBar(mActivity, baseBean.getNavrecombarList().get(recommendSiteNum++),
                            homePageCompleteListener, isRequestData, adStyle, this);
                    break;
                case "hotspotbar":
                    bar = new IndexRecommendBar(mActivity, baseBean.getHotspotbarList().get(spotNum++),
                            homePageCompleteListener, isRequestData, adStyle, this);
                    break;
                case "circlerecommendcontent":
                    RecommendBar circleBar = baseBean.getCircleRecommendContent();
                    bar = new IndexCicleRecommendBar(mActivity, circleBar, homePageCompleteListener, isRequestData,
                            circleBar.getStyle(), this);
                    break;
                case "civilizationactivityrecommend":
                    bar = new IndexCivilizationRecommendView(mActivity, baseBean.getCivilizationaRecommend().get(civilizationNum++),
                            homePageCompleteListener, isRequestData, adStyle, this);
                    break;
                case "qingkhaorecomend":
                    bar = new QKHRecommendView(mActivity, isRequestData, baseBean.getQingkhaoRecomend().get(qkhNum++),
                            homePageCompleteListener, this);
                    break;
                case "shujuzhanshirecommend":
                    bar = new CiviliDataShowView(mActivity, isRequestData, baseBean.getShujuzhanshiRecommend().get(dataShowNum++),
                            adStyle, homePageCompleteListener);
                    break;
                case "linkagebar":
                    bar = new LinkageView(mActivity, isRequestData, homePageCompleteListener, baseBean.getLinkageBar(), this);
                    break;
                case "topnavbar":
                    HorizNavigationView navigationView = new HorizNavigationView(mActivity, isRequestData,
                            baseBean.getTopnavbar(), homePageCompleteListener, this);
                    topBarLayout.addView(navigationView);
                    break;
                default:
                    // titleBar、themeBar 设置标题栏，bottomnavbar 设置底部导航
                    break;
            }
            if (bar != null) {
                totalBarLayout.addView(bar);
            }
        }

        RecomNavBar recomNavBar = baseBean.getRecomNavBar();
        if (mActivity instanceof HomePageActivity) {
            HomePageActivity homePageActivity = (HomePageActivity) mActivity;
            homePageActivity.setBottomBar(recomNavBar != null ? recomNavBar : new RecomNavBar());
            homePageActivity.removeSplash();
        }
        if (isGrayTheme) {
            CommonUtils.setViewGrayTheme(root);
        }
        loadAppBean();
        loadCircleStatus();
    }

    private VideoImgAdsBar addAdsBar(ADBar adBar, boolean singleAd, boolean isRequestData) {
        adBar.setSingleAd(singleAd);
        VideoImgAdsBar adsBar = new VideoImgAdsBar(mActivity, adBar, homePageCompleteListener, isRequestData, this);
        indexAdsBarList.add(adsBar);
        return adsBar;
    }

    /**
     * 应用总访问量
     */
    private void loadAppBean() {
        if (baseBean.getThemeBar() == null || CommonUtils.isEmpty(baseBean.getThemeBar().getAppId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("model", "zhuzhanapp");
        params.put("method", "appDetail");
        params.put("zhuzhanAppId", baseBean.getThemeBar().getAppId());
        new ListDataSource<AppBean>(params, mActivity).load(new AppBeanCallback(this));
    }

    /**
     * 圈子发帖按钮是否显示
     */
    private void loadCircleStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "circel");
        params.put("method", "status");
        new ListDataSource<String>(params, mActivity).load(new CircleStatusCallback(this));
    }

    /**
     * 开屏广告，下次启动时展示
     */
    final void getSplashImg() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "ad");
        params.put("method", "list");
        params.put("adv_type", "kaiping");
        ListDataSource<TopAdItem> splashSource = new ListDataSource<>("splashAd", false, false, params,
                mActivity, TopAdItem.class, new TopAdListTypeToken(this).getType());
        splashSource.loadData(new SplashAdCallback(this));
    }

    final void addStatisticsLayout(AppBean appBean) {
        if (appBean == null || totalBarLayout == null) {
            return;
        }
        if (statisticsLayout != null) {
            totalBarLayout.removeView(statisticsLayout);
        }
        statisticsLayout = new IndexStatisticsLayout(mActivity, appBean);
        totalBarLayout.addView(statisticsLayout);
        setStatisticLayoutStatus(!"close".equals(SharedPreUtils.getPreStringInfo(mActivity, "isOpenStatictis7.2.1.0")));
    }

    public void setStatisticLayoutStatus(boolean show) {
        if (statisticsLayout != null) {
            statisticsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 栏目有数据时在其下方留出间距
     */
    public void addButtomView(String bottomMargin) {
        addMarginView(totalBarLayout, bottomMargin);
    }

    public void addTopButtomView(String bottomMargin) {
        addMarginView(topBarLayout, bottomMargin);
    }

    private void addMarginView(LinearLayout parent, String bottomMargin) {
        if (parent == null || CommonUtils.isEmpty(bottomMargin) || !CommonUtils.isNumeric(bottomMargin)) {
            return;
        }
        View space = new View(mActivity);
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                CommonUtils.dip2px(mActivity, Integer.parseInt(bottomMargin))));
        parent.addView(space);
    }

    public List<VideoImgAdsBar> getIndexAdsBarList() {
        return indexAdsBarList;
    }

    public HeadBarView getHeadBarView() {
        return headBarView;
    }

    public View getHeadUserView() {
        return headBarView.getToolbarUser();
    }

    public void setShowHeadUser(boolean show) {
        if (headBarView != null) {
            headBarView.setShowUser(show);
        }
    }

    public void setShowHeadXiaoXi(boolean show) {
        if (headBarView != null) {
            headBarView.setShowXiaoXi(show);
        }
    }

    /**
     * 首次使用时弹出隐私协议
     */
    final void IsShowAgreeentDialog() {
        if (!SharedPreUtils.getPreBooleanInfo(mActivity, "is_read_agreement") && mActivity instanceof HomePageActivity) {
            ((HomePageActivity) mActivity).showAgreementDialog(true);
        }
    }

    /**
     * 测试版已过期（ret 209）
     */
    final void testPeriodEnd() {
        mActivity.showLoadingView(false);
        showExitDialog("测试版已过期，无法使用");
    }

    /**
     * 应用已停用（ret 900）
     */
    final void appHasStop() {
        mActivity.showLoadingView(false);
        showExitDialog("应用已停止服务");
    }

    private void showExitDialog(String msg) {
        TextView textView = new TextView(mActivity);
        textView.setText(msg);
        textView.setPadding(10, 30, 10, 10);
        textView.setGravity(17);
        textView.setTextSize(18.0f);
        Dialog dialog = CommonUtils.getBuilder(mActivity).setView(textView)
                .setPositiveButton("我知道了", new ExitDialogListener(this))
                .setOnKeyListener(new BackKeyListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 首页布局数据异常
     */
    final void checkUpdateBeanException() {
        mActivity.showLoadingView(false);
        mActivity.showLoadingDialog(false);
        if (CommonUtils.isEmpty(LayoutCache.getLayout(mActivity, dataKey))) {
            pullToRefreshScrollView.setVisibility(View.GONE);
            totalLinearLayout.addView(new NetErrorLayout(mActivity, new IndexRefreshListener(this)));
        }
        CommonUtils.getBuilder(mActivity).setMessage("首页数据获取失败，是否退出应用？")
                .setPositiveButton("退出", new ExitAppDialogClickListener(this))
                .setNegativeButton("取消", new DismissDialogClickListener(this)).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headBarView != null) {
            headBarView.setStatusBar();
        }
        for (VideoImgAdsBar adsBar : indexAdsBarList) {
            adsBar.onResume();
        }
        LogUtils.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        for (VideoImgAdsBar adsBar : indexAdsBarList) {
            adsBar.onPause();
        }
    }
}
