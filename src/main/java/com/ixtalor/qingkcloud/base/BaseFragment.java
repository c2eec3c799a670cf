/*
 * Abstract base fragment that inflates its layout once and reuses it, binds views with
 * ButterKnife, and moves a MultipleStatusView between loading, content, empty, error and
 * no-network states. Subclasses supply getLayoutId, initView and initData. onActivityCreated binds
 * and initializes the view, then loads data either at once or lazily. Lazy mode turns on when a
 * visibility callback (setUserVisibleHint or onHiddenChanged) arrives; after that initData runs
 * once per created view, the first time the view is both prepared and visible. Status changes
 * other than loading are posted through a Handler and run after a short delay.
 */
package com.ixtalor.qingkcloud.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach. The delayed custom empty, error and no-network views check it for null
     * before posting, because their runnables inflate layouts with it.
     */
    public Context mContext;
    private VisibilityFragment.FragmentVisibleListener onFragmentVisibleListener;
    public View rootView;
    public String TAG = getClass().getSimpleName();
    /**
     * True from onStart until onDestroy.
     */
    public boolean isAlive = false;
    /***********************
     * 相关设置
     ***********************/
    private boolean isLazy = false;
    /**
     * Changed only by onVisible and onInvisible, so it stays false until setUserVisibleHint or
     * onHiddenChanged is called.
     */
    private boolean isFragmentVisible;
    /**
     * True from onActivityCreated until the lazy load has run or the view is destroyed. lazyLoad
     * clears it, so initData runs at most once per view in lazy mode.
     */
    protected boolean isPrepared;
    /**
     * Nothing in this class assigns it. While it is null, initStatusView, showLoading and every
     * delayed show method do nothing.
     */
    protected MultipleStatusView baseStatusView;

    //使用butterKnife 需要初始化
    private Unbinder unbinder;

    public BaseFragment() {
        super();
    }

    /**
     * A retry click on the status view shows loading again and calls requstData.
     */
    public void initStatusView() {
        if (baseStatusView != null) {
            //无网状态下的重新刷新
            baseStatusView.setOnRetryClickListener(new RetryClickListener(this));
        }
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * After initData runs, isPrepared is cleared, so later visibility changes do not load again
     * until the view is recreated.
     */
    protected void lazyLoad() {
        LogUtils.d(TAG, "lazyLoad: --isPrepared--" + isPrepared + "--isLazy--" + isLazy);
        if (isPrepared && isFragmentVisible) {
            //需要懒加载模式并且是可见的进入数据请求
            if (isLazy) {
                initData();
                //懒加载设置为false 标志已经加载过一次了
                isPrepared = false;
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: views are bound before initView uses them, and isPrepared is set
        // before lazyLoad checks it. Any exception in these steps is printed and swallowed, so a
        // throwing initView also skips the data load.
        try {
            isPrepared = true;
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView);
            initStatusView();
            //懒加载调用
            lazyLoad();
            // If no visibility callback has arrived yet, isLazy is still false and data loads at
            // once. Otherwise lazyLoad above has already decided.
            if (!isLazy)
                initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is recreated. On reuse, it is detached by
        // removing every child of its old parent before it is returned.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeAllViews();
            }
        }
        return rootView;
    }

    /**
     * 初始化View
     */
    protected abstract void initView(View rootView);

    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 获取布局Id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * Empty hook that the retry actions and the pager subclass call to fetch data. Subclasses
     * override it.
     */
    public void requstData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
    }

    /**
     * 使用了butterknife 需要解绑数据
     */
    @Override
    public void onDestroyView() {
        // Unbinding releases the ButterKnife bindings before the view goes away. isPrepared is
        // reset so lazyLoad waits for the next onActivityCreated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
        isPrepared = false;
    }

    /**
     * 使用 show hide默认是不会调用fragment的生命周期的
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any show or hide callback switches the fragment into lazy mode.
        isLazy = true;
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 设置成不可见
     */
    protected void onInvisible() {
        isFragmentVisible = false;
    }

    @Override
    public void onStart() {
        // The listener is notified before isAlive turns true and before the superclass onStart
        // runs.
        if (onFragmentVisibleListener != null) {
            onFragmentVisibleListener.onFragmentVisible();
        }
        isAlive = true;
        super.onStart();
    }

    /**
     * 设置显示
     */
    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    public void setOnFragmentVisibleListener(VisibilityFragment.FragmentVisibleListener onFragmentVisibleListener) {
        this.onFragmentVisibleListener = onFragmentVisibleListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Receiving a visibility hint also enables lazy mode. getUserVisibleHint then reads back
        // the value just set.
        isLazy = true;
        if (getUserVisibleHint()) {
            //显示了
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * Status changes are posted with a delay: 500 ms here and 1000 ms for the custom empty view.
     * The runnables read baseStatusView when they run, not when they are posted.
     */
    public void showContent() {
        if (baseStatusView != null)
            new Handler().postDelayed(new ShowContentRunnable(this), 500);
    }


    /**
     * Builds a custom empty view with the given tip and icon. An iconRes of 0 keeps the layout's
     * own icon.
     */
    public void showEmptyView(String tip, int iconRes) {
        if (baseStatusView != null && mContext != null) {
            new Handler().postDelayed(new EmptyViewRunnable(this, iconRes, tip), 1 * 1000);
        }
    }

    public void showErrorViews() {

        if (baseStatusView != null && mContext != null) {
            new Handler().postDelayed(new ErrorViewRunnable(this), 500);
        }
    }

    /**
     * A null or empty msg falls back to a default re-login notice. The OK button only dismisses
     * the dialog.
     */
    public void showKickOutDialog(String msg) {
        TextView msgTv = new TextView(getActivity());
        String showMsg=TextUtils.isEmpty(msg)?"账号已失效或在其他地方登录，请重新登录":msg;
        msgTv.setText(showMsg);
        msgTv.setPadding(10, 30, 10, 10);
        msgTv.setGravity(Gravity.CENTER);
        msgTv.setTextSize(15);

        new AlertDialog.Builder(getActivity()).setView(msgTv)
                .setPositiveButton("确定", new DismissDialogListener(this)).show();
    }

    /**
     * 显示加载布局
     */

    public void showLoading() {
        if (baseStatusView != null)
            baseStatusView.showLoading();
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    public void showNoNetWorkView() {
        if (baseStatusView != null && mContext != null) {
            new Handler().postDelayed(new NoNetRunnable(this), 500);
        }
    }

    /**
     * 展示空布局
     */
    public void showEmptyView() {
        if (baseStatusView != null)
            new Handler().postDelayed(new ShowEmptyRunnable(this), 500);
    }

    /**
     * @param id
     * @return return type {@link Dialog}
     */
    protected Dialog onCreateDialog(int id) {
        return null;
    }

    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        return false;
    }
}
