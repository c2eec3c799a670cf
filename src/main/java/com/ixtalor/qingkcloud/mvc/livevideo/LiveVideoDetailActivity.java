/*
 * Shows a video player above a detail panel and a bottom comment bar, for either a live program
 * ("liveVideo") or an on-demand video ("video" or "categoryVideo"). initView reads the intent
 * extras to fix programType and programId, posts a delayed detail request and a delayed comment
 * load, and wires the bottom bar. initDetailLayout then builds or refreshes the panel that matches
 * programType and may replace the shared static commentModel. The WorkCommentModel.IComment
 * callbacks send comment results to that same panel. Next-video and selected-video switches set
 * isGetDetail, isClickBeforeDetail and beforeProgramId before posting their delayed work, and
 * lifecycle and orientation events are forwarded to playVideoView.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.widget.Toast;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;

import java.util.List;

/**
 * 直播视频详情页面(直播+视频详情)
 */
public class LiveVideoDetailActivity extends BaseDetailActivity implements WorkCommentModel.IComment {
    /**
     * Log tag used with PrintLog and LogUtils throughout this activity.
     */
    private static final String TAGS = "LiveVideoDetailActivity";
    PlayVideoView playVideoView;
    RelativeLayout liveVideoLayout;//整个内容布局
    RelativeLayout intractLayout;//互动内容布局
    DetailInfoLayout detailInfoLayout;
    VideoDetailInfoLayout videoDetailInfoLayout;
    RelativeLayout bottomCommentPart;//底部评论布局

    //详情布局
    private boolean isInit; //界面是否已经初始化
    /**
     * Static so the static addComment can post through it; initView and every video switch replace
     * it, so posts go to the model created most recently.
     */
    static WorkCommentModel commentModel;//评论接口
    /**
     * Set to true by showErrorLayout together with isGetDetail.
     */
    public static boolean isGetRecent;
    Boolean isClickBeforeDetail = false;//标记是否点击上一个视频
    Boolean isGetDetail = false;//标记是否已获取视频详情
    String platformUrl, positionID;
    /**
     * Parsed in initView from the "videoPercent" extra, and 0 when that extra is empty.
     */
    int currentPercent = 0;//播放进度
    VideoBean videoBean;//点播节目实体
    LiveProgramBean liveVideoProgramBean;    //单视频实体
    String beforeProgramId;//点击上一个时的programId

    //评论布局
    ImageView commentShareView;
    TextView commentTotalCountView;
    TextView commentContentTextview;
    private int currentItem = 0;

    /**
     * Handed to both detail panels; the comment callbacks call its onSecond after delivering or
     * clearing comment data.
     */
    private LoadCompleteListener loadCompeleteBack =
            new DetailLoadStateListener(this);
    RelativeLayout commentPart;
    Boolean isPlayNext = false;//标记是否播放下一个视频
    Boolean isSelectVideo = false;//用户通过点击评论区的视频播放


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        //OPPO 手机
        if (Build.BRAND.equals("OPPO")) {
            onStop();
        }

        //显示加载过渡动画
        showLoadingView(true, intractLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintLog.printDebug(TAGS, "---FixAdjustPan------");
            FixAdjustPan.assistActivity(this);
        }

        //初始化数据
        isGetDetail = false;
        isClickBeforeDetail = false;
        programType = getIntent().getStringExtra("videoType");
        String percentStr = getIntent().getStringExtra("videoPercent");
        // A missing or empty extra becomes "0" and so 0, while "35" gives 35; a non-numeric string
        // makes Integer.parseInt throw NumberFormatException.
        currentPercent = Integer.parseInt(EmptyUtils.isEmpty(percentStr) ? "0" : percentStr);

        // A null or empty type falls back to "liveVideo"; each type reads its id from a different
        // extra key, and any other type leaves programId as it was.
        if (CommonUtils.isEmpty(programType) || programType.equals("liveVideo")) {
            programType = "liveVideo";
            programId = getIntent().getStringExtra("liveVideoID");
            positionID = getIntent().getStringExtra("componentId");
        } else if (programType.equals("video")) {
            programId = getIntent().getStringExtra("videoID");
        } else if (programType.equals("categoryVideo")) {
            programId = getIntent().getStringExtra("categoryVideoID");
        }
        // The detail request is then posted 100 ms later and the comment load 1000 ms later, so
        // the comments arrive after the detail panel has had time to be built.
        PrintLog.printInfor(TAGS + ":", programId + "--页面类型：-" + getIntent().getStringExtra("videoType"));

        //延迟加载数据
        new Handler().postDelayed(new RequestDetailRunnable(this), 100);

