/*
 * Shows the list of messages that reply to the current user. initData builds a ListDataSource
 * whose cache key is tied to the user, shows any cached list at once and then refreshes it, or
 * loads the first page when there is no cache. Results return through ReplyMeLoadCallback
 * (listCallBack) into setListDatas, which needs the adapter that initView creates. ButterKnife
 * fills the view fields in onCreate.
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
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyMessageAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class ReplyMeActivity extends BaseActivity {

    private static final String TAGS = "ReplyMeActivity";
    ListView listView;
    XRefreshView xRefreshview;
    RelativeLayout myPostTopicLayout;
    LinearLayout listZanWuLayout;
    private MyMessageAdapter adapter;


    ListDataSource<CircleMessageBean> mDataSource;
    DataLoadCallback<CircleMessageBean> listCallBack = new ReplyMeLoadCallback(this);

    /**
     * 加载出来的数据
     */
    final void setListDatas(List<CircleMessageBean> list) {
        // Used for both cached and fetched lists. The list must not be null, because size() is
        // read before anything else.
        PrintLog.printDebug(TAGS, "list长度：>>>>>>>" + list.size());
        xRefreshview.stopRefresh();
        if (!list.isEmpty()) {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            //还有更多数据时允许继续加载，否则设置加载完成
            if (list.size() < mDataSource.getTotalCount()) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
        } else {
            // An empty list shows listZanWuLayout and hides the whole refresh view, including its
            // pull-down.
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        HashMap<String, String> otherMap = new HashMap<String, String>();
        otherMap.put("model", "topic");
        otherMap.put("method", "moreMessage");
        otherMap.put("type", "isReplyToMy");
        // Generic list type handed to the data source along with the bean class, for parsing the
        // list of messages.
        Type type = new CircleMessageListType(this).getType();
        // The key joins model, method, the reply type and the stored user_token, e.g.
        // "topicmoreMessageisReplyToMy" followed by the token, so each token reads and writes its
        // own cached list.
        String typeName = otherMap.get("model") + otherMap.get("method") + "isReplyToMy" + SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token");
        mDataSource = new ListDataSource<CircleMessageBean>(
                typeName,//标示数据的key 缓存json数据中需要的key
                true,
                true,
                otherMap, // 这里是request需要的Map对象
                this, // context
                CircleMessageBean.class, // JavaBean 实体类
                type
        );
        List<CircleMessageBean> list = mDataSource.getCacheList();
        if (list != null && !list.isEmpty()) {
            PrintLog.printDebug(TAGS, "展示缓存信息之后" + "  然后刷新 ..");
            setListDatas(list);
            // The cached list stays on screen while the network refresh runs, and the fresh result
            // replaces it through listCallBack.
            mDataSource.refreshData(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        //下拉刷新
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new ReplyMeRefreshListener(this));
        //设置适配器
        adapter = new MyMessageAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ReplyMeItemClickListener(this));
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Sets the inherited pageCode for this screen before the content layout is set up.
        pageCode = "userreplied-list";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 正文界面主要布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_topic;
    }

    @Override
    protected String setTitle() {
        return "回复我的";
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Fills the four view fields through ReplyMeActivity_ViewBinding once super.onCreate has
        // finished.
        ButterKnife.bind(this);
    }
}
