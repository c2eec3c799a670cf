package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.commonview.ErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.LoadingCircleView;
import com.ixtalor.qingkcloud.general.commonview.LoadingPostView;
import com.ixtalor.qingkcloud.general.commonview.LoadingView;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.general.commonview.SharePop2View;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Activity基类：布局、头部标题栏、加载/状态视图、分享
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BaseViewInterface {
    public static String TAG = "BaseActivity";
    public static IUiListener baseUIListener = new IUiListener() {  // QQ分享的回调
        @Override
        public void onError(UiError error) {
            Toast.makeText(AppContext.getInstance(), error.errorMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(AppContext.getInstance(), "分享已取消", Toast.LENGTH_SHORT).show();
        }
    };

    public Context mContext;
    public String pageCode = "";                            // 统计用的页面编码
    public MultipleStatusView baseStatusView;               // 子类在initView中赋值
    public SharePopView sharePop;

    // 头部标题栏
    public Toolbar toolbar;
    public TextView mCenterTitleView;
    public TextView mLeftTitleView;
    public ImageView shareButton;
    public ImageView serachButton;
    public View userInfoButton;
    public TextView moreButton;
    public View feedBackButton;
    public View closeButton;
    public View joinExitButton;
    public View xiaoXiView;                                 // 消息小红点
    public View navegaView;                                 // 导航区域
    public View navigaButton;

    private Unbinder unbinder;
    private LoadingView loadingView;
    private LoadingPostView postLoadingView;
    private Dialog loadingDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        onBeforeSetContentLayout();
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        initToolBar();
        initView();
        initStatusView();
        initData();
    }

    private void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        mCenterTitleView = findViewById(R.id.toolbar_title);
        mLeftTitleView = findViewById(R.id.toolbar_left_title);
        shareButton = findViewById(R.id.toolbar_share);
        serachButton = findViewById(R.id.toolbar_search);
        userInfoButton = findViewById(R.id.toolbar_user);
        moreButton = findViewById(R.id.toolbar_more);
        feedBackButton = findViewById(R.id.toolbar_edit);
        closeButton = findViewById(R.id.toolbar_close);
        joinExitButton = findViewById(R.id.toolbar_exit);
        xiaoXiView = findViewById(R.id.toolbar_xiaoxi);
        navegaView = findViewById(R.id.toolbar_naviga);
        navigaButton = findViewById(R.id.toolbar_naviga_button);
        if (!hasToolBar()) {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
            return;
        }
        if (toolbar != null && hasBackButton()) {
            toolbar.setNavigationIcon(R.mipmap.general_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (mCenterTitleView != null && hasTitle() && setTitle() != null) {
            mCenterTitleView.setText(setTitle());
        }
        if (navegaView != null && hasNavigaButton()) {
            navegaView.setVisibility(View.VISIBLE);
            navegaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NavigaView(BaseActivity.this, R.style.NobackDialog).showDialog();
                }
            });
        }
    }

    protected void onBeforeSetContentLayout() {
    }

    protected abstract int getLayoutId();

    protected String setTitle() {
        return null;
    }

    protected boolean hasToolBar() {
        return true;
    }

    protected boolean hasBackButton() {
        return false;
    }

    protected boolean hasTitle() {
        return true;
    }

    protected boolean hasNavigaButton() {
        return false;
    }

    @Override
    public abstract void initView();

    @Override
    public void initData() {
    }

    /**
     * 状态视图重试时重新请求数据
     */
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticUtils.getInstance().enterActLog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticUtils.getInstance().exitActLog();
    }

    @Override
    protected void onDestroy() {
        showLoadingDialog(false);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 页面访问统计（pageCode 由子类设置）
     */
    public void addPageViewStat() {
        if (!CommonUtils.isEmpty(pageCode)) {
            StatisticUtils.getInstance().newsInfoVisit("", pageCode, "", "0");
        }
    }

    /**
     * 节目详情页访问统计
     */
    public void addProgramPageView(String page, String programId, String programType) {
        StatisticUtils.getInstance().newsInfoVisit(programId, page, programType, "0");
    }

    // ===================== 加载视图 =====================

    public void showLoadingView(boolean show) {
        showLoadingView(show, (ViewGroup) findViewById(android.R.id.content));
    }

    public void showLoadingView(boolean show, ViewGroup parent) {
        if (loadingView == null && show) {
            loadingView = new LoadingView(this);
        }
        toggleOverlay(loadingView, show, parent);
        if (!show) {
            showLoadingDialog(false);
        }
    }

    public void showPostLoadingView(boolean show) {
        showPostLoadingView(show, (ViewGroup) findViewById(android.R.id.content));
    }

    public void showPostLoadingView(boolean show, ViewGroup parent) {
        if (postLoadingView == null && show) {
            postLoadingView = new LoadingPostView(this);
        }
        toggleOverlay(postLoadingView, show, parent);
    }

    private void toggleOverlay(View overlay, boolean show, ViewGroup parent) {
        if (overlay == null) {
            return;
        }
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        if (show && parent != null) {
            parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay.bringToFront();
        }
    }

    public void showLoadingDialog(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(new LoadingCircleView(this));
            }
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ===================== 状态视图（同 BaseFragment） =====================

    public void initStatusView() {
        if (baseStatusView != null) {
            baseStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    requestData();
                }
            });
        }
    }

    public void showContent() {
        if (baseStatusView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseStatusView != null) baseStatusView.showContent();
                }
            }, 500);
        }
    }

    public void showLoading() {
        if (baseStatusView != null) {
            baseStatusView.showLoading();
        }
    }

    public void showEmptyView() {
        if (baseStatusView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseStatusView != null) baseStatusView.showEmpty();
                }
            }, 500);
        }
    }

    public void showEmptyView(final String tip, final int iconRes) {
        if (baseStatusView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseStatusView == null) return;
                    View emptyView = View.inflate(mContext, R.layout.empty_view_layout, null);
                    if (iconRes != 0) {
                        ((ImageView) emptyView.findViewById(R.id.empty_icon)).setImageResource(iconRes);
                    }
                    ((TextView) emptyView.findViewById(R.id.empty_tip)).setText(tip);
                    baseStatusView.showEmpty(emptyView, matchParams());
                }
            }, 1000);
        }
    }

    public void showErrorViews() {
        if (baseStatusView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseStatusView != null) baseStatusView.showError(retryView(), matchParams());
                }
            }, 500);
        }
    }

    public void showNoNetWorkView() {
        if (baseStatusView != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (baseStatusView != null) baseStatusView.showNoNetwork(retryView(), matchParams());
                }
            }, 500);
        }
    }

    private View retryView() {
        View errorView = View.inflate(mContext, R.layout.error_view, null);
        ErrorLayout errorLayout = (ErrorLayout) errorView.findViewById(R.id.netlv);
        errorLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void refresh() {
                showLoading();
                requestData();
            }
        });
        return errorView;
    }

    private static RelativeLayout.LayoutParams matchParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // ===================== 提示、键盘 =====================

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带图标的提示
     */
    public void showToast(String msg, int iconRes, int gravity) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = CommonUtils.dip2px(this, 12);
        layout.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(this);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(this);
        text.setText(msg);
        layout.addView(text);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public void hideInputWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void hideSoftKeyBoard() {
        hideInputWindow(this);
    }

    // ===================== 分享 =====================

    public void shareAction(Context context, View view, String title, String description, String imgUrl, String shareUrl, String type) {
        shareAction(context, view, title, description, imgUrl, shareUrl, type, null);
    }

    public void shareAction(Context context, View view, String title, String description, String imgUrl, String shareUrl, String type, String shareText) {
        if (sharePop == null || !sharePop.isShowing()) {
            sharePop = new SharePopView(context, R.style.Dialog_Fullscreen, CommonUtils.replaceSpecialChar(title), CommonUtils.replaceSpecialChar(description), imgUrl, shareUrl, type);
            if (shareText != null) {
                sharePop.setShareText(shareText);
            }
            sharePop.showDialog();
        }
    }

    public void share2Action(Context context, View view, String title, String description, String imgUrl, String shareUrl, String pageType, String newsId) {
        new SharePop2View(context, R.style.Dialog_Fullscreen, CommonUtils.replaceSpecialChar(title), CommonUtils.replaceSpecialChar(description), imgUrl, shareUrl, pageType, newsId).showDialog();
    }

    // ===================== BaseWebView 回调 =====================

    /**
     * 网页选择文件：本页不提供选择时直接结束选择
     */
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        uploadMsg.onReceiveValue(null);
    }

    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        uploadMsg.onReceiveValue(null);
    }

    public void setWebViewActivityTitle(String title) {
    }

    public void setWebViewOnLoadFinish() {
    }
}
