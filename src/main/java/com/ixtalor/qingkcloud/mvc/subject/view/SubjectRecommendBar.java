/*
 * Renders one recommendation group of a subject as a titled grid of up to MAX_NUM items. Only the
 * constructor that takes a SubjectSubGroup builds the grid. That setup sets the title, picks the
 * item limit and adapter from the group's view style, shows cached items at once and starts a
 * network load handled by RecommendLoadCallback. The callback fills the adapter and tells the
 * SubejectGroupListLoadBack whether the group has content or is empty. Tapping an item routes to a
 * detail page chosen by its program type through changeToPage.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ThirdPicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.TwoPicAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.ixtalor.qingkcloud.mvc.subject.SubejectGroupListLoadBack;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *推荐栏目
 */
public class SubjectRecommendBar extends RelativeLayout {
    private final String TAG = "SubjectRecommendBar";
    /**
     * Package-visible so the load callback and click listener can reach it; the callback's toast
     * casts it to BaseActivity.
     */
    Context context;
    private LayoutInflater inflater;
    //GridView
    private NoScrollGridView gridView;
    //标题
    RecommendContentTitlePresenter recommendContentTitlePresenter;

    //style
    private String style;
    //适配器
    IPullToRefreshListAdapter adapter;
    //填充部分需要传递的参数
    private String pageType;


    /**
     * Read when building the cache key in requestRecommandRequest and refreshData, and in a log
     * line in setAdapter.
     */
    private String programType;

    //最大条数
    int MAX_NUM = 5;
    //栏目分组
    private SubjectSubGroup subjectSubGroup;
    /**
     * Receives the loaded or empty outcome from RecommendLoadCallback; only the sub-group
     * constructor sets it.
     */
    SubejectGroupListLoadBack subejectGroupListLoadBack;

