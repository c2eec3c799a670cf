package com.ixtalor.qingkcloud.mvc.player;

import android.widget.Toast;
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
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.LiveViewBroadModel;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CountTimeView;

/**
 * 竖屏（小画面）播放控制器
 */
public class VideoSmallMediaController extends FrameLayout implements IMediaController {
    private static final int DEFAULT_TIMEOUT = 3000;

    Context mContext;
    VideoBean currentVideo;
    IMediaController.MediaPlayerControl mPlayer;
    SeekBar mProgress;
    TextView mCurrentTime;
    ImageView mPauseButton;
    boolean mDragging;
    boolean mShowing;
    Handler mHandler = new ProgressHandler(this);
    View modernStatusPart;
    View modernStatusImg;
    TextView modernStatusText;
    TextView modernPersonNum;
    View liveBroOrderPart;
    View seekProgressLayout;

    private PlayVideoView videoView;
    private String pageFrom;
    private boolean userPause;
    private boolean isLive;
    private LinearLayout controlBar;
    private TextView mEndTime;
    private TextView netErrorText;
    private ImageView msgTip;
    private ImageView shareButton;
    private TextView orderButton;
    private CountTimeView countTimeView;

    public VideoSmallMediaController(Context context, VideoBean videoBean) {
        super(context);
        mContext = context;
        currentVideo = videoBean;
        initControllerView();
        showModernStatus();
    }

    /**
     * @param pageFrom 来源页面，如 "newsDetail"
     */
    public VideoSmallMediaController(Context context, String pageFrom) {
        super(context);
        mContext = context;
        this.pageFrom = pageFrom;
        initControllerView();
    }

    public void setVideoView(PlayVideoView videoView) {
        this.videoView = videoView;
    }

