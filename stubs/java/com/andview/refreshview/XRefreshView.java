// Stand-in for XRefreshView (the app's customised copy: netErrorStopRefresh/netErrorStopLoad, public mHeaderView): pull-to-refresh and load-more around one content view.
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical container: header (height 0 until pulled), the content view from the layout, footer.
 * Pulling the content down past its top shows the header and, once released far enough, calls
 * {@link SimpleXRefreshListener#onRefresh()}; pulling up past its end (or, with auto load-more,
 * scrolling to the end) calls {@link SimpleXRefreshListener#onLoadMore(boolean)}. The caller ends
 * either with stopRefresh/stopLoadMore or their net-error forms.
 */
public class XRefreshView extends LinearLayout {

    private static final int ANIM_MS = 200;
    private static final int ERROR_SHOW_MS = 1000;

    /** The pull-down header; callers may hide it (GONE) themselves, its height is what shows the pull. */
    public View mHeaderView;
    private final TextView headerText;
    private final LinearLayout footerView;
    private final TextView footerText;
    private View contentView;

    private SimpleXRefreshListener listener;
    private AbsListView.OnScrollListener absListScrollListener;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean autoRefresh;
    private boolean moveForHorizontal;
    private boolean loadComplete;
    private int pinnedTime;

    private boolean refreshing;
    private boolean loading;

    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragMode;
    private ValueAnimator headerAnimator;
    private ValueAnimator footerAnimator;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            animateHeight(true, 0);
        }
    };
    private final Runnable hideFooter = new Runnable() {
        @Override
        public void run() {
            animateHeight(false, 0);
        }
    };
    /** Set on the content: scrolled to its end with auto load-more on, load more. */
    private final View.OnScrollChangeListener scrollWatcher = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View content, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (autoLoadMore && canLoad() && !loadComplete
                    && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                beginLoad(true);
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerHeight = dp(60);
        footerHeight = dp(50);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        LinearLayout header = bar(context);
        headerText = label(context, "下拉刷新");
        header.addView(headerText);
        mHeaderView = header;
        footerView = bar(context);
        footerText = label(context, "上拉加载更多");
        footerView.addView(footerText);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private static LinearLayout bar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        return bar;
    }

    private TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(0xff999999);
        return tv;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the content from the layout sits between the header and the footer and takes the rest
        removeView(footerView);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        View content = getContentView();
        if (content != null) {
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1f;
            content.setLayoutParams(lp);
            content.setOnScrollChangeListener(scrollWatcher);
            applyAbsListScrollListener();
        }
    }

    private View getContentView() {
        if (contentView == null || contentView.getParent() != this) {
            contentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != footerView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) {
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideHeader);
        removeCallbacks(hideFooter);
        if (!refreshing) {
            setBarHeight(mHeaderView, 0);
        }
        if (!loading) {
            setBarHeight(footerView, 0);
        }
        super.onDetachedFromWindow();
    }

    // ---- settings ----

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** Load more as soon as the content is scrolled to its end, without a pull. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Refresh once as soon as the view is attached. */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh && isAttachedToWindow()) {
            startRefresh();
        }
    }

    /** How long (ms) the header stays after a refresh ended. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = Math.max(0, pinnedTime);
    }

    /** true: a move that is more across than down is left to the content (e.g. a ViewPager inside). */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    /** true: there is nothing more to load; load-more stops until this is set back to false. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (complete) {
            loading = false;
            footerText.setText("没有更多了");
            removeCallbacks(hideFooter);
            animateHeight(false, 0);
        }
    }

    public void setOnAbsListViewScrollListener(AbsListView.OnScrollListener listener) {
        absListScrollListener = listener;
        applyAbsListScrollListener();
    }

    private void applyAbsListScrollListener() {
        View content = getContentView();
        if (absListScrollListener != null && content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(absListScrollListener);
        }
    }

    // ---- refresh ----

    /** Shows the header as refreshing and calls the listener's onRefresh. */
    public void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        removeCallbacks(hideHeader);
        headerText.setText("正在刷新...");
        animateHeight(true, headerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        endRefresh("刷新完成", pinnedTime);
    }

    /** Ends the refresh showing that the network failed. */
    public void netErrorStopRefresh() {
        endRefresh("网络异常，请检查网络", Math.max(pinnedTime, ERROR_SHOW_MS));
    }

    private void endRefresh(String text, int delay) {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerText.setText(text);
        removeCallbacks(hideHeader);
        postDelayed(hideHeader, delay);
    }

    // ---- load more ----

    private boolean canLoad() {
        return pullLoadEnable && !refreshing && !loading;
    }

    private void beginLoad(boolean silent) {
        loading = true;
        removeCallbacks(hideFooter);
        footerText.setText("正在加载...");
        animateHeight(false, footerHeight);
        if (listener != null) {
            listener.onLoadMore(silent);
        }
    }

    public void stopLoadMore() {
        if (!loading) {
            return;
        }
        loading = false;
        removeCallbacks(hideFooter);
        animateHeight(false, 0);
    }

    /** Ends the load-more showing that the network failed. */
    public void netErrorStopLoad() {
        if (!loading) {
            return;
        }
        loading = false;
        footerText.setText("网络异常，加载失败");
        removeCallbacks(hideFooter);
        postDelayed(hideFooter, ERROR_SHOW_MS);
    }

    // ---- touch ----

    private boolean canPullDown() {
        View content = getContentView();
        return pullRefreshEnable && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContentView();
        return canLoad() && (content == null || !content.canScrollVertically(1));
    }

    /** Decides from a move whether this view takes the gesture over. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) < touchSlop || (moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        if (dy > 0 && canPullDown()) {
            dragMode = 1;
        } else if (dy < 0 && canPullUp()) {
            dragMode = -1;
        }
        if (dragMode != 0) {
            downY = ev.getY();
            removeCallbacks(dragMode == 1 ? hideHeader : hideFooter);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragMode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragMode != 0 || startDrag(ev);
            default:
                return dragMode != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0 && !startDrag(ev)) {
                    return true;
                }
                // half the finger's way, so the pull feels heavy
                int pulled = Math.max(0, Math.round((ev.getY() - downY) * dragMode / 2f));
                if (dragMode == 1) {
                    setBarHeight(mHeaderView, pulled);
                    headerText.setText(pulled >= headerHeight ? "松开立即刷新" : "下拉刷新");
                } else {
                    setBarHeight(footerView, pulled);
                    footerText.setText(loadComplete ? "没有更多了"
                            : pulled >= footerHeight ? "松开加载更多" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        int mode = dragMode;
        dragMode = 0;
        if (mode == 1) {
            int pulled = mHeaderView.getLayoutParams().height;
            if (listener != null) {
                listener.onRelease(pulled);
            }
            if (up && pulled >= headerHeight) {
                startRefresh();
            } else {
                animateHeight(true, 0);
            }
        } else if (mode == -1) {
            int pulled = footerView.getLayoutParams().height;
            if (listener != null) {
                listener.onRelease(-pulled);
            }
            if (up && pulled >= footerHeight && !loadComplete) {
                beginLoad(false);
            } else {
                animateHeight(false, 0);
            }
        }
    }

    // ---- header/footer height ----

    private static void setBarHeight(View bar, int height) {
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            bar.setLayoutParams(lp);
        }
    }

    private void animateHeight(boolean header, int target) {
        final View bar = header ? mHeaderView : footerView;
        ValueAnimator old = header ? headerAnimator : footerAnimator;
        if (old != null) {
            old.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(bar.getLayoutParams().height, target);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setBarHeight(bar, (Integer) animation.getAnimatedValue());
            }
        });
        if (header) {
            headerAnimator = animator;
        } else {
            footerAnimator = animator;
        }
        animator.start();
    }

    /** The listener the code extends; each call has an empty default. */
    public static class SimpleXRefreshListener {

        public void onRefresh() {
        }

        /** @param isSilence true when it started by scrolling to the end, false when pulled */
        public void onLoadMore(boolean isSilence) {
        }

        /** @param direction how far the finger pulled: above 0 down, below 0 up */
        public void onRelease(float direction) {
        }
    }
}
