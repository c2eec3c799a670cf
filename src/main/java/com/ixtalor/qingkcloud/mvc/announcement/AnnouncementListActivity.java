/*
 * Shows the announcement list. initView sets up the adapter and listeners; initData then builds a
 * ListDataSource for the "anno"/"list" request and either shows cached items or starts the first
 * load. The refreshOrMore flag records whether the pending request is a refresh (0) or a load-more
 * (1). ListPullDownListener sets it before each request, and ListLoadCallback reads it to finish
 * the matching pull state.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.announcement.adapter.AnnAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 公告列表页
 */
public class AnnouncementListActivity extends BaseActivity {

    private static final String TAG = "AnnouncementListActivity";

    /**
     * These three views are filled by AnnouncementListActivity_ViewBinding.
     */
    PullToRefreshListView pullListView;
    LinearLayout noContentView;
    RelativeLayout annListLayout;
    AnnAdapter adapter;
    ListDataSource<Announcement> mDataSource; // 公告列表数据
    // 0-刷新，1-更多
    int refreshOrMore = 0;
    // 公告列表数据 回调监听
    DataLoadCallback<Announcement> callBackListener = new ListLoadCallback(this);

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        PrintLog.printError(TAG, "公告列表页 加载数据开始。。。");
        // 接口参数
        HashMap<String, String> params = new HashMap<>();
        // These two params select the request and also form the cache key below, e.g. "anno" +
        // "list" + "announcementList" gives "annolistannouncementList".
        params.put("model", "anno");
        params.put("method", "list");
        // 列表对象
        Type type = new AnnouncementListTypeToken(this).getType();
        String cacheKey = params.get("model") + params.get("method") + "announcementList";
        // 列表数据 源
        mDataSource = new ListDataSource<>(cacheKey, true, true,
                params, this, Announcement.class, type);
        // 初始化列表对象
        if (mDataSource.getList() != null && mDataSource.getList().size() > 0) {
            // Cached items are shown at once, before any network reply; adapter must already
            // exist, so initView has to run first.
            adapter.setResultList(mDataSource.getList());
            adapter.notifyDataSetChanged();
            // The footer stays while fewer items are loaded than the server total, e.g. 20 of 35
            // shows it, 35 of 35 hides it.
            if (mDataSource.getList().size() < mDataSource.getTotal()) {
                pullListView.setShowFooter();
                adapter.setIsHaveMore(true);
            } else {
                pullListView.setHideFooter();
                adapter.setIsHaveMore(false);
            }
            // A stale cache triggers a refresh; refreshOrMore 0 makes the callback end a
            // pull-refresh instead of a load-more.
            if (mDataSource.needsRefresh()) {
                refreshOrMore = 0;
                mDataSource.refresh(callBackListener);
            }
            // Cached content is already visible, so the dialog opened in initView is closed here.
            showLoadingDialog(false);
        } else {
            // With no cache the first page is fetched as a load-more, so the callback's branch for
            // 1 decides between the list and the empty view.
            refreshOrMore = 1;
            // 加载更多数据
            mDataSource.loadMore(callBackListener);
        }
    }

    /**
     * 初始化列表项
     */
    @Override
    public void initView() {
        // The dialog stays up until cached data is shown or ListLoadCallback answers.
        showLoadingDialog(true);
        // Toolbar buttons from BaseActivity that this page does not use are hidden.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        // 适配器
        adapter = new AnnAdapter(this);
        pullListView.getListView().setAdapter(adapter);
        pullListView.getListView().setDivider(null);
        // 列表项点击
        pullListView.getListView().setOnItemClickListener(new ListItemClickListener(this));
        // 上拉 下拉处理
        pullListView.setOnPullDownListener(new ListPullDownListener(this));
    }


    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "anno-list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    /**
     * Clicks on this page go through the dedicated listeners, so nothing is handled here.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected String setTitle() {
        return "公告消息";
    }

}
