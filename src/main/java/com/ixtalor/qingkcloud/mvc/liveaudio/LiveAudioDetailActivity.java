/*
 * Screen that plays a live audio stream or an on-demand audio item, with its details and comments
 * below the player. initView reads the program type and ID from the intent, asks the base class
 * for the detail with baseDetailCallBack, and creates the comment model. initDetailLayout then
 * adds a DetailInfoLayout (type "liveAudio") or a VideoDetailInfoLayout (any other type) under the
 * player. Comment results arrive through the IComment callbacks, which pass them to the layout
 * that matches the type. Flags track playback, so a play tap made before the detail is in only
 * sets isClickBeforeDetail.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.DetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 直播播放类
 *
 */
public class LiveAudioDetailActivity extends BaseDetailActivity implements WorkCommentModel.IComment {
    private static final String TAGS="LiveAudioDetailActivity";
    MusicMediaPlayerView liveaudioDetailPlayerView;//播放器
    RelativeLayout liveAudioLayout;//整体布局
    RelativeLayout backButton;//顶部小层的返回按钮
    RelativeLayout backPart;//头部返回按钮
    RelativeLayout liveAudioDetailHeader;//详情头部布局
    RelativeLayout intractLayout;//视频+列表
    ImageView xiaoxiTiXing;//消息提醒
    RelativeLayout bottomCommentPart;//底部评论模块
    ImageView commentShareView;//分享
    TextView commentTotalCountView;//评论数量
    TextView commentContentTextview;//评论文案
    RelativeLayout commentPart;//提交评论
    /**
     * Static, and replaced both in initView and when initDetailLayout reloads an audio item.
     * addComment posts through whichever model was set last, so initView must have run first.
     */
    static WorkCommentModel commentModel;
    DetailInfoLayout detailInfoLayout;//评论列表
    String positionID;
    VideoDetailInfoLayout videoDetailInfoLayout;
    /**
     * Set in initView and cleared on back in onKeyDown; it is public and static, so other code can
     * reach the running screen.
     */
    public static LiveAudioDetailActivity liveAudioDetailActivityInstance;


    AudioBean audioBean;
    LiveProgramBean liveProgramBean;
    /**
     * Set true by playNextVideo and loadSelectedVideo, and reset to false in initView.
     */
    Boolean isCompeletePlay = false;//是否播放完成标识
    /**
     * Read by firstLoadVitamioAndPlay to decide whether to play at once; cleared in initView,
     * playNextVideo and loadSelectedVideo.
     */
    Boolean isGetDetail = false;//是否获取到了详情
    boolean isGetComment = false;//获取评论列表


    /**
     * Records a play tap made while isGetDetail is still false.
     */
    Boolean isClickBeforeDetail = false;//是否在赋值前, 就点击开始播放按钮

    /**
     * Starts true; in this class it is only tested before showing the error layout and passed to
     * showErrorLayout.
     */
    Boolean getData = true;//界面数据是否加载完毕

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Static entry point that forwards to the current commentModel, passing the given interface
     * through unchanged.
     */
    public static void addComment(String operId, String operType, String remark, WorkCommentModel.IComment commentInterface) {
        commentModel.postCommentData(operId, operType, remark, commentInterface);
    }

    /**
     * 显示导航弹框
     */

    public void onNagiva() {
        NavigaView navigaView = NavigaView.getInstance(this, R.style.NobackDialog);
        navigaView.setLiveaudioDetailPlayerView(liveaudioDetailPlayerView);
        navigaView.showDialog();
    }

    /**
     * Both objects hold this activity. The detail layouts receive loadCompeleteBack, and every
     * detail request to the base class receives baseDetailCallBack.
     */
    private LoadCompleteListener loadCompeleteBack=new LiveAudioDetailListener(this);

    BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new LiveAudioDetailCallback(this);
    /**
     * 初始化默认详情布局
     */
    final void initDetailLayout() {
        // There are two layouts. "liveAudio" builds a DetailInfoLayout once and afterwards only
        // updates its state; any other type copies audioBean into a VideoBean and builds or
        // refreshes a VideoDetailInfoLayout.
        if (programType.equals("liveAudio")) {
            //如果详情布局对象为空，新建布局对象，为详情布局设置信息
            if (detailInfoLayout == null) {
                detailInfoLayout = new DetailInfoLayout(this, programId, programType, loadCompeleteBack, liveProgramBean);
                // Uses the same tag string that onDestroy passes to cancelTag.
                detailInfoLayout.setHttpTag(LiveAudioDetailActivity.class.getSimpleName());
                //如果liveProgram是隐藏的，则去除加载框
                if (liveProgramBean != null && !liveProgramBean.getIsShow()) {
                    showLoadingView(false);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Places the layout directly under the player view inside intractLayout.
                params.addRule(RelativeLayout.BELOW, R.id.liveaudio_detail_player_view);
                //未获取到详情时显示错误布局
                if (getData && CommonUtils.isEmpty(audioBean.getAudioId())) {
                    showLoadingView(false);
                    detailInfoLayout.showErrorLayout(getData);
                }
                intractLayout.addView(detailInfoLayout, params);
            } else {//详情布局已存在时更新状态
                // On a repeat call, a live program with a non-empty live ID keeps the layout;
                // otherwise showErrorLayout is called.
                if (liveProgramBean != null && !CommonUtils.isEmpty(liveProgramBean.getLiveVideoId())) {
                    //如果liveProgram是隐藏的，则去除加载框
                    if (!liveProgramBean.getIsShow()) {
                        showLoadingView(false);
                    }
                } else {
                    detailInfoLayout.showErrorLayout(getData);
                }
            }
        } else {
            // These defaults apply when audioBean is null: column "-1" and showPv "1", with the
            // VideoBean left empty.
            String columnId = "-1", showPv = "1";
            VideoBean videoBean = new VideoBean();
            if (audioBean != null) {
                columnId = audioBean.getColumnId();
                showPv = audioBean.getShowPv();
                videoBean.setVideoId(audioBean.getAudioId());
                videoBean.setVideoName(audioBean.getAudioName());
                videoBean.setChannelName(audioBean.getChannelName());
                videoBean.setPlayCount(audioBean.getPlayCount());
                videoBean.setColumnId(columnId);
                videoBean.setIsUsedImg(audioBean.getIsUsedImg());
                videoBean.setShowPv(showPv);
                videoBean.setPlatformUrl(audioBean.getPlatformUrl());
                videoBean.setFlagImg(audioBean.getAudioImg());
                videoBean.setCollectId(audioBean.getCollectId());
                videoBean.setComponentId(audioBean.getComponentId());
            }
            if (videoDetailInfoLayout == null) {
                videoDetailInfoLayout = new VideoDetailInfoLayout(LiveAudioDetailActivity.this, videoBean, programType, loadCompeleteBack);
                videoDetailInfoLayout.setHttpTag(LiveAudioDetailActivity.class.getSimpleName());
                videoDetailInfoLayout.setShowPV(showPv);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.liveaudio_detail_player_view);
                //未获取到详情时显示错误布局
                if (getData && audioBean != null && CommonUtils.isEmpty(audioBean.getAudioId())) {
                    showLoadingView(false);
                    videoDetailInfoLayout.showErrorLayout(getData);
                }
                intractLayout.addView(videoDetailInfoLayout, params);
            } else {
                // The layout already exists, so it is switched to the new item instead of a second
                // view being added.
                videoDetailInfoLayout.setColumnId(columnId);
                videoDetailInfoLayout.setCurrentVideo(videoBean);
                //重新设置评论参数
                if (audioBean != null) {
                    // A new comment model keyed to the new audio ID replaces the static one and
                    // reloads, because the model from initView was keyed to the first program ID.
                    commentModel = new WorkCommentModel(LiveAudioDetailActivity.this, audioBean.getAudioId(), programType);
                    commentModel.setCommentInterface(this);
                    commentModel.loadCommentData();
                }
            }
            // A null audioBean ends with the error layout, even when the layout was just created.
            if (audioBean != null) {
                videoDetailInfoLayout.setNowMonthTime(audioBean.getMonthTime());
            } else {
                showLoadingView(false);
                videoDetailInfoLayout.showErrorLayout(getData);
            }
        }
    }




