/*
 * A full-screen error overlay that inflates the request_error layout into itself and shows either
 * a network-error or a load-failure state, chosen once at construction from CommonUtils.isNetOk.
 * Its retry button waits 200 ms, checks for an active network, and either calls the
 * RefreshListener and hides the overlay or shows a toast and keeps it visible. A settings button
 * opens the Wi-Fi settings screen. Callers switch the overlay with setShowErrorView and can change
 * its text and icon with setAPPStop or setErrorTips. One shared instance, built on the application
 * context, is available from getInstance.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseApplication;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 网络异常提示 视图
 */

public class NetErrorLayout extends RelativeLayout {

    private LayoutInflater inflater;

    private Context myContext;

    private boolean isAuto = true;

    private RefreshListener refreshListener;
    ImageView netErrorImg;
    TextView netErrorTips;
    ImageView loadImg;
    ImageView setNetwork;
    RelativeLayout netErrorLayout;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built view.
     */
    private static volatile NetErrorLayout instance;

    /**
     * The shared instance is built without a listener, so setRefreshListener must be called before
     * its retry button is tapped.
     */
    public static NetErrorLayout getInstance() {
        if (instance == null) {
            synchronized (NetErrorLayout.class) {
                if (instance == null) {
                    instance = new NetErrorLayout(BaseApplication.context());
                }
            }
        }

        return instance;
    }

    public NetErrorLayout(Context context, RefreshListener refreshListener) {
        super(context);
        myContext = context;
        this.refreshListener = refreshListener;
        initView();
    }

    public NetErrorLayout(Context context) {
        super(context);
        myContext = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(myContext);
        inflater.inflate(R.layout.request_error, this);
        // 初始化控件和布局
        ButterKnife.bind(this);

        // 如果是autolayout布局，让autolayout自动适配布局
        if (isAuto)
            AutoUtils.auto(this);
        // With a working network the content becomes a load-failure message and the settings
        // button is hidden; otherwise the inflated content is left as is.
        boolean isNetOk = CommonUtils.isNetOk(myContext);
        if (isNetOk){
            netErrorImg.setBackgroundResource(R.mipmap.loaddata_error);
            netErrorTips.setText("页面加载失败，请重新加载");
            setNetwork.setVisibility(GONE);
        }
        // 刷新你点击的刷新按钮
        loadImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Handler is created on the thread handling the click (the UI thread), so the
                // delayed check and the visibility changes run there.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
	                    ConnectivityManager mConnectivityManager = (ConnectivityManager) myContext
			                    .getSystemService(Context.CONNECTIVITY_SERVICE);
	                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
	                    // Any active network counts as available; its connected state is not
	                    // checked.
	                    if (mNetworkInfo != null) {
		                    // The refresh is started before the overlay is hidden, so the listener
		                    // runs while the error view is still visible.
		                    refreshListener.refresh();
		                    setShowErrorView(false);
	                    }else {
		                    ToaskShow.showToast(myContext, "网络连接失败，请检查网络后重新加载", Toast.LENGTH_SHORT);
                            setShowErrorView(true);
	                    }
                    }
                }, 200);

            }
        });

        setNetwork.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                myContext.startActivity(intent);
            }
        });

        //不让动
        netErrorLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Reports false when the container view is missing, so callers treat that case as "not
     * showing".
     */
    public boolean isShowErrorView(){
        if (netErrorLayout == null){
            return false;
        }else if (netErrorLayout.getVisibility() == VISIBLE){
            return true;
        }else {
            return false;
        }
    }

    public void setShowErrorView(boolean isShow) {
        if (netErrorLayout == null) {
            return;
        }
        if (isShow) {
            netErrorLayout.setVisibility(VISIBLE);
        } else {
            netErrorLayout.setVisibility(GONE);
        }
    }

    public void hiddLoadImg(){
        if (loadImg != null) {
            loadImg.setVisibility(GONE);
        } else {
            return;
        }
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 应用已停用，无法访问
     */
    public void setAPPStop(){
        if (netErrorImg != null) {
            netErrorImg.setBackgroundResource(R.mipmap.nocontent);
        }
        if (loadImg != null) {
            loadImg.setVisibility(GONE);
        }
        if (netErrorTips != null) {
            netErrorTips.setText("应用已停用，无法访问");
        } else {
            return;
        }

    }




	/**
	 * tips must be non-null because equals is called on it. When it matches the nocontent_zixun
	 * string, both the retry and the settings buttons are hidden, since neither would help.
	 */
	public void setErrorTips(String tips){
		if (netErrorTips != null) {
			netErrorTips.setText(tips);
		}
		if (tips.equals(myContext.getResources().getString(R.string.nocontent_zixun))){
			hiddLoadImg();
			if (setNetwork != null) {
				setNetwork.setVisibility(GONE);
			} else {
				return;
			}
		}
	}

}
