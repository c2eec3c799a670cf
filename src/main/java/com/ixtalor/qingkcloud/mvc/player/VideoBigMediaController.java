package com.ixtalor.qingkcloud.mvc.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeAnimationView;
import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;

import io.vov.vitamio.utils.StringUtils;

/**
 * 横屏（大画面）播放控制器：弹幕、点赞、分享、节目单、下一个
 */
public class VideoBigMediaController extends FrameLayout implements IMediaController {
    private static final int DEFAULT_TIMEOUT = 5000;
    final String TAG = "VideoBigMediaController";

    Context mContext;
    PlayVideoView videoView;
    IMediaController.MediaPlayerControl mPlayer;
    VideoBean currentVideo;
    VideoBean shareBean;
    boolean isShowDanMu;
    boolean isLive;
    boolean showNext;
    boolean mDragging;
    boolean mShowing;
    SeekBar mProgress;
    TextView mCurrentTime;
    Handler mHandler = new ControllerMessageHandler(this);
    ImageView openDan;
    View editDan;
    View playNext;
    LikeAnimationView likeImg;
    TextView likeNumText;
    ProgramListPopupWindow programListWindow;
    String mProgramId;

    private boolean userPause;
    private View topBar;
    private View bottomBar;
    private TextView titleText;
    private ImageView shareButton;
    private ImageView mPauseButton;
    private TextView mEndTime;
    private TextView msgTip;
    private TextView netErrorText;

    public VideoBigMediaController(Context context, VideoBean videoBean, boolean showNext) {
        super(context);
        mContext = context;
        currentVideo = videoBean;
        this.showNext = showNext;
        isLive = videoBean != null && "liveVideo".equals(videoBean.getProgramType());
        initControllerView();
        if (videoBean != null) {
            setFileName(videoBean.getVideoName());
            if ("modern".equals(videoBean.getProgramType()) || "modernVideo".equals(videoBean.getProgramType())) {
                post(new UpdateLikeNumTask(this));
            }
        }
    }

    public void setShareBean(VideoBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setVideoView(PlayVideoView videoView) {
        this.videoView = videoView;
        //横屏后恢复弹幕
        post(new RestoreDanMuTask(this));
    }

    private void initControllerView() {
        int padding = CommonUtils.dip2px(mContext, 8);
        setOnTouchListener(new ControllerTouchListener(this));

        //顶部：标题、消息提醒、分享
        LinearLayout top = new LinearLayout(mContext);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        top.setPadding(padding * 5, padding, padding, padding);
        titleText = newText("");
        top.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        msgTip = newText("新消息");
        msgTip.setVisibility(GONE);
        top.addView(msgTip);
        shareButton = new ImageView(mContext);
        shareButton.setImageResource(R.mipmap.bt_dsxq_share);
        shareButton.setOnClickListener(new BigPlayerShareListener(this));
        shareButton.setVisibility(GONE);
        top.addView(shareButton);
        topBar = top;
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        //右侧：点赞
        LinearLayout likePart = new LinearLayout(mContext);
        likePart.setOrientation(LinearLayout.VERTICAL);
        likePart.setGravity(Gravity.CENTER_HORIZONTAL);
        likeImg = new LikeAnimationView(mContext);
        likeImg.setOnClickListener(new LikeClickListener(this));
        likeImg.setVisibility(GONE);
        likePart.addView(likeImg);
        likeNumText = newText("");
        likeNumText.setVisibility(GONE);
        likePart.addView(likeNumText);
        addView(likePart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        //网络断开提示
        netErrorText = newText(getResources().getString(R.string.net_fail));
        netErrorText.setOnClickListener(new BroadcastFailClickListener(this));
        netErrorText.setVisibility(GONE);
        addView(netErrorText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        //控制栏隐藏时显示的下一个按钮
        TextView next = newText("下一个");
        next.setId(R.id.player_next);
        next.setPadding(padding, padding, padding, padding);
        next.setOnClickListener(new NextVideoClickListener(this));
        next.setVisibility(GONE);
        playNext = next;
        addView(next, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        //底部：播放/暂停、进度、弹幕、节目单、退出全屏
        LinearLayout bottom = new LinearLayout(mContext);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mPauseButton = new ImageView(mContext);
        mPauseButton.setId(R.id.player_play);
        mPauseButton.setImageResource(R.mipmap.home_video_play);
        mPauseButton.setPadding(padding, padding, padding, padding);
        mPauseButton.setOnClickListener(new BigPauseResumeClickListener(this));
        bottom.addView(mPauseButton);
        mCurrentTime = newText("00:00");
        bottom.addView(mCurrentTime);
        mProgress = new SeekBar(mContext);
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new BigSeekBarListener(this));
        bottom.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEndTime = newText("00:00");
        bottom.addView(mEndTime);
        openDan = new ImageView(mContext);
        openDan.setId(R.id.player_danmu);
        openDan.setImageResource(R.mipmap.bt_player_barrage_close);
        openDan.setPadding(padding, padding, padding, padding);
        openDan.setOnClickListener(new DanMuToggleListener(this));
        bottom.addView(openDan);
        TextView edit = newText("发弹幕");
        edit.setPadding(padding, padding, padding, padding);
        edit.setOnClickListener(new DanMuEditClickListener(this));
        edit.setVisibility(GONE);
        editDan = edit;
        bottom.addView(edit);
        TextView programList = newText("节目单");
        programList.setId(R.id.player_programs);
        programList.setPadding(padding, padding, padding, padding);
        programList.setOnClickListener(new ProgramListClickListener(this));
        bottom.addView(programList);
        TextView exitFull = newText("退出全屏");
        exitFull.setPadding(padding, padding, padding, padding);
        exitFull.setOnClickListener(new BigExitFullScreenListener(this));
        bottom.addView(exitFull);
        bottomBar = bottom;
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        topBar.setVisibility(GONE);
        bottomBar.setVisibility(GONE);
    }

    private TextView newText(String text) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        return textView;
    }

    long setProgress() {
        if (mPlayer == null || mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (duration > 0 && !isLive) {
            mProgress.setProgress((int) (1000L * position / duration));
            mEndTime.setText(StringUtils.generateTime(duration));
        }
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(StringUtils.generateTime(position));
        return position;
    }

    void updatePausePlay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.mipmap.home_video_pause);
        } else {
            mPauseButton.setImageResource(R.mipmap.home_video_play);
        }
    }

