/*
 * Extends the platform WebView to show web pages and HTML fragments inside the app's screens. It
 * adds a thin progress bar, full-screen hosting for HTML5 video, file and image downloads, and a
 * JavaScript bridge. Each navigation goes through BaseWebViewClient.shouldOverrideUrlLoading,
 * which may send the URL to a native screen via changeToActivity, start a download via
 * checkCanDownLoad, open the dialer, mail or a payment app, start the login screen, or load or
 * route the URL itself. WebChromeClient drives the progress bar, the host's title and file
 * chooser, and moves video custom views into a FullscreenHolder on the window's decor view.
 * Several callbacks cast the context straight to BaseActivity or Activity, so the view has to be
 * created with such a host. Fields such as currentUrl, shareBean and reditUrl are written by the
 * clients and the bridge and read by callers.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.ShareBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.NetworkStateListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.search.CustomScanActivity;
import com.ixtalor.qingkcloud.video.SpeechManager;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Both constructors build the same setup: the progress bar is added as a child first, then
 * setWebView installs settings, the bridge and listeners, and the chrome client is installed last.
 */
public class BaseWebView extends WebView {
    private static final String TAG = "BaseWebView";
    /**
     * Request code passed to startActivityForResult when the login screen is opened from a page,
     * so the hosting activity can recognise the result.
     */
    public static final int INTENT_REQUEST_CODE = 0;
    /**
     * Context passed to the constructor; callbacks cast it to Activity or BaseActivity and use it
     * for dialogs, toasts and preferences.
     */
    private Context context;
    /**
     * Kept so onBackPressed and hideCustomView can ask whether a video is full screen and leave
     * full screen.
     */
    private final WebChromeClient mWebChromeClient;
    /**
     * When false, onProgressChanged keeps the bar hidden and skips the load-finished notifications
     * it would otherwise send at 100%.
     */
    private Boolean isShowProgress = true;
    /**
     * Optional observer. Note that onPageFinished can reach it twice per load: once from the
     * chrome client at 100% progress, with currentUrl, and once from
     * BaseWebViewClient.onPageFinished, with the loaded URL.
     */
    WebLoadCallback mWebLoadCallback;
    /**
     * Thin horizontal bar laid over the page with AbsoluteLayout parameters; onScrollChanged moves
     * it so it stays at the visible top edge.
     */
    private ProgressBar progressbar;

    /**
     * Reset to empty by changeToActivity and only logged in onResume.
     */
    private String myVideoUrl;

    /**
     * Last URL seen by this view, updated in shouldOverrideUrlLoading and doUpdateVisitedHistory,
     * and reported to mWebLoadCallback when progress reaches 100%.
     */
    private String currentUrl;
    /**
     * When it is one of the detail page types checked in shouldOverrideUrlLoading, links are
     * opened in a new page through PageRouter instead of in this view.
     */
    public String pageType;

    /**
     * Redirect target read from the link's query before the login screen opens, so a caller can
     * return to it after login.
     */
    public String reditUrl = "";
    /**
     * When true, shouldOverrideUrlLoading skips native-screen routing and the login redirect.
     */
    public boolean fromMore = false;
    /**
     * Reset to false in changeToActivity and logged when a custom view is shown.
     */
    private boolean isMyVdieoPlayer;
    /**
     * Focus listener handed to requestAudioFocus; it only logs each focus change.
     */
    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * Share data pushed from page JavaScript through govWebShare; it stays null until a page calls
     * that method.
     */
    private ShareBean shareBean;
    /**
     * Told the outcome of a file started through downLoadFile.
     */
    public interface DownDPXListener {
        void downFail();

        void downComplete();
    }




    /**
     * 下载文件后回调
     */
    private DownDPXListener downDPXListener;

    /**
     * Obtained from the context in setWebView and used by removeAudioFocus.
     */
    private AudioManager audioManager;
    //是否自己进入的全屏
    private boolean isMyVideoFullScreen;
    /**
     * Black container that holds the current video custom view on top of the window;
     * fullViewAddView replaces it with a new instance each time it is called.
     */
    private FullscreenHolder videoFullView;
    /**
     * Stays null when the context is not an Activity.
     */
    private WindowManager windowManager;
    /**
     * Told the network state each time page JavaScript calls checkNet.
     */
    private NetworkStateListener netListener;

