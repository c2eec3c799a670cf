/*
 * Topic detail screen: a TopicDetailPresenter header shows the topic and its web content above a
 * ReplyAdapter list of replies loaded by TopicReplyModel. initView reads topicId and appId from
 * the Intent and builds the presenter, adapter and model, so it must run before initData, which
 * requests the topic through ListDataSource and TopicDetailLoadCallback. The model reports back
 * through hasDataListener, noDataListener and netErrorListener. The presenter reports order
 * changes to setOrderStatus, which reloads from the first page. The bottom comment bar drives
 * reply, scroll and share through onClick, and the presenter's WebView follows the activity
 * lifecycle.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.widget.Toast;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentOrderListener;
import com.ixtalor.qingkcloud.general.listener.CommentDataListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.TopicDetailPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 描述: 话题详情
 */

public class TopicDetailActivity extends BaseDetailActivity implements CommentDataListener, CommentOrderListener {

    private static final String TAGS = "TopicDetailActivity";
    ListView listView;
    XRefreshView xRefreshView;
    RelativeLayout topicDetailLayout;
    ImageView commentShareView;
    TextView totalCountView;
    TextView commentContentTextview;
    RelativeLayout commentPart;

    TopicReplyModel model;
    TopicDetailPresenter topicDetailPresenter;
    private String topicId;
    ReplyAdapter commentAdapter;
    /**
     * The empty-comment footer. It is non-null only while it is attached to listView.
     */
    View footView;
    /**
     * The loaded topic used by the share button. While it is null, a share click does nothing.
     */
    Topic currentTopic;
    private int scrolledY;

    private String appId;//从特定的页面过来的appId


    /**
     * 检测未读信息
     */
    private void checkUnReadMessage() {
        CommonUtils.isHasUnreadMessage(this, new TopicDetailXiaoXiListener(this));
    }

