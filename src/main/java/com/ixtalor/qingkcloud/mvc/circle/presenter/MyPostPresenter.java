/*
 * Lists the topics the current user has published, with pull-to-refresh and load-more.
 * loadPostData creates a ListDataSource keyed by request parameters and the user token. It shows
 * any cached list at once and then refreshes, or loads the first page when no cache exists;
 * requests report through listCallBack. setListDatas fills the adapter or shows the empty layout,
 * and uses the source's total count to decide whether more can load. checkDataOutCache does
 * nothing until loadPostData has created the source.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyPostTopicAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 我发布的话题列表
 */

public class MyPostPresenter extends LinearLayout {
    private final static String TAG = "MyPostPresenter";
    Context context;
    @BindView(R.id.page_listView)
    ListView listView;
    @BindView(R.id.page_xRefreshview)
    XRefreshView xRefreshview;
    @BindView(R.id.list_zanWuLayout)
    LinearLayout listZanWuLayout;
    private LayoutInflater inflater;
    private MyPostTopicAdapter adapter;
    /**
     * True once any list, including an empty one, has been shown.
     */
    boolean hadLoadData = false;
    DataLoadListener dataListener;
    ListDataSource<CircleMessageBean> mDataSource;
    /**
     * Set to 1 before each refresh; the load-more path of loadPostData leaves it unchanged.
     */
    int refreshOrMore = 0; // 记录是刷新还是加载更多，1刷新
    /**
     * Built during field initialisation, before the constructor body runs, and reused for every
     * request of this presenter.
     */
    DataLoadCallback<CircleMessageBean> listCallBack = new MyPostDataCallback(this);
    public MyPostPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "创建我发布的话题的布局");
        inflater.inflate(R.layout.activity_my_post_topic, this);
        // Binding must follow inflate so the ids exist inside this view.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        //设置属性
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new MyPostRefreshListener(this));
        adapter = new MyPostTopicAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyPostItemClickListener(this));
    }

    //显示信息列表
    final void setListDatas(List<CircleMessageBean> results) {

        // results must not be null, since size() is read before any check.
        PrintLog.printDebug(TAG, "list长度：>>>>>>>" + results.size());
        xRefreshview.stopRefresh();
        if (!results.isEmpty()) {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(results);
            adapter.notifyDataSetChanged();
            // Needs mDataSource already assigned. For example, 20 shown of a total 45 passes false
            // to setLoadComplete, while 45 of 45 passes true.
            if (results.size() < mDataSource.getTotalCount()) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
        } else {
            // An empty list hides the refresh view entirely and shows the empty layout in its
            // place.
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE); // 暂无数据
        }
        hadLoadData = true;
    }

    /**
     * 检查缓存是否过期
     */
    public void checkDataOutCache() {
        // Skipped while no source exists or while its cache is still valid.
        if (mDataSource != null && mDataSource.isCacheOut()) {
            refreshOrMore = 1;
            mDataSource.refresh(listCallBack);
        }
    }

    public boolean isHadLoadData() {
        return this.hadLoadData;
    }

    /**
     * 加载我发布的话题数据
     */
    public void loadPostData() {
        // The entries are request parameters; model and method also make up the cache key.
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "topic");
        map.put("method", "moreMessage");
        map.put("type", "isReleased");
        Type listType = new MyPostListType(this).getType();
        // The key joins model, method, "isReleased" and the stored user token, so each signed-in
        // user gets a separate cache; a token abc gives "topicmoreMessageisReleasedabc". Each call
        // replaces any earlier source.
        mDataSource = new ListDataSource<>(map.get("model") + map.get("method") + "isReleased" + SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"), true, true,
                map, context, CircleMessageBean.class, listType);

        //判断是否有缓存，有缓存先自动加载缓存数据，然后刷新
        List<CircleMessageBean> cache = mDataSource.getCache();

        // Cached rows are shown immediately, then refreshOrMore is set to 1 before the refresh
        // starts.
        if (cache != null && !cache.isEmpty()) {
            PrintLog.printDebug(TAG, "展示缓存信息之后  然后刷新 ..");
            setListDatas(cache);
            refreshOrMore = 1;
            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            // Without a cache, the first page is requested through loadMore.
            mDataSource.loadMore(listCallBack);
        }
    }

    public MyPostPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public void setDataListener(DataLoadListener dataListener) {
        this.dataListener = dataListener;
    }


}
