/*
 * Shows a full-area loading overlay: the constructor inflates a layout, starts a looping frame
 * animation on its image and swallows all touches. One static instance is shared per Context:
 * getInstance reuses it while the Context matches and builds a new one otherwise. When the view
 * leaves its window, onDetachedFromWindow drops it, so the next call inflates afresh.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LoadingView extends RelativeLayout {

    private ImageView arrowImageView;
    private LayoutInflater inflater;

    private Context myContext;
    private boolean isAutoLayout = true;

    private boolean isAuto = true;

    /**
     * Shared instance, guarded by the class lock that both getInstance and onDetachedFromWindow
     * take.
     */
    private static LoadingView instance;

    public static synchronized LoadingView getInstance(Context context){
        if (instance == null || instance.getContext() != context){
            instance = new LoadingView(context);
        }
        return instance;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Locks LoadingView.class, the same monitor a static synchronized method uses, so clearing
        // cannot interleave with getInstance. The identity check keeps a newer instance, made for
        // another Context, from being dropped.
        synchronized (LoadingView.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        // Reads the first attribute of the AutoV styleable. When attrs is null, as from the
        // one-argument constructor, the default true applies and auto-layout scaling runs.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.AutoV, defStyleAttr, 0);
        // 是否需要autoLayout
        isAuto = ta.getBoolean(0, true);
        ta.recycle();
        initView();
    }


    private void initView() {
        inflater = LayoutInflater.from(myContext);
        inflater.inflate(R.layout.loadingview, this);
        // 初始化控件和布局
        arrowImageView = (ImageView) findViewById(R.id.sdmtv_loading_image);
        // Started only after findViewById, because startAnimation does nothing while
        // arrowImageView is null.
        startAnimation();
        // 如果是autolayout布局，让autolayout自动适配布局
        if (isAuto)
            AutoUtils.auto(this);
        //不让动
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so views behind the overlay get no touches
                // while it shows.
                return true;
            }
        });
    }

    public void setAutoLayout(boolean auto){
        isAutoLayout = auto;
    }

    /**
     * 开始旋转动画
     */
    public void startAnimation() {
        if (arrowImageView != null) {
            // The image's background must be an AnimationDrawable or this cast throws;
            // setOneShot(false) makes the frames loop instead of stopping after one pass.
            AnimationDrawable animationDrawable = (AnimationDrawable) arrowImageView
                    .getBackground();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }

    }

    /**
     * 停止旋转动画
     */
    public void stopAnimation() {
        if (arrowImageView != null) {
            arrowImageView.clearAnimation();
        }

    }
}
