/*
 * Shows one snap's detail page. The snap id comes from the "snapId" intent extra, a "detail"
 * request loads the snap itself, and a grid of its works is paged through a ListDataSource that
 * depends on the current "hot" or "new" type. Scrolling drives two effects: onScrollChanged fades
 * the header from transparent to the stored header colour over imageHeight pixels, and onScroll
 * moves the tab strip between the inline container search02 and the pinned container search01 once
 * scrollY reaches searchLayoutTop. The works source, its callback, the list type and currentSnap
 * are shared by the click handler and the load methods. loadMoreData and refreshData do nothing
 * until loadDataFromNet has created the source.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.IntroView;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveDetailContentActivity;
import com.ixtalor.qingkcloud.mvc.paike.adapter.WordsAdapter;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 拍客详情页
 */
public class PaiKeDetailActivity extends BaseActivity implements XScrollView.OnScrollListener {
    public static final int JUMP_TO_WORKDETAIL = 1;
    /**
     * Request code for JoinActivity, started from checkPermission; results coming back with it are
     * not passed to the base class unless a share is pending.
     */
    public static final int SNAP_ADD_WORK = 0;
    private static final String TAGS = "PaiKeDetailActivity";
    LinearLayout pkdetailPaikeTab;
    TextView pkDetailNumView;
    TextView pkDetailStatusView;
    TextView pkDetailXqButton;
    View pkDetailLineBar;
    ImageButton detailNagivaButton;
    LinearLayout search01;
    LinearLayout search02;
    XRefreshView xRefreshView;
    View lineView;
    ImageView xiaoxiTiXing;
    RelativeLayout realHeader;
    TextView pkDetailAddButton;
    RelativeLayout pkDeitalLayout;
    LinearLayout paikeWorkListContent;

    RelativeLayout pdDetailTitlePart;

    RelativeLayout pkDetailDetailContent;

    /**
     * 标题栏
     */
    TextView titleTextView;
    TextView pkDetailHotTextView;
    TextView pkDetailNewTextView;
    View pkDetailHotLine;
    View pkDetailNewLine;

    ImageView pkDetailTopShare;
    RelativeLayout pkDetailTopSharePart;
    RelativeLayout pkDetailTopBackPart;


    ImageView pkDetailImgView;
    LinearLayout pkDeitalNoContent;

    NoScrollGridView pullToRefreshGridView;


    XScrollView myScrollView;
    ImageView pkDetailTopBack;
    //列表适配器
    WordsAdapter adapter;
    /**
     * 拍客id
     */
    String snapId;
    /**
     * 列表类型，默认是hot
     */
    private String type;
    /**
     * Replaced on every loadDataFromNet call, so paging and refreshing act on the list of the type
     * selected last.
     */
    ListDataSource<WorksBean> mDataSource;

    /**
     * 网络错误提示布局
     */
    NetErrorLayout netErrorLayout;

    /**
     * 网络错误提示布局
     */
    NetErrorLayout workListNetErrorLayout;
    /**
     * 头部颜色渐变的滚动高度
     */
    int imageHeight;


    IntroView introView;

    /**
     * 刷新或者更多
     */
    int refreshOrMore = 0;

    /**
     * 数据回调
     */
    private DataLoadCallback<WorksBean> listCallBack = new WorksLoadCallback(this);

    /**
     * Set when a share starts and cleared in onActivityResult, which forwards a result to the base
     * class only while this is true.
     */
    private boolean clickShare = false;

    Snap currentSnap;

    /**
     * Colour for the tab text, the underlines and the add button; a value of 0 read from
     * preferences is replaced by a resource colour in initView.
     */
    private int statusColor;
    /**
     * Target colour of the header fade; unlike statusColor it has no fallback, so a value of 0
     * fades toward black because only its red, green and blue parts are used.
     */
    private int headColor;

    LinearLayout paikeContentPart;


