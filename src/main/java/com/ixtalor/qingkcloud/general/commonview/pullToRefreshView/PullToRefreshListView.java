package com.ixtalor.qingkcloud.general.commonview.pullToRefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表
 */
public class PullToRefreshListView extends LinearLayout {
    public interface OnPullDownListener {
        void onRefresh();

        void onMore();
    }

    private static final int PULL_DISTANCE_DP = 60;
    private final ListView listView;
    private final TextView headerView;
    private final TextView footerView;
    private OnPullDownListener listener;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private boolean footerShown;
    private float downY = -1;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, padding, 0, padding);
        headerView.setVisibility(GONE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setText("加载更多");
        footerView.setVisibility(GONE);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        listView.addFooterView(footerView, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handlePull(event);
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        this.listener = listener;
    }

    /**
     * 还有更多数据：显示底部加载更多
     */
    public void setShowFooter() {
        footerShown = true;
        footerView.setText("加载更多");
        footerView.setVisibility(VISIBLE);
    }

    public void setHideFooter() {
        footerShown = false;
        footerView.setVisibility(GONE);
    }

    public void RefreshComplete() {
        isRefreshing = false;
        headerView.setVisibility(GONE);
    }

    public void notifyDidMore() {
        isLoadingMore = false;
        footerView.setText("加载更多");
    }

    public void RefreshNetError() {
        RefreshComplete();
    }

    public void MoreNetError() {
        isLoadingMore = false;
        footerView.setText("加载失败，点击重试");
    }

    public void MoreNoNet() {
        isLoadingMore = false;
        footerView.setText("网络不可用，点击重试");
    }

    private void loadMore() {
        if (footerShown && !isLoadingMore && !isRefreshing && listener != null) {
            isLoadingMore = true;
            footerView.setText("正在加载...");
            listener.onMore();
        }
    }

    private boolean handlePull(MotionEvent event) {
        boolean atTop = listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= listView.getPaddingTop());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY >= 0 && !isRefreshing && event.getY() - downY > 0) {
                    headerView.setVisibility(VISIBLE);
                    headerView.setText(event.getY() - downY > dp(PULL_DISTANCE_DP) ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downY >= 0 && !isRefreshing && event.getY() - downY > dp(PULL_DISTANCE_DP) && listener != null) {
                    isRefreshing = true;
                    headerView.setText("正在刷新...");
                    listener.onRefresh();
                } else if (!isRefreshing) {
                    headerView.setVisibility(GONE);
                }
                downY = -1;
                break;
        }
        return false;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
