// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the one shared player (the ijk stand-in) and the view that shows it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class GSYVideoManager {
    /** Ask before playing over mobile data; cleared once the user agreed. */
    public static boolean needMobileTip = true;

    private static GSYVideoManager videoManager;
    private IjkMediaPlayer player;
    private GSYBaseVideoPlayer listener;
    private GSYBaseVideoPlayer lastListener;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops whatever plays and puts its view back to the start state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer current = manager.listener;
        GSYBaseVideoPlayer behind = manager.lastListener;
        manager.listener = null;
        manager.lastListener = null;
        manager.releaseMediaPlayer();
        manager.playTag = "";
        manager.playPosition = -22;
        if (current != null) current.onCompletion();
        if (behind != null) behind.onCompletion();
    }

    public static void onPause() {
        if (instance().listener != null) {
            instance().listener.onVideoPause();
        }
    }

    /** Closes the fullscreen player of this context's activity; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        View full = activity == null ? null : activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) {
            return false;
        }
        ((ViewGroup) full.getParent()).removeView(full);
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer origin = manager.lastListener;
        manager.lastListener = null;
        if (origin != null) {
            manager.listener = origin;
            origin.takeStateFrom((GSYBaseVideoPlayer) full);
        }
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return activity != null && activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void prepare(Context context, String url) {
        releaseMediaPlayer();
        final IjkMediaPlayer mp = new IjkMediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer p) {
                if (p == player && listener != null) listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer p) {
                if (p == player && listener != null) listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer p, int what, int extra) {
                if (p == player && listener != null) listener.onError(what, extra);
                return true;
            }
        });
        mp.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer p, int what, int extra) {
                if (p == player && listener != null) listener.onInfo(what, extra);
                return true;
            }
        });
        mp.setDataSource(context, Uri.parse(url));
        mp.prepareAsync();
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