    /**
     * 标签栏吸顶的滚动位置
     */
    private int searchLayoutTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paike_detail;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "photograph-info";
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityWatcher(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        Log.e(TAGS, "获取详情页数据");
        //得到传递过来的参数
        snapId = getIntent().getStringExtra("snapId");
        // Every fresh load starts on the hot list; the hot and new buttons change it later.
        type = "hot";
        //请求拍客详情数据
        Map<String, String> params = new HashMap<>();
        params.put("model", "snap");
        params.put("method", "detail");
        params.put("snapId", snapId);
        // The detail request uses its own raw ListDataSource, tagged with the class's simple name,
        // and its result goes to SnapDetailLoadCallback rather than the works callback.
        ListDataSource dataDetailSource = new ListDataSource<>(params, this);
        dataDetailSource.setRequestTag(PaiKeDetailActivity.class.getSimpleName());
        SnapDetailLoadCallback detailLoadCallback = new SnapDetailLoadCallback(this);
        dataDetailSource.requestData(detailLoadCallback);

        //GridView加载数据
        adapter = new WordsAdapter(this);
        pullToRefreshGridView.setAdapter(adapter);
        Log.e(TAGS, "SCROLLVIEW高度修改之后  ：" + myScrollView.getLayoutParams().height);
        // 滚动到顶部
        myScrollView.smoothScrollTo(0, 0);

    }

    @Override
    public void initView() {
        // The content area is only sized and given a loading view when the network is up; offline
        // it keeps its layout size.
        if (CommonUtils.isNetOk(PaiKeDetailActivity.this)) {
            //内容区高度为屏幕高度减去宽度的一半
            ViewGroup.LayoutParams layoutParams = pkDetailDetailContent.getLayoutParams();
            layoutParams.width = CommonUtils.getScreenWidth(this);
            // Example: on a 1080 × 1920 screen the width becomes 1080 and the height 1920 − 540 =
            // 1380.
            layoutParams.height = CommonUtils.getScreenHeight(this) - layoutParams.width / 2;
            pkDetailDetailContent.setLayoutParams(layoutParams);
            //显示加载中
            showLoadingView(true, pkDetailDetailContent);
        }
        setXrefreshView();
        // A stored 0 counts as unset, and statusColor falls back to a resource colour below;
        // setStatusBar runs first but does not read it.
        statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        setStatusBar();
        if (0 == statusColor) {
            statusColor = getResources().getColor(R.color.pkdetail_xqbutton_color);
        }

        pkDetailTopBackPart.setVisibility(View.VISIBLE);
        //标题默认不显示
        titleTextView.setVisibility(View.GONE);
        //设置线条宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 6);
        // Each tab underline is 6 px tall and a quarter of the screen wide, e.g. 270 px on a 1080
        // px screen; both lines share this one params object.
        params.width = (int) CommonUtils.getScreenWidth(this) / 4;
        pkDetailHotLine.setLayoutParams(params);
        pkDetailNewLine.setLayoutParams(params);
        //使用状态栏颜色设置线条和按钮背景
        pkDetailHotLine.setBackgroundColor(statusColor);
        pkDetailNewLine.setBackgroundColor(statusColor);
        pkDetailAddButton.setBackgroundColor(statusColor);
        myScrollView.setOnScrollListener(this);
        // The null guard adds the intro view to the content part only once, even if initView runs
        // again.
        if (null == introView) {
            introView = new IntroView(this, "snapDetailPage");
            paikeContentPart.addView(introView);
        }
        pkDetailHotTextView.setOnClickListener(this);
        pkDetailNewTextView.setOnClickListener(this);
        pkDetailAddButton.setOnClickListener(this);
        pdDetailTitlePart.getViewTreeObserver().addOnGlobalLayoutListener(new TitlePartLayoutListener(this));
        pkDetailTopBackPart.setOnClickListener(this);
        pkDetailTopBackPart.setOnTouchListener(new FinishOnTouchListener(this));
        pkDetailTopShare.setOnClickListener(this);
        pkDetailXqButton.setOnClickListener(this);
        pullToRefreshGridView.setOnItemClickListener(new WorkItemClickListener(this));
    }

