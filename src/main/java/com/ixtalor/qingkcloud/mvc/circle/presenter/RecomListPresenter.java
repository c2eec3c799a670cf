/*
 * Shows a pull-to-refresh topic list in a LinearLayout, with a TopicTopView header and an
 * add-topic button. loadListDatas resets refreshOrMore and calls loadDatas. loadDatas builds a
 * ListDataSource keyed by component and circle ids, shows any cache and refreshes, or else loads;
 * results go to listCallBack. setListDatas puts one blank Topic in an empty list so the adapter
 * can draw a no-content row sized to the screen. The code casts the context to BaseActivity in
 * several places, so the host must be one. checkCacheOut reloads only when the source reports
 * expired data.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.TopicTopView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐和圈子详情的话题列表
 */
public class RecomListPresenter extends LinearLayout implements View.OnClickListener {


    RelativeLayout quanziAddTopic;

    TopicTopView topView;

    ListView listView;

    XRefreshView xRefreshView;

    RelativeLayout recomTopicListLayout;


    LinearLayout pageZanWuLayout;

    TextView pageListNoContent;

    private LayoutInflater inflater;
    private RecomAdapter adapter;
    /**
     * Turns true on each setListDatas call; setHasData lets callers reset it.
     */
    private boolean hasData = false;
    /**
     * Read in initView, so only its value when a constructor runs affects padding and whether the
     * header is added.
     */
    private boolean isCircleDetailPage = false;

    int refreshOrMore = 0;
    boolean isScroll = false;
    Context context;


    public static final int RECOM_TO_ADD_TOPIC = 5;
    public static final int RECOM_TO_TOPIC = 6;

    /**
     * Built during field initialisation and handed to every load and refresh of mDataSource.
     */
    DataLoadCallback<Topic> listCallBack = new RecomDataCallback(this);
    ListDataSource mDataSource;


    private static final String TAG = "RecomListPresenter";
    private String compentId, circleId;

    DataLoadListener dataErrorListener;


    public RecomListPresenter(Context context, String pageConfigId, String circleId, DataLoadListener dataErrorlistener) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // These ids and the listener are stored before initView, because initView passes compentId
        // and dataErrorListener to TopicTopView.
        this.compentId = pageConfigId;
        this.circleId = circleId;
        this.dataErrorListener = dataErrorlistener;

