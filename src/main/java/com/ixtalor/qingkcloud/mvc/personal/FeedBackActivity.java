/*
 * Lists the user's feedback entries, with pull-to-refresh and a toolbar button that opens the
 * feedback editor. initView creates the adapter and listeners. initData then creates a cached
 * ListDataSource whose key combines model, method and the stored customer id. Cached items are
 * shown at once and refreshed if the source requests it; an empty cache triggers a network load.
 * Results go to FeedBackListCallback through loadCallBack, and isRefresh tells it which kind of
 * request finished. When a launched screen returns RESULT_OK, a refresh task runs after one
 * second.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.FeedBackAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {
    private static final String TAGS = "FeedBackActivity";
    /**
     * Set before each request so the shared callback can tell a refresh from a first load.
     */
    boolean isRefresh = false;
    @BindView(R.id.feedback_listView)
    PullToRefreshListView feedbackListView;
    @BindView(R.id.feedback_noContent)
    LinearLayout feedbackNoContent;
    @BindView(R.id.feedback_layout)
    RelativeLayout feedbackLayout;
    public static final int REQUEST_CODE = 1;

    FeedBackAdapter adapter;

    ListDataSource<FeedBack> dataSource;
    /**
     * A single callback instance serves every request this activity makes.
     */
    DataLoadCallback<FeedBack> loadCallBack = new FeedBackListCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // pageCode is set before the content layout is applied.
        pageCode = "feedback-list";
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "加载数据开始");
        Map<String, String> paramas = new HashMap<String, String>();
        paramas.put("model", "feedback");
        paramas.put("method", "list");
        // FeedBackListType supplies the generic List<FeedBack> type that the data source needs in
        // order to deserialize entries.
        Type type = new FeedBackListType(this).getType();
        // The cache key is model + method + customer id, for example "feedbacklist" followed by
        // the id, so each logged-in customer has a separate cache.
        dataSource = new ListDataSource<FeedBack>(paramas.get("model") + paramas.get("method") + SharedPreUtils.getPreStringInfo(this, "user_customerId"), true, true, paramas, this, FeedBack.class, type);
        List<FeedBack> list = dataSource.getCachedList();
        if (null != list && !list.isEmpty()) {
            PrintLog.printError(TAGS, "从缓存中获取到数据");
            feedbackNoContent.setVisibility(View.GONE);
            feedbackListView.setVisibility(View.VISIBLE);

            // adapter is created in initView, so initData must run after initView or this line
            // fails.
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            if (dataSource.getTotalCount() > list.size()) {
                feedbackListView.setShowFooter();
            } else {
                feedbackListView.setHideFooter();
            }
            // When the cache is fresh, no request is made, so the loading view shown in initView
            // has to be hidden here.
            if (dataSource.needsRefresh()) {
                isRefresh = true;
                dataSource.refreshData(loadCallBack);
            } else {
                showLoadingView(false);
            }
        } else {
            // With nothing cached, a plain load runs with isRefresh false, and the loading view
            // from initView stays up meanwhile.
            isRefresh = false;
            dataSource.loadData(loadCallBack);
        }
    }

    @Override
    public void initView() {
        showLoadingView(true, feedbackLayout);
        /**
         * 图标控制
         */
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.VISIBLE);
        // The feedback button is the only toolbar icon left visible, and it is given its own
        // listener instead of this activity's empty onClick.
        feedBackButton.setOnClickListener(new FeedBackEditClickListener(this));

        adapter = new FeedBackAdapter(this);
        feedbackListView.getListView().setAdapter(adapter);
        feedbackListView.setOnPullDownListener(new FeedBackPullListener(this));

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //加载数据
        switch (resultCode) {
        // Only the result code is checked and requestCode is ignored, so any screen returning
        // RESULT_OK triggers the reload.
        case RESULT_OK:
            showLoadingView(true, feedbackLayout);
            Handler handler = new Handler();
            // The loading view is shown first; FeedBackRefreshTask then runs on this thread's
            // looper after 1000 ms.
            handler.postDelayed(new FeedBackRefreshTask(this), 1000);
            break;
        default:
            break;
        }
    }
}
