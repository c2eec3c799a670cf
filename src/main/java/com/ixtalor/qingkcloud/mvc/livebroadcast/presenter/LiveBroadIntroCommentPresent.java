/*
 * A RelativeLayout that shows a live programme's comments with pull-to-refresh and load-more, lets
 * the user post and report comments, and can poll for new-comment counts on a timer. Construction
 * inflates the layout, binds the views and wires the listeners in initView. loadListData then
 * builds the cached data source. Its results, like those of addCommentData and refreshListData,
 * return through the shared myLoadListCallBack. notifyDataList switches between the empty view and
 * the list and sets the load-more state. startTimerTask and stopTimerTask post and remove the
 * shared runnable on the view's handler and keep isShown in step with them.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChatAdapter;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播简介或评论页面
 *
 */
public class LiveBroadIntroCommentPresent extends RelativeLayout {


    private static final String TAG = "LiveBroadIntroCommentPresent";
    ListView listView; // 中间列表
    XRefreshView xRefreshview;
    RelativeLayout parentLayout;
    LinearLayout zanWuLayout;
    SuperTextView msgTips;
    private ReportDialog reportDialog;

    private NetErrorLayout errorLayout;
    /**
     * Created with the view, so it posts to the looper of the thread that built it; both timer
     * methods use this one handler.
     */
    Handler handler = new Handler();
    /**
     * True from startTimerTask until stopTimerTask, so it shows whether the poll is meant to be
     * active.
     */
    boolean isShown = false;
    /**
     * Set by notifyDataList even when the list is empty, so it means "a result arrived", not
     * "there are comments".
     */
    private boolean hasLoadData = false; // 是否获取到数据
    /**
     * Static, so every instance shares it; it is set to 1 just before each refreshData call.
     */
    static int refreshOrMore;//1代表刷新
    ChatAdapter chatAdapter;
    private LayoutInflater inflater;
    /**
     * Sent as refreshTime in count queries; while it is empty, the current time in yyyyMMddHHmmss
     * form is sent instead.
     */
    String lastTime;
    private String pageType;
    private String liveBroId;

    /**
     * Taken from the host activity in initView, so the context must be a BaseDetailActivity.
     */
    WorkCommentModel.IComment commentListener;

    ListDataSource<CommentBean> mDataSource;
    /**
     * One runnable for the whole view, so removeCallbacks in stopTimerTask can find every pending
     * post of it.
     */
    Runnable runnable = new IntroCommentPollTask(this);
    boolean isAddData = false; //是否是加载新数据
    /**
     * The same callback instance serves the first load, refreshes and posting a comment.
     */
    DataLoadCallback<CommentBean> myLoadListCallBack = new IntroCommentLoadCallback(this);

    Context context;

    public LiveBroadIntroCommentPresent(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public LiveBroadIntroCommentPresent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }


