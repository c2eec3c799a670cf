/*
 * Lists the topics the signed-in user has published, backed by a paged ListDataSource that caches
 * under a per-user key. initData shows any cached list at once and then refreshes, or calls
 * loadMore when the cache is empty. Both paths report through listCallBack to setListDatas.
 * setListDatas writes to the adapter and the refresh view, so initView must have created the
 * adapter before data arrives. Pull gestures and row taps are handled by
 * MyPostTopicRefreshCallback and MyPostTopicItemClickListener.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyPostTopicAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MyPostTopicActivity extends BaseActivity {
    private static final String TAGS = "MyPostTopicActivity";

    ListView listView;
    XRefreshView xRefreshview;
    RelativeLayout myPostTopicLayout;
    LinearLayout listZanWuLayout;

    private MyPostTopicAdapter adapter;
    public boolean hasLoadData = false;

    /**
     * Created in initData. It keeps the paging state and the server total that setListDatas
     * compares against.
     */
    ListDataSource<CircleMessageBean> mDataSource;

    /**
     * Treats data as the whole list loaded so far, not a single page: it replaces the adapter's
     * list and decides from the list's size whether load-more stays open.
     */
    final void setListDatas(List<CircleMessageBean> data) {
        // data must be non-null, because its size is read before any check.
        PrintLog.printDebug(TAGS,"list长度：>>>>>>>"+data.size());
        xRefreshview.stopRefresh();
        // An empty list hides the refresh view and shows the empty-state layout instead.
        if (!data.isEmpty()) {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(data);
            adapter.notifyDataSetChanged();
            // Example: 20 items against a total of 35 stops the load-more spinner but keeps
            // loading open; 35 of 35 marks loading complete.
            if (data.size() < mDataSource.getTotalCount()) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
        } else {
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }

        // Runs on both branches, so the loading overlay from initView goes away whether or not
        // anything was found.
        showLoadingView(false);
    }


    /**
     * Initialised when the activity is constructed, so it exists before initData hands it to the
     * data source.
     */
    DataLoadCallback<CircleMessageBean> listCallBack = new MyPostTopicDataCallback(this);
    @Override
    protected boolean hasBackButton() {
        return true;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_topic;
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usertopic-list";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected String setTitle() {
        return "我发布的";
    }
    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "topic");
        params.put("method", "moreMessage");
        params.put("type", "isReleased");
        Type type = new MyPostTopicListTypeToken(this).getType();
        // The key joins the three request values with the stored user token, giving
        // "topicmoreMessageisReleased" plus the token, so each user's list is cached separately.
        String cacheKey= params.get("model")+params.get("method")+params.get("type")+SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token");
        mDataSource = new ListDataSource<CircleMessageBean>(cacheKey, true, true, params,
                this, CircleMessageBean.class,type);
        List<CircleMessageBean> list = mDataSource.getCachedList();
        if (list != null && !list.isEmpty()) { // 缓存不为空，先展示缓存再刷新
            PrintLog.printDebug(TAGS,"展示缓存信息之后  然后刷新 ..");
            setListDatas(list);
            mDataSource.refresh(listCallBack);
        } else { // 缓存为空，则发请求，加载更多
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }


    }

    @Override
    public void initView() {


        // The overlay covers myPostTopicLayout until setListDatas hides it.
        showLoadingView(true,myPostTopicLayout);
        //隐藏头部分享按钮和搜索按钮
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        //设置XRefreshview 下拉效果
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        //设置刷新监听事件，数据处理
        xRefreshview.setXRefreshViewListener(new MyPostTopicRefreshCallback(this));
        // This is the adapter that setListDatas fills; it must exist before any load result
        // arrives.
        adapter = new MyPostTopicAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyPostTopicItemClickListener(this));
    }


}
