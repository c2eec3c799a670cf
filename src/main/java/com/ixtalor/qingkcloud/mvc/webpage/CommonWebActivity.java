/*
 * Hosts a web page inside the app. initData takes the URL from the intent or, for named page
 * styles, from a server request handled by WebUrlCallback. Intent URLs are decoded; when their
 * host is on a fixed domain list, they are tagged with app_flag and get login cookies, while
 * foreign links from QR search are blocked with a warning. initData and loadPageUrl post each URL
 * to myHandler before loading it. onActivityResult reloads after login, delivers picked images to
 * the pending WebView upload callback, or passes QR scan text to the page's scanResult script
 * function.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.widget.Toast;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SPUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * web页面通用容器
 */
public class CommonWebActivity extends BaseActivity {
    private final static String TAGS = "CommonWebActivity";
    BaseWebView webView;
    RelativeLayout webPageContent;
    LinearLayout webPageNoContent;
    LinearLayout webPageDangerousPart;//Url检测，当结果非本站域名时，提示
    TextView commonWebDangerousText;
    private String preUrl;//上一个地址
    private String currentUrl;//当前页面链接
    /**
     * The URL shown or about to load; initData, loadPageUrl, refreshPage and the login return all
     * replace it.
     */
    String webPage_url = "";
    /**
     * When true, a successful result that does not come from the login page is forwarded to the
     * base class, and the flag is then reset to false.
     */
    boolean isShare = false;
    /**
     * When set, it decides which server-provided page is requested, and the url extra is not
     * loaded.
     */
    private String mPageStyle;//当前页面类型

    //Handler
    Handler myHandler = new MessageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 描述：判断是否有未读消息
     */
    private void checkUnReadMessage() {
        // Runs on every onResume, so the unread state is re-queried each time the page returns to
        // the foreground.
        CommonUtils.isHasUnreadMessage(CommonWebActivity.this, new UnreadMessageCallback(CommonWebActivity.this));
    }


    /**
     * @return void
     * @Description: 判断该服务是否启用  启用则跳转
     */
    final void check_open(final String id) {
        PrintLog.printError(TAGS, "判断该服务是否启用  启用则跳转");
        // Requests the detail of the third-party component; OpenCheckCallback receives the reply
        // together with the component id.
        Map<String, String> map = new HashMap<>();
        map.put("model", "thirdParty");
        map.put("method", "detail");
        map.put("componentId", id);
        ListDataSource dataSource = new ListDataSource<>(map, CommonWebActivity.this);
        dataSource.loadData(new OpenCheckCallback(this, id));
    }


    /**
     * Asks the server for the address of a built-in page type such as "help" or "about";
     * WebUrlCallback handles the reply.
     */
    private void getPageUrl(String reqType) {
        Map<String, String> map = new HashMap<>();
        map.put("model", "common");
        map.put("method", "getWebUrl");
        map.put("webType", reqType);

        new ListDataSource<>(map, this).loadData(new WebUrlCallback(this));
    }


