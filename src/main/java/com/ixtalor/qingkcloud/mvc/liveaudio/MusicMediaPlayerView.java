/*
 * Provides an audio player view that inflates its own controls, fetches a play address from the
 * server for the current AudioBean, and plays it through a static IjkMediaPlayer shared by every
 * instance. A caller hands in the bean with setData. Then play() either resumes a prepared player
 * or runs prepareNewMusic, which requests audio focus and posts the URL request whose callback
 * object receives this view. The flags isPrepareing, isPrepared and isPause are shared with the
 * helper listeners and tasks built in the field initializers, and they decide which steps run. A
 * connectivity receiver on the application context switches the view between network-available and
 * network-lost modes.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.liveaudio.tranformation.BlurTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MusicMediaPlayerView extends RelativeLayout implements AudioManager.OnAudioFocusChangeListener {
	/**
	 * Threshold in milliseconds: savePlayLong logs a resume position only when the current
	 * position exceeds it.
	 */
	private static final int PROCESSLONG = 100;
	private static final String TAG = "MusicMediaPlayerView";
	private static final String TIME_ZERO = "00:00";
	private static final String NO_TIME = "--:--";
    private ImageView musicBackground;
    private ImageView flagImg;
    /**
     * Set true at construction and by netResume, and false by netPause; while it is false, play()
     * returns before doing anything.
     */
    private boolean isNetUse;
    private NetworkRecever networkRecever;

    public boolean isNetUse()
    {
        return isNetUse;
    }


    public interface AfterAudioCompletListener {
		/**
		 * 音频播放完毕后触发的动作
		 *
		 */
		void onAfterAudioCompletListener(AudioBean audioBean);
	}

	/**
	 * 播放时间
	 */
	TextView releasedTime;//  当前进度

	private TextView totalTime;// 该视频音频总时长
	/**
	 * 播放暂停
	 */
	ImageView play;
	/**
	 * 进度条
	 */
	SeekBar progress;
	/** 播放暂停  */
	boolean isPause = true;
    /**
     * 播放点
     */
    long pos;
    /**
     * Remembers whether playback was running when a transient focus loss paused it, so that
     * regaining focus resumes only in that case.
     */
    private boolean isPlayed = false;
    private AudioManager audioManager;
    /**
     * 该条是否播放结束了
     */
    boolean isComplete;

    /**
     * 该线程用于更新视图界面
     */
    Handler handler = new PlayerUiHandler(MusicMediaPlayerView.this);

    Boolean newMusicLoad = true;
	/**
	 * 该线程用于实现播放进度条
	 */
	Runnable runnable = new ProgressUpdateTask(MusicMediaPlayerView.this);
	/**
	 * 是否正在准备播放
	 */
	Boolean isPrepareing = false;

	/**
	 * 控制器
	 */
	public static IjkMediaPlayer mMediaPlayer;



	private AnimationDrawable animationDrawable;

	/**
	 *
	 * 音频缓存完毕
	 */
	private IMediaPlayer.OnPreparedListener onPreparedListen = new PreparedListener(MusicMediaPlayerView.this);

	/**
	 * 音频缓存错误
	 */
	private IMediaPlayer.OnErrorListener onErrorListener = new PlayErrorListener(MusicMediaPlayerView.this);

	/**
	 * 音频播放完毕的处理
	 */
	private IMediaPlayer.OnCompletionListener onCompleteListener = new CompletionListener(MusicMediaPlayerView.this);

	/**
	 * 缓冲完毕，播放就绪
	 */
	private IMediaPlayer.OnInfoListener onInfoListener = new BufferInfoListener(MusicMediaPlayerView.this);

    /**
     * Posted to mi2PlayHandler each time okToPlay runs.
     */
    Runnable updateThread=new PlayerStartChecker(MusicMediaPlayerView.this);
    Handler mi2PlayHandler = new Handler();//mi2检查播放器是否播放的handler

    Context context;

    /**
     * 播放音频的类型
     */
    String audioType;

    public void setLiveAudioBroadcastProgram(String title) {
    }
    /***audio的数据实体*/
    AudioBean myAudioBean;

    Handler releaseHandler = new PlayHandler(MusicMediaPlayerView.this);

    /**
     * Starts an asynchronous POST tagged musicPost whose result goes to a PlayUrlCallback built
     * around this view, so the method returns before any URL is known. isPrepared is cleared first
     * so that play() cannot start the old player while the request is pending.
     */
    private void getPlayUrl() {
        isPrepared = false;
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        // myAudioBean must be set through setData before this runs, since its id and program type
        // go into the request.
        params.put("programId", myAudioBean.getAudioId());
        params.put("programType", myAudioBean.getProgramType());
        params.put("sign", "true");
        // Below API level 19 an extra mp3Flag parameter is sent.
        if(Build.VERSION.SDK_INT < 19){
            params.put("mp3Flag","1");
        }
        OkHttpUtils.post().tag("musicPost")
                .params(params)
                .build().execute(new PlayUrlCallback(MusicMediaPlayerView.this));
    }


    /**
     * Every constructor stores the context before initPlayerView, which needs it to register the
     * network receiver. Each also inflates the layout before initMediaPlayer looks up the controls
     * inside it.
     */
    public MusicMediaPlayerView(Context context)
    {
        super(context);
        this.context = context;
        initPlayerView();
        initMediaPlayer();
    }



    public MusicMediaPlayerView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        this.context = context;
        initPlayerView();
        initMediaPlayer();
    }

    public MusicMediaPlayerView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        this.context = context;
        initPlayerView();
        initMediaPlayer();
    }

    private void initMediaPlayer()
    {
        isNetUse = true;
        totalTime = (TextView) findViewById(R.id.big_mediacontroller_time_total);
        releasedTime = (TextView) findViewById(R.id.big_mediacontroller_time_current);
        progress = (SeekBar) findViewById(R.id.mediacontroller_seekbar_big);
        progress.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        progress.setThumbOffset(0);
        // A maximum of zero keeps the bar inert until prepareNewMusic sets it to 100.
        progress.setMax(0);

        // This runs from the constructors before any setData call, so audioType is still null here
        // and the seek listener is attached.
        if(!"liveAudio".equals(audioType))
        {
            progress.setOnSeekBarChangeListener(new ProgressSeekListener(MusicMediaPlayerView.this));
        }

        play = (ImageView) findViewById(R.id.music_player_play);

        play.setOnClickListener(new PlayToggleClickListener(MusicMediaPlayerView.this));
    }

    /**
     * Reacts to connectivity broadcasts: an available active network puts the view into netResume
     * mode, and anything else into netPause.
     */
    public class NetworkRecever extends BroadcastReceiver {
        public NetworkInfo getActiveNetwork(Context context){
            if(context == null){
                return null;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager == null){
                return null;
            }
            return connectivityManager.getActiveNetworkInfo();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (context == null){
                return;
            }
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                // getActiveNetwork is queried twice; a null context or a missing
                // ConnectivityManager yields null, which counts as unavailable.
                if (getActiveNetwork(context) != null && getActiveNetwork(context).isAvailable()) {
                    PrintLog.printError(TAG,"网络可用");
                     netResume();

                } else {
                    PrintLog.printError(TAG,"网络不可用");
                    netPause();
                }
            }
        }
    }


    private void initPlayerView()
    {
        // Clearing the children first means a repeated call does not stack a second copy of the
        // music_player layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.music_player,this);
        musicBackground = (ImageView) findViewById(R.id.music_player_background);
        seekBarLayout = (RelativeLayout) findViewById(R.id.seekbar_layout);
        flagImg = (ImageView) findViewById(R.id.music_flagImg);

        ImageView pgBar = (ImageView) findViewById(R.id.audio_playingBg);
        // The background of audio_playingBg must be an AnimationDrawable, otherwise this cast
        // throws during construction.
        animationDrawable = (AnimationDrawable) pgBar.getBackground();

        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkRecever=new NetworkRecever();
        // Registered on the application context, so onDetachedFromWindow must unregister through
        // that same context.
        context.getApplicationContext().registerReceiver(networkRecever,intentFilter);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Re-registers only after a detach has unregistered and cleared the receiver; the first
        // attach finds the one created in initPlayerView and skips this.
        if (networkRecever == null)
        {
            networkRecever = new NetworkRecever();
            context.getApplicationContext().registerReceiver(networkRecever, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (networkRecever != null)
        {
            context.getApplicationContext().unregisterReceiver(networkRecever);
            networkRecever = null;
        }
    }
    /**
     * seekBar与text部分
     */
    private RelativeLayout seekBarLayout;



    /**
     * 音频播放完毕确认是否自动播放
     */
    AfterAudioCompletListener afterAudioCompletListener;

    /**
     * Set true only in okToPlay; cleared by getPlayUrl, release, both setData overloads and
     * errorPlay.
     */
    boolean isPrepared;

    /**
     * Called when playback finishes. With a listener, the current bean is handed on for the next
     * item; without one, the shared player is paused. Either way the elapsed label goes back to
     * 00:00.
     */
    final void autoToPlayNext()
    {
        if (afterAudioCompletListener != null)
        {
            // 就调用activity中实现的onAfterAudioCompletListener接口
            afterAudioCompletListener.onAfterAudioCompletListener(myAudioBean);
            releasedTime.setText(TIME_ZERO);
        }
        else
        {
            releasedTime.setText(TIME_ZERO);
            mMediaPlayer.pause();
        }
    }
    //读取播放的文件
    final void playAudio()
    {
        // A fresh IjkMediaPlayer replaces the static one each time, so the four listeners must be
        // attached again before preparing.
        mMediaPlayer =new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(onPreparedListen);
        mMediaPlayer.setOnCompletionListener(onCompleteListener);
        mMediaPlayer.setOnErrorListener(onErrorListener);
        mMediaPlayer.setOnInfoListener(onInfoListener);
        try
        {

            mMediaPlayer.setDataSource(context, Uri.parse(playUrl));
            // Preparation is asynchronous and continues in the prepared listener; an exception
            // here is only logged and leaves the flags as they were.
            mMediaPlayer.prepareAsync();
        }
        catch (Exception e)
        {
            PrintLog.printError(TAG,"播放错误"+e.getMessage());
        }
    }

    /**
     * 添加MediaPlayer对象的监听器
     */
    private void prepareAsyncAndSetListeners(String url)
    {
        Log.i(TAG, "添加mediaplayer监听");
        if (url == null) {
            return;
        }
        // Marks preparation as in progress, which makes play() and pause() return early.
        isPrepareing = true;
        // 暂停音乐播放
        Intent intent = new Intent("com.android.music.musicservicecommand");
        intent.putExtra("command", "pause");
        context.sendBroadcast(intent);
        // Passes false to release, which clears isPrepared, drops audio focus and hands the rest
        // to a PlayerReleaseTask on a new thread.
        release(false);
    }


    /**
     * 播放正常的处理
     */
     final void okToPlay()
    {
        // Runs once preparation succeeds: the start checker is posted first, then the flags switch
        // to prepared and playing.
        mi2PlayHandler.post(updateThread);
        isPrepareing = false;
        isPause = false;
        isPrepared = true;

        // The duration in milliseconds is narrowed to int before formatting.
        int duration = (int) mMediaPlayer.getDuration();

        // Live audio shows --:-- for both times and never schedules the progress task; other types
        // enable seeking and start progress updates after one second.
        if (!"liveAudio".equals(audioType))
        {
            progress.setEnabled(true);

            // 设置文件总时长
            totalTime.setText(toTime(duration));
            // 启动播放任务
            handler.postDelayed(runnable, 1000);

            int watchTime = 0;

            PrintLog.printDebug(TAG, "查看播放时长：watchTime:: " + watchTime);
            if ("audio".equals(myAudioBean.getContentType()))
            {
            }
            newMusicLoad = true;
        } else
        {
            releasedTime.setText(NO_TIME);
            totalTime.setText(NO_TIME);
        }

    }

    final void setProgress()
    {
    }

    /** 输出续播时间 */
    final void savePlayLong()
    {
        // Only content type audio is logged, and only when a player exists.
        if (mMediaPlayer != null && "audio".equals(myAudioBean.getContentType()))
        {
            if (mMediaPlayer.getCurrentPosition() > PROCESSLONG)
            {
                int currentTime = (int) mMediaPlayer.getCurrentPosition();
                PrintLog.printError(TAG,"续播时间：" + currentTime);
            }
        }
    }

    /**
     * 相当于stop方法了 停止播放音频
     */
    public void release(Boolean audioType)
    {
        // The Boolean parameter named audioType shadows the String field inside this method and is
        // passed straight to the release task.
        isPrepared = false;
        if(null != audioManager)
            audioManager.abandonAudioFocus(this);

        progress.setEnabled(false);
        // The player teardown runs on a separate thread, so it may still be in progress when this
        // method returns.
        new Thread(new PlayerReleaseTask(MusicMediaPlayerView.this, audioType)).start();
    }

    /** 输出当前播放位置和总时长 */
    final void sendStatistic()
    {
        try {
            Log.d(TAG, "sendStatistic: 播放"+"--getCurrentPosition--"+mMediaPlayer.getCurrentPosition()+"--getDuration--"+mMediaPlayer.getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转播放某一条音频
     */
    final void toPlay(String playUrl)
    {
        prepareAsyncAndSetListeners(playUrl);
    }

    /**
     * 将毫秒转化为 00:00 格式的时间
     *
     */
    final String toTime(long time)
    {
        // Negative input yields --:--.
        if (time < 0)
        {
            return NO_TIME;
        }
        // Example: 3725000 ms gives 3725 s, 62 min and 1 h, so the result is 01:02:05; 185000 ms
        // gives 185 s, 3 min and 0 h, so the result is 03:05.
        int totalSecond = (int) time / 1000;// 转换成秒
        int totalMinute = totalSecond / 60;// 转换成分钟
        int totalHour = totalMinute / 60;// 转换成小时

        int second = totalSecond % 60;// 剩余秒
        int minute = totalMinute % 60;// 剩余分钟

        // The hour field appears only for one hour or more.
        if (totalHour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", totalHour, minute, second);
        } else {
            return String.format(Locale.CHINA, "%02d:%02d", minute, second);
        }
    }

    /**
     * 暂停播放
     */
    public void pause()
    {
        PrintLog.printDebug(TAG, "暂停播放 ");
        try
        {
            // The animation stops even when the early return below skips the rest.
            removeAnimation();
            // Nothing is paused if the view is already paused or still preparing.
            if (isPause || isPrepareing)
            {
                return;
            }
            if (mMediaPlayer!=null)
            {
                // The player itself is paused only when its reported duration exceeds 100 ms or
                // the type is live audio, but the paused flag, play icon and position log are
                // applied in every case.
                if (mMediaPlayer.getDuration() > 100 || "liveAudio".equals(audioType))
                {
                    mMediaPlayer.pause();
                }

                isPause = true;
                play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_bofang));
                savePlayLong();
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "播放音频异常" + e.getMessage());
        }

    }

    String playUrl;




    public void play()
    {
        PrintLog.printDebug(TAG, "调用play方法。。isPrepareing。" + isPrepareing);
        // With the network lost or a preparation pending, the call is ignored entirely, leaving
        // the icon and animation unchanged.
        if(!isNetUse)
            return;
        if (isPrepareing) {
            return;
        }
        if (myAudioBean != null) {
            // Records the item in the visit history with the current time in epoch milliseconds on
            // every play call, including resumes.
            CommonUtils.addVisitHistory(context, myAudioBean.getAudioId(), myAudioBean.getAudioName(), audioType, myAudioBean.getAudioImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
        }
        play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_zanting));
        addAnimation();
        isPause = false;
        PrintLog.printDebug(TAG, "==isPrepared===" + isPrepared + "==isPrepareing== " + isPrepareing);

        // A prepared player just resumes; otherwise a whole new preparation starts with a URL
        // request.
        if (isPrepared) {
            mMediaPlayer.start();
            sendStatistic();
        } else if (!isPrepareing) {
            prepareNewMusic();
        }
    }

    public void addAnimation() {
        if (animationDrawable != null) {
            animationDrawable.start();
            PrintLog.printDebug(TAG, "===播放动画==");
        }
    }

    public void removeAnimation() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            PrintLog.printDebug(TAG, "动画停止播放");
            animationDrawable.stop();
        }
    }

    public AudioBean getData()
    {
        return myAudioBean;
    }

    /**
     * 准备播放最新的一条音频
     */
    public void prepareNewMusic() {
        // Requests permanent focus on the music stream; focus changes then arrive in
        // onAudioFocusChange.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // 请求获得音频焦点
        audioManager.requestAudioFocus(MusicMediaPlayerView.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        addAnimation();
        // Live audio shows --:-- as elapsed time and other types show 00:00; the total stays --:--
        // until okToPlay fills it in.
        if(audioType != null && "liveAudio".equals(audioType))
        {
            releasedTime.setText(NO_TIME);
        }
        else
        {
            releasedTime.setText(TIME_ZERO);
        }
        totalTime.setText(NO_TIME);

        try
        {
            // The bar is reset to a 0 to 100 scale before the URL request is sent.
            progress.setMax(100);
            progress.setProgress(0);
            progress.setSecondaryProgress(0);
            getPlayUrl();
        }
        catch (Exception e)
        {
            PrintLog.printDebug(TAG, e.getMessage());
        }
    }

    public void setData(AudioBean bean, AfterAudioCompletListener completListener)
    {
        if(null == bean)
            return;
        myAudioBean = bean;

        progress.setProgress(0);
        progress.setSecondaryProgress(0);
        // This overload takes the type from the bean's content type.
        audioType = this.myAudioBean.getContentType();
        // A running player is paused before the new item can be prepared.
        if (null != mMediaPlayer && !isPause)
        {
            this.pause();
        }

        this.isPrepared = false;

        // A null listener keeps the previously set one rather than clearing it.
        if (completListener != null)
        {
            this.afterAudioCompletListener = completListener;
        }

        releasedTime.setText(TIME_ZERO);
    }

    /**
     * 设置数据
     *
     */
    public void setData(AudioBean data, AfterAudioCompletListener completListener, String audioType)
    {
        if(null == data)
            return;
        // This overload takes the type as given, independent of the bean's content type.
        this.audioType = audioType;

        this.myAudioBean = data;
        // Without an image URL, a default picture is blurred into the background and flagImg is
        // left as it was; with one, both views load from the URL.
        if (CommonUtils.isEmpty(myAudioBean.getAudioImg()))
        {
            // 音频没有
            Picasso.with(context).load(R.mipmap.livevideo_videoviewbg).transform(new BlurTransformation(30)).config(Bitmap.Config.RGB_565).into(musicBackground);
        }
        else
        {
            Picasso.with(context).load(myAudioBean.getAudioImg()).transform(new BlurTransformation(30)).config(Bitmap.Config.RGB_565).into(musicBackground);
            setFlagImg(myAudioBean.getAudioImg());
        }

        if ("liveAudio".equals(myAudioBean.getProgramType()))
        {
            progress.setEnabled(false);
        }
        // 设置播放时间
        progress.setProgress(0);
        progress.setSecondaryProgress(0);

        if (null != mMediaPlayer && !isPause) {
            this.pause();
        }

        this.isPrepared = false;
        // Unlike the two-argument overload, this one also clears isPrepareing.
        this.isPrepareing = false;

        if (completListener != null) {
            this.afterAudioCompletListener = completListener;
        }
        // Seeking and clicking on the bar are turned off for every type here; only okToPlay
        // re-enables the bar, and only for non-live audio.
        progress.setEnabled(false);
        progress.setClickable(false);
        releasedTime.setText(NO_TIME);
        totalTime.setText(NO_TIME);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch(focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                PrintLog.printError(TAG,"监听音频焦点变化：已获得了音频焦点");
                // Regaining focus resumes only if a transient loss had paused active playback.
                if (null != mMediaPlayer && isPlayed) {
                    this.play();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                PrintLog.printInfor(TAG,"监听音频焦点变化：必须停止所有的音频播放");
                // Permanent loss releases the player with true.
                this.release(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pauses and remembers only if a prepared player was actually playing; otherwise
                // isPlayed is cleared so that regained focus does not start playback.
                if (null != mMediaPlayer && isPrepared && mMediaPlayer.isPlaying()) {
                    this.pause();
                    isPlayed = true;
                } else {
                    isPlayed = false;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                PrintLog.printInfor(TAG,"临时性的丢掉了音频焦点，但是你被允许继续以低音量播放");
                // Treated like a transient loss: playback is paused rather than lowered in volume.
                if (null != mMediaPlayer && isPrepared && mMediaPlayer.isPlaying()) {
                    this.pause();
                    isPlayed = true;
                } else {
                    isPlayed = false;
                }
                break;
            // Transient gains need no action.
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                break;
        }
    }

    final void errorPlay() {
        PrintLog.printError(TAG, "播放异常了。");
        removeAnimation();
        ToaskShow.showToast(context, "播放异常", Toast.LENGTH_SHORT);
        try {
            // Stops progress updates and frees the shared player; clearing the static reference
            // means later calls see no player.
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                handler.removeCallbacks(runnable);
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception exception) {
            PrintLog.printError(TAG, "errorPlay:" + exception.getMessage());
        }
        // The flags and icon return to the paused, unprepared state, so the next play() starts a
        // new preparation.
        this.isPrepared = false;
        play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_bofang));
        isPause = true;
    }

    public void setFlagImg(String imgCoverUrl)
    {
        // The target size is 220 by 198 design units, scaled by AutoUtils to the screen.
        int w=(int)(220* AutoUtils.getPercentWidth1px());
        int h=(int)(198* AutoUtils.getPercentHeight1px());
        boolean inValidImg=CommonUtils.isEmpty(imgCoverUrl);
        // An empty URL leaves flagImg unchanged.
        if(!inValidImg)
        {
            Picasso.with(context).load(imgCoverUrl).placeholder(R.mipmap.pic_quanzi_default).error(R.mipmap.pic_quanzi_default).resize(w,h).centerCrop().into(flagImg);
        }
    }
    public void hidePlayButton()
    {
        seekBarLayout.setVisibility(GONE);
        play.setVisibility(GONE);
    }

    public void showPlayButton()
    {
        seekBarLayout.setVisibility(VISIBLE);
        play.setVisibility(VISIBLE);
    }

    public void showSeekBar(boolean flag)
    {
        if(flag)
        {
            seekBarLayout.setVisibility(VISIBLE);
        }
        else
        {
            seekBarLayout.setVisibility(GONE);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 3.0 is 30.0, which becomes 30;
        // 11 dp at density 1.5 is 16.5, which becomes 17.
        return (int) (dpValue * scale + 0.5f);
    }

    public void netPause(){
        // Clearing the flag first makes play() ignore calls; playback then pauses and taps go to
        // NetFailClickListener.
        isNetUse = false;
        pause();
        play.setOnClickListener(new NetFailClickListener(this));
    }

    public void netResume(){
        isNetUse = true;
        // Restores a toggle listener on the play button but does not itself resume playback.
        play.setOnClickListener(new PauseToggleClickListener(this));
    }
}
