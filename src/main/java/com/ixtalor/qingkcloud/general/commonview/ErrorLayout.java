/*
 * A shared panel for error and loading states. The constructor inflates request_error into itself,
 * binds its child views and picks the message from current connectivity. Tapping the reload icon
 * waits half a second. If a network is active, it calls the registered RefreshListener; otherwise
 * it shows the settings icon, a toast and the panel again. Callers toggle the panel with
 * setShowErrorView and change its message with setAPPStop or setErrorTips. getInstance keeps one
 * shared instance built on the application context.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.styleable;
import com.ixtalor.qingkcloud.general.baseactivity.BaseApplication;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 页面出错、加载控件
 */
public class ErrorLayout extends RelativeLayout {

    /**
     * ButterKnife.bind fills these from matching ids in request_error; they are null before
     * initView binds them and after unbind.
     */
    ImageView netErrorImg;//提示图标
    TextView netErrorTips;//提示文件
    ImageView loadImg;//更新图标
    ImageView setNetwork;//网络设置
    RelativeLayout netErrorLayout;//该控件布局

    private Context myContext;//上下文
    private LayoutInflater inflater;//布局转换器
    private RefreshListener refreshListener;//刷新监听器
    private boolean isAuto = true;//是否自动适配
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * view.
     */
    private static volatile ErrorLayout instance;
    public static ErrorLayout getInstance(){
        if (instance == null) {
            synchronized (ErrorLayout.class) {
                if (instance == null) {
                    instance = new ErrorLayout(BaseApplication.context());
                }
            }
        }
        return instance;
    }
    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.myContext = context;
        // Index 0 is the first attribute of the AutoV styleable; with no value set it falls back
        // to true.
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.AutoV, defStyleAttr, 0);
        isAuto = a.getBoolean(0, true);
        a.recycle();
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(myContext);
        inflater.inflate(R.layout.request_error, this);
        // Must run before any of the view fields below are touched, since they stay null until
        // bound.
        ButterKnife.bind(this);
        if (isAuto) {
            AutoUtils.auto(this);
        }
        // The layout's default content is the no-network state; with a network up, the image and
        // text switch to a load failure and the settings icon is hidden.
        if (CommonUtils.isNetOk(myContext)) {
            netErrorImg.setBackgroundResource(R.mipmap.loaddata_error);
            netErrorTips.setText("页面加载失败，请重新加载");
            setNetwork.setVisibility(GONE);
        }
        loadImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs 500 ms after the tap on a Handler of the clicking thread, so
                // refresh is called on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConnectivityManager manager = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Any non-null active network counts as online; with no listener set, the
                        // retry does nothing further.
                        if (manager.getActiveNetworkInfo() != null) {
                            setNetwork.setVisibility(View.GONE);
                            if (refreshListener != null) {
                                refreshListener.refresh();
                            }
                        } else {
                            setNetwork.setVisibility(View.VISIBLE);
                            ToaskShow.showToast(myContext, "网络连接失败，请检查网络后重新加载", Toast.LENGTH_SHORT);
                            // Re-shows the panel in case a caller hid it before the delayed check
                            // ran.
                            setShowErrorView(true);
                        }
                    }
                }, 500);
            }
        });
        setNetwork.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                myContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        // Consuming every touch stops taps from reaching views underneath the panel.
        netErrorLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }


    public void hiddLoadImg() {
        loadImg.setVisibility(GONE);
    }

    public boolean isShowErrorView() {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return netErrorLayout.getVisibility() == View.VISIBLE;
    }

    public void setAPPStop() {
        netErrorImg.setBackgroundResource(R.mipmap.nocontent);
        loadImg.setVisibility(GONE);
        netErrorTips.setText("应用已停用，无法访问");
    }

    public void setErrorTips(String errorTips) {
        netErrorTips.setText(errorTips);
        // errorTips must not be null, since equals is called on it. Only the exact nocontent_zixun
        // string also hides the reload and settings icons; other text leaves them as they were.
        if (errorTips.equals(myContext.getResources().getString(R.string.nocontent_zixun))) {
            hiddLoadImg();
            setNetwork.setVisibility(GONE);
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setShowErrorView(boolean showErrorView) {
        if (showErrorView) {
            netErrorLayout.setVisibility(View.VISIBLE);
        } else {
            netErrorLayout.setVisibility(View.GONE);
        }
    }
}