        //延迟加载评论数据  重置评论数据
        commentModel = new WorkCommentModel(this, programId, programType);
        // The comment load is posted only when programId is non-empty, but the model is still
        // created so that addComment has a target.
        commentModel.setCommentInterface(this);
        if (!CommonUtils.isEmpty(programId))
            new Handler().postDelayed(new LoadCommentRunnable(this), 1000);

        //底部区域距离底部的的位置控制
        setBottomMargin();

        //评论内容跳转列表位置
        commentShareView.setOnClickListener(this);
        commentContentTextview.setOnClickListener(this);
        commentPart.setOnClickListener(this);
        // Lets the activity react to system bar visibility changes through
        // SystemUiVisibilityListener.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new SystemUiVisibilityListener(this)
        );
    }

    /*详情加载回调*/
    BaseDetailCallBack baseDetailCallBack = new DetailCallBackImpl(this);

    //创建详情布局
    final void initDetailLayout() {
        // Live branch: DetailInfoLayout is created and added only once, and later calls refresh
        // it; programType is never null here because initView always assigns it.
        if (programType.equals("liveVideo")) {
            if (detailInfoLayout == null) {
                try {
                    // The panel is built with the bean it is given; a null bean still creates the
                    // panel, and the error state is then chosen below.
                    detailInfoLayout = new DetailInfoLayout(this, programId,
                            programType, loadCompeleteBack, liveVideoProgramBean);
                    detailInfoLayout.setHttpTag(this.getClass().getSimpleName());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    intractLayout.addView(detailInfoLayout, layoutParams);
                    PrintLog.printDebug(TAGS, "添加view成功");
                    // A null bean hides the bottom bar and shows showErrorLayout(false); a bean
                    // without a liveVideoId shows showErrorLayout(true) and keeps the bar.
                    if (liveVideoProgramBean == null) {
                        bottomCommentPart.setVisibility(View.GONE);
                        detailInfoLayout.showErrorLayout(false);
                    } else if (CommonUtils.isEmpty(liveVideoProgramBean.getLiveVideoId())) {
                        detailInfoLayout.showErrorLayout(true);
                    }

                } catch (Exception e) {
                    // If construction or adding threw, the matching error state is still shown
                    // whenever the panel object exists.
                    PrintLog.printDebug(TAGS, "==Exception ==加载错误页面==");
                    if (detailInfoLayout != null) {
                        if (liveVideoProgramBean == null) {
                            detailInfoLayout.showErrorLayout(false);
                        } else if (CommonUtils.isEmpty(liveVideoProgramBean.getLiveVideoId())) {
                            detailInfoLayout.showErrorLayout(true);
                        }
                    }
                }
            } else {
                // On reuse, a missing bean or id shows the error state; otherwise the panel is
                // refreshed and comments are reloaded by a new model keyed by liveVideoId, which
                // replaces the static commentModel.
                if (liveVideoProgramBean == null || CommonUtils.isEmpty(liveVideoProgramBean.getLiveVideoId())) {
                    detailInfoLayout.showErrorLayout(false);
                } else {
                    PrintLog.printDebug(TAGS, "COUNT :" + intractLayout.getChildCount() + "===" + intractLayout.getChildAt(0));
                    detailInfoLayout.refreVideoData(liveVideoProgramBean);
                    commentModel = new WorkCommentModel(this, liveVideoProgramBean.getLiveVideoId(), programType);
                    commentModel.setCommentInterface(this);
                    commentModel.loadCommentData();
                }
            }
        } else {
            //兼容点播的上一个下一个视频切换,更新推荐位ID、视频实体信息
            String columnId = "-1", showPV = "1", showQkmall = "1";
            // Defaults of "-1", "1" and "1" are used when no videoBean is available; otherwise the
            // bean's column, PV flag and mall flag are used.
            if (videoBean != null) {
                columnId = videoBean.getColumnId();
                showPV = videoBean.getShowPv();
                showQkmall = videoBean.getContainsQkMall();
            }

            // The first creation adds the panel with WRAP_CONTENT height, unlike the live panel's
            // MATCH_PARENT, and starts loading its goods list at once.
            if (videoDetailInfoLayout == null) {
                videoDetailInfoLayout = new VideoDetailInfoLayout(this, videoBean, programType, loadCompeleteBack);
                videoDetailInfoLayout.setHttpTag(LiveVideoDetailActivity.class.getSimpleName());
                videoDetailInfoLayout.setShowPV(showPV);
                videoDetailInfoLayout.setShowQkmall(showQkmall);
                videoDetailInfoLayout.loadGoodsList();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                intractLayout.addView(videoDetailInfoLayout, layoutParams);
            } else {
                // The reuse path, which the previous and next switches take, updates the column
                // and, only when a bean exists, switches the current video and reloads comments
                // for its videoId.
                videoDetailInfoLayout.setColumnId(columnId);
                if (videoBean != null) {
                    videoDetailInfoLayout.setCurrentVideo(videoBean);
                    commentModel = new WorkCommentModel(this, videoBean.getVideoId(), programType);
                    commentModel.setCommentInterface(this);
                    commentModel.loadCommentData();
                }
            }

            // Checked after both paths: a missing bean or videoId shows the error state; otherwise
            // the panel receives the bean's month time.
            if (videoBean == null || CommonUtils.isEmpty(videoBean.getVideoId())) {
                showLoadingView(false);
                videoDetailInfoLayout.showErrorLayout(false);
            } else {
                videoDetailInfoLayout.setNowMonthTime(videoBean.getMonthTime());
            }
        }
        // Clears the loading view that initView or onRefresh showed over intractLayout.
        showLoadingView(false, intractLayout);
    }

    /*设置默认底边距*/
    private void setBottomMargin() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bar is pinned to the bottom, with a margin equal to
        // CommonUtils.getBottomStatusHeight, so that it clears that area.
        layoutParams.bottomMargin = CommonUtils.getBottomStatusHeight(this);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomCommentPart.setLayoutParams(layoutParams);
        bottomCommentPart.setVisibility(View.VISIBLE);
    }

    /*屏幕切换*/
    private void setScreenSize() {
        // Landscape hides the comment bar and zeroes its margin; portrait restores the margin and
        // shows the bar again through setBottomMargin.
        if (ScreenUtil.isLandScape(this)) {  //横屏
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = 0;
            bottomCommentPart.setLayoutParams(layoutParams);
            bottomCommentPart.setVisibility(View.GONE);
        } else {  //竖屏
            setBottomMargin();
        }
    }

    final void showErrorLayout() {
        // Both flags are set before the layout is built; the bottom bar is hidden first, and
        // initDetailLayout then shows whichever error state the beans call for.
        isGetDetail = true;
        isGetRecent = true;
        try {
            bottomCommentPart.setVisibility(View.GONE);
            initDetailLayout();
        } catch (Exception e) {
            PrintLog.printDebug(TAGS, e.getMessage());
            e.getStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the full-screen mode each time the window regains focus, choosing the
        // landscape or the portrait variant.
        if (hasFocus) {
            if (ScreenUtil.isLandScape(this)) {
                ScreenUtil.setLandFllScreen(this);//处理oppo手机，手动点击屏幕状态下变为虚拟按键出现，黑边问题
            } else {
                ScreenUtil.setFllScreen(this);//去掉信息栏
            }
        }
    }

    /**
     * 屏幕方向切换
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d(TAGS, "---执行 ：onConfigurationChanged ");
        // Does nothing until the player view is bound; the bar layout is resized before the player
        // gets the new configuration.
        if (playVideoView != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            setScreenSize();
            playVideoView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAGS, "---livevideoActivity--执行onResume---isInit--" + isInit);
        if (playVideoView != null) {
            playVideoView.onResume();
        }
        // Checks for unread messages on every resume and reports through DetailTipListener.
        CommonUtils.isHasUnreadMessage(LiveVideoDetailActivity.this, new DetailTipListener(LiveVideoDetailActivity.this));
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAGS, "--执行了 livevideoActivity -onDestroy-");
        super.onDestroy();
        // Cancels pending requests tagged with this class's simple name, which is the tag both
        // detail panels were given in initDetailLayout.
        OkHttpUtils.getInstance().cancelTag(LiveVideoDetailActivity.class.getSimpleName());
        if (playVideoView != null) {
            playVideoView.onDestroy();
            playVideoView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PrintLog.printDebug(TAGS, "--livevideoActivity- onPause--");
        if (playVideoView != null) {
            // Pauses playback whenever the activity leaves the foreground.
            playVideoView.onPause(true);
        }
    }

    /**
     * activity创建Dialog方法
     */
    @Override
    public void showLoadingKView() {
        showLoadingDialog(true);
    }

    /**
     * activity移除Dialog方法
     */
    @Override
    public void removeLoadingKView() {
        showLoadingDialog(false);
    }

    public void shareContent() {
        // With no network a toast is shown and nothing else happens, so playback is not paused.
        if (!CommonUtils.isNetOk(this)) {
            ToaskShow.showToast(this, "网络连接已断开", Toast.LENGTH_SHORT);
            return;
        }

        if (playVideoView != null) {
            playVideoView.onPause(true);
        }

        // Uses "听" for "liveAudio" and "看" for every other type; sharing happens only when a
        // videoBean is present.
        String sendStr = "liveAudio".equals(programType) ? "听" : "看";
        if (videoBean != null) {
            sendStr = "我在#掌上视界# " + sendStr + "《" + videoBean.getVideoName() + "》";
            // The image is sent only when getIsUsedImg is "1"; otherwise an empty string is
            // passed.
            shareAction(this, null, videoBean.getVideoName(), sendStr, "1".equals(videoBean.getIsUsedImg()) ? videoBean.getFlagImg() : "", videoBean.getPlatformUrl(), "videoDetail");
        }
    }

    @Override
    public void activityOnKeyDown() {
        playVideoView.onKeyDown();
    }

    @Override
    public void onNetError() {
        try {
            showLoadingView(false);
            playVideoView.onNetError();
        } catch (Exception e) {
            PrintLog.printError(TAGS, e.getMessage());
        }
    }

    public void loadMoreComment() {
        LogUtils.d(TAGS, "loadMoreComment: ");
        if (commentModel != null) {
            commentModel.loadMoreData();
        }
    }

    @Override
    public void onReachErrorUrl() {
        if (playVideoView != null) {
            playVideoView.onReachErrorUrl();
        }
    }

    @Override
    public void onRefresh() {
        //重新请求数据
        LogUtils.d(TAGS, "onRefresh");
        showLoadingView(true, intractLayout);
        new Handler().postDelayed(new RequestDetailWithPositionRunnable(this), 200);
        playVideoView.onRefresh();
    }

    @Override
    public void playNextVideo() {
        LogUtils.d("playNextVideo() called with: videoBean = [" + videoBean + "]--programId--" + programId);
        // Marks a next-video switch; isEquals is true when the first programme in the panel's list
        // has the same programId as the current videoBean.
        isPlayNext = true;
        //判断是否是当前展开播放的节目
        boolean isEquals = false;
        if (videoDetailInfoLayout != null) {
            List<VideoBean> beans = videoDetailInfoLayout.getProgrameList();
            if (EmptyUtils.isNotEmpty(beans) && EmptyUtils.isNotEmpty(videoBean)) {
                isEquals = TextUtils.equals(beans.get(0).getProgramId(), videoBean.getProgramId());
            }
        }

        if (playVideoView != null) {
            playVideoView.playNextVideo();
        }

        // Clears the detail flag, records the outgoing programId in beforeProgramId, and fetches
        // the next detail 200 ms later, after the player has been told to advance.
        isGetDetail = false;
        isClickBeforeDetail = true;
        beforeProgramId = programId;
        new Handler().postDelayed(new NextDetailRunnable(this), 200);
    }

    @Override
    public void showWatchTime(String message) {
        if (playVideoView != null) {
            playVideoView.showWatchTime(message);
        }
    }

    @Override
    public void hiddenWatchTime() {
        if (playVideoView != null) {
            playVideoView.hiddenWatchTime();
        }
    }

    public void seekToPercent(int seekToPosition) {
        if (playVideoView != null) {
            playVideoView.seekTo(seekToPosition);
        }
    }

    @Override
    public void removeLoadingView() {
        if (playVideoView != null) {
            playVideoView.removeLoadingView();
        }
    }

    /**
     * activity展示右边跳转按钮
     */
    @Override
    public void showNext() {
        playVideoView.showNextButton();
    }

    //添加评论
    public static void addComment(String to, String place, String content, WorkCommentModel.IComment detailsAction) {
        // Needs commentModel to exist, which happens once an instance has run initView; the
        // comment goes to whichever program the newest model was created for.
        commentModel.postCommentData(to, place, content, detailsAction);
    }

    @Override
    public void loadSelectedVideo(VideoBean videoBean) {
        LogUtils.d("loadSelectedVideo() called with: videoBean = [" + videoBean + "]--programId--" + programId);
        // Same flag reset as playNextVideo, but programId is switched to the chosen video's id
        // before the delayed SelectVideoRunnable runs.
        isGetDetail = false;
        isClickBeforeDetail = true;
        beforeProgramId = programId;
        programId = videoBean.getVideoId();
        videoDetailInfoLayout.setCurProgramID(videoBean.getVideoId());
        //延迟加载评论数据，重新加载评论内容 加载评论数据  更新为新的programeID
        new Handler().postDelayed(new SelectVideoRunnable(this), 200);
    }

    @Override
    public void hasDataListener(List<CommentBean> mCommentList, int previousCount) {
        LogUtils.d(TAGS, "获取评论数据成功");
        // Comment results go only to the panel that matches programType; if that panel has not
        // been built yet, nothing is delivered and onSecond is not called.
        if (detailInfoLayout != null && "liveVideo".equals(programType)) {
            detailInfoLayout.setCommentlistData(mCommentList, previousCount);
            loadCompeleteBack.onSecond();
        } else if (videoDetailInfoLayout != null && ("video".equals(programType)
                || "categoryVideo".equals(programType))) {
            videoDetailInfoLayout.setCommentlistData(mCommentList, previousCount);
            loadCompeleteBack.onSecond();
        }

        // Badge text: 1234 gives "999+" and 42 gives "42"; a count of 0 leaves the badge as it
        // was.
        if (commentTotalCountView != null && previousCount > 0) {
            if (previousCount > 999) {
                commentTotalCountView.setText("999+");
            } else {
                commentTotalCountView.setText(Integer.toString(previousCount));
            }
            commentTotalCountView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void noDataListener() {
        PrintLog.printDebug(TAGS, "没有评论内容");
        // Empty-comment case: the matching panel shows its no-data state, and the count badge is
        // then hidden.
        if (detailInfoLayout != null && "liveVideo".equals(programType)) {
            PrintLog.printDebug(TAGS, "detailInfoLayout已经创建成功");
            detailInfoLayout.hasNoData();
            loadCompeleteBack.onSecond();
        } else if (videoDetailInfoLayout != null && ("video".equals(programType)
                || "categoryVideo".equals(programType))) {
            videoDetailInfoLayout.hasNoData();
            loadCompeleteBack.onSecond();
        }
        //评论总量为0  隐藏 评论页面的提示小圆圈
        commentTotalCountView.setVisibility(View.GONE);
    }

    @Override
    public void updateCommentText() {
        // Only logs.
        LogUtils.d(TAGS, "==修改输入框提示语===");
    }

    @Override
    public void addCommentListener() {

    }

    @Override
    public void commitDataListenwe() {
        // After a comment is posted, the comment list is refreshed through CommentRefreshRunnable
        // after a 1 s delay.
        LogUtils.d(TAGS, "添加评论成功  开始刷新数据   ");
        //延迟1秒  刷新评论数据
        new Handler().postDelayed(new CommentRefreshRunnable(this), 1000);
    }

    @Override
    public void netErrorListener() {
        LogUtils.d(TAGS, "获取评论数据失败 或者上下拉刷新 加载更多失败");
        // Load or refresh failures are routed to the panel that matches programType, and to no
        // panel if it does not exist yet.
        if (detailInfoLayout != null && "liveVideo".equals(programType)) {
            detailInfoLayout.refreshOrMoreError();
        } else if (videoDetailInfoLayout != null && ("video".equals(programType)
                || "categoryVideo".equals(programType))) {
            videoDetailInfoLayout.loadCommentError();
        }
    }

    /**
     * 刷新评论数据
     */
    public void refreshCommentData() {
        LogUtils.d(TAGS, "refreshCommentData: ");
        // Refreshes through whichever model is current, so after a video switch it refreshes the
        // new program's comments.
        if (commentModel != null) {
            commentModel.refreshData();
        }
    }

    /**
     * 回复事件
     */
    @Override
    public void replayAction(CommentBean commentBean) {
        // Applies the pan adjustment before the keyboard input view is added.
        FixAdjustPan.assistActivity(this);
        // Continues only when CommonUtils.skipLoginPage returns false; the input view is attached
        // with the panel that matches programType.
        if (!CommonUtils.skipLoginPage(this)) {
            PrintLog.printDebug(TAGS + ":", "点击了回复。");
            if (programType.equals("liveVideo")) {
                super.addViewOnKeyBoard(LiveVideoDetailActivity.this, liveVideoLayout, commentBean, detailInfoLayout, null);
            } else {
                super.addViewOnKeyBoard(LiveVideoDetailActivity.this, liveVideoLayout, commentBean, videoDetailInfoLayout, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_shareView:
                shareContent();
                break;

            case R.id.comment_content_textview:
                // Opens the input with no comment to reply to.
                replayAction(null);
                break;

            case R.id.comment_commitPart:
                // Scrolls the panel that matches programType to its list position; a panel that
                // has not been built yet is skipped.
                if ("liveVideo".equals(programType)) {
                    if (detailInfoLayout != null) {
                        detailInfoLayout.jumpToListPosition();
                    }
                } else if (videoDetailInfoLayout != null) {
                    videoDetailInfoLayout.jumpToListPosition();
                }
                break;
        }
    }

}
