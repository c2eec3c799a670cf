/*
 * Shows one news item in a web view and can read its text aloud through the shared SpeechManager.
 * initView wires the toolbar buttons, the audio focus manager and the web view callbacks. initData
 * starts speech setup, then requests the news detail for the "newsID" intent extra, with the
 * result going to a NewsDetailLoadCallback. The play button appears only after both
 * isHiSpeechReady and isContentReady are true, and each tap moves it through the Ready, Playing
 * and Pause states in doPlayHiSpeech. onDestroy releases audio focus, tears down the web view and
 * stops speech before calling the superclass.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixtalor.qingkcloud.video.SpeechManager;
import com.ixtalor.qingkcloud.widget.DragPlayView;

import java.util.HashMap;

public class NewsBlogDetailActivity extends BaseActivity{
    public static final int INTENT_REQUEST_CODE = 0x01;
    private static final String TAGS ="NewsBlogDetailActivity";
    BaseWebView webView;
    RelativeLayout newsblogDetailLayout;
    /**
     * URL that is reloaded with login cookies in onActivityResult and onResume; while it stays
     * empty, onResume skips the reload.
     */
    String temContentString = "";
    boolean clickShare = false;
    boolean isFirstInit = true;
    Handler myHandler = new DownloadResultHandler(this);
    DragPlayView ivPlay;

    String newsText;
    AudioFocusManager mAudioFocusManager;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * Play states stored in PlayStatus; it starts at -1, which matches no state, so doPlayHiSpeech
     * does nothing until setPlayViewStatus assigns one.
     */
    int Ready = 0;
    int Playing = 1;
    int Pause = 2;
    private int PlayStatus = -1;
    boolean isHiSpeechReady = false;
    boolean isContentReady = false;

    ImageView ivHome;

    /**
     * Toggles speech for one tap based on the current state: Ready speaks newsText from the start,
     * Playing pauses, and Pause resumes. playAudio(true) is called before any sound starts and
     * playAudio(false) after pausing.
     */
    final void doPlayHiSpeech()
    {
        if(!isHiSpeechReady || hiSpeech == null){
            ToastUtils.showShort("语音合成初始化异常");
            return;
        }
        if(PlayStatus == Ready){
            if(mAudioFocusManager!=null)
                mAudioFocusManager.playAudio(true);
            hiSpeech.speak(newsText);
        }
        else if(PlayStatus == Playing){
            hiSpeech.pausePlayback();
            if(mAudioFocusManager!=null)
                mAudioFocusManager.playAudio(false);
        }
        else if(PlayStatus == Pause){
            if(mAudioFocusManager!=null)
                mAudioFocusManager.playAudio(true);
            hiSpeech.resumePlayback();
        }
    }

    SpeechManager hiSpeech;
    /**
     * Registers speechListener before the readiness check so that a later asynchronous init
     * reports to this screen. If the engine is already ready, onInitFinish is called directly so
     * both cases follow the same path.
     */
    private void init()
    {
        hiSpeech = SpeechManager.getInstance();
        hiSpeech.setCallback(speechListener);
        if(hiSpeech.isReady()){
            speechListener.onInitFinish();
        }
        else{
            hiSpeech.requestPermissionAndInit();
        }

        setPlayButtonListener();
    }

    /**
     * Adds a retry error layout inside the detail layout and hides sharing, because there is no
     * content to share.
     */
    final void showErrorView(){
        NetErrorLayout netErrorLayout = new NetErrorLayout(this,new RefreshDetailListener(this));
        netErrorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        netErrorLayout.hiddLoadImg();
        newsblogDetailLayout.addView(netErrorLayout);
        shareButton.setVisibility(View.GONE);
    }
    /**
     * Asks the backend to extract readable text from the given page (model newsContent, method
     * extract). A url that EmptyUtils treats as empty sends no request.
     */
    public void getReadText(Context context,String url){
        if(EmptyUtils.isEmpty(url)){
            return;
        }
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model","newsContent");
        dataMap.put("method","extract");
        dataMap.put("url",url);
        ListDataSource<Object> contentDataSource = new ListDataSource<>(dataMap,context);
        contentDataSource.request(new NewsContentLoadCallback(this));
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_home){
            AppManager.finishOtherAllActivity("HomePageActivity");
        }
    }
    NewsBlogBean item;
    String mNewsId;
    @Override
    public void initData() {
        init();
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");


        // The close button gets its finish listener only in the else branch, when the web view has
        // no back history yet.
        if (webView.canGoBack()) {
            shareButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(new FinishClickListener(this));
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        PrintLog.printError(TAGS,"获取新闻资讯详情信息");
        // A missing extra puts a null newsId into the request map.
        mNewsId = getIntent().getStringExtra("newsID");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model","news");
        dataMap.put("method","detail");
        dataMap.put("newsId",mNewsId);
        dataMap.put("addFlag","true");
        ListDataSource<Object> dataSource = new ListDataSource<>(dataMap,this);
        dataSource.request(new NewsDetailLoadCallback(this));
    }
    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public void initView() {
        LogUtils.d(TAG, "initView() called");
        ivHome.setVisibility(View.VISIBLE);
        showLoadingView(true, newsblogDetailLayout);
        // FixAdjustPan is applied only on API levels 19 and 20.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            FixAdjustPan.assistActivity(this);
        }
        mAudioFocusManager = new AudioFocusManager(this,new AudioFocusListener(this));
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new ShareClickListener(this));
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        // Cookies are enabled before any page loads, because the login paths later set cookies for
        // the web view and reload it.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setDownDPXListener(new DownloadResultListener(this));
        webView.setPageType("newsDetail");
        webView.setWebLoadCallback(new WebPageLoadListener(this));

        ivHome.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_blog_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The page is reloaded with cookies only when three conditions hold: the user is logged
        // in, the fromLogin preference is set, and the result came from "loginPage". Any other
        // result goes to the superclass. The flag is cleared afterward so a later result does not
        // reload the page again.
        if (RESULT_OK == resultCode) {
            boolean fromLogin = SharedPreUtils.getPreBooleanInfo(
                    NewsBlogDetailActivity.this, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin");
            PrintLog.printDebug(TAG, "pageFrom:" + data.getStringExtra("pageFrom"));
            if (!CommonUtils.isLogin(this) || !fromLogin || !"loginPage".equals(data.getStringExtra("pageFrom"))) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                CommonUtils.setWebViewCookie(NewsBlogDetailActivity.this, temContentString);
                webView.loadUrl(temContentString);
                SharedPreUtils.setBooleanToPre(
                        NewsBlogDetailActivity.this, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin", false);
            }
        }
    }

    String preUrl;
    String currentUrl;
    @Override
    protected void onDestroy() {
        if(mAudioFocusManager!=null)
            mAudioFocusManager.playAudio(false);
        if (webView != null) {
            webView.onPause();
            webView.removeAudioFocus();
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            LogUtils.d(TAG,"onDestroy: " + "---");
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            // The view is removed from its parent before destroy() so the layout no longer holds a
            // destroyed view.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        if(hiSpeech != null){
            hiSpeech.stopPlayback();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open share popup and returns false, leaving the event unconsumed.
        // Otherwise it navigates back in the web view, but finishes instead when the previous
        // history entry has the same URL as the current one. For example, with history [A, A] and
        // A showing, the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sharePop != null && sharePop.isShowing()) {//关闭分享窗口
                sharePop.dismiss();
                sharePop = null;
                return false;
            }
            PrintLog.printError(TAGS,"返回之前url:"+webView.getUrl());
            preUrl= webView.getUrl();
            if(webView.canGoBack()){
                PrintLog.printError(TAGS,"返回之后url:"+webView.getUrl());
                // The previous entry is the one at currentIndex - 1 in a copy of the back/forward
                // list.
                String backUrl= webView.copyBackForwardList().getItemAtIndex(webView.copyBackForwardList().getCurrentIndex() - 1).getUrl();
                if(preUrl.equals(backUrl)){
                    finish();
                }else{
                    webView.goBack();
                }
            }else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            LogUtils.d(TAG,"onResume: " + "---"+currentUrl+"---currentUrl---");
        }
        // This line needs hiSpeech to be set, which happens in init() during initData.
        // Re-registering the callback makes speech events report to this screen again after
        // resume.
        hiSpeech.setCallback(speechListener);
        boolean isLogin = SharedPreUtils.getPreBooleanInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist");
        PrintLog.printError(TAGS,"zhixing  onResume"+isLogin);
        // After a registration flow sets the isFromRegist flag, the page is reloaded, with cookies
        // if the user is logged in. The flag is then cleared so the reload happens only once.
        if (isLogin && !CommonUtils.isEmpty(temContentString)) {
            LogUtils.d(TAG,"onResume: " + "--isFromRegist-"+isLogin);
            if (CommonUtils.isLogin(this)) {
                PrintLog.printError(TAGS,"hasLogin");
                CommonUtils.setWebViewCookie(this, temContentString);
            }
            webView.loadUrl(temContentString);
            SharedPreUtils.setBooleanToPre(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist", false);
        }

        XiaoXiVisibilityListener hasUnreadMessage = new XiaoXiVisibilityListener(this);
        CommonUtils.isHasUnreadMessage(this,hasUnreadMessage);

        this.clickShare = false;
    }

    SpeechManager.SpeechCallback speechListener = new SpeechPlayerCallback(this);

    /**
     * Stores the status before choosing an icon. A value other than the three states is stored but
     * leaves the icon unchanged.
     */
    public void setPlayViewStatus(int status){
        PlayStatus = status;
        if(status == Ready){
            ivPlay.setPlayImageResource(R.mipmap.tts_ready);
        }
        else if(status == Playing){
            ivPlay.setPlayImageResource(R.mipmap.tts_playing);
        }
        else if(status == Pause){
            ivPlay.setPlayImageResource(R.mipmap.tts_pause);
        }
    }

    /**
     * Both speech init and content loading call into this method. Whichever finishes last shows
     * the button and resets it to Ready.
     */
    public void setPlayButtonVisible(){
        if(isHiSpeechReady && isContentReady){
            ivPlay.setPlayImageVisibility(View.VISIBLE);
            setPlayViewStatus(Ready);
        }
    }
    public void setPlayButtonListener(){
        ivPlay.setClickListener(new DragPlayHiSpeechListener(this));
    }

    @Override
    public void setWebViewActivityTitle(String titleString) {
        if (titleString != null) {
            mCenterTitleView.setText(titleString);
        }
    }

}
