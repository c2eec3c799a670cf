/*
 * Hosts a WebView detail page for one of three content kinds, chosen by the pageType and id
 * extras: campaign, lottery or image-text live. initData picks the kind and sends a ListDataSource
 * request whose callback class fills the page, while initView wires the title bar, the listener
 * classes and the JavaScript bridge. Those listener classes read and write the package-private
 * fields here (webView, currentUrl, the share fields, temContentString), so this activity is the
 * state they share. Lifecycle methods pause and resume the WebView and the shake detector, answer
 * or cancel pending file-chooser callbacks, and reload temContentString after a return from login
 * or registration.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ShakeUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动详情页
 */
@SuppressLint("JavascriptInterface")
public class CampaignDetailActivity extends BaseActivity {
    /**
     * Request code for the single-Uri file-chooser path; the value 2 below marks the Uri-array
     * path, and onActivityResult tells the two apart by these codes.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static  int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private final static String TAGS = "CampaignDetailActivity";
    String programId;
    String pageType;
    String title;
    /**
     * Starts empty so the isEmpty check in onResume skips the post-registration reload until a URL
     * has been stored here.
     */
    String temContentString = "";
    @BindView(R.id.newsblog_content)
    BaseWebView webView;
    @BindView(R.id.newsblog_detailLayout)
    RelativeLayout newsblogDetailLayout;
    private String preUrl = "";
    private ShakeUtils mShakeUtils;

    /**
     * At most one of these two callbacks is pending at a time; each is set to null once a value is
     * delivered, so it is answered only once.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    String shareUrl;
    String shareImg;
    String shareTitle;
    String shareContent;
    /**
     * Updated in setWebViewOnLoadFinish after every page load, and read by BackClickListener to
     * choose how far back to go.
     */
    String currentUrl;

    /**
     * Created while the activity is constructed on the main thread, so DisconnectHandler runs its
     * messages there even when the network listener posts from elsewhere.
     */
    Handler myHandler = new DisconnectHandler(this);

    /**
     * 登录返回后刷新网页；web 上传文件时文件选择器的回调
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here. A cancelled chooser is answered by
        // cancelFilePathCallback in onResume, which Android calls right after this method.
        if (RESULT_OK == resultCode) {
            // 从登录页回来时处理
            boolean isFromLogin = SharedPreUtils.getPreBooleanInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin");
            // The login return takes priority over the file-chooser request codes. The preference
            // flag is cleared so the reload happens only once per login.
            if (CommonUtils.isLogin(this) && isFromLogin && "loginPage".equals(data.getStringExtra("pageFrom"))) {
                PrintLog.printDebug(TAGS, "=登录成功之后 =重新刷新一遍网页==");
                // The cookie is written for temContentString before loadUrl, so the reloaded page
                // is requested with it.
                CommonUtils.setWebViewCookie(this, temContentString);
                SharedPreUtils.setBooleanToPre(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin", false);
                webView.loadUrl(temContentString);
            } else {
                if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                    PrintLog.printDebug(TAG, "-----执行回调方法 了么。。--");
                    if (null == mUploadMessageForAndroid5)
                        return;
                    // A result Intent with no data gives null here, which becomes an empty array
                    // below rather than a null value.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (result != null) {
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                    } else {
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                    }
                    mUploadMessageForAndroid5 = null;
                } else if (requestCode == FILECHOOSER_RESULTCODE) {
                    if (null == mUploadMessage)
                        return;
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else {
                    // Request codes other than the two chooser codes go to the base class.
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 取消文件选择器的回调
     */
    private void cancelFilePathCallback() {
        // Passing null tells the WebView the selection was dismissed. The else-if clears only one
        // callback per call, with the Android 5 one checked first.
        if (null != mUploadMessageForAndroid5) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        } else if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    protected void onDestroy() {
        mShakeUtils = null;
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy(), and destroy()
            // runs before super.onDestroy().
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_blog_detail;
    }

    @Override
    public void initData() {
        pageType = getIntent().getStringExtra("pageType");
        programId = getIntent().getStringExtra("activityId");

        String title = getIntent().getStringExtra("title");
        this.title = title;
        // A livePicBroadId extra overrides both activityId and pageType. For example, extras
        // activityId=7 and livePicBroadId=9 load image-text live item 9.
        if (!CommonUtils.isEmpty(getIntent().getStringExtra("livePicBroadId"))) {
            programId = getIntent().getStringExtra("livePicBroadId");
            pageType = "newsPicDetail";
        }
        // The title appears in the left title view only when it is non-empty.
        shareTitle = this.title;//分享标题总是等于 title
        if (!CommonUtils.isEmpty(shareTitle)) {
            mLeftTitleView.setText(title);
        }

        // Software layering below KitKat applies only to campaign and lottery pages. A pageType
        // other than these three issues no request.
        if ("campaignDetail".equals(pageType)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                PrintLog.printDebug(TAGS, "-------小于4.4-------");
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            getCampaignDetail();
        } else if ("lotteryDetailPage".equals(pageType)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                PrintLog.printDebug(TAGS, "-------小于4.4-------");
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            getLotteryDetail();
        } else if ("newsPicDetail".equals(pageType)) {
            getNewsPicDetail();
        }
        // The refresh listeners call initData again, which replaces this ShakeUtils and its
        // listener with new ones each time.
        mShakeUtils = new ShakeUtils(this);
        mShakeUtils.setOnShakeListener(new ShakeListener(this));
    }

