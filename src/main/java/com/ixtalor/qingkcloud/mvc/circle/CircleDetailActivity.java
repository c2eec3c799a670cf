/*
 * Shows the detail page of one life circle: a header presenter as the ListView header, a topic
 * list in a RecomAdapter inside an XRefreshView, and a top button bar whose background alpha
 * follows the scroll offset. initView has to run before initData, since it reads circleId and
 * appId from the Intent and creates the presenter and adapter that the loaders use. initData sends
 * two requests: the circle detail, whose result goes to CircleDetailDataCallback, and the topic
 * list, which shows cached topics first and then refreshes in the background. The callback and
 * listener objects created here receive this activity and call back into its package-private
 * fields and final methods.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.CircleDetailPresenter;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生活圈详情。
 */
public class CircleDetailActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to schedule a delayed refresh of the topic list.
     */
    public static final int CIRCLE_TO_TOPIC = 5;

    /**
     * 标志。
     */
    private static final String TAGS = "CircleDetailActivity";
    int refreshOrMore = 0;
    LinearLayout spaceLayout;
    RelativeLayout topBackPart;
    RelativeLayout detailNagivaPart;
    RelativeLayout detailCollectionPart;
    RelativeLayout topSharePart;
    ImageView backButton2;
    ImageButton detailShare;
    RelativeLayout cirDetailAddTopic;
    ImageButton detailNagiva;
    TextView titleTextView;
    ImageView xiaoXiTiXing;

    RelativeLayout cirDetailButtons;
    RelativeLayout defaultImg;

    ListView listView;
    XRefreshView xRefreshView;


    private RecomAdapter adapter;

    /**
     * 圈子数据集合。
     */
    CircleBean currentItem;
    /**
     * 圈子ID。
     */
    String circleId;

    boolean isScrolling = false;

    /**
     * list 数据回调。
     */
    DataLoadCallback<Topic> listCallBack = new CircleDetailListCallback(CircleDetailActivity.this);
    /**
     * list 数据。
     */
    ListDataSource mDataSource;
    /**
     * list Presenter.
     */
    CircleDetailPresenter topPresenter;
    private String appId;

    /** 检测是否有未读信息。
     */
    private void checkHasUnreadMessage() {
        CommonUtils.isHasUnreadMessage(this, new CircleDetailTipListener(this));
    }

    /**
     * 加载圈子头部信息.
     *
     */
    private void getPageData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "circel");
        params.put("method", "detail");
        // appid is sent only when the launching Intent gave a non-empty one; circleId is put even
        // when it is null.
        if (!CommonUtils.isEmpty(appId)) {
            params.put("appid", appId);
        }
        params.put("circelId", circleId);
        // Uses the short ListDataSource constructor with no cache key; the result goes to
        // CircleDetailDataCallback.
        ListDataSource<CircleBean> dataSource = new ListDataSource<>(params, this);
        dataSource.load(new CircleDetailDataCallback(this));
    }


    /** 加载数据出现失败。
     * @param isNetError 是否是网络原因失败的。
     */
    final void loadDataError(Boolean isNetError) {
        PrintLog.printDebug(TAGS, "==加载数据出现异常==");
        // The try block means that any exception while building or adding the error view is only
        // logged; this includes a null isNetError failing to unbox.
        try {
            NetErrorLayout errorLayout = new NetErrorLayout(CircleDetailActivity.this, new CircleDetailRefresher(this));
            // Non-network failures switch the tip to the no-content text; for network failures the
            // layout's own tip stays.
            if (!isNetError) {
                errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
            }
            cirDetailAddTopic.setVisibility(View.GONE);
            spaceLayout.addView(errorLayout);
            spaceLayout.setVisibility(View.VISIBLE);

            // Marks loading complete so that no more load-more is offered after an error; the
            // loading overlay is then hidden.
            xRefreshView.setLoadComplete(true);
            disablePull();
            showLoadingView(false);
        } catch (Exception e) {
            PrintLog.printDebug(TAGS, "errorInfo:" + e);
        }
    }

    /**
     * 加载话题列表数据.
     *
     */
    private void loadDatas() {
        PrintLog.printDebug(TAGS, "加载话题列表的数据");
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "topic");
        params.put("method", "list");
        if (!CommonUtils.isEmpty(appId)) {
            params.put("appid", appId);
        }
        params.put("circelId", circleId);
        Type modelItemType = new TopicListTypeToken(this).getType();
        // The cache key is "topiclist" plus circleId, so each circle keeps its own cache; for
        // example, circle 42 uses "topiclist42".
        mDataSource = new ListDataSource<>("topiclist" + circleId, true, true, params, CircleDetailActivity.this, Topic.class, modelItemType);
        List<Topic> cachedList = mDataSource.getCachedList();
        // With a cache, the cached topics render at once and a background refresh follows; without
        // one, the first page is fetched through loadMore.
        if (!cachedList.isEmpty()) {
            PrintLog.printDebug(TAGS, "展示缓存信息");
            setListDatas(cachedList);
            mDataSource.refreshInBackground(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    private void disablePull() {
    }


    /** 滑动，设置渐变效果。
     * @param alpha 透明度
     */
    private void setGradualColor(int alpha, int[] startColor, int[] endColor) {
        // Only the alpha varies here; indices 0 to 2 of startColor are passed as the red, green
        // and blue channels.
        cirDetailButtons.setBackgroundColor(Color.argb(alpha, startColor[0], startColor[1], startColor[2]));

    }


    /**
     * 图片按钮。
     */
    private void setImgButton(boolean showHeadColor) {
        // The dark icon set and dark title color are used only when the header is white and
        // showHeadColor is false; every other case gets the light icons and a white title.
        if (WHITE_COLOR == headColor && !showHeadColor) {
            backButton2.setBackgroundResource(R.mipmap.general_back2);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
            detailNagiva.setBackgroundResource(R.mipmap.bt_top_caidan2);
            titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            backButton2.setBackgroundResource(R.mipmap.general_back);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            detailNagiva.setBackgroundResource(R.mipmap.bt_top_caidan1);
            titleTextView.setTextColor(getResources().getColor(R.color.white));
        }
    }


    final void setListDatas(List<Topic> resultData) {
        // Topics exist or are about to be shown, so the grey no-content background that
        // showNoContent sets is reset to white.
        xRefreshView.setBackgroundColor(Color.WHITE);
        if (!resultData.isEmpty()) {
            adapter.setShowNoContent(false);
            topPresenter.setRecomData(resultData);
            adapter.setResultList(resultData);
            adapter.notifyDataSetChanged();

            // Load-more stays open while fewer items are held than the server total; for example,
            // 20 of 45 keeps it open and 45 of 45 marks it complete.
            if (resultData.size() < mDataSource.getTotalCount()) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        } else {
            // An empty result shows the no-content row with an offset of 0.
            showNoContent(0);
        }

    }

    /**
     * 初始化数据。
     */
    @Override
    public void initData() {
        // Both requests send circleId, which initView has already read from the Intent.
        getPageData();
        loadDatas();
    }

    /** 初始化view。
     */
    @Override
    public void initView() {
        // The overlay covers spaceLayout; loadDataError hides it with showLoadingView(false).
        showLoadingView(true, spaceLayout);
        setStatusBar();
        // headColor has to be loaded here, before setImgButton or onScrollChanged compare it with
        // WHITE_COLOR.
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        String topNameText = SharedPreUtils.getPreStringInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbts_liveCircleName");
        topBackPart.setVisibility(View.VISIBLE);
        detailNagivaPart.setVisibility(View.VISIBLE);
        detailCollectionPart.setVisibility(View.GONE);
        // A white header gets the dark title color so that the title stays readable.
        if (WHITE_COLOR == headColor) {
            titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            titleTextView.setTextColor(Color.WHITE);
        }
        titleTextView.setVisibility(View.VISIBLE);
        if (CommonUtils.isEmpty(topNameText)) {
            titleTextView.setText("生活圈");
        } else {
            titleTextView.setText(topNameText);
        }
        circleId = getIntent().getStringExtra("circleId");
        appId = getIntent().getStringExtra("appId");

        CommonUtils.setThemeCheckViewBackground(this, cirDetailAddTopic);
        cirDetailAddTopic.setOnClickListener(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);


        //头部
        topPresenter = new CircleDetailPresenter(this);
        // The header is added before setAdapter; on older Android versions, ListView refuses
        // addHeaderView once an adapter is set.
        listView.addHeaderView(topPresenter);
        adapter = new RecomAdapter(this, "circleDetailPage");
        listView.setAdapter(adapter);
        topBackPart.setOnClickListener(this);
        detailShare.setOnClickListener(this);
        detailNagiva.setOnClickListener(this);
        setListViewListener();

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new CircleDetailUiVisibilityListener(this));
    }

    /** Action的结果返回回调。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; other result codes skip even the call to super.
        if (Activity.RESULT_OK == resultCode) {
            // After a topic post returns and the list has been created, DelayedRefreshRunnable
            // runs after 1000 ms on this thread's Handler; otherwise, with RESULT_OK, the result
            // goes to super.
            if (CIRCLE_TO_TOPIC == requestCode && null != mDataSource) {
                Handler handler = new Handler();
                handler.postDelayed(new DelayedRefreshRunnable(this),1000);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "circle-info";
    }

    /** 点击事件。
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backPart:
                finish();
                break;
            case R.id.cirDetail_addTopic:
                // Posting continues only when skipLoginPage returns false; the permission result
                // goes to CircleDetailJoinPermissionListener while a post-loading overlay covers
                // spaceLayout.
                if (!CommonUtils.skipLoginPage(this)) {
                    PrintLog.printDebug(TAGS, "圈子详情页发布话题 ===");
                    CheckPerModel checkPerModel = new CheckPerModel(CircleDetailActivity.this, new CircleDetailJoinPermissionListener(this));
                    showPostLoadingView(true, spaceLayout);
                    checkPerModel.checkPermissons("topic");
                }
                break;
            case R.id.detail_nagiva:
                new NavigaView(CircleDetailActivity.this, R.style.NobackDialog).showDialog();
                break;
            case R.id.detail_share:
                // Sharing does nothing until the circle detail has been stored in currentItem.
                if (null == currentItem) {
                    break;
                }
                String title = "我在" + "#" + "天天爱读" + "#" + "参加《" + currentItem.getCircelName() + "》话题讨论";
                String imgUrl = "";
                // The circle image is shared only when isUsedImg is "1"; otherwise an empty image
                // URL is passed.
                if ("1".equals(currentItem.getIsUsedImg())) {
                    imgUrl = currentItem.getCircelImg();
                }
                shareAction(CircleDetailActivity.this, spaceLayout, currentItem.getCircelName() + "_" + "天天爱读", currentItem.getCircleDescription(), imgUrl, currentItem.getPlatformUrl(), "circleDetailPage", title);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkHasUnreadMessage();
    }

    /**
     * listview 监听器。
     *
     * @param scrollY 滚动距离
     */
    public void onScrollChanged(int scrollY) {

        int defaultColor = headColor;
        // A white header is swapped for black_more_half when computing endColor.
        if (WHITE_COLOR == defaultColor) {
            defaultColor = getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.black_more_half);
        }
        int[] startColor = CommonUtils.colorToArgb(headColor);
        int[] endColor = CommonUtils.colorToArgb(defaultColor);

        // There are three bands. At or above the top, the header drawable and light icons are
        // restored. Within 286 scaled pixels the alpha grows linearly. Beyond that the bar is
        // fully opaque and uses the scrolled icon set.
        if ((scrollY <= 0)) {
            setImgButton(true);
            showAddTopicButton();
            cirDetailButtons.setBackgroundResource(R.drawable.player_header_bg);
        } else if ((scrollY > 0) && (scrollY <= (AutoUtils.getPercentHeight1px() * 286.0F))) {
            // Example: with 1.0 px per unit and scrollY 143, 143 / 286 * 255 = 127.5, which is
            // truncated to 127.
            int scrollYProportion = (int) ((scrollY / (AutoUtils.getPercentHeight1px() * 286.0F)) * 255.0F);
            setGradualColor(scrollYProportion, startColor, endColor);
        } else {
            setImgButton(false);
            setGradualColor(255, startColor, endColor);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Full-screen mode is applied again each time the window regains focus.
            ScreenUtil.setFllScreen(this);
        }
    }

    /**
     * Parsed once and compared by int value with the saved header color.
     */
    private static final int WHITE_COLOR = Color.parseColor("#ffffff");
    private int headColor;

    /** 设置状态栏颜色。
     */
    protected void setStatusBar() {
        // On KitKat and later, the button bar becomes 128 scaled units tall with 40 units of top
        // padding, and sits at the top of its parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams newStatusLayoutParams = new RelativeLayout.LayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (128 * AutoUtils.getPercentHeight1px())));
            newStatusLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cirDetailButtons.setLayoutParams(newStatusLayoutParams);
            cirDetailButtons.setBackgroundResource(R.drawable.player_header_bg);
            cirDetailButtons.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
        }
    }

    /** 空内容设置无内容界面信息。
     * @param totalMore 没有更多界面往后移动的距离.
     */
    private void showNoContent(int totalMore) {
        // One placeholder Topic gives the adapter a single row in which to draw the no-content
        // view.
        List<Topic> resultData = new ArrayList<>();
        resultData.add(new Topic());

        adapter.setResultList(resultData);
        adapter.setShowNoContent(true);
        // The add button shows only when customerPublish is "1"; the same rule as
        // showAddTopicButton.
        if (null != currentItem && "1".equals(currentItem.getCustomerPublish())) {
            cirDetailAddTopic.setVisibility(View.VISIBLE);
            adapter.setShowAddButton(true);
        } else {
            cirDetailAddTopic.setVisibility(View.GONE);
            adapter.setShowAddButton(false);
        }
        // A positive totalMore switches to the "no more" wording; the only call here passes 0.
        if (0 < totalMore) {
            adapter.setNoContentText("暂无更多话题");
            adapter.setSecondText("快来发表吧");
        } else {
            adapter.setNoContentText("暂无话题");
            adapter.setSecondText("快来发表第一条吧");
        }
        //屏幕高度，mainlayout/topPart/pic/添加话题按钮
        int contentHeight = (int) (CommonUtils.getScreenHeight(this) - AutoUtils.getPercentHeight1px() * (totalMore * 80 + 500));
        // The height is the screen height minus (totalMore * 80 + 500) scaled pixels; for example,
        // totalMore 0 on a 1920 px screen at scale 1.0 gives 1420.
        adapter.setNoContentViewHeight(contentHeight);
        adapter.notifyDataSetChanged();
        xRefreshView.setLoadComplete(true);

        disablePull();
        xRefreshView.setBackgroundColor(Color.parseColor("#fafafa"));
    }

    /** 设置是否显示添加话题按钮。
     */
    final void showAddTopicButton() {
         // Called at the top of the scroll so that the add button's visibility follows the loaded
         // circle's customerPublish flag.
         if (null != currentItem && "1".equals(currentItem.getCustomerPublish())) {
                cirDetailAddTopic.setVisibility(View.VISIBLE);
            } else {
                cirDetailAddTopic.setVisibility(View.GONE);
            }
    }

    /** 设置监听器。
     */
    private void setListViewListener() {
        // The refresh, item-click and scroll listeners all receive this activity and call back
        // into it.
        xRefreshView.setXRefreshViewListener(new CircleDetailXRefreshListener(this));
        listView.setOnItemClickListener(new CircleDetailItemClickListener(this));

        xRefreshView.setOnAbsListViewScrollListener(new CircleDetailScrollListener(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    /**
     * 不显示头部工具栏。
     */
    @Override
    protected boolean hasToolBar() {
        return false;
    }
}