    public SubjectRecommendBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // With no sub-group, setup only inflates the layout and hides the title; no grid adapter,
        // click listener or data load is set up.
        initRecommendBarsView();
    }

    public SubjectRecommendBar(Context context) {
        super(context);
        this.context = context;
        initRecommendBarsView();
    }

    public SubjectRecommendBar(Context context, SubjectSubGroup subjectSubGroup,
                               final SubejectGroupListLoadBack subejectGroupListLoadBack) {
        super(context);
        this.context = context;
        this.subjectSubGroup = subjectSubGroup;
        this.subejectGroupListLoadBack = subejectGroupListLoadBack;
        // Field initializers, including myLoadListCallBack, run before this body, so the callback
        // exists when setup starts the request. Both fields must be assigned before the call
        // because setup reads them.
        initRecommendBarsView();
    }

    @SuppressLint("NewApi")
    public SubjectRecommendBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initRecommendBarsView();
    }

    //获取最大条数
    private void getMaxNum() {
        // A style not listed keeps the current MAX_NUM, 5 by default; for example style Three
        // gives 15, which fills a three-column grid as five rows.
        switch (style) {
            case "0":
            case "Default":
            case "PureText":
            case "3":
                MAX_NUM = 5;
                break;
            case "1":
            case "Double":
                MAX_NUM = 10;
                break;
            case "2":
            case "Three":
                MAX_NUM = 15;
                break;
        }
    }

    /**
     * 数据加载回调
     */
    private DataLoadCallback<RecommendContentBean> myLoadListCallBack = new RecommendLoadCallback(this);
    //数据源
    private ListDataSource<RecommendContentBean> mDataSource;


    /**
     * 请求
     */
    private void requestRecommandRequest() {
        // The request asks the subject model's recomList method for the items of this group's
        // recomId.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "recomList");
        dataMap.put("recomId",subjectSubGroup.getRecomId());//组件ID
        Type type = new RecommendListTypeToken(this).getType();
        // The cache key joins model, method, programType and recomId; refreshData builds the same
        // key, so both use one cache entry.
        mDataSource = new ListDataSource<>(dataMap.get("model")
                + dataMap.get("method") + programType+subjectSubGroup.getRecomId(), true, true, dataMap, context,
                RecommendContentBean.class, type);
        // Cached items are shown at once, cut to MAX_NUM, before any network result; the title
        // becomes visible only when the cache is non-empty.
        List<RecommendContentBean> results = mDataSource.getCachedList();
        if (results.size() > MAX_NUM) {
            results = results.subList(0, MAX_NUM);
        }
        if (results != null && results.size() > 0) {
            adapter.setResultList(results);
            adapter.notifyDataSetChanged();
            recommendContentTitlePresenter.setVisibility(VISIBLE);
        }
        // Offline, the bar keeps only the cached items and the callback is never invoked, so the
        // group listener is not notified.
        if (CommonUtils.isNetOk(context)) {
            mDataSource.loadData(myLoadListCallBack);
        }
    }
    //初始化
    private final void initRecommendBarsView() {
        // Assigned here as well, because only the attribute constructor sets the inflater before
        // this call.
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.index_recommendbar, this);
        AutoUtils.auto(this);
        View layoutView = this.findViewById(R.id.title_presenter);
        // The title stays hidden until cached or loaded items are shown.
        layoutView.setVisibility(GONE);
        recommendContentTitlePresenter = (RecommendContentTitlePresenter) this.findViewById(R.id.title_presenter);
        // Without a sub-group there is nothing to title or request, so the grid gets no adapter or
        // click listener.
        if (subjectSubGroup == null) {
            return;
        }
        RecommendBar data = new RecommendBar();
        data.setTitle(subjectSubGroup.getRecomTitle());
        data.setRecommendType("subject_detail");
        Map<String, String> moreParams = new HashMap<>();
        moreParams.put("recomId", subjectSubGroup.getRecomId());
        moreParams.put("recomName", subjectSubGroup.getRecomTitle());
        // The more link opens the subjectMoreList page with this group's recomId and recomName.
        data.setMore(PageRouter.buildUrl(context, "subjectMoreList", moreParams, false));
        recommendContentTitlePresenter.setData(data, null);
        recommendContentTitlePresenter.getContentTextView().setText(CommonUtils.convertTitle20(subjectSubGroup.getRecomTitle()));
        gridView = (NoScrollGridView) findViewById(R.id.contentGridView);
        //style
        style = subjectSubGroup.getViewStyle();
        // The limit and adapter must exist before the request, because it truncates to MAX_NUM and
        // writes into the adapter.
        getMaxNum();
        setAdapter(style);
        //初始化数据源
        requestRecommandRequest();
        // 跳转至详情页
        gridView.setOnItemClickListener(new RecommendItemClickListener(this));
    }


    /**
     * Static so the click listener can call it with only a context; obj must be a
     * RecommendContentBean or the cast throws.
     */
    public static void changeToPage(Context context, Object obj) throws UnsupportedEncodingException {
        Map<String, String> dataMap = new HashMap<>();
        RecommendContentBean bean = (RecommendContentBean) obj;

        String programType = bean.getProgramType();
        // 未知类型不跳转
        if (programType == null) {
            return;
        }
        // Each listed program type maps to a route name plus the id key that page reads; any other
        // value matches no case and nothing opens.
        switch (programType) {
            case "liveVideo":// 直播视频
                dataMap.put("videoType", "liveVideo");
                dataMap.put("liveVideoID", bean.getProgramId());
                PageRouter.navigate(context, "liveVideoDetail", dataMap, true);
                break;

            case "video":// 视频
                dataMap.put("videoType", "video");
                dataMap.put("videoID", bean.getProgramId());
                PageRouter.navigate(context, "videoDetail", dataMap, true);
                break;

            case "liveAudio":// 直播音频
                dataMap.put("videoType", "liveAudio");
                // Live audio uses the liveVideoID key, the same key name as live video.
                dataMap.put("liveVideoID", bean.getProgramId());
                PageRouter.navigate(context, "liveAudioDetail", dataMap, true);
                break;

            case "audio":// 音频
                dataMap.put("audioID", bean.getProgramId());
                dataMap.put("videoType", "audio");
                PageRouter.navigate(context, "audioDetail", dataMap, true);
                break;

            case "news":// 新闻
                dataMap.put("newsID", bean.getProgramId());
                PageRouter.navigate(context, "newsDetail", dataMap, true);
                break;

            case "categoryVideo":
                dataMap.put("videoType", "categoryVideo");
                dataMap.put("categoryVideoID", bean.getProgramId());
                PageRouter.navigate(context, "categoryVideoDetail", dataMap, true);
                break;

            case "modern":// 移动直播
                dataMap.put("liveVidoBroadId", bean.getProgramId());
                PageRouter.navigate(context, "liveVideoBroadDetailPage", dataMap, true);
                break;

            case "questions":// 问卷调查
            case "vote":// 投票活动
            case "signup":// 报名活动
            case "activity":// 普通活动

                // All four activity kinds open the same campaignDetail page, keyed by activityId.
                dataMap.put("activityId", bean.getProgramId());
                dataMap.put("pageType", "campaignDetail");
                PageRouter.navigate(context, "campaignDetail", dataMap, true);
                break;
            case "egg":// 砸金
            case "card":// 翻牌
            case "shake":// 摇一摇
            case "lottery":// 抽奖
            case "answer":// 答题

                // The five game-style activities share lotteryDetailPage, also keyed by
                // activityId.
                dataMap.put("activityId", bean.getProgramId());
                PageRouter.navigate(context, "lotteryDetailPage", dataMap, true);
                break;

            case "snap":

                dataMap.put("snapId", bean.getProgramId());
                PageRouter.navigate(context, "snapDetailPage", dataMap, true);
                break;

            case "imageText":// 图文直播

                dataMap.put("activityId", bean.getProgramId());
                dataMap.put("pageType", "newsPicDetail");
                PageRouter.navigate(context, "newsPicDetail", dataMap, true);
                break;

            case "circel":// 社区

                dataMap.put("topicId", bean.getProgramId());
                dataMap.put("pageType", "topicDetailPage");
                PageRouter.navigate(context, "topicDetailPage", dataMap, true);
                break;
            case "goods":// 商城

                // Shop items bypass PageRouter: the mall URL is UTF-8 encoded and passed as the
                // url extra to CommonWebActivity. Any failure, including a null URL, is printed
                // instead of thrown.
                try {
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("url", URLEncoder.encode(bean
                            .getMallUrl(), "utf-8"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "mixLive":// 互动直播

                // Interactive live uses the same liveVidoBroadId key as modern but its own mixLive
                // route.
                dataMap.put("liveVidoBroadId", bean.getProgramId());
                PageRouter.navigate(context, "mixLive", dataMap, true);
                break;
        }
    }

    public IPullToRefreshListAdapter getAdapter() {
        return adapter;
    }

    /**
     * 创建适配器
     */
    private void setAdapter(String type) {
        // pageType is the same for every style; the style only picks the column count and adapter
        // class.
        pageType = "subjectRecommendList";
        PrintLog.printError("SubjectRecommendBar", "pageType:" + pageType);
        // A style not listed falls back to one column with SinglePicAdapter, the same as Default,
        // and getMaxNum leaves such styles at 5 items.
        switch (type) {
            case "0":
            case "Default":
                gridView.setNumColumns(1);
                adapter = new SinglePicAdapter(context, pageType);
                break;

            case "PureText":
            case "3":
                gridView.setNumColumns(1);
                adapter = new PureTextAdapter(context, pageType);
                break;


            case "1":
            case "Double":
                gridView.setNumColumns(2);
                // The 7 dp gap is converted to pixels for the current screen density before it is
                // applied.
                gridView.setHorizontalSpacing(CommonUtils.dip2px(context, 7));
                adapter = new TwoPicAdapter(context, pageType, gridView);
                break;
            case "2":
            case "Three":
                PrintLog.printError("SubjectRecommendBar", "pageType2:" + pageType);
                gridView.setNumColumns(3);
                gridView.setHorizontalSpacing(CommonUtils.dip2px(context, 7));
                adapter = new ThirdPicAdapter(context, pageType, gridView, false);
                break;

            default:
                gridView.setNumColumns(1);
                adapter = new SinglePicAdapter(context, pageType);
                break;
        }
        adapter.setListPosition("indexPage");
        List<String> keys = new ArrayList<String>();
        PrintLog.printError("SubjectRecommendBar", "programType:" + programType);
        // Every style gets the same two-entry key list.
        keys.add("firstName_programName");
        keys.add("img_programImg");
        adapter.setKeyList(keys);
        // The adapter is attached only after its list position and keys are set.
        gridView.setAdapter(adapter);
    }

    /**
     * Reloads the group from the network without showing cached items or checking connectivity. It
     * replaces mDataSource with a new source under the same cache key, and results go through the
     * same RecommendLoadCallback. It reads subjectSubGroup, so the bar must have been built with a
     * sub-group.
     */
    public void refreshData() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "recomList");
        dataMap.put("recomId", subjectSubGroup.getRecomId());//组件ID
        Type type = new RecommendRefreshTypeToken(this).getType();
        mDataSource = new ListDataSource<>(dataMap.get("model")
                + dataMap.get("method") + programType+subjectSubGroup.getRecomId(), true, true, dataMap, context,
                RecommendContentBean.class, type);
        mDataSource.loadData(myLoadListCallBack);

    }

    public SubjectSubGroup getSubjectSubGroup() {
        return subjectSubGroup;
    }
}