    @Override
    public void initView() {
        showLoadingView(true, newsblogDetailLayout);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // The range covers API 19 and 20 only, where FixAdjustPan keeps the soft keyboard from
        // covering input.
        if (currentapiVersion >= 19 && currentapiVersion < 21) { //android 4.4-android5.0 ,解决弹出软键盘遮挡问题
            FixAdjustPan.assistActivity(this);
        }
        mCenterTitleView.setVisibility(View.GONE);
        mLeftTitleView.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new ShareClickListener(this));
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        // The toolbar arrow uses the history-aware BackClickListener, while the hardware back key
        // in onKeyDown finishes the activity directly.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        webView.setNetListener(new NetStateListener(this));
        // Page scripts reach JavaScriptInterface under the name imagelistner, spelled exactly as
        // registered here.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PrintLog.printDebug(TAG, "---执行返回事件---");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the share popup open, back only dismisses it and returns false, leaving the
            // activity open.
            if (keyCode == KeyEvent.KEYCODE_BACK && sharePop != null && sharePop.isShowing()) {

                sharePop.dismiss();
                sharePop = null;
                return false;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 获取活动专区详情信息
     */
    private void getCampaignDetail() {
        PrintLog.printError(TAGS, "获取活动专区详情信息");
        // Each of the three requests sends model and method=detailUrl, but uses its own id key:
        // activityId here, lotteryId and itLiveId below.
        Map<String, String> params = new HashMap<>();
        params.put("model", "activity");
        params.put("method", "detailUrl");
        params.put("activityId", programId);
        new ListDataSource<>(params, this).loadData(new ActivityDetailCallback(this));
    }

    /**
     * 获取抽奖活动详情
     */
    private void getLotteryDetail() {
        PrintLog.printError(TAGS, "获取抽奖活动详情信息");
        Map<String, String> params = new HashMap<>();
        params.put("model", "lottery");
        params.put("method", "detailUrl");
        params.put("lotteryId", programId);
        new ListDataSource<>(params, this).loadData(new LotteryDetailCallback(this));
    }

    /**
     * 获取图文直播详情
     */
    private void getNewsPicDetail() {
        PrintLog.printError(TAGS, "获取图文直播详情信息");
        Map<String, String> params = new HashMap<>();
        params.put("model", "imageTextLive");
        params.put("method", "detailUrl");
        params.put("itLiveId", programId);
        new ListDataSource<>(params, this).loadData(new ImageTextDetailCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // Audio focus is released on pause so page media does not keep it while the activity
            // is hidden.
            webView.removeAudioFocus();
        }
        // mShakeUtils must already exist, so initData has to run before the first pause or resume.
        mShakeUtils.onPause();
    }

    @Override
    public void onResume() {
        mShakeUtils.onResume();
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Any chooser callback still pending here was not answered by onActivityResult, so it
            // is cancelled with null.
            cancelFilePathCallback(); //取消回调
        }
        // 从注册过来时处理
        boolean isFromRegist = SharedPreUtils.getPreBooleanInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist");
        // The reload after registration needs a stored URL; the cookie is set only if the user is
        // now logged in, and the flag is cleared so the reload happens once.
        if (isFromRegist && !CommonUtils.isEmpty(temContentString)) {
            if (CommonUtils.isLogin(this)) {
                CommonUtils.setWebViewCookie(this, temContentString);
            }
            PrintLog.printDebug(TAGS, "=onResume=重新刷新一遍网页==");
            webView.loadUrl(temContentString);
            SharedPreUtils.setBooleanToPre(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist", false);
        }
        //检测未读消息
        CommonUtils.isHasUnreadMessage(this, new MessageViewVisibilityListener(this));
    }

    @Override
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is stored before the chooser starts, and is answered in onActivityResult or
        // cancelled in onResume.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    @Override
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The Android 5 path wraps the GET_CONTENT intent in ACTION_CHOOSER via EXTRA_INTENT and
        // EXTRA_TITLE instead of using Intent.createChooser.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void setWebViewActivityTitle(String textTitle) {
        mLeftTitleView.setText(textTitle);
    }

    @Override
    public void setWebViewOnLoadFinish() {
        Log.e(TAG, "setWebViewOnLoadFinish: pageFinishi ");
        // The close button shows only when there is history to go back to, and never on lottery
        // detail pages; its listener is attached again on every qualifying load.
        if (webView != null && webView.canGoBack() && !"lotteryDetailPage".equals(pageType)) { //可后退时显示关闭按钮，抽奖详情页除外
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new CloseClickListener(this));
        } else {
            closeButton.setVisibility(View.GONE);
        }
        if (webView != null) {
            currentUrl = webView.getCurrentUrl();
        }
    }
}
