/*
 * Full-screen player screen that plays either a direct URL or a URL fetched for a program id.
 * initData reads the intent and prefers the id. With an id, getPlayUrl requests the URL and passes
 * it to startPlay; without one, startPlay is called directly. Any failure on either path closes
 * the activity. pausePosition carries the playback point from onPause to onResume, where a rewound
 * seek point is set on the player.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.PostRequestBuilder;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.player.VideoSmallMediaController;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Views are bound by VideoPlayActivity_ViewBinding, so the annotated fields are null until binding
 * runs.
 */
public class VideoPlayActivity extends BaseDetailActivity {

    private final static String LOG_TAG = "VideoPlayActivity";
    private boolean isFullScreen;//是否横屏

    private VideoBean videoBean;
    /**
     * Position in milliseconds, captured in onPause and read in onResume; 0 means no seek is set.
     */
    long pausePosition = 0;

    @BindView(R.id.videoView)
    IjkVideoView videoView;

    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    //获取视频播放地址
    private void getPlayUrl(String videoId) {
        PrintLog.printDebug(LOG_TAG,"====HUO获取播放地址==GETPLAYURL====");
        // programType is always "mixLive" and sign is always "true", whatever the id refers to.
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        params.put("programId", videoId);
        params.put("programType","mixLive");
        params.put("sign", "true");
        PostRequestBuilder builder = OkHttpUtils.post();
        builder.setParams(params);
        builder.build().execute(new StringResponseCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error closes the screen without any message to the user.
                finish();
            }

            @Override
            public void onResponse(String response) {
                PrintLog.printDebug(LOG_TAG,"====HUO获取播放地址==res==" + response);
                // The reply must be a JSON object; invalid JSON or a non-object top level throws
                // here.
                JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                JsonObject results = jsonObject.getAsJsonObject("results");
                // getAsJsonObject returns null when "results" is missing, which closes the screen.
                if(results != null ){
                    // playUrl must be present in results; if it is missing, get returns null and
                    // the call throws.
                    String playUrl = results.get("playUrl").getAsString();
                    if(!CommonUtils.isEmpty(playUrl)){
                        startPlay(playUrl);
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }
            }
        });
    }

    /**
     * The video path is set first, and playback starts only when the player reports it is
     * prepared. At that point the progress bar is hidden.
     */
    final void startPlay(String playUrl){
        if(!CommonUtils.isEmpty(playUrl)){
            videoView.setVideoPath(playUrl);
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    LogUtils.d("---视频播放页面：开始播放");
                    progressBar.setVisibility(View.GONE);
                    videoView.start();
                }
            });
        }else{
            finish();
        }
    }

    /**
     * 处理点击返回或者点击返回键
     */
    @Override
    public void activityOnKeyDown() {
        // Playback is stopped and the player released before finish, so no audio outlives the
        // screen. A null videoView skips straight to finish.
        LogUtils.d("activityOnKeyDown() called");
        if(videoView != null){
            videoView.stopPlayback();
            videoView.release(true);
        }
        LogUtils.d("activityOnKeyDown() called--111");
        finish();
        LogUtils.d("activityOnKeyDown() called--222");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_video_play;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initData() {
        // Both extras may be absent; isEmpty is used for the checks that follow.
        String playUrl = getIntent().getStringExtra("videoUrl");
        VideoSmallMediaController mediaController = new VideoSmallMediaController(this, "newsDetail");
        videoView.setMediaController(mediaController);
        String videoId = getIntent().getStringExtra("videoId");
        PrintLog.printError(LOG_TAG,"videoId:: "+videoId + "---playUrl:: "+playUrl);
        // finish() does not return, so with both extras empty the flow goes on to startPlay with
        // an empty URL, which calls finish again.
        if(CommonUtils.isEmpty(playUrl) && CommonUtils.isEmpty(videoId)){
            finish();
        }
        // The id takes priority. Example: videoId "" with a non-empty videoUrl skips the request
        // and plays the URL directly.
        if(!CommonUtils.isEmpty(videoId)){
            getPlayUrl(videoId);
        }else{
            startPlay(playUrl);
        }
    }

    @Override
    public void initView() {
        // The progress bar stays visible until onPrepared hides it.
        progressBar.setVisibility(View.VISIBLE);
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch on the back button, so no click is produced
                // from those touches.
                return true;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d("---执行 ：onConfigurationChanged ");
        if (videoView != null) {
            // Both orientations clear FLAG_FULLSCREEN, so the status bar shows either way.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换到横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {//切换到竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    protected void onDestroy() {
        pausePosition = 0;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(videoView!= null){
            // The position is read before pause so it reflects where playback stopped.
            pausePosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(videoView!= null){
            // A seek is set only after more than 15 s of playback, and it goes back 10 s. Example:
            // paused at 40000 ms, playback resumes at 30000; paused at 12000, no seek is set and
            // the player keeps its own state.
            if(pausePosition > 15*1000l){
                pausePosition = pausePosition-10*1000l;//倒退10s左右继续播放
                videoView.setmSeekWhenPrepared(pausePosition);
            }
        }
    }
}