    /**
     * 设置刷新控件
     */
    private void setXrefreshView() {
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new TopicDetailRefreshListener(this));
    }

    /**
     * 显示错误页面
     */
    final void showErrorPage(boolean isInternet) {
        // Each call creates a new NetErrorLayout. When isInternet is true the nocontent_zixun tip
        // replaces the layout's own tip.
        NetErrorLayout errorLayout = new NetErrorLayout(TopicDetailActivity.this, new TopicDetailRetryListener(this));
        if (isInternet)
            errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        if (topicDetailLayout != null) {
            topicDetailLayout.addView(errorLayout);
        }
        // The loading view is hidden even when topicDetailLayout is null and no error layout was
        // added.
        showLoadingView(false);
    }

    @Override
    public void activityOnKeyDown() {
        // The base class's key handling simply closes this screen.
        finish();
    }

    /**
     * 说明：获取到了的评论信息监听
     */
    @Override
    public void hasDataListener(List<CommentBean> commentBeans, int count) {
        PrintLog.printDebug(TAGS, "获取到评论信息 ==count :" + commentAdapter.getCount());
        // Marks the adapter as holding data and removes the empty footer left by noDataListener,
        // so footer and replies never show together.
        commentAdapter.setHasData(true);
        if (footView != null) {
            listView.removeFooterView(footView);
            footView = null;
        }
        commentAdapter.setResultList(commentBeans);
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();
        // More pages exist while fewer than count replies are shown. For example, 18 of 40 keeps
        // load-more enabled and 40 of 40 completes it. A null list is treated as incomplete.
        if (commentBeans == null || commentBeans.size() < count) {
            xRefreshView.stopLoadMore();
            xRefreshView.setLoadComplete(false);
        } else {
            xRefreshView.setLoadComplete(true);
        }
        showLoadingView(false);
        // Re-enables the order buttons that setOrderStatus disabled before its request.
        topicDetailPresenter.setButtonClickable(true);
        // The shown count is capped: 1200 displays "999+", while 999 displays "999".
        if (count > 999)
            totalCountView.setText("999+");
        else
            totalCountView.setText(Integer.toString(count));
        totalCountView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "获取话题详情信息");
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "topic");
        map.put("method", "detail");
        // appid is sent only when the Intent carried a non-empty appId.
        if (!CommonUtils.isEmpty(appId))
            map.put("appid", appId);
        // topicId comes from initView, so a call before initView would send a null id.
        map.put("topicId", topicId);
        ListDataSource<Topic> topicListDataSource = new ListDataSource<>(map, this);
        topicListDataSource.loadData(new TopicDetailLoadCallback(this));
    }

    @Override
    public void initView() {
        // The loading view covers the detail layout until hasDataListener, noDataListener or
        // showErrorPage hides it.
        showLoadingView(true, topicDetailLayout);
        //5.0以下版本软键盘弹出遮挡问题
        int version = Build.VERSION.SDK_INT;
        if (version >= 19 && version < 21) {
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);//没有查询
        shareButton.setVisibility(View.GONE);//没有分享按钮
        navegaView.setVisibility(View.VISIBLE);
        setXrefreshView();
        // Read before the model below, which is built with topicId.
        topicId = getIntent().getStringExtra("topicId");
        appId = getIntent().getStringExtra("appId");
        topicDetailPresenter = new TopicDetailPresenter(this, getIntent().getStringExtra("page_from"));
        topicDetailPresenter.setOrderListener(this);
        // The header is added as not selectable and before setAdapter, which ListView requires on
        // older Android versions.
        listView.addHeaderView(topicDetailPresenter, null, false);
        // A fully transparent selector hides the row press highlight.
        listView.setSelector(new ColorDrawable(0));
        commentAdapter = new ReplyAdapter(this, "topicDetailPage");
        commentAdapter.setReportType("reply");
        listView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new TopicDetailDeleteListener(this));
        model = new TopicReplyModel(TopicDetailActivity.this, topicId, "0", "18");
        model.setCommentInterface(this);
        // These clicks go to onClick below, which switches on the view id.
        commentShareView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        commentContentTextview.setOnClickListener(this);
        commentPart.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加评论成功
        if (requestCode == 8) {
            // Only a successful result scrolls to the top and then runs RefreshDataTask 1500 ms
            // later through a Handler on the main thread, so the list scrolls first and the reload
            // follows.
            if (Activity.RESULT_OK == resultCode) {
                listView.smoothScrollToPosition(0);
                new Handler().postDelayed(new RefreshDataTask(this), 1500);
            }
        } else {
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loadMoreData() {
        // Fetches the next page of replies. The results return through hasDataListener,
        // noDataListener or netErrorListener.
        model.loadMoreData();
    }

    /**
     * 网络链接失败监听
     */
    @Override
    public void netErrorListener() {
        PrintLog.printDebug(TAGS, "网络链接失败 ");
        if (xRefreshView != null) {
            // With no network, the refresh view shows its net-error stop state for both refresh
            // and load-more. Otherwise both indicators simply stop.
            if (!CommonUtils.isNetOk(this)) {
                xRefreshView.netErrorStopRefresh();
                xRefreshView.netErrorStopLoad();
            } else {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

        }

    }

    /**
     * 说明：没有评论信息
     */
    @Override
    public void noDataListener() {
        PrintLog.printDebug(TAGS, "没有评论信息");
        commentAdapter.setHasData(false);
        // The footer is inflated and added only once. hasDataListener removes it and resets
        // footView to null.
        if (footView == null) {
            footView = LayoutInflater.from(this).inflate(R.layout.comment_nocontent, null);
            listView.addFooterView(footView);
        }
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // With no replies there is nothing more to load, so load-more is marked complete and the
        // count badge is hidden.
        xRefreshView.setLoadComplete(true);
        showLoadingView(false);
        totalCountView.setVisibility(View.GONE);
    }


    /**
     * 检查回复权限
     */
    @Override
    public void replayAction(CommentBean bean) {
        PrintLog.printDebug(TAGS, "点击了回复按钮 跳转到回复页面 ");
        // bean is null when the call comes from the comment box in onClick. JoinPermissionListener
        // receives it together with the outcome of the "topic" permission check.
        CheckPerModel checkper = new CheckPerModel(this, new JoinPermissionListener(this, bean));
        // A post-loading view covers the layout while the permission check runs.
        showPostLoadingView(true, topicDetailLayout);
        checkper.checkPermissons("topic");
    }


    @Override
    public void replySuccess() {
        PrintLog.printDebug(TAGS, "添加评论成功");
    }

    @Override
    public void replyError() {

    }

    /**
     * 设置评论排序
     */
    @Override
    public void setOrderStatus(String orderType, View v) {
        PrintLog.printDebug(TAGS, "当前请求列表的顺序" + orderType);
        if (model != null) {
            // The buttons stay disabled until hasDataListener enables them again. setOrderStatus
            // is skipped entirely when model has not been built yet.
            topicDetailPresenter.setButtonClickable(false);
            showLoadingView(true, topicDetailLayout);
            model.setOrderType(orderType);
            refreshData();
        }
    }

    public void refreshData() {
        //刷新的时候应该是从第一条数据从重新请求
        model.setBeginNum("0");
        // Paired with the begin number reset to "0", so a re-sorted or refreshed list starts from
        // its first reply.
        model.setFirstLoad(true);
        model.refreshData();
    }

    @Override
    public void setWebViewOnLoadFinish() {
        topicDetailPresenter.setWebViewOnLoadFinish();
        if (topicDetailPresenter != null) {
            topicDetailPresenter.loadWebContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's WebView is stopped, switched to a software layer and destroyed, so it
        // does not keep loading after the screen is gone.
        if (topicDetailPresenter != null && topicDetailPresenter.webView != null) {
            topicDetailPresenter.webView.stopLoading();
            topicDetailPresenter.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            topicDetailPresenter.webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected String setTitle() {
        return "话题";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转评论
            case R.id.comment_content_textview:
                // Returns early when skipLoginPage reports true. Otherwise it replies to the topic
                // itself with a null bean.
                if (CommonUtils.skipLoginPage(this))
                    return;
                replayAction(null);
                break;
            case R.id.comment_commitPart:
                // bottom is the header's bottom edge in pixels. A value of 0 (not laid out yet)
                // falls back to 70% of the screen height; for example, 1920 px gives 1344.
                int bottom = topicDetailPresenter.getBottom();
                if (bottom == 0) {
                    bottom = (int) (CommonUtils.getScreenHeight(this) * 0.7);
                }
                // This holds the first visible position. Scrolling happens only while the header
                // (position 0) is still first, and the offset -bottom moves the header up so the
                // replies start at the top of the list.
                int lastVisiblePosition = listView.getFirstVisiblePosition();
                if (lastVisiblePosition < 1)
                    listView.smoothScrollToPositionFromTop(0, -bottom);
                break;
            //分享
            case R.id.comment_shareView:
                // Sharing needs a loaded topic. Only a topic with "publish" status may be shared,
                // and the share image is passed only when isUsedImg is "1".
                if (currentTopic != null) {
                    if ("publish".equals(currentTopic.getStatus())) {
                        String imageUrl = "1".equals(currentTopic.getIsUsedImg()) ? currentTopic.getShareImg() : null;
                        shareAction(this, topicDetailLayout, currentTopic.getTopicTitle(), currentTopic.getShareContent(), imageUrl, currentTopic.getPlatformUrl(), "topicDetailPage");
                    } else {
                        ToaskShow.showToast(this, "审核通过后方可分享", Toast.LENGTH_SHORT);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and calls removeAudioFocus so page media stops while the screen is
        // hidden.
        if (topicDetailPresenter != null && topicDetailPresenter.webView != null) {
            topicDetailPresenter.webView.onPause();
            topicDetailPresenter.webView.removeAudioFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topicDetailPresenter != null && topicDetailPresenter.webView != null) {
            topicDetailPresenter.webView.onResume();
        }
        // Unread messages are checked again each time the screen returns to the foreground.
        checkUnReadMessage();
    }

}
