package com.ixtalor.qingkcloud.mvc.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.listener.ScreenObserver;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * ijkplayer 视频播放view：获取播放地址、播放状态、控制器、加载统计
 */
public class IjkVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    static final String TAG = "IjkVideoView";
    // 状态：-1 错误, 0 空闲, 1 准备中, 2 已准备, 3 播放中, 4 暂停, 5 播放完成
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    /** 视频加载完成时间、播放地址返回时间 */
    static long loadEventEnd;
    static long responseEnd;

    Context context;
    Context mAppContext;
    IMediaPlayer mMediaPlayer;
    IMediaController mMediaController;
    IRenderView mRenderView;
    VideoBean videoBean;
    String playUrl;
    int mCurrentState = STATE_IDLE;
    int mTargetState = STATE_IDLE;
    IMediaPlayer.OnPreparedListener mOnPreparedListener;
    IMediaPlayer.OnErrorListener mOnErrorListener;
    IMediaPlayer.OnInfoListener mOnInfoListener;
    IMediaPlayer.OnCompletionListener mOnCompletionListener;
    boolean isComplete;
    boolean firstLoad = true;
    int mCurrentBufferPercentage;
    int mVideoWidth;
    int mVideoHeight;
    int mVideoSarNum;
    int mVideoSarDen;
    int mSurfaceWidth;
    int mSurfaceHeight;
    int mVideoRotationDegree;
    long mSeekWhenPrepared;
    long mSeekEndTime;
    View mMediaBufferingIndicator;

    private Uri mUri;
    private boolean isLive;
    private boolean isFullScreen;
    private String sdUrl;
    private String hdUrl;
    private String superHDUrl;
    private long loadStartTime;
    private final Handler playHandler = new PlayVideoHandler(this);
    private final Handler failToastHandler = new PlayerFailToastHandler(this);
    private ScreenObserver screenObserver;

    /** 画面渲染view：没有解码时为空 */
    interface IRenderView {
        void setVideoSize(int width, int height);

        void setVideoSampleAspectRatio(int sarNum, int sarDen);

        boolean shouldWaitForResize();

        void setVideoRotation(int degree);
    }

    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    private void initVideoView(Context context) {
        this.context = context;
        mAppContext = context.getApplicationContext();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * @param path 播放地址，为空时按当前节目去获取播放地址
     */
    public void setVideoPath(String path) {
        loadStartTime = System.currentTimeMillis();
        responseEnd = loadStartTime;
        if (CommonUtils.isEmpty(path)) {
            requestPlayUrl(0);
        } else {
            setVideoURI(Uri.parse(path));
        }
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        playHandler.sendEmptyMessage(100);
        requestLayout();
        invalidate();
    }

    public Uri getmUri() {
        return mUri;
    }

    /**
     * 获取播放地址 quality：0 标清 1 高清 2 超清
     */
    private void requestPlayUrl(int quality) {
        if (videoBean == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        params.put("programId", videoBean.getVideoId());
        params.put("programType", videoBean.getProgramType());
        params.put("sign", "true");
        OkHttpUtils.post().tag(TAG).params(params).build().execute(new PlayUrlCallback(this, quality));
    }

    /**
     * 打开播放器并预加载
     */
    void playVideo() {
        if (mUri == null) {
            return;
        }
        release(false);
        if (firstLoad && mSeekWhenPrepared == 0 && context instanceof BaseDetailActivity
                && videoBean != null && "video".equals(videoBean.getProgramType())) {
            //上次观看到的位置
            long watchTime = ((BaseDetailActivity) context).getBroadLength();
            if (watchTime > 0) {
                mSeekWhenPrepared = watchTime;
                ((BaseDetailActivity) context).showWatchTime("上次观看到 " + stringForTime(watchTime));
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context instanceof BaseDetailActivity) {
                            ((BaseDetailActivity) context).hiddenWatchTime();
                        }
                    }
                }, 3000);
            }
        }
        try {
            isComplete = false;
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setOnPreparedListener(new PreparedListener(this));
            mMediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
            mMediaPlayer.setOnCompletionListener(new CompletionListener(this));
            mMediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
            mMediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
            mMediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
            mMediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(this));
            mMediaPlayer.setOnTimedTextListener(new TimedTextListener(this));
            mCurrentBufferPercentage = 0;
            mMediaPlayer.setDataSource(mAppContext, mUri);
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            attachMediaController();
        } catch (Exception e) {
            PrintLog.printError(TAG, "Unable to open content: " + mUri + " " + e.getMessage());
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            failToastHandler.sendEmptyMessage(0);
        }
    }

    private static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, (totalSeconds / 60) % 60, totalSeconds % 60);
        }
        return String.format("%02d:%02d", (totalSeconds / 60) % 60, totalSeconds % 60);
    }

    public void setMediaController(IMediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
            if (mMediaController instanceof View) {
                removeView((View) mMediaController);
            }
        }
        mMediaController = controller;
        attachMediaController();
    }

    public IMediaController getmMediaController() {
        return mMediaController;
    }

    private void attachMediaController() {
        if (mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            mMediaController.setAnchorView(this);
            mMediaController.setEnabled(isInPlaybackState());
            mMediaController.setLivePlay(isLive);
        }
    }

    boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR
                && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    public void setmSeekWhenPrepared(long seekWhenPrepared) {
        mSeekWhenPrepared = seekWhenPrepared;
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : -1;
    }

    @Override
    public int getBufferPercentage() {
        return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return !isLive;
    }

    @Override
    public boolean canSeekForward() {
        return !isLive;
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
    }

    /**
     * @param clearTargetState 是否清除目标状态
     */
    @Override
    public void release(Boolean clearTargetState) {
        OkHttpUtils.getInstance().cancelTag(TAG);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    @Override
    public void restart() {
        if (mUri != null) {
            setVideoURI(mUri);
        }
    }

    /**
     * 切换清晰度，从当前位置继续播放
     */
    @Override
    public void switchClarity(int quality) {
        mSeekWhenPrepared = getCurrentPosition();
        requestPlayUrl(quality);
    }

    @Override
    public void setHadLoaded() {
        firstLoad = false;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
        if (mMediaController != null) {
            mMediaController.setLivePlay(isLive);
        }
    }

    public void fullScreen(Boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        requestLayout();
    }

    @Override
    public String getHDUrl() {
        return hdUrl;
    }

    void setHDUrl(String url) {
        hdUrl = url;
    }

    @Override
    public String getSDUrl() {
        return sdUrl;
    }

    void setSDUrl(String url) {
        sdUrl = url;
    }

    @Override
    public String getSuperHDUrl() {
        return superHDUrl;
    }

    void setSuperHDUrl(String url) {
        superHDUrl = url;
    }

    @Override
    public void setMediaBufferingIndicator(View mediaBufferingIndicator) {
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(View.GONE);
        }
        mMediaBufferingIndicator = mediaBufferingIndicator;
    }

    public void showMediaBufferingIndicator(boolean show) {
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setmOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setmOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setmOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * 网络断开：暂停播放
     */
    public void netPause() {
        pause();
        if (mMediaController != null) {
            mMediaController.netError();
        }
    }

    /**
     * 网络恢复：继续播放，播放器已释放则重新获取地址
     */
    public void netResume() {
        if (isInPlaybackState()) {
            start();
        } else {
            setVideoPath(mUri != null ? mUri.toString() : "");
        }
    }

    /**
     * 加载耗时统计
     */
    void timeCount() {
        if (videoBean == null || loadStartTime == 0) {
            return;
        }
        String log = "<es_index>statistics</es_index><es_type>videoload</es_type>" + "{\"videoId\":\"" + videoBean.getVideoId()
                + "\",\"videoType\":\"" + videoBean.getProgramType() + "\",\"videoUrl\":\"" + mUri
                + "\",\"responseTime\":" + (responseEnd - loadStartTime) + ",\"loadTime\":" + (loadEventEnd - loadStartTime) + "}";
        Map<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "commonLog");
        params.put("logStr", log);
        params.put("logLevel", "info");
        new ListDataSource(params, context).sendRequest(new TimeStatCallback(this));
        loadStartTime = 0;
    }

    /**
     * 播放统计：开始播放时开始计时上报，播放完成时停止
     */
    void sendStatistic() {
        if (videoBean == null) {
            return;
        }
        long duration = Math.max(getDuration(), 0);
        StatisticUtils.getInstance().videoLivePlay(isLive, videoBean.getVideoId(), videoBean.getVideoName(),
                duration, isComplete ? duration : getCurrentPosition());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        screenObserver = new ScreenObserver(context);
        screenObserver.startObserver(new ScreenStateListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (screenObserver != null) {
            screenObserver.stopObserver();
            screenObserver = null;
        }
        super.onDetachedFromWindow();
    }
}