    /**
     * 播放/暂停；还没有加载节目时开始加载
     */
    void doPauseResume() {
        if (videoView != null && !videoView.getHasClickPlay()) {
            userPause = false;
            videoView.broadCastPlay();
        } else if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                userPause = true;
                if (isShowDanMu && videoView != null) {
                    videoView.pauseDanMu(false);
                }
            } else {
                mPlayer.start();
                userPause = false;
                if (isShowDanMu && videoView != null) {
                    videoView.startDanMu();
                }
            }
        }
        updatePausePlay();
    }

    @Override
    public void OnSeekComplete() {
        setProgress();
    }

    @Override
    public void disableProgress(boolean disable) {
        mProgress.setEnabled(!disable);
        if (disable) {
            post(new BigProgressUpdater(this, mProgress.getMax()));
        }
    }

    @Override
    public boolean getUserPauseFlag() {
        return userPause;
    }

    @Override
    public void hide() {
        if (mShowing) {
            mHandler.removeMessages(2);
            topBar.setVisibility(GONE);
            bottomBar.setVisibility(GONE);
            mShowing = false;
            post(new HideBackViewTask(this));
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void loadCompeleteShow() {
        mPauseButton.setVisibility(VISIBLE);
        show();
    }

    @Override
    public void netError() {
        netErrorText.setVisibility(VISIBLE);
    }

    @Override
    public void netNormal() {
        netErrorText.setVisibility(GONE);
    }

    @Override
    public void refreshLikeNum(String likeNum) {
        if (currentVideo != null) {
            post(new UpdateLikeNumTask(this));
        }
    }

    @Override
    public void setAnchorView(View view) {
        if (getParent() == view || !(view instanceof ViewGroup)) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) view).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setEnabled(boolean enabled) {
        //播放按钮保持可点：还没加载时由它开始播放
        super.setEnabled(enabled);
        mProgress.setEnabled(enabled && !isLive);
    }

    @Override
    public void setFileName(String name) {
        titleText.setText(name);
    }

    @Override
    public void setLivePlay(boolean isLive) {
        this.isLive = this.isLive || isLive;
        disableProgress(this.isLive);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void setPauseButton() {
        updatePausePlay();
    }

    @Override
    public void setVolume(int volume) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    @Override
    public void show(int timeout) {
        if (!mShowing) {
            topBar.setVisibility(VISIBLE);
            bottomBar.setVisibility(VISIBLE);
            playNext.setVisibility(GONE);
            if (videoView != null) {
                videoView.getBackView().setVisibility(VISIBLE);
            }
            mShowing = true;
        }
        updatePausePlay();
        mHandler.sendEmptyMessage(2);
        mHandler.removeMessages(1);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1), timeout);
        }
    }

    @Override
    public void showMobileTis() {
        if (videoView != null) {
            videoView.showMobileTips();
        }
    }

    @Override
    public void showView(String key, int visibility) {
        if ("msg".equals(key)) {
            msgTip.setVisibility(visibility);
        } else if ("share".equals(key)) {
            shareButton.setVisibility(visibility);
        } else if ("playButton".equals(key)) {
            mPauseButton.setVisibility(visibility);
        }
    }

    @Override
    public void stopTimerTask() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