    /**
     * Programmatic constructor; the progress bar must exist before any load starts, because the
     * chrome client reads it on every progress update.
     */
    public BaseWebView(Context context) {
        super(context);
        this.context = context;
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // A colour drawable clipped horizontally from the left, so the bar's level shows as a
        // filled strip whose width follows progress.
        progressbar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#44b549")), Gravity.LEFT, ClipDrawable.HORIZONTAL));
        // AbsoluteLayout parameters at x 0, y 0, full width and 2 dp high; onScrollChanged casts
        // back to this type, so the parameter type must stay the same.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 2), 0, 0));
        addView(progressbar);
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        }
        setWebView();
        // The chrome client is kept in a final field as well as installed, so later calls reach
        // the same instance that tracks the custom view.
        mWebChromeClient = new WebChromeClient();
        setWebChromeClient(mWebChromeClient);
    }

    /**
     * 全屏显示，隐藏系统栏
     */
    private void fullScreen(View view) {
        // Passes true, the same value onShowCustomView uses; onHideCustomView passes false to go
        // back to portrait.
        if (context != null && context instanceof Activity) {
            CommonUtils.changeScreenOrientation((Activity) context, true);
        }
        // 系统栏可见性标志位
        if (Build.VERSION.SDK_INT >= 19) {
            // Different system UI flag sets are used for API 19 and above and for older releases.
            view.setSystemUiVisibility(4871);
        } else {
            view.setSystemUiVisibility(775);
        }
    }

    /**
     * 添加全屏的view
     */
    private void fullViewAddView(View view) {
        // Wraps the view in a new FullscreenHolder and adds it to the decor view, which puts it
        // above all window content, including this WebView; the cast assumes the decor view is a
        // FrameLayout.
        if (this.getContext() instanceof Activity) {
            Activity activity = (Activity) this.getContext();
            if (activity == null) {
                return;
            }
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            // The new holder becomes the one getVideoFullView returns; onHideCustomView later
            // hides it and removes the custom view from it.
            videoFullView = new FullscreenHolder(getContext());
            videoFullView.addView(view);
            decor.addView(videoFullView);
        }
    }

    public void setFromMore(boolean fromMore) {
        this.fromMore = fromMore;
    }

    public void setNetListener(NetworkStateListener netListener) {
        this.netListener = netListener;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Full-screen host with a black background; it swallows all touches so they don't fall through
     * to the page underneath.
     */
    static class FullscreenHolder extends RelativeLayout {

        private ImageView mIcVideoBack;

        private TextView mTvVideoTitle;

        private RelativeLayout mRlyHead;

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Builds a 68 dp header with a back icon, vertically centred at the left, and a centred
         * white title. It returns at once if the context is null or the header already exists, so
         * calling it twice adds nothing.
         */
        public void addTitleBar(Context context) {
            if (context == null || mRlyHead != null) {
                return;
            }

            mRlyHead = new RelativeLayout(context);
            LayoutParams headParams = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(68));
            addView(mRlyHead, headParams);

            LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            backParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mIcVideoBack = new ImageView(context);
            mIcVideoBack.setImageResource(R.mipmap.general_back);
            // Padding values are raw pixels, not dp.
            mIcVideoBack.setPadding(5, 10, 12, 10);

            mTvVideoTitle = new TextView(context);
            mTvVideoTitle.setTextColor(context.getResources().getColor(R.color.white));
            mTvVideoTitle.setTextSize(18);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            mRlyHead.addView(mIcVideoBack, backParams);
            mRlyHead.addView(mTvVideoTitle, titleParams);
        }


        public ImageView getIcVideoBack() {
            return mIcVideoBack;
        }

        public RelativeLayout getRlyHead() {
            return mRlyHead;
        }

        public TextView getTvVideoTitle() {
            return mTvVideoTitle;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true marks every touch as handled, which stops it reaching views below the
            // holder on the decor view.
            return true;
        }
    }

    public FullscreenHolder getVideoFullView() {
        return videoFullView;
    }

    public boolean isMyVideoFullScreen() {
        return isMyVideoFullScreen;
    }

    public ShareBean getShareBean() {
        return shareBean;
    }

    /**
     * Inflation constructor; it repeats the programmatic constructor's setup step for step.
     */
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressbar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#44b549")), Gravity.LEFT, ClipDrawable.HORIZONTAL));
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 2), 0, 0));
        addView(progressbar);
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        }
        setWebView();
        mWebChromeClient = new WebChromeClient();
        setWebChromeClient(mWebChromeClient);
    }


    /**
     * Setup order: shared settings first, then the JavaScript bridge, audio focus helpers,
     * download listener, navigation client and long-press handler.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void setWebView() {
        CommonUtils.setBasicProperties(context, this);
        // Only methods of AndroidObj marked with @JavascriptInterface can be called from the page.
        this.addJavascriptInterface(new AndroidObj(), "androidObj");//js的调用对象是androidObj,只有这个名才能调用到此对象的方法和属性
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Requested in removeAudioFocus; changes in focus are only logged.
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                PrintLog.printError(TAG, "onAudioFocusChange: " + focusChange);
            }
        };

        setDownloadListener(new MyDownLoadListener());
        setWebViewClient(new BaseWebViewClient());
        this.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Asks WebView what lies under the long press so images can be told apart from
                // text, links and inputs.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int resultType = result.getType();
                // Returning false for unknown targets and input fields leaves the default
                // long-press behaviour, such as text selection, in place.
                if (resultType == HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                if (resultType == HitTestResult.EDIT_TEXT_TYPE) {
                    return false;
                }
                // Only image targets do any work; phone, mail, map and link targets fall through
                // to return true, which consumes the press without action.
                switch (resultType) {
                    case HitTestResult.PHONE_TYPE: // 电话
                        break;
                    case HitTestResult.EMAIL_TYPE: // Email
                        break;
                    case HitTestResult.GEO_TYPE: // 地图类型
                        break;
                    case HitTestResult.SRC_ANCHOR_TYPE: // 超链接
                        break;
                    case HitTestResult.IMAGE_TYPE: // 图片
                    case HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                        //获取图片的路径
                        String saveImgUrl = result.getExtra();
                        // 保存的文件名
                        String imgName = saveImgUrl.length() >= 36 ? saveImgUrl.substring(saveImgUrl.length() - 36, saveImgUrl.length() - 4) : String.valueOf(saveImgUrl.hashCode());
                        PrintLog.printError(TAG, "imageUrl:" + saveImgUrl);
                        //下载图片
                        new SaveImageToGalleryTask().execute(saveImgUrl, imgName);
                        break;
                    }
                    case HitTestResult.IMAGE_ANCHOR_TYPE:
                    case HitTestResult.ANCHOR_TYPE:
                        break;
                }
                return true;

            }
        });
    }


    /**
     * Pauses speech playback and requests audio focus, clears the video state, then tests the URL
     * against fixed path fragments. A match opens the matching native screen and returns true,
     * which tells the caller the link is handled. An empty URL or one that matches nothing returns
     * false.
     */
    public boolean changeToActivity(String url) {
        SpeechManager instance = SpeechManager.getInstance();
        if (instance.isReady()) {
            instance.pausePlayback();
        }
        removeAudioFocus();
        LogUtils.d(TAG, "changeToActivity-url-- " + url);
        isMyVdieoPlayer = false;
        myVideoUrl = "";
        if (!CommonUtils.isEmpty(url)) {
            // Order matters where fragments contain one another: circle-topic-info and
            // classifyvideo-info are tested before topic-info and video-info, which appear inside
            // them.
            if (url.contains("live-info/wuawtopbuaoostdpxwttxpdqawqqtbts") && !url.contains("infolive-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//直播
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("circle-topic-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//视频轮帖
                //视频轮帖 详情 点播 直接跳转
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("classifyvideo-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {// 视频-单视频
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("photograph-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//图集
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("video-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//视频-多视频
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("topic-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//话题
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("site-app-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//小程序
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("audio-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//音频
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            } else if (url.contains("comprehensivelive-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {//综合直播
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            }
            if (url.contains("http://z.mediahub.example/information-info/")) {
            } else if (url.contains("http://z.mediahub-cn.example/information-info/")) {
            }
            // Information pages only need both fragments somewhere in the URL, not next to each
            // other.
            if (url.contains("/information-info/") && url.contains("wuawtopbuaoostdpxwttxpdqawqqtbts")) {//资讯
                Uri uri = Uri.parse(url);
                CommonUtils.converToTargetUrl(context, uri.getPath());
                return true;
            }
        }

        // False lets shouldOverrideUrlLoading go on with its own handling.
        return false;
    }

    private void setFullScreen() {
        if (this.getContext() instanceof Activity) {
            Activity activity = (Activity) this.getContext();
            if (activity == null) {
                return;
            }
            // Sets the window's full-screen flag, which hides the status bar.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
    }

    /**
     * Clears the full-screen flag through the window attributes and also clears the no-limits
     * layout flag.
     */
    private void quitFullScreen() {
        if (this.getContext() instanceof Activity) {
            Activity activity = (Activity) this.getContext();
            if (activity == null) {
                return;
            }
            final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Bitwise AND with the inverted flag clears only that bit and leaves the other window
            // flags as they are.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置状态栏是否可见
     */
    private void setStatusBarVisibility(boolean visible) {
        // setFlags only changes bits in the mask: a value of 0 clears FLAG_FULLSCREEN, and the
        // flag itself sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    /**
     * Tracks full-screen video through customView: non-null means a video is being shown in the
     * decor-view holder.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {
        private View myView;
        private View customView;
        private CustomViewCallback customViewCallback;
        private boolean isFullScreen;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (isShowProgress) {
                // At 100% the bar is hidden, the host activity is told the load finished, and the
                // callback gets currentUrl rather than the URL that finished loading.
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                    ((BaseActivity) context).setWebViewOnLoadFinish();
                    LogUtils.d(TAG, "onProgressChanged--success--currentUrl--" + currentUrl);
                    BaseWebView container = BaseWebView.this;
                    if (mWebLoadCallback != null) {
                        mWebLoadCallback.onPageFinished(view, container.currentUrl);
                    }
                } else {
                    // A new load after a finished one starts with the bar hidden, so it is shown
                    // again before the progress is set.
                    if (progressbar.getVisibility() == GONE) {
                        progressbar.setVisibility(VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
            } else {
                progressbar.setVisibility(GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            PrintLog.printError(TAG, "-----title :" + title);
            // Kept in webTitle and also pushed to the host activity's title bar as soon as it
            // arrives.
            webTitle = title;
            ((BaseActivity) context).setWebViewActivityTitle(title);
        }

        private String webTitle = "";

        /**
         * Derived from customView rather than from the isFullScreen field, so it follows
         * onShowCustomView and onHideCustomView.
         */
        public boolean isFullScreen() {
            return customView != null;
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // The dialog can't be cancelled, so the user must answer. callback.invoke passes
            // retain false, so the answer is not remembered and the origin is asked again next
            // time.
            final String geoOrigin = origin;
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("友情提示：")
                    .setMessage(geoOrigin + " 请求获取您的位置信息，是否允许？")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(geoOrigin, true, false);
                        }
                    }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(geoOrigin, false, false);
                        }
                    }).show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1×1 bitmap replaces the default poster image shown before a video starts.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame, so no loading indicator appears over a video while
            // it buffers.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        boolean isShowTitle;


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtils.d(TAG, "onShowCustomView-----isMyVdieoPlayer--" + isMyVdieoPlayer + "--- currentUrl--" + currentUrl);

            LogUtils.d(TAG, "onShowCustomView----h5视频");

            if (context != null && context instanceof Activity) {
                CommonUtils.changeScreenOrientation((Activity) context, true);
            }
            // A second custom view while one is showing is turned down at once through its own
            // callback.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The view is placed in a new holder before the holder is shown and this WebView is
            // hidden, so the user never sees an empty window.
            fullViewAddView(view);//设置全屏的view
            this.customView = view;
            this.customViewCallback = callback;
            videoFullView.setVisibility(VISIBLE);
            BaseWebView.this.setVisibility(GONE);
        }


        @Override
        public void onHideCustomView() {
            LogUtils.d(TAG, "onHideCustomView--- ");
            // Does nothing when no custom view is showing, so repeated calls, such as from
            // hideCustomView, leave state unchanged.
            if (customView == null) {
                return;
            }

            //竖屏退出全屏
            if (context != null && context instanceof Activity) {
                CommonUtils.changeScreenOrientation((Activity) context, false);
            }

            customView.setVisibility(GONE);
            if (getVideoFullView() != null) {
                getVideoFullView().removeView(customView);
            }
            customView = null;
            // Tells WebView the custom view is gone so playback returns to the page.
            customViewCallback.onCustomViewHidden();
            videoFullView.setVisibility(View.GONE);

            BaseWebView.this.setVisibility(VISIBLE);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so WebView doesn't log them
            // itself.
            return true;
        }

        /**
         * Hands the file picker to the host activity; returning true means the activity must later
         * call filePathCallback, with null if nothing is chosen.
         */
        @Override
        // For Android 5.0
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            PrintLog.printError(TAG, "5.0以上版本调用openFileChooser");
            ((BaseActivity) context)
                    .openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }

        // For Android 3.0+
        public void openFileChooser(
                ValueCallback<Uri> uploadMsg, String acceptType) {
            ((BaseActivity) context).openFileChooserImpl(uploadMsg);
        }

        // For Android 3.0+
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            ((BaseActivity) context).openFileChooserImpl(uploadMsg);
        }

        //Android 4.1.1
        public void openFileChooser(ValueCallback<Uri> uploadFile,
                                    String acceptType, String capture) {
            // This three-argument form, like the two others, passes only the callback and ignores
            // the accept type and capture hints.
            PrintLog.printError(TAG, "4.0以上版本调用openFileChooser");
            ((BaseActivity) context).openFileChooserImpl(uploadFile);
        }
    }

    /**
     * 分享给html方法接口
     */
    public class AndroidObj {
        /**
         * 获取html中的分享内容
         */
        @JavascriptInterface
        public void govWebShare(String title, String discrip, String icon, String shareUrl) {
            // Bridge methods run on a WebView background thread, not the UI thread. Each call
            // overwrites all four share fields of the same ShareBean.
            if (shareBean == null) {
                shareBean = new ShareBean();
            }
            shareBean.setTitle(title);
            shareBean.setDiscrip(discrip);
            shareBean.setIcon(icon);
            shareBean.setShareUrl(shareUrl);
        }

        /**
         * js内部调用检查网络
         */
        @JavascriptInterface
        public boolean checkNet() {
            // Returns the state to the page and also informs the native listener, if set, on every
            // call.
            if (CommonUtils.isNetOk(context)) {
                if (netListener != null) {
                    netListener.onNetAvailable();
                }
                return true;
            } else {
                if (netListener != null) {
                    netListener.onNetUnavailable();
                }
                return false;
            }
        }


        @JavascriptInterface
        public void voiceStop() {
            LogUtils.d(TAG, "voiceStop() called");
        }

        @JavascriptInterface
        public void toScan() {
            // Starts a scan of every barcode format in CustomScanActivity; the result comes back
            // through the host activity's onActivityResult.
            new IntentIntegrator((Activity) context)
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setPrompt("将二维码/条码放入框内，即可自动扫描")
                    .setOrientationLocked(false)
                    .setCaptureActivity(CustomScanActivity.class) // 设置自定义的扫描activity
                    .initiateScan();
        }
    }


    /**
     * 加载Html数据
     */
    public void loadHtml(WebView webView, String dataHtml) {
            // Cleans up stored article HTML before loading: curly quotes become straight quotes,
            // "amp;" is removed, relative live links become absolute, paragraphs and tables get a
            // width, and videos are wrapped in a black block.
            PrintLog.printDebug(TAG,"tihuan替换带哦特殊自负");

            // Curly quotes inside attribute values would break parsing, so “x” becomes "x".
            if(dataHtml.contains("“")){
                 dataHtml=dataHtml.replaceAll("“","\"");
            }
            if(dataHtml.contains("”")){
                 dataHtml=dataHtml.replaceAll("”","\"");
            }
            String new_title=dataHtml;
            // Removing every "amp;" turns "a=1&amp;b=2" into "a=1&b=2", and also removes the text
            // from anywhere else it appears.
            if(new_title.contains("amp;")){
               PrintLog.printError(TAG,"转义&");
               new_title=new_title.replaceAll("amp;","");
            }
            // Only when a live link is present are the four relative live paths rewritten to
            // absolute URLs on a fixed host; these patterns are regexes, but they contain no
            // special characters.
            if (new_title.contains("live-info/wuawtopbuaoostdpxwttxpdqawqqtbts")) {
                PrintLog.printError(TAG, "转义--");
                new_title = new_title.replaceAll("/videolive-info", "http://mediatest.example/videolive-info")
                        .replaceAll("/singlevideolive-info", "http://mediatest.example/singlevideolive-info")
                        .replaceAll("/audiolive-info", "http://mediatest.example/audiolive-info")
                        .replaceAll("/singleaudiolive-info", "http://mediatest.example/singleaudiolive-info");
            }
        // replace changes every "<p " and "<table " literally; the replaceAll calls wrap each
        // video in a black div by opening one before "<video" and closing it after "video>".
        String html = new_title.replace("<p ", "<p width='100%'")
                .replaceAll("<video", "<div style='background:black'>  <video ")
                .replaceAll("video>", "video> </div>")
                .replace("<table ", "<table width='100%'")
                .replace("<p style=", "<p style='word-wrap:break-word;word-break: break-all;' ");
        PrintLog.printDebug(TAG, "=html==" + html);
        // The base URL is empty, so relative links in the fragment have no host to resolve
        // against.
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);


    }

    /**
     * Before each load the user agent is made to carry the login token only for the app's own
     * domains.
     */
    @Override
    public void loadUrl(String url) {
        // 本域名下的页面在UserAgent中带上登录token
        if (CommonUtils.checkDomainName(url)) {
            String token = SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token");
            if (!TextUtils.isEmpty(token)) {
                // Appends the token once; for example "Mozilla/5.0 …" becomes "Mozilla/5.0
                // …/qkToken=abc", and the contains check stops it being added again on later
                // loads.
                if (!getSettings().getUserAgentString().contains("/qkToken=")) {
                    getSettings().setUserAgentString(getSettings().getUserAgentString().concat("/qkToken=" + token));
                }
            } else if (getSettings().getUserAgentString().contains("/qkToken=")) {
                // Cuts everything from the marker onward, so "Mozilla/5.0 …/qkToken=abc" goes back
                // to "Mozilla/5.0 …" when the user has logged out.
                String userAgent = getSettings().getUserAgentString().toString().split("/qkToken=")[0];
                getSettings().setUserAgentString(userAgent);
            }
        } else if (getSettings().getUserAgentString().contains("/qkToken=")) {
            // Other domains never see the token, even if an earlier load on the app's domain added
            // it.
            String userAgent = getSettings().getUserAgentString().toString().split("/qkToken=")[0];
            getSettings().setUserAgentString(userAgent);
        }
        super.loadUrl(url);
    }

    /**
     * 拼接
     */
    public String stringToHtml() {
        // Returns a page head and an open body tag for callers to append content to. After 200 ms,
        // its script sizes each video to the body width minus 28 at 16:9; for example, 388 becomes
        // 360 by 202.5. It turns off preloading and, on play, pauses the video and navigates to
        // its source with videoflag=android, which shouldOverrideUrlLoading recognises. Playing
        // any medium pauses the others.
        String html = "<!DOCTYPE HTML> <html><head>\n" +
                "<meta name=\"format-detection\" content=\"telephone=no\">\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n" +
                "<script type=\"text/javascript\">\n" +
                "                                 function initEditorMedia(){ \n" +
                "setTimeout(function(){\n" +
                "\t\t\n" +
                "\t\tvar videoNodes = document.getElementsByTagName(\"video\");\n" +
                "\t\tvar audioNodes = document.getElementsByTagName(\"audio\");\n" +
                "\t\tif(videoNodes && videoNodes.length > 0){\n" +
                "\t\t\tfor(var i = 0;i < videoNodes.length;i++){\n" +
                "\t\t\t\tvar videoNode = videoNodes[i];\n" +
                "\t\t\t\tvideoNode.preload = \"none\";\n" +
                "\t\t\t\tvar winWidth = document.body.offsetWidth;\n" +
                "\t\t\t\twinWidth = winWidth -28;\n" +
                "\t\t\t\tvar containerWidth = winWidth;\n" +
                "\t\t\t\tvar containerHeight = winWidth*(9/16);\n" +
                "\t\t\t\tvideoNode.width = containerWidth;\n" +
                "\t\t\t\tvideoNode.height = containerHeight;\n" +
                "\t\t\t\tvideoNode.parentNode.style.height = containerHeight+\"px\";\n" +
                "\t\t\t\tvideoNode.addEventListener(\"play\",function(event){\n" +
                "\t\t\t\t\t\tthis.pause();\n" +
                "\t\t\t\t\t\tvar playSrc = this.src;\n" +
                "\t\t\t\t\t\tif(playSrc){\n" +
                "\t\t\t\t\t\t\tif(playSrc.indexOf(\"?\")>0){\n" +
                "\t\t\t\t\t\t\t\tplaySrc += \"&videoflag=android\";\n" +
                "\t\t\t\t\t\t\t}else{\n" +
                "\t\t\t\t\t\t\t\tplaySrc += \"?videoflag=android\";\n" +
                "\t}\n" +
                "}\n" +
                "\t\t\t\t\t\twindow.location.href = playSrc;\n" +
                "\t\t\t\t\tfor(var j = 0;j < videoNodes.length;j++){\n" +
                "\t\t\t\t\t\tvar videoNodeInner =  videoNodes[j];\n" +
                "\t\t\t\t\t\tif(videoNodeInner != this){\n" +
                "\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n" +
                "\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n" +
                "\t\t}}\n" +
                "\t}\n" +
                "\t\t\t\t\tif(audioNodes && audioNodes.length > 0){\n" +
                "\t\t\t\t\t\tfor(var k = 0;k < audioNodes.length;k++){\n" +
                "\t\t\t\t\t\t\tvar audioNodeInner =  audioNodes[k];\n" +
                "\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n" +
                "\t\t\t\t\t\t\t\taudioNodeInner.pause();\n" +
                "}}\n" +
                "\t\t\t}\n" +
                "\t\t\t\t});\n" +
                "\t\t\t\t}\n" +
                "\t\t}\n" +
                "\t\t\n" +
                "\t\tif(audioNodes && audioNodes.length > 0){\n" +
                "\t\t\t\n" +
                "\t\t\tfor(var i = 0;i < audioNodes.length;i++){\n" +
                "\t\t\t\tvar audioNode = audioNodes[i];\n" +
                "\t\t\t\taudioNode.addEventListener(\"play\",function(){\n" +
                "\t\t\t\t\t\n" +
                "\t\t\t\t\tfor(var j = 0;j < audioNodes.length;j++){\n" +
                "\t\t\t\t\t\tvar audioNodeInner =  audioNodes[j];\n" +
                "\t\t\t\t\t\tif(audioNodeInner != this){\n" +
                "\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n" +
                "\t\t\t\t\t\t\t\taudioNodeInner.pause();\n" +
                "\t\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t\t\n" +
                "\t\t\t\t\tif(videoNodes && videoNodes.length > 0){\n" +
                "\t\t\t\t\t\tfor(var k = 0;k < videoNodes.length;k++){\n" +
                "\t\t\t\t\t\t\tvar videoNodeInner =  videoNodes[k];\n" +
                "\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n" +
                "\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n" +
                "\t\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t\t}\n" +
                "\t\t\t\t\t}\n" +
                "\t\t\t\t});\n" +
                "\t\t\t\t\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t},200);\n" +
                "\t\t\t\t}\n" +
                "\t\t</script><style type=\"text/css\">" +
                "p,h1{word-wrap:break-word;word-break: break-all;} div{max-width:100%;} </style>" +
                "</head>\n" +
                "<body onload=\"initEditorMedia();\">";

        // The body and html elements are left open.
        return html;
    }

    /**
     * Decides, for each navigation, whether the app handles it or WebView loads it.
     */
    public class BaseWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d(TAG, "-页面开始跳转 =======" + " -shouldOverrideUrlLoading--" + url + "---fromMore--" + fromMore);
            // Always true here, so downloads started from links always ask for confirmation first.
            Boolean needConfirm = true;
            if (!fromMore) {
                // Links produced by the stringToHtml script are loaded in this view directly,
                // bypassing the rest of the rules.
                if (EmptyUtils.isNotEmpty(url) && url.contains("videoflag=android")) {//内容中拼接的视频地址
                    CommonUtils.getHtmlData(url);
                    view.loadUrl(url);
                    return true;
                } else if (BaseWebView.this.changeToActivity(url)) {
                    PrintLog.printDebug(TAG, "webview中插入的直播 点播 直接跳转到 activity");
                    return true;
                }
                if (url.contains("videoflag=android")) {
                    view.loadUrl(url);
                    return true;
                }

            }

            // Download links are handled before currentUrl is updated, so starting a download
            // doesn't change the URL this view reports.
            if (checkCanDownLoad(url, needConfirm)) {
                return true;
            }

            currentUrl = url;
            LogUtils.d(TAG, "shouldOverrideUrlLoading() called with: url = [" + url + "]" + "--currentUrl--" + currentUrl);

            //判断是wap版webview 添加app参数
            if (!url.contains("app_flag") && (url.contains("mediahub.example") || url.contains("mediahub-tv.example") || url.contains("mediahub-cn.example") || url.contains("mediatest.example"))) {
                if (!url.endsWith("mediahub-cn.example/")) {
                    if (!url.contains("alipay.com")) {
                        url = (url != null && url.contains("?")) ? url + "&app_flag=true" : url + "?app_flag=true";
                    }
                    if (url.contains("/lottery-") || url.contains("/activity-vote")) {
                        url = url.contains("?") ? url + "&app_v=7.2.1.0" : url + "?app_v=7.2.1.0";
                    }
                }
            }


            //第三方登录
            if (url != null && url.contains("independent/entry/appjudge.jsp")) {// 第三方登陆成功以后，传值到app进行保存。
                LogUtils.d(TAG, "shouldOverrideUrlLoading() called with: " + "第三方登录 ");
                CookieManager cookieManager = CookieManager.getInstance();
                String cookieStr = cookieManager.getCookie(url);
                getCookieInfo(cookieStr);
            }

            //登陆 是否跳转到登陆页面
            if (url.contains("login") && (url.contains("app_flag") || url.contains("mall_flag")) && !url.contains("judge") && !fromMore) {
                LogUtils.d(TAG, "shouldOverrideUrlLoading() called with: url = [" + url + "]" + "--isLogin--" + CommonUtils.isLogin(context));
                if (!CommonUtils.isLogin(context)) {//未登陆  跳转到登陆页面
                    //登陆成功后返回的url
                    if(url.contains("mall_flag")){
                        reditUrl= CommonUtils.getValueByName(url, "mallRedirect");
                    }else if(url.contains("gov_flag")){
                        reditUrl= CommonUtils.getValueByName(url, "govRedirect");
                    }
                    LogUtils.d(TAG, "shouldOverrideUrlLoading---LoginActivity");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("page_from", "webView");
                    ((BaseActivity) context).startActivityForResult(intent, INTENT_REQUEST_CODE);
                    return true;
                }
             else if (url.contains("mall_flag=true") && !url.contains("home.do?copID")) {//带mall_flag 且登陆

                    CommonUtils.setWebViewCookie( context, url);
                    view.loadUrl(url);
                    return true;

                }
            }

            else if (url.contains("tel:")) {
                if (url.indexOf("tel:") >= 0) {
                    final String callUrl=url;
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setTitle("友情提示：")
                            .setMessage("您确定要拨打该电话么？")
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // 没有打电话的权限则申请权限

                                   Intent intent =
                                            new Intent(Intent.ACTION_CALL,
                                                    Uri.parse(callUrl));
                                    // Without CALL_PHONE only the permission request is made and
                                    // no call is placed, so the user must tap the number again
                                    // after granting it.
                                    if (!AndPermission.hasPermissions(AppContext.getInstance(), Manifest.permission.CALL_PHONE)) { // 没有打电话权限
                                        new PermissionManager(context).requestPermissions(null, Manifest.permission.CALL_PHONE);

                                    } else {
                                        context.startActivity(intent);
                                    }

                                }
                            }).show();
                    return true;

                }
            }else if(url != null && url.startsWith("mailto:")){//邮箱
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToaskShow.showToast(context,"打开邮箱失败", Toast.LENGTH_SHORT);
                }
                return true;
            }
            //拦截支付宝  和微信wap 支付
            else if(url != null && (url.startsWith("weixin://wap/pay?") ||url.startsWith("alipays:") || url.startsWith("alipay"))){
                Intent intent;
                try {
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    context.startActivity(intent);
                } catch (URISyntaxException e) {
                    return false;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                return true;
            }
            if ("topicDetailPage".equals(pageType) || "newsDetail".equals(pageType) || "mixLive".equals(pageType)) {
                String encode = null;
                PrintLog.printDebug(TAG, "==话题详情页  或者资讯中的  中的==");
                Map<String, String> map = new HashMap<>();
                try {
                    encode = URLEncoder.encode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    PrintLog.printDebug(TAG, "erroeInfo " + e);
                }
                map.put("url", encode);
                PageRouter.openPage(context, "webView", map,needConfirm);
                return true;
            } else {
                // Only http and https links are loaded here; other schemes reach the final return
                // true and are dropped.
                if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
                    view.loadUrl(url);
                }
            }
            return true;
        }


        /**
         * Updates the host's title from the loaded page and tells the callback the URL that
         * actually finished.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            //获取加载页面的标题---appbar上显示新闻的标题
            ((BaseActivity) context).setWebViewOnLoadFinish();
            ((BaseActivity) context).setWebViewActivityTitle(view.getTitle());
            super.onPageFinished(view, url);
            if (null != mWebLoadCallback) {
                mWebLoadCallback.onPageFinished(view, url);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            // The base method is skipped for a null URL, but the callback is still called, so
            // callers must handle a null URL.
            PrintLog.printError(TAG, "onPageStarted:" + url);
                if (url != null) {
                    super.onPageStarted(view, url, favicon);
                }
                if (null != mWebLoadCallback) {
                    mWebLoadCallback.onPageStarted(view, url, favicon);
                }

        }

        /**
         * 记录当前实际的URL
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // Catches redirects and back or forward moves that don't pass through
            // shouldOverrideUrlLoading, so currentUrl keeps pace with the page shown.
            super.doUpdateVisitedHistory(view, url, isReload);
            LogUtils.d(TAG, "doUpdateVisitedHistory() --当前实际的URL--" + url);
            currentUrl = url;
        }

        @Override
        @TargetApi(23)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        @TargetApi(21)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Any certificate error cancels the load, so pages with a failed certificate check are
            // never shown.
            handler.cancel();
        }

    }

    /**
     * Replaces any earlier observer; pass null to stop callbacks.
     */
    public void setWebLoadCallback(WebLoadCallback webLoadCallback) {
        mWebLoadCallback = webLoadCallback;
    }

    /**
     * Notified of page starts and finishes; see mWebLoadCallback for when finish arrives twice.
     */
    public interface WebLoadCallback {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    /**
     * Also resets the orientation when no video is full screen, because onHideCustomView returns
     * early in that case.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
        if (context != null && context instanceof Activity) {
            CommonUtils.changeScreenOrientation((Activity) context, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ---isMyVideoFullScreen--" + isMyVideoFullScreen + "---currentUrl---" + currentUrl + "--myVideoUrl-" + myVideoUrl);

    }

    /**
     * Moving the bar by the scroll offset keeps it at the visible top; scrolled down by 500 px, it
     * sits at y 500 in content coordinates.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 进度条跟随滚动位置
        AbsoluteLayout.LayoutParams progressParams = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        progressParams.x = l;
        progressParams.y = t;
        progressbar.setLayoutParams(progressParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Back leaves full-screen video first, then goes back in page history, and only finishes the
     * activity when there is nothing to go back to.
     */
    public void onBackPressed() {
        if (mWebChromeClient != null && mWebChromeClient.isFullScreen()) {
            hideCustomView();
        } else if (canGoBack()) {
            goBack();
        } else {
            ((Activity) context).finish();
        }
    }

    /**
     * Requests transient music focus, which makes other players pause or duck. It tries at most 10
     * times: after the tenth refusal it returns without logging.
     */
    public void removeAudioFocus() {
        if (Build.VERSION.SDK_INT <= 7) {
            return;
        }
        int requestCount = 0;
        while (audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            requestCount++;
            if (requestCount >= 10) {
                return;
            }
        }
        PrintLog.printError(TAG, "I get Audio right: ");
    }

    public void setDownDPXListener(DownDPXListener downDPXListener) {
        this.downDPXListener = downDPXListener;
    }

    /**
     * Parses "k=v; k2=v2" into a map with trimmed keys and values. Pairs with no value or extra
     * "=" signs are skipped, so "x=b=c" is dropped. Then it stores the account fields in
     * preferences, marks the login state changed and finishes the host activity.
     */
    private void getCookieInfo(String cookieStr) {
        PrintLog.printDebug(TAG, "获取cookie中的信息");
        if (cookieStr == null) {
            return;
        }
        String[] cookie = cookieStr.split(";");
        int length = cookie.length;
        Map<String, String> cookieValues = new HashMap<>();
        for (int i = 0; i < length; i++) {
            String[] values = cookie[i].split("=");
            if (values.length == 2 && !CommonUtils.isEmpty(values[0])) {
                cookieValues.put(values[0].trim(), values[1].trim());
                PrintLog.printDebug(TAG, "key :" + values[0]);
            }
        }
        String cusName = cookieValues.get("customer_name");
        if (!CommonUtils.isEmpty(cusName)) {
            try {
                // Names are URL-encoded in the cookie and must be decoded before storage or they
                // would show as percent escapes.
                cusName = URLDecoder.decode(cusName, "UTF-8");//解码 否则号啊错码
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        SharedPreUtils.setStringToPre(context, "user_token", cookieValues.get("customer_token"));
        SharedPreUtils.setStringToPre(context, "user_customerId", cookieValues.get("customerId"));
        SharedPreUtils.setStringToPre(context, "user_customerName", cusName);
        String headImageUrl = cookieValues.get("customer_img");
        if (!CommonUtils.isEmpty(headImageUrl)) {
            try {
                headImageUrl = URLDecoder.decode(headImageUrl, "UTF-8");//解码 否则号啊错码
            } catch (UnsupportedEncodingException e) {
                PrintLog.printDebug(TAG, "erroeInfo " + e);
            }
        }
        SharedPreUtils.setStringToPre(context, "user_customerImg", headImageUrl);
        SharedPreUtils.setStringToPre(context, "userName", cookieValues.get("customer_key"));
        SharedPreUtils.setStringToPre(context, "userPass", cookieValues.get("customer_pas"));
        SharedPreUtils.setStringToPre(context, "thirdToken", cookieValues.get("thirdToken"));
        String loginType = cookieValues.get("login_type");
        if (!CommonUtils.isEmpty(loginType)) {
            // Stored only when present; parseInt expects plain digits, such as "2".
            SharedPreUtils.setIntToPre(context, "loginType", Integer.parseInt(loginType));
        }
        SharedPreUtils.setBooleanToPre(context, "changeLoginState", true);
        // When the login screen exists, RESULT_OK is set on the host before it finishes, so the
        // screen below can refresh.
        if(LoginActivity.instance!=null){
            //关闭登陆页面 刷新当前
            Intent data = new Intent(context, LoginActivity.class);
            ((Activity) context).setResult(Activity.RESULT_OK, data);
        }
        ((Activity)context).finish();
    }


    /**
     * 从网络加载文件下来
     */
    private void loadFileFromNet(final Context context, final String downLoadUrl, final String fileName, boolean isShowDialog) {
        // With confirmation the download starts only after the user agrees and the network is up;
        // without it a toast appears and the download starts at once.
        if (isShowDialog) {
            new AlertDialog.Builder(context)
                    .setTitle("提示：")
                    .setMessage("是否要下载该文件？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(!CommonUtils.isNetOk(context)){
                        ToaskShow.showToast(context,"网络已断开", Toast.LENGTH_SHORT);
                        return;
                    }
                    downLoadFile(downLoadUrl, fileName);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else {
            Toast.makeText(context, "文件下载中...", Toast.LENGTH_SHORT).show();
            downLoadFile(downLoadUrl, fileName);
        }
    }

    public boolean checkCanDownLoad(String url, Boolean needConfirm) {
        String tempUrl = url;
        try {
            // On a decoding failure the raw URL is kept and checking goes on.
            tempUrl = URLDecoder.decode(tempUrl, "UTF-8");
        } catch (Exception e) {
            PrintLog.printDebug(TAG, "erroeInfo " + e);
        }
        tempUrl = tempUrl.replace("?app_flag=true", "")
                .replace("&app_flag=true", "").trim();
        if (tempUrl.contains(".apk?")) {
            tempUrl = tempUrl.substring(0, tempUrl.indexOf("?"));
        }
        PrintLog.printDebug(TAG, "==tempUrl==" + tempUrl + ""
                + " \n " + tempUrl.endsWith(".apk"));
        if (tempUrl.endsWith(".doc") || tempUrl.endsWith(".pdf")
                || tempUrl.endsWith(".xls")
                || tempUrl.endsWith(".docx")
                || tempUrl.endsWith(".xlsx")
                || tempUrl.endsWith(".apk")) {
            String fileName = tempUrl.substring(tempUrl.lastIndexOf("/") + 1, tempUrl.length());
            loadFileFromNet(context, tempUrl, fileName, needConfirm);
            return true;
        }
        return false;
    }

    /**
     * Maps the downloader's failure callback to downFail and its completion to downComplete; size
     * updates are ignored.
     */
    private void downLoadFile(String downLoadUrl, String fileName) {
        DownLoadFile downloadFile = new DownLoadFile(context, new DownLoadFile.DownloadFileListener() {
            @Override
            public void downFileTotalSizeBack() {

            }

            @Override
            public void downloadCallBack() {
                PrintLog.printDebug(TAG, "===下载文件失败==");
                if (downDPXListener != null) {
                    downDPXListener.downFail();
                }
            }

            @Override
            public void downComplete() {
                PrintLog.printDebug(TAG, "===下载文件成功==");
                if (downDPXListener != null) {
                    downDPXListener.downComplete();
                }
            }

        }
        );
        downloadFile.downLoadFile(downLoadUrl, fileName);
    }

    /**
     * Catches downloads the page starts itself and always asks for confirmation first. The name
     * comes from the last path segment after app_flag is removed; content disposition and MIME
     * type are not used.
     */
    private class MyDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            String downLoadUrl = url.replace("?app_flag=true", "")
                    .replace("&app_flag=true", "").trim();
            //获取文件名
            String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1, downLoadUrl.length());
            loadFileFromNet(context, downLoadUrl, fileName, true);
        }

    }

    /**
     * Saves a long-pressed image and returns 0 for failure, 1 for saved and 2 when a file with
     * that name already exists; onPostExecute turns the code into a toast.
     */
    class SaveImageToGalleryTask extends AsyncTask<String, String, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            Integer status = 0;

            String saveImgUrl = params[0];
            Bitmap bitmap = null;
            try {
                // Picasso's get blocks while fetching, which is why this runs in doInBackground.
                bitmap = Picasso.with(context).load(saveImgUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return status; // 图片不存在，返回0
            }
            // 文件路径
            File appDir = new File(Environment.getExternalStorageDirectory(), "DownLoad");
            // Creates the "DownLoad" folder in external storage the first time an image is saved.
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // 图片名称
            String fileName = params[1] + ".png";
            File file = new File(appDir, fileName);
            // An existing file is never overwritten, so the same image long-pressed twice reports
            // 2 the second time.
            if (file.exists()) {
                return 2; // 已存在同名图片
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // 保存图片后发送广播通知更新数据库
                android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                // After the file is written, a copy is also added to the media store, and a scan
                // broadcast makes the file show up in gallery apps.
                Uri uri = Uri.parse("file://" + file.getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                context.sendBroadcast(intent);
                status = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return status;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            switch (result) {
                case 0:
                    ToaskShow.showToast(context, "保存失败", Toast.LENGTH_LONG);
                    break;
                case 1:
                    File appDir = new File(Environment.getExternalStorageDirectory(), "DownLoad");
                    ToaskShow.showToast(context, "成功保存至" + appDir.getAbsolutePath(), Toast.LENGTH_LONG);
                    break;
                case 2:
                    ToaskShow.showToast(context, "图片已经存在", Toast.LENGTH_LONG);
                    break;
            }
        }
    }

}