    /**
     * The only constructor that sets liveBroId, which every request below sends as programId.
     */
    public LiveBroadIntroCommentPresent(Context context, String pageType, String liveBroId) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.pageType = pageType;
        this.liveBroId = liveBroId;
        initView();
    }

    private void initView() {
        // Inflation must come before bind, because bind looks up the inflated children by id;
        // until then the view fields are null.
        inflater.inflate(R.layout.livevbroadintrocommentview, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        //设置刷新的基本属性
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true, true);
        xRefreshview.setXRefreshViewListener(new IntroCommentRefreshListener(this));
        chatAdapter = new ChatAdapter(context);
        listView.setAdapter(chatAdapter);
        listView.setOnItemClickListener(new IntroCommentItemClickListener(this));
        msgTips.setOnClickListener(new IntroCommentTipClickListener(this));
        // The cast throws ClassCastException if this view is created with any context that is not
        // a BaseDetailActivity.
        commentListener = ((BaseDetailActivity)context).iComment;
    }


    /**
     * 加载新消息数量
     */
    final void loadNewMsgByTime() {
        // Asks only for the number of comments newer than refreshTime, not for the comments
        // themselves.
        Map<String, String> param = new HashMap();
        param.put("model", "comment");
        param.put("method", "itemsCount");
        param.put("programId", liveBroId);
        param.put("programType", "modern");
        if (CommonUtils.isEmpty(lastTime)) {
            param.put("refreshTime", CommonUtils.getUserDate("yyyyMMddHHmmss"));
        } else {
            param.put("refreshTime", lastTime);
        }
        // Each call uses a fresh, uncached data source, and its reply goes to
        // LiveBroadIntroLoadCallback rather than to the shared list callback.
        new ListDataSource<CommentBean>(param, context).requestData(new LiveBroadIntroLoadCallback(this));
    }


    final void notifyDataList(List<CommentBean> myList, int themeTotal) {
        // For an empty list the refresh view is hidden without stopRefresh, and the adapter keeps
        // its old rows.
        if (myList.isEmpty()) {
            zanWuLayout.setVisibility(VISIBLE);
            xRefreshview.setVisibility(GONE);
        } else {
            zanWuLayout.setVisibility(GONE);
            xRefreshview.setVisibility(VISIBLE);
            xRefreshview.stopRefresh();
            // With themeTotal 50, a 20-item list stops the load-more spinner and leaves loading
            // open; a 50-item list marks loading complete.
            if (myList.size() >= themeTotal) {
                xRefreshview.setLoadComplete(true);
            } else {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            chatAdapter.setResultList(myList);
            chatAdapter.notifyDataSetChanged();
        }
        hasLoadData = true;
    }

    //展示举报信息
    final void showReportDialog(String commentId, String content) {
        // Goes on only when skipLoginPage returns false; otherwise nothing is shown.
        if (!CommonUtils.skipLoginPage(context)) {
            // The dialog is reused: later reports only replace its name and id before showing it
            // again.
            if (reportDialog != null) {
                reportDialog.setProgramName(content);
                reportDialog.setProgramId(commentId);
                reportDialog.show();
            } else {
                reportDialog = new ReportDialog(context,
                        R.style.Dialog_Fullscreen, commentId,
                        content, "comment");
                reportDialog.show();
            }
        }
    }


    /**
     * 发表评论
     */
    public void addCommentData(String text) {
        Map<String, String> param = new HashMap();
        param.put("model", "comment");
        param.put("method", "add");
        param.put("programId", liveBroId);
        param.put("programType", "modern");
        param.put("content", text);
        // The reply comes back through the shared list callback; isAddData, set just after, tells
        // that callback the result follows a post.
        new ListDataSource<CommentBean>(context).submitData(param, myLoadListCallBack);
        StatisticUtils.getInstance().commentaryLog(liveBroId, "", text);//评论的统计
        isAddData = true;
    }

    public boolean isHasLoadData() {
        return hasLoadData;
    }

    public void loadListData() {
        Map<String, String> param = new HashMap();
        param.put("model", "comment");
        param.put("method", "list");
        param.put("statusType", "1");
        param.put("programId", liveBroId);
        param.put("programType", "modern");
        // The anonymous TypeToken subclass keeps the generic list type, which is needed to parse
        // the cached JSON into CommentBean items.
        Type resultType = new CommentListTypeToken(this).getType();
        // The cache key holds liveBroId, so each programme has its own cache, and each call
        // replaces mDataSource.
        mDataSource = new ListDataSource<CommentBean>("commentList" + liveBroId, true, true, param, context, CommentBean.class, resultType);
        // With nothing cached, a full load runs; otherwise the cached rows appear at once and a
        // refresh replaces them when it returns.
        if (mDataSource.getList().isEmpty()) {
            mDataSource.loadData(myLoadListCallBack);
        } else {
            notifyDataList(mDataSource.getList(), mDataSource.getTotal());
            PrintLog.printError(TAG, "自动刷新数据");
            refreshOrMore = 1;
            mDataSource.refreshData(myLoadListCallBack);
        }
    }

    public void refreshListData() {
        // Does nothing before loadListData has created mDataSource.
        if (mDataSource != null && myLoadListCallBack != null) {
            refreshOrMore = 1;
            mDataSource.refreshData(myLoadListCallBack);
        }
    }

    public void setHasLoadData(boolean hasLoadData) {
        this.hasLoadData = hasLoadData;
    }


    public void showErrorLayout(Boolean isNoContent) {
        // Only the first call creates and adds the error layout; later calls just show it again.
        if (errorLayout != null) {
            errorLayout.setVisibility(VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(context,
                    new LiveBroadIntroRefreshListener(this));
            // isNoContent is read only when the layout is created, so later calls keep the tips
            // from the first call.
            if (isNoContent) {
                errorLayout.setErrorTips(context.getResources().getString(R.string.nocontent_video));
                errorLayout.hiddLoadImg();
            }
            parentLayout.addView(errorLayout);
        }
        ((BaseDetailActivity)context).onNetError();
    }

    /**
     * 启动定时查看消息数量并展示提示信息
     */
    public void startTimerTask() {
        if (handler != null && runnable != null) {
            PrintLog.printDebug(TAG, "---启动聊天定时任务--");
            // 60000 ms delays the first poll by one minute; calling this again posts one more copy
            // without removing the earlier one.
            handler.postDelayed(runnable, 60000);
            isShown = true;
        }
    }

    /**
     * 清除定时任务
     */
    public void stopTimerTask() {
        if (handler != null && runnable != null) {
            // removeCallbacks drops every pending post of this runnable, including any added by
            // repeated starts.
            handler.removeCallbacks(runnable);
            isShown = false;
        }
    }

}
