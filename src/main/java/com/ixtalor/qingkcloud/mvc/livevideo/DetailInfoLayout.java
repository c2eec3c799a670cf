/*
 * Custom RelativeLayout for a live program's detail page: a top view and comment list inside an
 * XRefreshView, plus a broadcast schedule panel with day tabs. Constructors store the program ID,
 * type, callback and current program, then initView inflates the layout, binds views and wires
 * listeners. loadData must run next, because it builds the broadcast adapter that setImgUrl and
 * getProgramBroadcastByDay use. Request callbacks call the public methods here to fill comments,
 * show the schedule or fall back to an error layout. The hosting context is cast to detail
 * activities, so it must be one of them.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.adapter.BroadcastItemAdapter;
import com.ixtalor.qingkcloud.mvc.livevideo.view.LiveDetailTopView;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailInfoLayout extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "DetailInfoLayout";
    BroadcastItemAdapter broadcastAdapter;
    List<BroadcastProgramRealation> broadcastList;
    List<String> broadcatDays;
    ListView broadcatlistView;
    String channelName;
    private CommentListItemAdapter commentAdapter;
    public ListView commentListView;
    /**
     * Optional; while it is null, loadRecentComplete does nothing.
     */
    LoadCompleteListener loadCompeleteBack;
    private NetErrorLayout errorLayout;
    /**
     * Non-null only while the no-comment footer is attached to commentListView: hasNoData adds it
     * and setCommentlistData removes it.
     */
    private View footView;
    /**
     * Tag given to broadcast requests; it stays null until setHttpTag is called.
     */
    private String httpTag;
    String imgUrl;
    private LayoutInflater inflater;
    private LiveProgramBean currentVideo;
    String programType;
    /**
     * Day string of an earlier schedule request; once it is set, every new request first passes it
     * to cancelTag and empties the schedule.
     */
    String lastMonthRequest;
    Context myContext;
    RelativeLayout liveDetailLayout;
    RelativeLayout liveVideoBroadcastEmpty;
    RelativeLayout liveVideoBroadcatLayout;
    LinearLayout programCloseButton;
    ItemTypeScroolView months;
    XRefreshView xRefreshView;
    private LiveDetailTopView topView;
    private String programID;
    /**
     * 刷新或者加载更多0：什么都不操，1刷新，2加载更多
     */
    int refreshOrMore = 0;

    /**
     * This constructor and the next two leave programID and programType null.
     */
    public DetailInfoLayout(Context context) {
        super(context);
        myContext = context;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    public DetailInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    public DetailInfoLayout(Context context, LiveProgramBean liveProgramBean) {
        super(context);
        myContext = context;
        this.currentVideo = liveProgramBean;
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    /**
     * Full constructor: channelName and imgUrl are copied from videoDetail only when it is
     * non-null.
     */
    public DetailInfoLayout(Context context, String progID, String programType2, LoadCompleteListener loadCompeleteBack2, LiveProgramBean videoDetail) {
        super(context);
        myContext = context;
        this.programID = progID;
        this.programType = programType2;
        this.loadCompeleteBack = loadCompeleteBack2;
        this.currentVideo = videoDetail;
        if (this.currentVideo != null) {
            this.channelName = videoDetail.getLiveVideoName();
            this.imgUrl = videoDetail.getFlagImg();
        }
        // inflater and the fields above must be set before initView, which inflates with the
        // inflater and builds topView from currentVideo and programType.
        inflater = LayoutInflater.from(myContext);
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind, which looks up the bound views inside this
        // layout; every step after it uses those bound fields.
        inflater.inflate(R.layout.live_detail_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new DetailInfoRefreshListener(this));
        topView = new LiveDetailTopView(myContext, currentVideo, programType, this);
        commentListView.addHeaderView(topView);
        // A fully transparent selector removes the default highlight on list rows.
        commentListView.setSelector(new ColorDrawable(0));
        commentAdapter = new CommentListItemAdapter(myContext).setReportType("comment");
        commentListView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new DeleteCommentClickListener(this));
        programCloseButton.setOnClickListener(this);
    }

    /**
     * Requests the broadcast schedule for a day given as month-day text, for example "03-15", and
     * the response goes to BroadcastResponseCallback.
     */
    final void getProgramBroadcastByDay(String day) {
        // The cancel-and-clear branch uses broadcastAdapter, so loadData must already have run.
        if (lastMonthRequest != null && !"".equals(lastMonthRequest)) {
            OkHttpUtils.getInstance().cancelTag(lastMonthRequest);
            broadcastList = new ArrayList();
            broadcastAdapter.setResultList(broadcastList);
            broadcastAdapter.notifyDataSetChanged();
        }
        Map<String, String> params = new HashMap<>();
        params.put("model", "liveVideo");
        params.put("method", "broadcast");
        params.put("liveVideoId", programID);
        params.put("programType", programType);
        Calendar c = Calendar.getInstance();
        // The year comes from the current time shifted by AppConfig.TIME_LAG, while currentTime
        // below uses the unshifted clock.
        c.setTimeInMillis(new Date().getTime() + AppConfig.TIME_LAG);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both dates are parsed at midnight. With today as December 30 of year Y and day
            // "01-02", Y-01-02 is earlier than today, so dayTime becomes (Y+1)-01-02; today's own
            // date compares equal and keeps year Y.
            long tempTime = sdf.parse(c.get(Calendar.YEAR) + "-" + day).getTime();
            long currentTime = sdf.parse(sdf.format(new Date())).getTime();
            // a day already past in the current year is taken as next year's
            if (currentTime > tempTime) {
                params.put("dayTime", (c.get(Calendar.YEAR) + 1) + "-" + day);
            } else {
                params.put("dayTime", c.get(Calendar.YEAR) + "-" + day);
            }
        } catch (ParseException e) {
            // On a parse failure dayTime is never set, and the request is still sent without it.
            e.printStackTrace();
        }
        OkHttpRequestBuilder builder = OkHttpUtils.get();
        // httpTag may be null here if setHttpTag was never called.
        builder.tag((Object) this.httpTag);
        builder.params(params);
        builder.build().execute(new BroadcastResponseCallback(this));
    }

    /**
     * The context is cast to the live video or the live audio detail activity according to
     * programType, so a mismatched host throws ClassCastException.
     */
    public void addReply() {
        if ("liveVideo".equals(programType)) {
            ((LiveVideoDetailActivity) myContext).replayAction(null);
        } else {
            ((LiveAudioDetailActivity) myContext).replayAction(null);
        }
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    /**
     * Shows the empty-comments state: it clears the list, stops both refresh indicators and marks
     * loading complete.
     */
    public void hasNoData() {
        commentAdapter.setHasData(false);
        // This guard keeps repeated calls from stacking footers.
        if (this.footView == null) {
            this.footView = LayoutInflater.from(this.myContext).inflate(R.layout.comment_nocontent, null);
            this.commentListView.addFooterView(this.footView);
        }
        commentAdapter.setResultList(new ArrayList());
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
    }

    public void jumpToListPosition() {
        if (topView != null) {
            topView.go2ListPosition();
        }
    }

    /**
     * Builds the five-day schedule tabs and the broadcast adapter, then requests the schedule for
     * the first day.
     */
    public void loadData() {
        this.broadcatDays = new LiveProgramBean().getFiveDays();
        months.initData(this.broadcatDays, "#f5f5f5");
        months.getQxsxGridView().setOnItemClickListener(new BroadcastDayClickListener(this));
        broadcastAdapter = new BroadcastItemAdapter(myContext);
        broadcatlistView.setAdapter(broadcastAdapter);
        broadcastAdapter.setLiveType(this.programType);
        broadcastAdapter.setDays(0);
        // The adapter's date uses the unshifted current year, unlike the request's
        // TIME_LAG-adjusted year.
        broadcastAdapter.setDateTime(Calendar.getInstance().get(Calendar.YEAR) + "-" + this.broadcatDays.get(0));
        // The live video ID reaches the adapter only when programID is non-empty and the network
        // is available.
        if (!(this.programID == null || "".equals(this.programID) || !CommonUtils.isNetOk(this.myContext))) {
            broadcastAdapter.setLiveVideoId(this.programID);
        }
        this.liveDetailLayout.setVisibility(View.VISIBLE);
        // The request runs before lastMonthRequest is set, so this first call skips the
        // cancel-and-clear branch.
        getProgramBroadcastByDay(this.broadcatDays.get(0));
        this.lastMonthRequest = this.broadcatDays.get(0);
    }

    public void loadRecentComplete() {
        if (this.loadCompeleteBack != null) {
            // The static flag on LiveVideoDetailActivity is set before the listener is notified.
            LiveVideoDetailActivity.isGetRecent = true;
            this.loadCompeleteBack.onSecond();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Closing the schedule panel brings back the comment area and refreshes the top view's
        // recent program.
        if (R.id.programCloseButton == v.getId()) {
            PrintLog.printDebug(TAG, "关闭更多节目单===");
            liveVideoBroadcatLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            if (topView != null) {
                topView.refreshRecentProgram();
            }
        }
    }

    public void refreVideoData(LiveProgramBean videoDetail) {
        if (topView != null) {
            topView.setVideoDetails(videoDetail);
        }
        PrintLog.printDebug(TAG, "XREFREHS" + (xRefreshView.getVisibility() == View.VISIBLE));
    }

    public void refreshOrMoreError() {
        // With no refresh view or no program, this falls back to the full error layout. Otherwise
        // it stops the indicator that matches refreshOrMore, and a value of 0 does nothing.
        if (xRefreshView == null || currentVideo == null) {
            showErrorLayout(false);
        } else if (this.refreshOrMore == 1) {
            xRefreshView.netErrorStopRefresh();
        } else if (this.refreshOrMore == 2) {
            xRefreshView.netErrorStopLoad();
        }
    }

    public void setChannelName(String channelName2) {
        this.channelName = channelName2;
    }

    public void setCommentlistData(List<CommentBean> list, int responseLenght) {
        // Any no-content footer is removed before real comments are shown.
        if (this.footView != null) {
            this.commentListView.removeFooterView(this.footView);
            this.footView = null;
        }
        commentAdapter.setResultList(list);
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // A null list, or one shorter than responseLenght, calls setLoadComplete(false); a full
        // page calls setLoadComplete(true). For example, 12 comments against an expected 20 gives
        // false.
        if (list == null || list.size() < responseLenght) {
            xRefreshView.setLoadComplete(false);
        } else {
            xRefreshView.setLoadComplete(true);
        }
    }

    public void setHttpTag(String httpTag2) {
        this.httpTag = httpTag2;
    }

    public void setImgUrl(String imgUrl2) {
        // Also pushes the current channelName and the new URL to broadcastAdapter, so loadData
        // must have run first.
        this.imgUrl = imgUrl2;
        broadcastAdapter.setChannelName(this.channelName);
        broadcastAdapter.setImgUrl(this.imgUrl);
        broadcastAdapter.notifyDataSetChanged();
    }

    public void showBroadList() {
        // The null check lets this run before loadData; either way the comment area is swapped for
        // the schedule panel.
        if (broadcastAdapter != null) {
            broadcastAdapter.notifyDataSetChanged();
        }
        liveVideoBroadcatLayout.setVisibility(View.VISIBLE);
        xRefreshView.setVisibility(View.GONE);
    }

    public void showErrorLayout(Boolean netWork) {
        PrintLog.printDebug(TAG, "加载错误页面。。。");
        // The error layout is created and added on first use only; later calls just show it again.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(myContext, new DetailRefreshListener(this));
            addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        // netWork is unboxed here, so null throws. When it is false, the no-content text and
        // hidden loading image apply only if currentVideo exists with an empty live video ID; when
        // it is true they always apply.
        if (!netWork) {
            if (currentVideo != null && CommonUtils.isEmpty(this.currentVideo.getLiveVideoId())) {
                errorLayout.setErrorTips(this.myContext.getResources().getString(R.string.nocontent_video));
                errorLayout.hiddLoadImg();
            }
        } else {
            errorLayout.setErrorTips(this.myContext.getResources().getString(R.string.nocontent_video));
            errorLayout.hiddLoadImg();
        }
        // After the detail content is hidden, the two calls that follow require the context to be
        // a BaseDetailActivity.
        liveDetailLayout.setVisibility(View.GONE);
        ((BaseDetailActivity) myContext).showLoadingView(false);
        ((BaseDetailActivity) myContext).onNetError();
    }
}
