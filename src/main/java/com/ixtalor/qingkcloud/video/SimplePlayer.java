/*
 * Hosts a single-video playback screen. onCreate inflates the layout and sets up the player with
 * the URL and title from the launching intent, plus a cover image, title, back button and touch
 * gestures. Fullscreen and back taps go through small listener classes, and the fullscreen button
 * rotates the screen through OrientationUtils. Pause and resume follow the activity lifecycle, and
 * onDestroy releases every video and the orientation listener.
 */
package com.ixtalor.qingkcloud.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SimplePlayer extends AppCompatActivity {
    //视频播放
    StandardGSYVideoPlayer player;
    /**
     * Created in initPlayer and shared with FullscreenClickListener; onBackPressed reads it, so it
     * must exist before any back press.
     */
    OrientationUtils orientationUtils;

    private String playUrl = "";
    private String playTitle = "";//视频标题

    private void initPlayer() {
        playUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
        Intent intent = getIntent();
        if(intent!=null){
            // When an intent is present its extras replace the default URL; a missing extra gives
            // null rather than keeping the default.
            playUrl = intent.getStringExtra("playUrl");
            playTitle = intent.getStringExtra("playTitle");
        }

        player = findViewById(R.id.video_player);
        player.setUp(playUrl, true, playTitle);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.double_qkmall);
        player.setThumbImageView(imageView);
        //增加title
        player.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        player.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, player);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        player.getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));

        //是否可以滑动调整
        player.setIsTouchWiget(true);

        //设置返回按键功能
        player.getBackButton().setOnClickListener(new BackClickListener(this));

        // Playback starts only after the thumbnail, buttons and listeners are in place.
        player.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape a back press only rotates to portrait by clicking the fullscreen
            // button, which calls resolveByClick, and the activity stays open.
            player.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_play);

        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, not just this player, then detaches the
        // orientation listener if initPlayer created one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        super.onPause();

        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        player.onVideoResume();
    }
}