        initView();
    }


    /**
     * With this constructor, compentId, circleId and dataErrorListener stay null, so TopicTopView
     * receives null for both values.
     */
    public RecomListPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 初始化布局文件
     */
    private void initView() {

        PrintLog.printDebug(TAG, "==初始化布局文件==");

        inflater.inflate(R.layout.viewpage_listpage, this);

        ButterKnife.bind(this);

        AutoUtils.auto(this);

        CommonUtils.setThemeCheckViewBackground(context, quanziAddTopic);


        if (isCircleDetailPage) {
            listView.setPadding(0, 0, 0, 0);
            listView.setClipToPadding(true);
        }


        quanziAddTopic.setOnClickListener(this);


        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new RecomRefreshListener(this));
        listView.setOnItemClickListener(new RecomItemClickListener(this));
        xRefreshView.setOnAbsListViewScrollListener(new RecomScrollListener(this));


        //添加头部广告条
        topView = new TopicTopView(context,compentId,dataErrorListener);

        // The header is created either way, so refreshAdView and the hot-circle check still work
        // when it is not added to the list.
        if (!isCircleDetailPage) {
            //如果不是圈子详情,需要将广告条显示出来
            listView.addHeaderView(topView);
        }


        adapter = new RecomAdapter(context, "recomTopicList");
        listView.setAdapter(adapter);

        pageListNoContent.setText("暂无话题");

    }


    /**
     * 加载推荐话题列表
     */
    private void loadDatas() {

        PrintLog.printDebug(TAG, "加载推荐列表的数据");

        HashMap<String, String> extra = new HashMap<>();
        extra.put("model", "topic");
        extra.put("method", "list");


        if (!CommonUtils.isEmpty(this.circleId))
            extra.put("circleId", this.circleId);


        Type type = new RecomTopicListType(this).getType();


        // In the concatenated first argument, a null compentId or circleId appears as the text
        // "null".
        this.mDataSource = new ListDataSource<>(extra.get("model") + extra.get("method") + compentId + circleId, true, true, extra, this.context, Topic.class, type);


        List<Topic> list = this.mDataSource.getCache();


        if (list != null && !list.isEmpty()) {
            PrintLog.printDebug(TAG, "展示缓存信息");
            setListDatas(list);

            // This refresh leaves refreshOrMore unchanged; loadListDatas has already set it to 0.
            this.mDataSource.refresh(this.listCallBack);

        } else {

            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            //第一次进入,直接加载最新数据
            this.mDataSource.load(this.listCallBack);
        }

    }


    /**
     * 展示列表数据
     *
     * @param list data
     */
    final void setListDatas(List<Topic> list) {


        this.hasData = true;

        //让加号图标显示
        this.quanziAddTopic.setVisibility(View.VISIBLE);

        // A null or empty list becomes a one-element list holding a new Topic, and
        // setShowNoContent(true) tells the adapter to draw that row as the no-content view.
        if (list == null || list.isEmpty()) {


            ((BaseActivity) this.context).showLoadingView(false);

            //让list集合中有一个空的数据,到时候可以添加一个自定义的View

            list = new ArrayList<>();
            list.add(new Topic());


            //计算noContent中view的高度
            int height = CommonUtils.getScreenHeight(this.context);
            float reduceHeight = (AutoUtils.getPercentHeight1px() * 200);

            // Row height is the screen height minus 200 scaled units. With a 1920 px screen and a
            // factor of 1.0, that gives 1720. If topView is null or has hot circles, 400 more are
            // taken off, giving 1320.
            int resultHeight = (int) (height - reduceHeight);


            //没有热门圈子时提示还没有圈子,否则再留出圈子部分的高度
            if (this.topView != null && !this.topView.isHasHoteCircle()) {


                adapter.setNoContentText("还没有圈子呢");


            } else {

                adapter.setNoContentText("暂无推荐话题");

                reduceHeight = (AutoUtils.getPercentHeight1px() * 400);
                resultHeight = (int) (resultHeight - reduceHeight);
            }

            adapter.setShowNoContent(true);

            adapter.setNoContentViewHeight(resultHeight);


        } else {

            this.pageZanWuLayout.setVisibility(View.GONE);
            this.xRefreshView.setVisibility(View.VISIBLE);


            adapter.setShowNoContent(false);

        }


        this.adapter.setResultList(list);
        this.adapter.notifyDataSetChanged();

        // The placeholder list has size 1, so with a total of 0 the check is false and loading is
        // marked complete.
        if (list.size() < this.mDataSource.getTotal()) {

            this.xRefreshView.stopLoadMore();
            this.xRefreshView.setLoadComplete(false);

        } else {

            this.xRefreshView.setLoadComplete(true);
        }


        //隐藏掉进度条
        ((BaseActivity) this.context).showLoadingView(false);
    }


    public void checkCacheOut() {

        // A reload calls loadListDatas, which builds a new data source rather than reusing the old
        // one.
        if (this.mDataSource != null && this.mDataSource.isExpired()) {


            PrintLog.printDebug(TAG, "数据过期 加载新的数据");
            //如果过期了，那么刷新呗，重新加载数据
            loadListDatas();


        } else {

            PrintLog.printDebug(TAG, "===数据未过期 使用缓存数据===");
        }
    }


    public boolean isHasData() {
        return hasData;
    }


    /**
     * 外部加载第一页数据
     */
    public void loadListDatas() {
        this.refreshOrMore = 0;
        loadDatas();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.quanzi_addTopic:

                // Repeated taps inside the fast-click window are ignored.
                if (CommonUtils.isFastClick()) {
                    return;
                }

                // Continues only when skipLoginPage returns false. It then shows the posting
                // overlay over the list layout and asks CheckPerModel to check the "topic"
                // permission, with RecomPermissionListener receiving the result.
                if (!CommonUtils.skipLoginPage(this.context)) {


                    CheckPerModel cpm = new CheckPerModel(this.context, new RecomPermissionListener(this));

                    ((BaseActivity) this.context).showPostLoadingView(true, this.recomTopicListLayout);
                    cpm.checkPermissons("topic");
                }

                break;


            default:
                break;
        }
    }


    /**
     * 提供外界加载头部广告
     */
    public void refreshAdView(String adResourceId){

        // Does nothing if the header does not exist; otherwise it forwards the ad resource id to
        // it.
        if(this.topView!=null){

            this.topView.addAdView(adResourceId);
        }
    }


    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
