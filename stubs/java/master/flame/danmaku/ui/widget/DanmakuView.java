// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku): keeps the items and the shown/paused state; draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private IDanmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean preparing;
    private final Runnable ready = new Runnable() {
        @Override
        public void run() {
            if (!preparing || prepared) return;
            prepared = true;
            if (callback != null) callback.prepared();
        }
    };
    private boolean started;
    private boolean paused;
    private long runStartedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        IDanmakus parsed = parser == null ? null : parser.getDanmakus();
        danmakus = parsed == null ? new Danmakus() : parsed;
        preparing = true;
        if (isLaidOut()) handler.post(ready);
    }

    // as DFM's DrawHandler, the view is prepared once it has been laid out (a view that stays gone never is)
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (preparing && !prepared) handler.post(ready);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        timer.currMillisecond = 0;
        runStartedAt = SystemClock.uptimeMillis();
        if (callback != null) callback.updateTimer(timer);
    }

    public void pause() {
        if (!started || paused) return;
        timer.currMillisecond = getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        runStartedAt = SystemClock.uptimeMillis();
    }

    public boolean isPaused() {
        return paused;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void addDanmaku(BaseDanmaku item) {
        danmakus.addItem(item);
        if (callback != null && started && !paused && getVisibility() == VISIBLE) {
            callback.danmakuShown(item);
        }
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.clear();
    }

    public void clear() {
        if (callback != null) callback.drawingFinished();
    }

    public long getCurrentTime() {
        if (!started || paused) return timer.currMillisecond;
        return timer.currMillisecond + SystemClock.uptimeMillis() - runStartedAt;
    }

    public void release() {
        started = false;
        prepared = false;
        preparing = false;
        danmakus.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
