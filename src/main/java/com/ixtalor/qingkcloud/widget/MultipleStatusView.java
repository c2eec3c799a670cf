package com.ixtalor.qingkcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局：内容、加载中、空、错误、无网络
 * 布局中的子View为内容，状态视图在需要时加入
 */
public class MultipleStatusView extends RelativeLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View statusView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showContent() {
        removeStatusView();
        for (View view : contentViews()) {
            view.setVisibility(VISIBLE);
        }
    }

    public void showLoading() {
        ProgressBar progressBar = new ProgressBar(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        showStatus(progressBar, params);
    }

    public void showEmpty() {
        showEmpty(tipView("暂无内容", false), matchParams());
    }

    public void showEmpty(View view, ViewGroup.LayoutParams params) {
        showStatus(view, params);
    }

    public void showError() {
        showError(tipView("加载失败，点击重试", true), matchParams());
    }

    public void showError(View view, ViewGroup.LayoutParams params) {
        showStatus(view, params);
    }

    public void showNoNetwork() {
        showNoNetwork(tipView("网络异常，点击重试", true), matchParams());
    }

    public void showNoNetwork(View view, ViewGroup.LayoutParams params) {
        showStatus(view, params);
    }

    private void showStatus(View view, ViewGroup.LayoutParams params) {
        List<View> contents = contentViews();
        removeStatusView();
        for (View content : contents) {
            content.setVisibility(GONE);
        }
        statusView = view;
        addView(view, params);
    }

    private void removeStatusView() {
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
    }

    /**
     * 布局中原有的子View（内容）
     */
    private List<View> contentViews() {
        contentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView) {
                contentViews.add(child);
            }
        }
        return contentViews;
    }

    private TextView tipView(String tip, boolean retry) {
        TextView textView = new TextView(getContext());
        textView.setText(tip);
        textView.setGravity(Gravity.CENTER);
        if (retry) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
        }
        return textView;
    }

    private static LayoutParams matchParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
