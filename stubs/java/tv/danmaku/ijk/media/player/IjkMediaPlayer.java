// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk): no decoding; a clock that runs while playing and the usual callbacks.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

public class IjkMediaPlayer implements IMediaPlayer {
    /** Length of every source, ms (setting "qingk.player.duration"). */
    private static final long DURATION = Long.getLong("qingk.player.duration", 60000L);
    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String source;
    private boolean prepared;
    private boolean playing;
    private boolean rendered;
    private boolean released;
    private long position;      // ms played before the current run
    private long startedAt;     // uptime of the current run's start

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnBufferingUpdateListener onBuffering;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSize;
    private OnTimedTextListener onTimedText;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION;
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(IjkMediaPlayer.this);
        }
    };

    @Override
    public void setDataSource(Context context, Uri uri) {
        source = uri == null ? null : uri.toString();
    }

    @Override
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) return;
                if (TextUtils.isEmpty(source)) {
                    if (onError != null) onError.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    return;
                }
                prepared = true;
                if (onPrepared != null) onPrepared.onPrepared(IjkMediaPlayer.this);
                if (onBuffering != null) onBuffering.onBufferingUpdate(IjkMediaPlayer.this, 100);
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || released || playing) return;
        if (position >= DURATION) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION - position);
        if (!rendered) {
            rendered = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onInfo != null && !released) onInfo.onInfo(IjkMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void stop() {
        pause();
        prepared = false;
    }

    @Override
    public void release() {
        stop();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public void seekTo(long msec) {
        if (!prepared) return;
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(DURATION, msec));
        if (wasPlaying) start();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekComplete != null && !released) onSeekComplete.onSeekComplete(IjkMediaPlayer.this);
            }
        });
    }

    // No picture is decoded, so the size stays unknown.
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBuffering = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSize = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedText = listener;
    }
}