    /**
     * 当前直播已经停播
     */

    final void singleLiveVideoDisable() {
        // Drops the spinner and hides the play button for a stream that has stopped.
        showLoadingView(false);
        liveaudioDetailPlayerView.hidePlayButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audio;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        //开始界面加载
        if (CommonUtils.isNetOk(this))
            showLoadingView(true, intractLayout);
        liveAudioDetailActivityInstance = this;

        // From API 19, the header gets a fixed height of 128 scaled units and 40 scaled units of
        // top padding, and FixAdjustPan.assistActivity is applied in the same branch.
        if (Build.VERSION.SDK_INT >= 19) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (128 * AutoUtils.getPercentHeight1px())));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            liveAudioDetailHeader.setLayoutParams(params);
            liveAudioDetailHeader.setBackgroundResource(R.drawable.player_header_bg);
            liveAudioDetailHeader.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
            FixAdjustPan.assistActivity(this);
        }
        // The flags are reset because initView starts a fresh detail request.
        isGetDetail = false;//初始状态未获取到数据
        isCompeletePlay = false;
        isClickBeforeDetail = false;
        //隐藏头部
        backPart.setVisibility(View.GONE);
        // Only the small top back button is shown, and its clicks go to onClick.
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        //判断视频类型
        programType = getIntent().getStringExtra("videoType");
        // A missing "videoType" extra means live audio.
        if (CommonUtils.isEmpty(programType)) {
            programType = "liveAudio";
        }
        if (programType.equals("liveAudio")) {
            // Live audio takes its ID from "liveVideoID", falls back to "liveAudioID", and also
            // sends the "componentId" position.
            programId = getIntent().getStringExtra("liveVideoID");
            if (CommonUtils.isEmpty(programId)) {
                programId = getIntent().getStringExtra("liveAudioID");
            }
            positionID = getIntent().getStringExtra("componentId");
            super.getBeanDetailInfoByID(programId, programType, positionID, baseDetailCallBack);
        } else {
            // Other types read "audioID", send no position and show the seek bar.
            programId = getIntent().getStringExtra("audioID");
            super.getBeanDetailInfoByID(programId, programType, null, baseDetailCallBack);
            liveaudioDetailPlayerView.showSeekBar(true);
        }
        ///评论部分初始化
        commentModel = new WorkCommentModel(this, programId, programType);
        commentModel.setCommentInterface(this);
        // Comments load one second later through CommentLoadTask, and only when there is a program
        // ID.
        if (!CommonUtils.isEmpty(programId)) {
            new Handler().postDelayed(new CommentLoadTask(this), 1000);
        }
        //底部评论栏避开底部导航栏
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin equals the height from getBottomStatusHeight, which keeps the comment
        // bar above the system bottom bar.
        params.bottomMargin = CommonUtils.getBottomStatusHeight(this);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomCommentPart.setLayoutParams(params);
        commentShareView.setOnClickListener(this);
        commentContentTextview.setOnClickListener(this);
        commentPart.setOnClickListener(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkSubject_topBackPart:
                // Releases the player before finishing and nulls the field, so later calls see no
                // player.
                if (liveaudioDetailPlayerView != null) {
                    liveaudioDetailPlayerView.release(true);
                }
                liveaudioDetailPlayerView = null;
                finish();
                break;
            case R.id.comment_shareView:
                shareContent();
                break;
            case R.id.comment_content_textview:
                replayAction(null);
                break;
            case R.id.comment_commitPart:
                // Jumps the list in the layout that matches the program type.
                if ("liveAudio".equals(programType)) {
                    detailInfoLayout.jumpToListPosition();
                } else {
                    videoDetailInfoLayout.jumpToListPosition();
                }
                break;
            //收藏
            case R.id.detail_collection:
                // An empty collect ID means the item is not collected, so the tap collects it;
                // otherwise the tap removes the collection by that ID.
                if (CommonUtils.isEmpty(audioBean.getCollectId())) {
                    super.collectionAction(baseDetailCallBack);
                } else {
                    super.removeCollectionAction(audioBean.getCollectId(), baseDetailCallBack);
                }
                break;
        }
    }

    /**
     * 加载更多评论
     */

    public void loadMoreComment() {
        // Does nothing until initView has created commentModel.
        if (commentModel != null) {
            commentModel.loadMoreData();
        }
    }

    /**
     * 展示加载框
     */
    @Override
    public void showLoadingKView() {
        showLoadingDialog(true);
    }

    /**
     * 去除加载狂
     */
    @Override
    public void removeLoadingKView() {
        showLoadingDialog(false);
    }

    /**
     * 回复的点击事件
     *
     * @param commentBean
     */
    @Override
    public void replayAction(CommentBean commentBean) {
        PrintLog.printDebug("LiveAudioDetailActivity:", "点击了回复。");
        // Stops when skipLoginPage returns true, before any input view is added.
        if (CommonUtils.skipLoginPage(this)) {
            return;
        }
        // A null commentBean, as sent from the bottom text box, is passed on just like a reply
        // target.
        if (programType.equals("liveAudio")) {
            super.addViewOnKeyBoard(this, liveAudioLayout, commentBean, detailInfoLayout, null);
        } else {
            super.addViewOnKeyBoard(this, liveAudioLayout, commentBean, videoDetailInfoLayout, null);
        }
    }

    @Override
    public void addCommentListener() {

    }


    @Override
    public void commitDataListenwe() {
        PrintLog.printDebug(TAGS, "添加评论成功  开始刷新数据   ");
        // The refresh runs one second after a successful post, through CommentRefreshTask.
        new Handler().postDelayed(new CommentRefreshTask(this), 1000);
    }

    @Override
    public void hasDataListener(List<CommentBean> visibilityList, int totalCount) {
        PrintLog.printDebug(TAGS, "获取评论数据成功");
        showLoadingView(false);
        // Only the "liveAudio" and "audio" types update a list; for any other type the count view
        // below is still updated.
        if (detailInfoLayout != null && "liveAudio".equals(programType)) {
            detailInfoLayout.setCommentlistData(visibilityList, totalCount);
        } else if (videoDetailInfoLayout != null && "audio".equals(programType)) {
            videoDetailInfoLayout.setCommentlistData(visibilityList, totalCount);
        }
        // Counts above 999 are capped in the text: 1000 shows "999+" and 999 shows "999".
        if (totalCount > 999) {
            commentTotalCountView.setText("999+");
        } else {
            commentTotalCountView.setText(Integer.toString(totalCount));
        }
        commentTotalCountView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateCommentText() {

        PrintLog.printDebug(TAGS, "修改评论的提示语");
    }

    @Override
    public void noDataListener() {

        PrintLog.printDebug(TAGS, "没有评论内容");
        showLoadingView(false);
        if (detailInfoLayout != null && "liveAudio".equals(programType)) {
            PrintLog.printDebug(TAGS, "detailInfoLayout已经创建成功");
            detailInfoLayout.hasNoData();
        } else if (videoDetailInfoLayout != null && "audio".equals(programType)) {
            videoDetailInfoLayout.hasNoData();
        }
        // When there are no comments the count is hidden instead of showing zero.
        commentTotalCountView.setVisibility(View.GONE);
    }

    @Override
    public void netErrorListener() {
        PrintLog.printDebug(TAGS,
                "获取评论数据失败 网络异常");
        // The two layouts report the error through different methods.
        if (detailInfoLayout != null && "liveAudio".equals(programType)) {
            detailInfoLayout.refreshOrMoreError();
        } else if (videoDetailInfoLayout != null && "audio".equals(programType)) {
            videoDetailInfoLayout.loadCommentError();
        }
    }


    public void refreshCommentData() {
        if (commentModel != null) {
            commentModel.refreshData();
        }
    }

    /**
     * 用户操作了网络、不能播放
     */
    @Override
    public void onNetError() {
        showLoadingView(false);
        // On a network failure the spinner is removed and the play button hidden; onRefresh shows
        // the button again.
        liveaudioDetailPlayerView.hidePlayButton();
    }

    /**
     * 点击刷新按钮
     */
    @Override
    public void onRefresh() {
        showLoadingView(true, intractLayout);
        // Same request as in initView, with positionID sent only for live audio.
        if (programType.equals("liveAudio")) {
            super.getBeanDetailInfoByID(programId, programType, positionID, baseDetailCallBack);
        } else {
            super.getBeanDetailInfoByID(programId, programType, null, baseDetailCallBack);
        }
        liveaudioDetailPlayerView.showPlayButton();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open share popup and stays on the screen.
            if (sharePop != null && sharePop.isShowing()) {
                sharePop.dismiss();
                sharePop = null;
            } else {
                // Otherwise it cancels requests tagged "musicPost", pauses and releases the
                // player, clears the static instance and finishes.
                OkHttpUtils.getInstance().cancelTag("musicPost");
                if (liveaudioDetailPlayerView != null) {
                    liveaudioDetailPlayerView.pause();
                    liveaudioDetailPlayerView.release(true);
                    liveaudioDetailPlayerView = null;
                }
                liveAudioDetailActivityInstance = null;
                finish();
            }
        }
        // Returns false for every key, including back.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.isHasUnreadMessage(this, new NoticeVisibilityListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ScreenUtil.setFllScreen(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (liveaudioDetailPlayerView != null) {
            liveaudioDetailPlayerView.release(true);
        }
        // The static media player of MusicMediaPlayerView is released too, even when the view
        // field is already null.
        if (MusicMediaPlayerView.mMediaPlayer != null) {
            MusicMediaPlayerView.mMediaPlayer.release();
        }
        liveaudioDetailPlayerView = null;
        // Cancels requests under the tag that the detail layouts were given.
        OkHttpUtils.getInstance().cancelTag(LiveAudioDetailActivity.class.getSimpleName());
        PrintLog.printDebug("LiveAudioDetailActivity", "onDestroy");
    }

    @Override
    public void playNextVideo() {
        isCompeletePlay = true;
        isGetDetail = false;
        isClickBeforeDetail = false;
        liveaudioDetailPlayerView.addAnimation();
        // The next detail load starts 200 ms later through NextDetailLoadTask.
        new Handler().postDelayed(new NextDetailLoadTask(this), 200);
    }

    @Override
    public void loadSelectedVideo(VideoBean videoBean) {
        PrintLog.printDebug(TAGS,"播放选中的广播");
        isCompeletePlay = true;
        isGetDetail = false;
        isClickBeforeDetail = false;
        // The selected item's audio ID becomes the program ID before the layout, the page-view
        // record and the detail request use it.
        programId = videoBean.getAudioId();
        videoDetailInfoLayout.setCurProgramID(programId);
        liveaudioDetailPlayerView.addAnimation();
        liveaudioDetailPlayerView.pause();
        addProgramPageView(LiveAudioDetailActivity.class.getSimpleName(), programId, programType);
        getBeanDetailInfoByID(videoBean.getAudioId(), programType, null, baseDetailCallBack);
    }


    @Override
    public void firstLoadVitamioAndPlay() {
        // Plays only once the detail is in; otherwise it records the tap in isClickBeforeDetail.
        if (isGetDetail) {
            isClickBeforeDetail = false;
            liveaudioDetailPlayerView.play();
        } else {
            isClickBeforeDetail = true;
        }
    }


    /**
     * 分享
     */
    public void shareContent() {
        // Needs audioBean to be set, since the name, image and platform URL all come from it.
        String shareText = "我在#示例应用#听《" + audioBean.getAudioName() + "》";
        super.shareAction(this, liveAudioLayout, audioBean.getAudioName(), shareText, audioBean.getAudioImg(), audioBean.getPlatformUrl(), "liveAudioDetail");
    }

    public void setLiveAudioProgram(List<BroadcastProgramRealation> list) {
        // Only the first entry's program name is shown, so the list must hold at least one entry.
        liveaudioDetailPlayerView.setLiveAudioBroadcastProgram(list.get(0).getProgramName());
    }
}