    private void refreshPage() {
        LogUtils.d(TAGS, "refreshPage----reditUrl--" + webView.reditUrl + "----webPage_url--" + webPage_url);
        // When the web view has recorded a redirect target, it replaces webPage_url after
        // URL-decoding, and app_flag is appended with "&" or "?" depending on whether a query
        // exists. For example, "a%2Fb?x=1" becomes "a/b?x=1&app_flag=true". If decoding throws,
        // the previous webPage_url is kept.
        if (!CommonUtils.isEmpty(webView.reditUrl)) {
            try {
                String url = URLDecoder.decode(webView.reditUrl, "UTF-8");
                webPage_url = url;
                if (null != url && url.length() > 0 && url.contains("?")) {
                    url = url + "&app_flag=true";
                } else {
                    url = url + "?app_flag=true";
                }
                webPage_url = url;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        LogUtils.d(TAGS, "refreshPage--222--reditUrl--" + webView.reditUrl + "----webPage_url--" + webPage_url);

        // Cookies are set only for a logged-in user and not for URLs containing "home.do?copID";
        // the page loads either way.
        if (CommonUtils.isLogin(this) && !webPage_url.contains("home.do?copID"))
            CommonUtils.setWebViewCookie(this, webPage_url);
        webView.loadUrl(webPage_url);

    }

    //第三方登录
    private void third_login() {
        // The login_type extra selects the third-party login, and the reply goes to the same
        // WebUrlCallback used by getPageUrl.
        String logintype = getIntent().getStringExtra("login_type");
        Map<String, String> map = new HashMap<>();
        map.put("model", "common");
        map.put("method", "thirdLoginUrl");
        map.put("type", logintype);
        new ListDataSource<>(map, this).loadData(new WebUrlCallback(this));
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "加载数据开始");
        webPage_url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("web_title");
        // A non-empty web_title replaces the toolbar title; otherwise the existing title stays.
        if (title != null && !"".equals(title)) {
            mCenterTitleView.setText(title);
        }
        if (EmptyUtils.isNotEmpty(title) && (title.startsWith("http://") || title.startsWith("https://"))) {
            mCenterTitleView.setText(title);
        }

        mPageStyle = getIntent().getStringExtra("web_page_style");
        // A page style wins over the url extra. Most styles fetch a page address from the server;
        // facilitateList only checks the component (and does nothing without a componentId), and
        // loginPage requests a third-party login URL. An unrecognized style loads nothing.
        if (mPageStyle != null && mPageStyle.length() > 0) {
            if ("helpCenter".equals(mPageStyle)) {
                getPageUrl("help");
            } else if ("aboutUs".equals(mPageStyle)) {
                getPageUrl("about");
            } else if ("registXieYi".equals(mPageStyle)) {
                getPageUrl("regist");
            } else if ("accountLogoutPrivacy".equals(mPageStyle)) {
                getPageUrl("cancellation");
            } else if ("registPrivacy".equals(mPageStyle)) {
                getPageUrl("privacy");
            } else if ("facilitateList".equals(mPageStyle)) {
                String targetName = getIntent().getStringExtra("targetName");
                if (targetName != null && !"".equals(targetName)) {
                    mCenterTitleView.setText(targetName);
                }
                String id = getIntent().getStringExtra("componentId");
                if (!CommonUtils.isEmpty(id)) {
                    check_open(id);//判断该服务是否启用  启用则跳转
                }
            } else if ("loginPage".equals(mPageStyle)) {
                third_login();
            }
        } else {
            PrintLog.printError(TAGS, "当前url :>>>>" + webPage_url);
            // With an empty URL it shows a toast and the no-content layout, then returns without
            // loading anything.
            if (CommonUtils.isEmpty(webPage_url)) {
                ToaskShow.showToast(this, "无效的链接地址", Toast.LENGTH_SHORT);
                webPageNoContent.setVisibility(View.VISIBLE);// 链接空，显示空页面布局
                return;
            } else {
                webPageNoContent.setVisibility(View.GONE);
            }
            try {
                // Decoding happens before the host check, so the host is read from the decoded
                // form.
                webPage_url = URLDecoder.decode(webPage_url, "UTF-8");
                String page_style = getIntent().getStringExtra("page_style");
                String isFromMore = getIntent().getStringExtra("fromMorePage");
                // Only hosts equal to or under the listed domains get app_flag and cookies. Other
                // hosts load unchanged, except when opened from QR search (page_style
                // "searchList"): there the web view is hidden and a warning with the URL is shown
                // instead.
                if (isTrustedHost(webPage_url)) {
                    // app_flag is added only once, with "&" if a query exists. For example,
                    // "/p?a=1" becomes "/p?a=1&app_flag=true" and "/p" becomes "/p?app_flag=true".
                    if (!webPage_url.contains("app_flag")) {
                        if (webPage_url.contains("?"))
                            webPage_url = webPage_url + "&app_flag=true";
                        else
                            webPage_url = webPage_url + "?app_flag=true";
                    }
                    LogUtils.d(TAG, "initData: fromMore--" + isFromMore + "--webPage_url--" + webPage_url);

                    // Pages opened from the more page get the web view flag and no cookies.
                    // Otherwise, logged-in users get cookies unless the URL contains
                    // "home.do?copID", and URLs containing "activity-vote-info" get cookies in the
                    // remaining cases.
                    if ("true".equals(isFromMore)) {
                        webView.setFromMore(true);
                    } else {
                        webView.setFromMore(false);
                        if (CommonUtils.isLogin(this) && !webPage_url.contains("home.do?copID")) {
                            PrintLog.printDebug(TAGS, "已登录状态 设置");
                            LogUtils.d(TAG, "initData: 页面缓存");
                            CommonUtils.setWebViewCookie(this, webPage_url);//设置cookie
                        } else if (webPage_url.contains("activity-vote-info")) {
                            LogUtils.d(TAG, "initData--111: 页面缓存");
                            CommonUtils.setWebViewCookie(this, webPage_url);//设置cookie
                        } else
                            LogUtils.d(TAG, "initData--: 清除页面缓存");
                    }
                } else {
                    if ("searchList".equals(page_style)) {//二维码扫描非本站内容，提示危险！
                        PrintLog.printDebug(TAGS, "二维码扫描非本站内容，提示危险！");
                        commonWebDangerousText.setText("检测到该网站为外部网站，请使用其他浏览器打开" + webPage_url);
                        webPageDangerousPart.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        showLoadingView(false);
                        return;
                    }
                }

                // If anything earlier in the try block throws, this message is not posted, but the
                // URL below is still loaded, possibly still encoded.
                Message msg = new Message();
                msg.obj = webPage_url;
                myHandler.sendMessage(msg);

            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.loadUrl(webPage_url);
        }
    }

    /**
     * 打开接口返回的网页地址
     */
    final void loadPageUrl(String url) {
        // An empty address hides the loading view and shows the no-content layout. Otherwise the
        // address becomes webPage_url, is posted to myHandler and is loaded as given, with no
        // app_flag or cookie handling.
        if (CommonUtils.isEmpty(url)) {
            showLoadingView(false);
            webPageNoContent.setVisibility(View.VISIBLE);
            return;
        }
        webPage_url = url;
        Message msg = new Message();
        msg.obj = url;
        myHandler.sendMessage(msg);
        webView.loadUrl(url);
    }

    /**
     * Compares the URL's lower-cased host with a fixed list of domains and accepts an exact match
     * or any subdomain; a URL without a host returns false. The leading dot in the suffix test
     * stops "xsite-one.example" from matching "site-one.example".
     */
    private static boolean isTrustedHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : new String[]{"site-one.example", "site-two.example", "site-three.example", "test-site.example"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initView() {
        PrintLog.printError(TAGS, "加载布局文件开始");
        // The adjust-pan workaround is applied only on API levels 19 and 20.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            FixAdjustPan.assistActivity(this);
        }
        showLoadingView(true, webPageContent);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        boolean isScorePage = getIntent().getBooleanExtra("scorePage", false);
        String pageType = getIntent().getStringExtra("pageType");
        Log.e(TAG, "initView: pageType  " + pageType);

        SPUtils.getInstance().getBoolean("show_head_uesr ");

        String show_share_btn = getIntent().getStringExtra("show_share_btn");
        String show_left_close_tv = getIntent().getStringExtra("show_left_close_tv");
        String show_menu_rl = getIntent().getStringExtra("show_menu_rl");
        // Share is hidden for score pages, the gift page, or when show_share_btn is exactly
        // "false"; any other value, or no extra at all, shows it.
        if (isScorePage || "myGiftPage".equals(pageType) || TextUtils.equals(show_share_btn, "false")) {
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(new ShareClickListener(this));
        }
        moreButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.setVisibility(View.VISIBLE);
        navegaView.setVisibility(View.VISIBLE);

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Close and menu were first forced visible, so only the exact string "false" in these
        // extras hides them.
        closeButton.setVisibility((TextUtils.equals(show_left_close_tv, "false")) ? View.GONE : View.VISIBLE);
        navegaView.setVisibility(TextUtils.equals(show_menu_rl, "false") ? View.GONE : View.VISIBLE);

        // Page scripts reach this interface by the name "imagelistner", so that spelling must
        // match what the pages call.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtils.d(TAGS, "登录成功 。。设置一下cookie" + resultCode + "---requestCode:-" + requestCode);
        // A cancelled or failed result still answers any pending chooser callback with null and
        // clears it, so the page's upload request is not left waiting.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 is treated as a return from login. The page's original URL becomes
            // webPage_url and refreshPage reloads it, with cookies when logged in.
            if (requestCode == 0) {
                LogUtils.d(TAGS, "登录成功----webPage_url--" + webPage_url);
                webPage_url = webView.getOriginalUrl();
                LogUtils.d(TAGS, "登录成功--222--webPage_url--" + webPage_url);
                refreshPage();
            } else if (requestCode == FILECHOOSER_RESULTCODE) {
                // 5.0以下
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                // 5.0及以上
                if (null == mUploadMessageForAndroid5) {
                    return;
                }
                Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                // A missing Uri is delivered as an empty array rather than null.
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;
            } else {
                // Any other successful request code is tried as a ZXing scan result. JsonObject
                // escapes the text, so the scanned text "abc" becomes scanResult({"data":"abc"})
                // in the page.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (result != null && result.getContents() != null) {
                    String contents = result.getContents();
                    PrintLog.printDebug(TAG, "==二维码内容===" + contents);
                    JsonObject data = new JsonObject();
                    data.addProperty("data", contents);
                    String extra = data.toString();

                    webView.loadUrl("javascript:scanResult(" + extra + ")");
                }
            }
        } else if (webView.getCurrentUrl().contains("gov_flag")) {
            refreshPage();
        }
        // The base class sees only successful results during a share that do not come from the
        // login page, and the share flag is cleared once forwarded.
        if (isShare && resultCode == Activity.RESULT_OK && intent != null && !"loginPage".equals(intent.getStringExtra("pageFrom"))) {
            super.onActivityResult(requestCode, resultCode, intent);
            isShare = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The web view's back handling runs first, and super.onBackPressed is called after it in
        // every case.
        if (webView != null) {
            webView.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestroy:--webView--" + webView);
        if (webView != null) {
            // The web view is detached from its parent, stopped, stripped of JavaScript, history
            // and children, and only then destroyed, before the base onDestroy runs.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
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
    public void onPause() {
        super.onPause();
        // Pausing the web view and releasing its audio focus keeps page media from playing while
        // the activity is in the background.
        if (webView != null) {
            webView.onPause();
            webView.removeAudioFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        checkUnReadMessage();
    }

    @Override
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is kept until onActivityResult answers it with the picked Uri or null; only
        // images are offered.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

    }

    @Override
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Stored like the older path, but it is answered with a Uri array; the picker is wrapped
        // in an explicit chooser intent.
        mUploadMessageForAndroid5 = uploadMsg;

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * Pending upload callbacks for the two chooser paths; each is null when no request is waiting
     * and is cleared once answered.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * These request codes separate the two chooser paths in onActivityResult, where request code 0
     * means a login return.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    @Override
    public void setWebViewActivityTitle(String title) {
        // A null title leaves the current one, while an empty string is still applied.
        if (title != null) {
            mCenterTitleView.setText(title);
        }
    }
}
