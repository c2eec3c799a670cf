/*
 * Shows the list of topics the current user has replied to. initData builds a
 * topic/moreMessage/isReply request and a ListDataSource keyed by the user token. It shows any
 * cached list at once and then refreshes it, or loads the first page when the cache is empty, with
 * results going to listCallBack. setListDatas switches between the list and the empty placeholder,
 * and the source's total count decides whether load-more stays enabled.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyMessageAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *我回复的 帖子列表
 */
public class MyReplyActivity extends BaseActivity {

    private static final String TAGS="MyReplyActivity";
    ListView listView;
    XRefreshView xRefreshview;
    RelativeLayout myPostTopicLayout;
    LinearLayout listZanWuLayout;
    private MyMessageAdapter adapter;
    ListDataSource<CircleMessageBean> mDataSource;



    /**
     * Created at field initialization with this activity, so one callback instance serves both the
     * refresh and the load-more calls.
     */
    DataLoadCallback<CircleMessageBean> listCallBack = new MyReplyDataCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_topic;
    }

    @Override
    protected String setTitle() {
        return "我回复的";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode= "userreply-list";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills listView, xRefreshview, myPostTopicLayout and listZanWuLayout through
        // MyReplyActivity_ViewBinding; initView and setListDatas rely on them.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("model", "topic");
        map.put("method", "moreMessage");
        map.put("type", "isReply");
        Type type = new MyReplyListTypeToken(this).getType();
        // The user token is appended so each account gets its own cache entry; with token "abc"
        // the key is "topicmoreMessageisReplyabc".
        String cacheKey = map.get("model") + (String) map.get("method") + "isReply"+ SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token");
        mDataSource = new ListDataSource<CircleMessageBean>(cacheKey, true, true, map, this,CircleMessageBean.class,type);
        //先去缓存拿数据
        List<CircleMessageBean> list = mDataSource.getCacheData();
        if(list!=null&&!list.isEmpty()){
            PrintLog.printDebug(TAGS,"展示缓存信息之后  然后刷新 ..");
            //展示缓存数据后，刷新一下，
            setListDatas(list);
            // The cached list stays on screen while this refresh runs.
            mDataSource.refreshData(listCallBack);
        }else{
            //没有缓存数据就请求数据
            PrintLog.printDebug(TAGS,"没有缓存数据，加载更多数据");
            // With no cache, loadMoreData fetches the first page.
            mDataSource.loadMoreData(listCallBack);
        }
    }

    @Override
    public void initView() {
        // Covers myPostTopicLayout with a loading view until setListDatas hides it.
        showLoadingView(true,myPostTopicLayout);
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);

        CommonUtils.setXrefreshViewBasicProperty(xRefreshview,true);
        xRefreshview.setXRefreshViewListener(new MyReplyRefreshListener(this));
        adapter = new MyMessageAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyReplyItemClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 设置数据
     * @param list
     */
    final void setListDatas(List<CircleMessageBean> list) {
        // list must be non-null; an empty list selects the placeholder branch.
        PrintLog.printDebug(TAGS,"list长度：>>>>>>>"+list.size());
        // Ends the pull-to-refresh indicator in both branches.
        xRefreshview.stopRefresh();
        if (!list.isEmpty()) {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();

            // Compares the loaded size to the source's total: 20 of 35 keeps load-more enabled,
            // while 35 of 35 marks loading complete.
            if(list.size()<mDataSource.getTotalCount()){
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }else{
                xRefreshview.setLoadComplete(true);
            }
        } else {
            //没有数据的话 显示默认的图片
            listZanWuLayout.setVisibility(View.VISIBLE);
            // Hiding the refresh view leaves only the placeholder visible.
            xRefreshview.setVisibility(View.GONE);
        }
        showLoadingView(false);
    }
}
