/*
 * Shows the current user's replies to topics as a pull-to-refresh list inside a LinearLayout. The
 * constructors inflate the layout, and ButterKnife then fills the view fields. loadReplyData
 * builds a ListDataSource from fixed request parameters. If the source has a cached list, it shows
 * that list at once and then refreshes; otherwise it loads from scratch. Either way the source
 * reports to listCallBack. setListDatas switches between an empty-state panel and the list and
 * decides whether more pages can be loaded. checkDataCacheOut lets the host start a refresh once
 * the source says its data has expired.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyMessageAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MyReplyPresenter extends LinearLayout {

    private static final String TAG = "MyReplyPresenter";

    public MyReplyPresenter(Context context) {
        super(context);
        // Both constructors store the context and inflater before calling initView, because
        // initView uses both.
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public MyReplyPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    ListView listView;

    XRefreshView xRefreshview;

    LinearLayout listZanWuLayout;

    TextView noContentText;

    Context context;
    private LayoutInflater inflater;


    private MyMessageAdapter adapter;

    /**
     * Turns true the first time setListDatas runs, even for an empty list, and never turns false
     * again in this class.
     */
    private boolean hasLoadData = false;


    /**
     * Set to 1 before each refresh call in this class. It has package access, so other classes in
     * this package can read it.
     */
    int refreshOrMore = 0;


    /**
     * Built during field initialisation, before the constructor body runs. Every load and refresh
     * of mDataSource reports to this same instance.
     */
    DataLoadCallback<CircleMessageBean> listCallBack = new MyReplyDataCallback(this);
    ListDataSource<CircleMessageBean> mDataSource;


    private void initView() {
        PrintLog.printDebug(TAG, "创建我发布的话题的布局");
        inflater.inflate(R.layout.activity_my_post_topic, this);
        // Fills listView, xRefreshview, listZanWuLayout and noContentText from the inflated
        // layout. It must come after inflate and before the lines below, which use those fields.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(this.xRefreshview, true);

        this.xRefreshview.setXRefreshViewListener(new MyReplyRefreshListener(this));
        this.adapter = new MyMessageAdapter(this.context);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new MyReplyItemClickListener(this));

    }


    /**
     * The list must be non-null, because its size is logged first. mDataSource must already be
     * assigned, because getTotal is read below.
     */
    final void setListDatas(List<CircleMessageBean> list) {

        PrintLog.printDebug(TAG, "list长度：>>>>>>>" + list.size());

        // The refresh header is stopped before anything else, so an empty result also ends the
        // pull animation.
        this.xRefreshview.stopRefresh();
        this.hasLoadData = true;

        if (list.isEmpty()) {

            this.noContentText.setText("还没有回复过话题");
            this.listZanWuLayout.setVisibility(View.VISIBLE);
            this.xRefreshview.setVisibility(View.GONE);

        } else {

            this.listZanWuLayout.setVisibility(View.GONE);
            this.xRefreshview.setVisibility(View.VISIBLE);

            this.adapter.setResultList(list);
            this.adapter.notifyDataSetChanged();

            // If fewer items are shown than the source's total, load-more stays open; for example,
            // 10 of 25 keeps paging on, while 25 of 25 marks loading complete.
            if (list.size() < this.mDataSource.getTotal()) {

                this.xRefreshview.stopLoadMore();
                this.xRefreshview.setLoadComplete(false);

            } else {

                this.xRefreshview.setLoadComplete(true);
            }
        }

    }


    public void checkDataCacheOut() {

        // Does nothing until loadReplyData has created the source, and nothing while the data is
        // not yet expired.
        if (this.mDataSource != null) {
            if (this.mDataSource.isExpired()) {
                this.refreshOrMore = 1;
                this.mDataSource.refresh(this.listCallBack);
            }
        }
    }


    public boolean isHasLoadData() {
        return this.hasLoadData;
    }


    /**
     * 加载数据
     */
    public void loadReplyData() {


        // These fixed parameters describe the request passed into the data source.
        HashMap<String, String> extra = new HashMap<>();
        extra.put("model", "topic");
        extra.put("method", "moreMessage");
        extra.put("type", "isReply");


        Type type = new MyReplyListType(this).getType();

        Boolean shouldCache;

        // The first argument joins model, method, "isReply" and the stored user token, so the
        // string differs for each stored token. The assignment expression shouldCache = true
        // passes true for both boolean arguments.
        this.mDataSource = new ListDataSource<>(extra.get("model") + extra.get("method") + "isReply" + SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"), shouldCache = true, shouldCache, extra, this.context, CircleMessageBean.class, type);

        List<CircleMessageBean> list = this.mDataSource.getCache();

        // When there is a non-empty cache, it is shown before the refresh so the list is not blank
        // while the network call runs; with no cache, the source loads instead.
        if (list != null && !list.isEmpty()) {
            PrintLog.printDebug(TAG, "展示缓存信息之后  然后刷新 ..");
            setListDatas(list);

            this.refreshOrMore = 1;
            this.mDataSource.refresh(this.listCallBack);

        } else {

            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            //第一次进入,直接加载最新数据
            this.mDataSource.load(this.listCallBack);

        }

    }


    DataLoadListener dataListener;

    public void setDataListener(DataLoadListener dataListener) {
        this.dataListener = dataListener;
    }
}