    private void initControllerView() {
        int padding = CommonUtils.dip2px(mContext, 8);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    hide();
                } else {
                    show();
                }
            }
        });

        //现场直播状态：直播中/已结束 + 参与人数
        LinearLayout statusPart = new LinearLayout(mContext);
        statusPart.setGravity(Gravity.CENTER_VERTICAL);
        statusPart.setPadding(padding, padding, padding, padding);
        modernStatusImg = new View(mContext);
        statusPart.addView(modernStatusImg, new LinearLayout.LayoutParams(padding, padding));
        modernStatusText = newText("");
        statusPart.addView(modernStatusText);
        modernPersonNum = newText("");
        statusPart.addView(modernPersonNum);
        statusPart.setVisibility(GONE);
        modernStatusPart = statusPart;
        addView(statusPart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        //导航 + 消息提醒小红点
        FrameLayout naviPart = new FrameLayout(mContext);
        TextView naviButton = newText("导航");
        naviButton.setPadding(padding, padding, padding, padding);
        naviButton.setOnClickListener(new NoBackDialogClickListener(this));
        naviPart.addView(naviButton);
        msgTip = new ImageView(mContext);
        msgTip.setImageResource(R.mipmap.position_red);
        msgTip.setVisibility(GONE);
        naviPart.addView(msgTip, new LayoutParams(padding, padding, Gravity.TOP | Gravity.END));
        if ("newsDetail".equals(pageFrom)) {
            naviPart.setVisibility(GONE);
        }
        LinearLayout topRight = new LinearLayout(mContext);
        shareButton = new ImageView(mContext);
        shareButton.setImageResource(R.mipmap.bt_dsxq_share);
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof BaseDetailActivity && currentVideo != null) {
                    ((BaseDetailActivity) mContext).playerShare(mContext, currentVideo);
                }
            }
        });
        shareButton.setVisibility(GONE);
        topRight.addView(shareButton);
        topRight.addView(naviPart);
        addView(topRight, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        //未开始的现场直播：倒计时 + 预约
        LinearLayout orderPart = new LinearLayout(mContext);
        orderPart.setOrientation(LinearLayout.VERTICAL);
        orderPart.setGravity(Gravity.CENTER);
        countTimeView = new CountTimeView(mContext);
        orderPart.addView(countTimeView);
        orderButton = newText("预约");
        orderButton.setPadding(padding, padding, padding, padding);
        orderButton.setOnClickListener(new OrderClickListener(this));
        orderPart.addView(orderButton);
        orderPart.setVisibility(GONE);
        liveBroOrderPart = orderPart;
        addView(orderPart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        //网络断开提示
        netErrorText = newText(getResources().getString(R.string.net_fail));
        netErrorText.setOnClickListener(new NetErrorClickListener(this));
        netErrorText.setVisibility(GONE);
        addView(netErrorText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        //底部：播放/暂停、进度、全屏
        controlBar = new LinearLayout(mContext);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        controlBar.setBackgroundColor(0x66000000);
        mPauseButton = new ImageView(mContext);
        mPauseButton.setId(R.id.player_play);
        mPauseButton.setImageResource(R.mipmap.home_video_play);
        mPauseButton.setPadding(padding, padding, padding, padding);
        mPauseButton.setOnClickListener(new PauseResumeClickListener(this));
        controlBar.addView(mPauseButton);
        LinearLayout progressLayout = new LinearLayout(mContext);
        progressLayout.setGravity(Gravity.CENTER_VERTICAL);
        mCurrentTime = newText("00:00");
        progressLayout.addView(mCurrentTime);
        mProgress = new SeekBar(mContext);
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(new SmallSeekBarListener(this));
        progressLayout.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEndTime = newText("00:00");
        progressLayout.addView(mEndTime);
        seekProgressLayout = progressLayout;
        controlBar.addView(progressLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView fullScreenButton = newText("全屏");
        fullScreenButton.setPadding(padding, padding, padding, padding);
        fullScreenButton.setOnClickListener(new FullScreenClickListener(this));
        if ("newsDetail".equals(pageFrom)) {
            fullScreenButton.setVisibility(GONE);
        }
        controlBar.addView(fullScreenButton);
        controlBar.setVisibility(GONE);
        addView(controlBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView newText(String text) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        return textView;
    }

    /**
     * 现场直播的状态：未开始显示倒计时和预约，直播中显示状态和人数
     */
    private void showModernStatus() {
        if (currentVideo == null || !"modern".equals(currentVideo.getProgramType())) {
            return;
        }
        String status = currentVideo.getVideoStatus();
        if ("noStart".equals(status)) {
            liveBroOrderPart.setVisibility(VISIBLE);
            seekProgressLayout.setVisibility(GONE);
            mPauseButton.setVisibility(GONE);
            orderButton.setText(SharedPreUtils.getPreBooleanInfo(mContext, "order_" + currentVideo.getChannelId()) ? "已预约" : "预约");
            countTimeView.setTimeAndStart(currentVideo.getBeginTime(), new LiveStartListener(this));
        } else if ("processing".equals(status)) {
            new LiveStartListener(this).timeFinished();
        } else if ("end".equals(status)) {
            modernStatusPart.setVisibility(VISIBLE);
            modernStatusImg.setBackgroundColor(Color.GRAY);
            modernStatusText.setText("已结束");
        }
    }

    void order() {
        SharedPreUtils.setBooleanToPre(mContext, "order_" + currentVideo.getChannelId(), true);
        LiveViewBroadModel.addOrderStatistics(mContext, currentVideo.getChannelId());
        orderButton.setText("已预约");
        ToaskShow.showToast(mContext, getResources().getString(R.string.order_ready_tip), Toast.LENGTH_SHORT);
    }

    void cancelOrder() {
        SharedPreUtils.removePre(mContext, "order_" + currentVideo.getChannelId());
        orderButton.setText("预约");
        ToaskShow.showToast(mContext, getResources().getString(R.string.order_cancel), Toast.LENGTH_SHORT);
    }

    String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    long setProgress() {
        if (mPlayer == null || mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (duration > 0 && !isLive) {
            mProgress.setProgress((int) (1000L * position / duration));
            mEndTime.setText(stringForTime((int) duration));
        }
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(stringForTime((int) position));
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
            } else {
                mPlayer.start();
                userPause = false;
            }
        }
        updatePausePlay();
    }

    /**
     * 按百分比跳转
     */
    public void seekToPercent(int percent) {
        if (mPlayer != null && mPlayer.getDuration() > 0) {
            mPlayer.seekTo(mPlayer.getDuration() * percent / 100);
            setProgress();
        }
    }

    @Override
    public void OnSeekComplete() {
        setProgress();
    }

    @Override
    public void disableProgress(boolean disable) {
        mProgress.setEnabled(!disable);
        if (disable) {
            post(new SmallProgressUpdater(this, mProgress.getMax()));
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
            controlBar.setVisibility(GONE);
            mShowing = false;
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
    }

    @Override
    public void setLivePlay(boolean isLive) {
        this.isLive = isLive;
        disableProgress(isLive);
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
            controlBar.setVisibility(VISIBLE);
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
        countTimeView.stopTimer();
    }
}
