/*
 * Shows the current user's notification messages of one type in a pull-to-refresh list. initView
 * hides the toolbar buttons, wires the refresh and item-click listeners and creates the adapter.
 * initData then builds a ListDataSource keyed per user and message type, shows any cached page at
 * once and asks for fresh data. NotificationLoadCallback receives the results. The view fields are
 * filled by NotificationMessageActivity_ViewBinding when ButterKnife.bind runs.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.NotiMsgAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NotificationMessageActivity extends BaseActivity {
    private static final String TAGS = "NotificationMessageActivity";
    ListView listView;   //上拉下拉的列表
    XRefreshView xRefreshview;
    TextView prompt;    //无内容时的提示
    TextView loginButton;   //无内容时显示的按钮
    LinearLayout noContentPart; //所有无内容时显示的部分
    RelativeLayout notiMsgLayout;   //本页面的主布局

    /**
     * Built anew on every initData call, so each load replaces the earlier source.
     */
    ListDataSource mDataSource;
    NotiMsgAdapter adapter; //PullList的适配器
    int REFRESH_OR_MORE = 0;  //0 刷新   1 加载更多

    //3、定义绑定数据回调对象
    DataLoadCallback<NotificationMessage> listCallBack = new NotificationLoadCallback(this);


    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        //1、显示Loading效果
        showLoadingView(true, notiMsgLayout);
        PrintLog.printDebug(TAGS, "加载数据开始。。。。。");

        //2、装配典型参数并封装为ListDataSource对象
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "message");
        params.put("method", "list");
        // The type comes from the launching Intent's "msg_type" extra and is used both as a
        // request parameter and as part of the cache key.
        String msgType = getIntent().getStringExtra("msg_type");    //获取通知消息的类型
        params.put("messageType", msgType);
        Type listType = new NotificationListTypeToken(this).getType();
        String custom_ID = SharedPreUtils.getPreStringInfo(this, "user_customerId");
        // The cache key joins model, method, customer id and type: "message" + "list" + id + type
        // gives "messagelist" followed by id and type, so each user and message type keeps its own
        // cache.
        mDataSource = new ListDataSource<NotificationMessage>(params.get("model")
                + params.get("method")+custom_ID+msgType, true,
                true, params, this, NotificationMessage.class,
                listType);
        // With a cached page the list is filled from it right away and loadNewData fetches newer
        // items; an empty cache goes straight to loadMoreData for the first page.
        if (!mDataSource.getCacheList().isEmpty()) {    //缓存中有数据
            // adapter is created in initView, so initView must have run before this point.
            adapter.setResultList(mDataSource.getCacheList());
            mDataSource.loadNewData(listCallBack);   //加载最新数据
        } else {    //缓存中无数据则调后台加载之
            PrintLog.printDebug(TAGS, "缓存中没有数据，加载更多");
            mDataSource.loadMoreData(listCallBack);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.notification_message_layout;
    }

    @Override
    protected String setTitle() {
        return "消息通知";
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);

        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new NotificationRefreshListener(this));
        //去除默认选中效果
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new NotificationItemClickListener(this));

        //初始化适配器
        adapter = new NotiMsgAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the matching _ViewBinding class.
        ButterKnife.bind(this);
    }
}