    /**
     * 设置刷新div
     */
    private void setXrefreshView() {
        // Pull-to-refresh and pull-to-load are both on, but neither starts by itself; changeStyle
        // turns loading back on and showErrorPageFullScreen turns both off.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
        /**设置回调函数**/
        xRefreshView.setXRefreshViewListener(new PaiKeRefreshListener(this));
    }

    @Override
    public void onScroll(int scrollY) {
        //下拉刷新头部隐藏时不处理
        if (null != xRefreshView && null != xRefreshView.mHeaderView && View.GONE == xRefreshView.mHeaderView.getVisibility()) {
            // showErrorPageFullScreen hides this header, so on the error page the tab strip stays
            // where it is.
            return;
        }
        if (null != pkdetailPaikeTab) {
            // At or past searchLayoutTop the strip moves into the pinned container search01. With
            // searchLayoutTop 750, scrollY 750 pins it and 749 puts it back in search02. The
            // parent checks stop the view from being removed and re-added on every scroll event.
            if (scrollY >= searchLayoutTop) {
                if (pkdetailPaikeTab.getParent() != search01) {
                    search02.removeView(pkdetailPaikeTab);
                    search01.addView(pkdetailPaikeTab);
                    search01.setVisibility(View.VISIBLE);
                }
            } else if (pkdetailPaikeTab.getParent() != search02) {
                search01.removeView(pkdetailPaikeTab);
                search02.addView(pkdetailPaikeTab);
                search01.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // While the error layout is showing, the header keeps its current look.
        if (null != netErrorLayout && netErrorLayout.getVisibility() == View.VISIBLE) {
            PrintLog.printDebug(TAGS, "不改变颜色");
            return;
        }
        int colorLine = headColor;
        // A white header would hide a white line bar, so the line bar then uses the half-black
        // resource colour instead.
        if (Color.parseColor("#ffffff") == headColor) {
            colorLine = getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.black_more_half);
        }
        int[] colorHead = colorToArgb(headColor);
        int[] colorLineBar = colorToArgb(colorLine);
        //设置头部的背景颜色
        if (t <= 0) {
            // At the very top the header goes back to its drawable background, with light icons,
            // no divider and no title.
            titleTextView.setVisibility(View.GONE);
            pkDetailTopBack.setBackgroundResource(R.mipmap.general_back);
            pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
            lineView.setVisibility(View.GONE);
            realHeader.setBackgroundResource(R.drawable.player_header_bg);
        } else if (t > 0 && t <= imageHeight) {
            // Example with imageHeight 400: t = 200 gives scale 0.5 and alpha 127, and t = 283
            // gives alpha 180 (282 gives 179), the first point where the title appears. Below 180
            // this branch leaves the title's visibility as it was; only t <= 0 hides it again.
            float scale = (float) t / imageHeight;
            //透明度随滚动距离从0到255
            int alpha = (int) (255 * scale);
            //渐变算法
            setGradualColor(alpha, colorHead, colorLineBar);
            if (alpha >= 180) {
                titleTextView.setVisibility(View.VISIBLE);
                if (Color.parseColor("#ffffff") == headColor) {
                    titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
                } else {
                    titleTextView.setTextColor(getResources().getColor(R.color.white));
                }

                titleTextView.setVisibility(View.VISIBLE);

            }
        } else {
            // Past imageHeight the header is fully opaque. Dark icons and the divider are used
            // only for a white header, so they stay visible against it. If imageHeight is 0, any
            // positive t lands here directly.
            if (Color.parseColor("#ffffff") == headColor) {
                pkDetailTopBack.setBackgroundResource(R.mipmap.general_back2);
                pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
                detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan2);
                lineView.setVisibility(View.VISIBLE);
            } else {
                pkDetailTopBack.setBackgroundResource(R.mipmap.general_back);
                pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
                detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
                lineView.setVisibility(View.GONE);
            }
            setGradualColor(255, colorHead, colorLineBar);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class only receives results while a share is pending; other results, such as
        // those from JoinActivity, are handled here alone.
        if (clickShare == true) {
            PrintLog.printDebug(TAGS, "分享回调");
            super.onActivityResult(requestCode, resultCode, data);
            clickShare = false;
        }
        // 滚动到顶部
        myScrollView.smoothScrollTo(0, 0);
        if (null != pkdetailPaikeTab && null != search02 && null != search01 && pkdetailPaikeTab.getParent() != search02) {
            search01.removeView(pkdetailPaikeTab);
            search02.addView(pkdetailPaikeTab);
            search01.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the page puts the strip back in the inline container, matching
        // onActivityResult.
        if (null != pkdetailPaikeTab && null != search02 && null != search01 && pkdetailPaikeTab.getParent() != search02) {
            search01.removeView(pkdetailPaikeTab);
            search02.addView(pkdetailPaikeTab);
            search01.setVisibility(View.GONE);
        }
        // RecomListLoader runs one second later on the looper of the thread calling onResume,
        // since the Handler is created here.
        new Handler().postDelayed(new RecomListLoader(this), 1000);
        //检查未读消息
        checkUnReadMessage();
    }

    /**
     * 检查未读消息
     */
    private void checkUnReadMessage() {
        CommonUtils.isHasUnreadMessage(this, new ShowTipListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_share:
                Log.e(TAGS, "FENX分享事件");
                if (null != currentSnap) {
                    String imgUrl = "";
                    //启用图片时才分享图片
                    if ("1".equals(currentSnap.getIsUsedImg()))
                        imgUrl = currentSnap.getSnapImg();
                    // When the share content is empty the title is used as both the share title
                    // and its text.
                    String content = currentSnap.getShareContent();
                    if (CommonUtils.isEmpty(content)) {
                        content = currentSnap.getSnapTitle();
                    }
                    super.shareAction(PaiKeDetailActivity.this, pkDeitalLayout, currentSnap.getSnapTitle(), content, imgUrl, currentSnap.getPlatformUrl(), "snapDetailPage");
                    clickShare = true;
                }
                break;
            case R.id.pkDetail_addButton:
                Log.e(TAGS, "参加活动");
                // Checks run in a fixed order: the network first, with a toast, then the
                // fast-click guard, then the login check. JoinActivity opens only when
                // CommonUtils.skipLoginPage returns false.
                if (!CommonUtils.isNetOk(this)) {
                    ToaskShow.showToast(PaiKeDetailActivity.this, "网络已断开，请稍后重试", Toast.LENGTH_SHORT);
                } else {
                    //防连击
                    if (CommonUtils.isFastClick()) {
                        return;
                    }
                    if (!CommonUtils.skipLoginPage(PaiKeDetailActivity.this)) {
                        checkPermission();
                    }
                }
                break;
            case R.id.pkDetail_hotTextView:
                Log.e(TAGS, "点击最热列表,切换样式");
                // type must be set before getRecomList, because both changeStyle and
                // loadDataFromNet read it.
                type = "hot";
                showLoadingDialog(true);
                getRecomList();
                break;
            case R.id.pkDetail_newTextView:
                Log.e(TAGS, "点击最新列表");
                type = "new";
                showLoadingDialog(true);
                getRecomList();
                break;
            case R.id.backPart:
                finish();
                break;
            case R.id.pkDetail_xqButton:
                Log.e(TAGS, "跳转到拍客活动详情页");
                // Nothing happens until currentSnap has been set.
                if (null == currentSnap) {
                    break;
                }
                Intent intent = new Intent(PaiKeDetailActivity.this, LiveDetailContentActivity.class);
                intent.putExtra("paike_content", currentSnap.getSnapContent());
                PaiKeDetailActivity.this.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 从网络加载作品列表
     */
    private void loadDataFromNet() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("model", "snap");
            params.put("method", "worksList");
            params.put("snapId", snapId);
            params.put("type", type);
            Type listType = new WorksListTypeToken(this).getType();
            // The cache key joins model, method, snapId, a page name and type. For example, snapId
            // "12" with type "new" gives "snapworksList12snapDetailPagenew", so the hot and new
            // lists are cached separately for each snap.
            mDataSource = new ListDataSource<>(params.get("model") + params.get("method") + snapId + "snapDetailPage" + type,
                    false, true, params, this, WorksBean.class, listType);
            //有缓存时先显示缓存再刷新
            if (!mDataSource.getCachedList().isEmpty()) {
                adapter.setResultList(mDataSource.getCachedList());
                adapter.notifyDataSetChanged();
                mDataSource.refresh(listCallBack);
            } else {
                mDataSource.loadNextPage(listCallBack);
            }
        } catch (Exception e) {
            // Any exception while building the request is only logged, and the grid keeps whatever
            // it already shows.
            PrintLog.printDebug(TAGS, "error:" + e);
        }
    }

    /**
     * 加载更多数据
     */
    final void loadMoreData() {
        // Both checks matter because mDataSource stays null until the first loadDataFromNet.
        if (null != mDataSource && null != listCallBack) {
            mDataSource.loadNextPage(listCallBack);
        }
    }

    /**
     * 切换样式并加载作品列表
     */
    final void getRecomList() {
        // When the activity is finishing, neither the style change nor the request runs, so a call
        // that arrives while the page closes starts nothing.
        if (PaiKeDetailActivity.this.isFinishing()) {
            PrintLog.printDebug(TAGS, "===" + "页面正在关闭 " + "==");
            return;
        }
        changeStyle();
        loadDataFromNet();
    }


    private void changeStyle() {
        if (pkDetailHotTextView == null || pkDetailNewTextView == null)
            return;
        // The selected tab gets statusColor and its underline, and the other tab gets the plain
        // title colour and loses its underline. Pull-to-load is turned back on afterwards because
        // the error page turns it off.
        if ("hot".equals(type)) {
            //切换样式
            pkDetailHotTextView.setTextColor(statusColor);
            pkDetailHotLine.setVisibility(View.VISIBLE);
            pkDetailNewTextView.setTextColor(getResources().getColor(R.color.pkdetail_title_color));
            pkDetailNewLine.setVisibility(View.GONE);
        } else {
            pkDetailNewTextView.setTextColor(statusColor);
            pkDetailNewLine.setVisibility(View.VISIBLE);
            pkDetailHotTextView.setTextColor(getResources().getColor(R.color.pkdetail_title_color));
            pkDetailHotLine.setVisibility(View.GONE);
        }
        //允许上拉加载
        xRefreshView.setPullLoadEnable(true);
    }

    /**
     * 刷新数据
     */
    final void
    refreshData() {
        PrintLog.printDebug(TAGS, "刷新数据 listcallback ");
        if (null != mDataSource && null != listCallBack) {
            mDataSource.refresh(listCallBack);
        }
    }


    /**
     * 展示错误布局
     */
    @SuppressWarnings("deprecation")
    final void showErrorPageFullScreen(boolean tishi) {
        netErrorLayout = new NetErrorLayout(PaiKeDetailActivity.this, new PaiKeDetailRefreshListener(this));
        // When tishi is true, the default tips are replaced by the no-content string.
        if (tishi) {
            netErrorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pkDetailDetailContent.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.pdDetail_imgPart);
        // The error layout gets the same size as the content area in initView: the screen width by
        // the screen height minus half the width.
        RelativeLayout.LayoutParams params_loading = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(this), CommonUtils.getScreenHeight(this) - CommonUtils.getScreenWidth(this) / 2);
        pkDetailDetailContent.addView(netErrorLayout, params_loading);
        pullToRefreshGridView.setVisibility(View.GONE);
        showLoadingView(false);
        // Turning off both pulls and hiding the header also makes onScroll return early, and the
        // visible error layout makes onScrollChanged leave the header colour alone.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.mHeaderView.setVisibility(View.GONE);
        xRefreshView.setPullLoadEnable(false);
        pullToRefreshGridView.setVisibility(View.GONE);
    }


    /**
     * 设置渐变颜色
     *
     * @param alpha 透明度
     * @param head  头部颜色值
     * @param bar   颜色栏设置
     */
    private void setGradualColor(int alpha, int[] head, int[] bar) {
        // Only the alpha comes from the scroll position; the colour's own alpha has already been
        // dropped by colorToArgb.
        realHeader.setBackgroundColor(Color.argb(alpha, head[0], head[1], head[2]));
        pkDetailLineBar.setBackgroundColor(Color.argb(alpha, bar[0], bar[1], bar[2]));
    }

    /**
     * 将颜色值转换为红绿蓝的颜色
     */
    private int[] colorToArgb(int colorEt) {
        // Example: 0x803366CC gives {0x33, 0x66, 0xCC}, and the 0x80 alpha is discarded.
        int[] color = new int[3];
        int red = Color.red(colorEt);
        int green = Color.green(colorEt);
        int blue = Color.blue(colorEt);
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        return color;
    }

    /**
     * 打开参与活动页面
     */
    private void checkPermission() {
        // It checks nothing itself: it starts JoinActivity with the snap id, using SNAP_ADD_WORK
        // as the request code.
        Intent intent = new Intent(this, JoinActivity.class);
        intent.putExtra("snapId", snapId);
        startActivityForResult(intent, SNAP_ADD_WORK);
    }

    /**
     * 拍客详情页导航按钮控制
     */
    public void onNagiva() {
        NavigaView.getInstance(this, R.style.NobackDialog).showDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured here because view positions are only valid after layout. Before then
        // searchLayoutTop stays 0, so any scroll would pin the tab strip. The strip pins 100
        // scaled units before the top part's bottom edge: with a bottom of 900 and a scale of 1.5
        // the threshold is 900 − 150 = 750.
        if (hasFocus) {
            //设置隐藏底部导航栏
            ScreenUtil.setFllScreen(PaiKeDetailActivity.this);
            //获取标题部分的高度
            searchLayoutTop = (int) (findViewById(R.id.pkDetail_topPart).getBottom() - 100 * AutoUtils.getPercentHeight1px());
            Log.e(TAGS, "标签位置" + searchLayoutTop);
        }
    }




    /**
     * 填充底部高度
     */
    protected void setStatusBar() {
        // On KitKat and later the header is 128 scaled units tall with 40 units of top padding,
        // which leaves room for the status bar, and FixAdjustPan is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //获取头部状态栏高度
            //设置这个高度,填充为头部状态栏
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (128 * AutoUtils.getPercentHeight1px())));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            realHeader.setLayoutParams(params);
            realHeader.setBackgroundResource(R.drawable.player_header_bg);
            realHeader.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
            //当键盘弹起时，将布局整体抬起
            FixAdjustPan.assistActivity(this);
        }
        int bottomStatusHeight = CommonUtils.getBottomStatusHeight(this);
        // When a bottom navigation bar is present, the add button is pinned to the bottom with a
        // margin equal to the bar's height, so the bar does not cover it; a 126 px bar lifts the
        // button by 126 px.
        if (bottomStatusHeight > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (88 * AutoUtils.getPercentHeight1px()));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = bottomStatusHeight;
            pkDetailAddButton.setLayoutParams(params);
        }
    }

}
