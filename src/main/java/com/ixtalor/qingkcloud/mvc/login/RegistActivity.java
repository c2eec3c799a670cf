/*
 * Runs one screen for both new-account registration and password retrieval, picked by the
 * "page_style" intent extra: it collects a mobile number, an SMS code and a password, and sends
 * the request through ListDataSource. Getting an SMS code goes through a Geetest captcha step
 * unless firstIn is set, and a 60-second RegistCountDownTimer locks the code button in between.
 * The flags firstIn, showYanZhengDialog, isAgreeXieYi and currentMobile are shared between click
 * handling, text watching and submission, and onResume resets the first two. Network results go to
 * separate callback and runnable objects that are each built with this activity.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.Verification;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;

/***
 * 1、加载页面，初始化gt的手势验证码，根据状态显示不同内容。
 * 2、点击显示密码，就弹出密码可见，否则显示点点
 * 3、检测输入框发生变化,改变按钮可点击状态
 * 4、改变同意内容的显示
 * 5、跳转到隐私条款，注册协议
 * 6、检测是否勾选同意，获取验证信息
 * 7、获取验证码按钮
 */
public class RegistActivity extends BaseActivity implements TextWatcher {

    private static final String  TAGS  = "RegistActivity ";

    /**
     * Shown whenever CommonUtils.checkMobile rejects the number, both on the code button and on
     * submit.
     */
    private static final String   MOBILE_EROOR_TIPS    = "手机号错误";

    EditText registNameText;// 用户手机号

    EditText  registPassText;// 用户登录密码

    ImageView registShowPassImg;// 密码是否显示

    EditText  registYanzhengText;// 用户验证码

    TextView  registYanzhengImg;// 获取验证码按钮

    TextView  registZhuCeXieYi;// 注册协议

    TextView  registYinSiTiaoKuan;// 隐私条款

    TextView  registSubmitButton;// 注册按钮

    ImageView registXieyiButton;// 同意协议按钮

    LinearLayout registCheckView;// 检测是否同意内容

    ImageView registRandomImg;// 验证码图片

    EditText  registRandomText;// 验证码文本

    RelativeLayout registRefreshRandomImg;// 刷新并获取随机的验证码图片

    RelativeLayout registRandomPart;// 随机验证码布局实例

    RelativeLayout registLayout;// 页面根布局

    Verification verification;


    /**
     * Flipped by the eye icon in onClick, which switches the password field between
     * PasswordTransformationMethod and HideReturnsTransformationMethod.
     */
    private boolean isShowPass                      = false;// 是否显示密码

    /**
     * initView forces this to true on the retrieval page, so neither showSubmmitStyle nor
     * submitRegistMessage blocks on an agreement row that is never shown there.
     */
    boolean         isAgreeXieYi                    = false;// 是否同意了协议

    private long    lastClickTime                   = 0;     // 最后的点击时间

    /**
     * Built in initData with 60000 ms total and 1000 ms ticks; cancelled by enableRandomFresh and
     * onDestroy.
     */
    RegistCountDownTimer myCount;


    /**
     * When true, a tap on the code button requests the SMS directly and skips the captcha;
     * onResume sets it back to true on every return to the foreground.
     */
    boolean          firstIn=true;//首次进入这个页面
    /**
     * Read only when firstIn is false: true always runs captcha init, false runs it only if the
     * mobile differs from currentMobile.
     */
    boolean          showYanZhengDialog=true;//是否显示验证码弹框
    String 	 randomImgUrl;// 随机图片url
    final static int YANZHEN_TEXT_COLOR=Color.parseColor("#d3d3d3");//验证码文字颜色

    /**
     * Mobile used for the last SMS request, compared against the field in onClick to decide
     * whether a new captcha is needed.
     */
    private String   currentMobile;


    GT3GeetestUtilsBind gt3GeetestUtils;

    /**
     * The captcha init and check endpoints, both under AppConfig.REQUEST_URL, are passed to
     * getGeetest in setGt3Dialog.
     */
    private final static String   captchaURL  = AppConfig.REQUEST_URL
            + "/verification/init";

    private final static  String  validateURL  = AppConfig.REQUEST_URL
            + "/verification/check";


    /**
     * Hidden while a tip is shown and made visible again by the 11012 rollback path.
     */
    View              placeholder;

    TextView          smsPrompt;

    //隐私声明内容
    PrivacyAgreementDialog  privacyAgreementDialog;



    /**
     * 恢复获取验证码按钮的状态
     *
     */
    final void changeButtonStatus() {
        // Restores the code button label, colour and background; unlike enableRandomFresh it does
        // not cancel myCount, so the timer's onFinish can call it safely.
        PrintLog.printDebug(TAGS,"------设置可点击");
        registYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
        registYanzhengImg.setText("获取验证码");
        registYanzhengImg.setTextColor(Color.parseColor("#499ef3"));
        registYanzhengImg.setClickable(true);
    }




    /**
     * 请求验证码时，不让用户点击按钮
     */
    private void disableButton() {
        // Only locks the button and greys it out; the label keeps its text until onTick starts
        // rewriting it.
        registYanzhengImg.setClickable(false);
        registYanzhengImg.setTextColor(YANZHEN_TEXT_COLOR);
        registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
    }

    /**
     * 显示提示，恢复获取验证码按钮并停止计时
     *
     * @param data
     * 提示错误
     */
    private void enableRandomFresh(String data) {

        // A null or empty message skips the tip, so callers can reset the button without showing
        // anything.
        if (!CommonUtils.isEmpty(data)) {
            showTips(data);
        }
        //贴上背景色
        registYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
        // The timer is cancelled after the label is reset, which stops onTick from overwriting
        // "获取验证码" with a countdown.
        registYanzhengImg.setText("获取验证码");
        //恢复点击上
        registYanzhengImg.setClickable(true);
        //停止计时
        myCount.cancel();
    }




    /**
     * 获取随机码
     */
    private void getRandomImg() {
        // Network state is checked before loading. The loader is posted with zero delay, so it
        // runs on a later pass of the main looper and not inside the click.
        randomImgUrl = AppConfig.REQUEST_URL ;
        if (!CommonUtils.isNetOk(this)) {
            showTips("您的网络已断开，获取随机码失败");
            return;
        }

        new Handler().postDelayed(new RegistCaptchaImageLoader(this), 0);
    }

    /**
     * Inner class, so its callbacks can reach the activity's views directly.
     */
    class RegistCountDownTimer extends CountDownTimer {

        public RegistCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            PrintLog.printInfor(TAGS,"结束时要做的事");
            changeButtonStatus();
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 42500 ms left shows "重新发送(42s)".
            registYanzhengImg.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * Set from the "page_style" extra. Only "findPassPage" selects retrieval; any other value,
     * null included, gives registration.
     */
    private String pageType;


    /**
     * 获取短信验证码
     *
     */
    final void getSmsCode() {

        //点击获取验证码
        PrintLog.printError(TAGS, "获取验证码开始。。。");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");

        // The same request model serves both pages; only the method name differs by pageType.
        if ("findPassPage".equals(pageType)) {
            params.put("method", "getFindPwSMS");
        } else {
            params.put("method", "getRegSMS");
        }
        params.put("mobile", registNameText.getText().toString());

        CommonUtils.getVerifyParams(params);//得到验证字段

        // Recorded at request time, so a later tap with an unchanged number can skip the captcha
        // when showYanZhengDialog is false.
        currentMobile = registNameText.getText().toString();

        ListDataSource dateSourse = new ListDataSource(this);
        // SmsCodeSendCallback holds this activity and receives the response.
        dateSourse.requestData(params, new SmsCodeSendCallback(this));

    }

    /**
     * 根据错误码回滚页面内容
     *
     * @param msg 错误信息
     * @param errorCode 错误码
     * 1、11012：清空随机码、密码和短信验证码，恢复获取验证码按钮，显示刷新随机码。
     *
     * 2、其他：清空短信验证码并提示。
     */
    final void rollBackPageMessage(String msg, String errorCode) {

        // For error 11012 the random code, password and SMS code are all cleared, the button is
        // reset and the timer stopped, and the refresh control is shown; any other code clears
        // only the SMS field.
        if ("11012".equals(errorCode)) {
            registRandomText.setText("");
            registPassText.setText("");
            registYanzhengText.setText("");
            enableRandomFresh(msg);//最后
            registRefreshRandomImg.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.VISIBLE);
        } else {

            registYanzhengText.setText("");
            showTips(msg);
        }
    }

    /**
     * 请求极验初始化参数
     */
    final void initYanZhengMa() {
        PrintLog.printDebug(TAG, "-=====initYanZhengMa===");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "verification");
        params.put("method", "init");
        // Unlike the other requests, the params go to the constructor and loading starts with
        // loadData; RegistCaptchaCallback handles the captcha init result.
        ListDataSource dateSourse = new ListDataSource(params, this);

        dateSourse.loadData(new RegistCaptchaCallback(this));

    }

    /**
     * 极验验证
     *
     */
    final void setGt3Dialog() {
        PrintLog.printDebug(TAGS, "--验证码弹出框--");
        // The init and check URLs go to the Geetest utility, and the result is delivered to
        // RegistGeetestListener.
        gt3GeetestUtils.getGeetest(this, captchaURL, validateURL, null, new RegistGeetestListener(this));
    }

    /**
     * 初始化视图
     *
     */
    @Override
    public void initView() {
        // Retrieval mode hides the agreement and invite rows, so isAgreeXieYi is preset to true
        // there.
        pageType = getIntent().getStringExtra("page_style");
        if ("findPassPage".equals(pageType)) {
            mCenterTitleView.setText("找回密码");
            isAgreeXieYi = true;
            registSubmitButton.setText("完成");
        } else {
            mCenterTitleView.setText("用户注册");
            // Only registration shows the agreement row, the invite code row and its divider.
            registXieYiPart.setVisibility(View.VISIBLE);
            registSubmitButton.setText("注册");
            registInvitePart.setVisibility(View.VISIBLE);
            registFengeFour.setVisibility(View.VISIBLE);
        }

        // Hides the shared toolbar buttons that the base activity provides.
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);

        registZhuCeXieYi.setOnClickListener(this);
        registYinSiTiaoKuan.setOnClickListener(this);
        registShowPassImg.setOnClickListener(this);

        // Created here, before any click can reach setGt3Dialog, and released in onDestroy.
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);

        registYanzhengImg.setOnClickListener(this);

        // Each edit in the three watched fields reruns showSubmmitStyle through onTextChanged.
        registNameText.addTextChangedListener(this);
        registPassText.addTextChangedListener(this);
        registYanzhengText.addTextChangedListener(this);
        registCheckView.setOnClickListener(this);
        registSubmitButton.setOnClickListener(this);
        PrintLog.printDebug(TAG, "[[[[[[===" + gt3GeetestUtils.getVersion());
        registYanzhengImg.setOnClickListener(this);
    }

    /***
     * 用户注册控制
     * 点击控制
     * 1、同意注册协议
     * 2、注册协议和隐私条款
     * 3、提交注册
     * 4、点击显示密码
     * 5、获取验证码
     */
    @Override
    public void onClick(View v) {

        // Both document links pass true to PageRouter.openPage; the map selects the page through
        // "web_page_style".
        boolean iAgree = false;
        HashMap<String, String> m = new HashMap<>();

        switch (v.getId()) {
            case R.id.regist_randomImg:
            case R.id.regist_refreshRandomImg:
                PrintLog.printError(TAGS, "刷新随机码");
                getRandomImg();
                break;
            case R.id.regist_zhuCeXieYi:

                PrintLog.printError(TAGS, "点击注册协议");
                iAgree = true;
                m.put("web_page_style", "registXieYi");
                m.put("show_share_btn", "false");
                m.put("show_left_close_tv", "false");
                m.put("show_menu_rl", "false");
                PageRouter.openPage(this, "webView", m, iAgree);
                break;
            case R.id.regist_yinSiTiaoKuan:
                PrintLog.printError(TAGS, "点击隐私条款");
                iAgree = true;
                m.put("web_page_style", "registPrivacy");
                m.put("show_share_btn", "false");
                m.put("show_left_close_tv", "false");
                m.put("show_menu_rl", "false");
                PageRouter.openPage(this, "webView", m, iAgree);
                break;
            case R.id.regist_submitButton:// 注册
                PrintLog.printError(TAGS, "点击提交按钮");
                submitRegistMessage();
                break;
            case R.id.regist_checkView:// 检测是否同意，改变显示和数据
                PrintLog.printError(TAGS, "是否同意注册协议 iAgree"+isAgreeXieYi);
                // Unchecking clears the tick image and the flag at once. Checking does not set the
                // flag here; it only opens the agreement dialog, which is wired to
                // agreementCallback.
                if (isAgreeXieYi) {
                    registXieyiButton.setImageDrawable(null);
                    isAgreeXieYi = false;
                } else {
                    showAgreementDialog(true);
                }
                showSubmmitStyle();
                break;
            case R.id.regist_showPassImg:// 是否显示密码
                PrintLog.printError(TAGS, "是否明文显示密码");
                // The swap happens before isShowPass is flipped, so the flag always describes the
                // state now on screen.
                if (isShowPass) {
                    // 隐藏密码
                    registPassText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    registShowPassImg.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    // 显示密码
                    registPassText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    registShowPassImg.setImageResource(R.mipmap.login_open_eyes);

                }
                isShowPass = !isShowPass;
                // Swapping the transformation method can reset the selection, so the caret is
                // moved back after the last character.
                registPassText.invalidate();
                Editable etable = registPassText.getText();
                if (etable instanceof Spannable) {
                    Selection.setSelection(etable, etable.length());
                }

                break;
            case R.id.regist_yanzhengImg:// 获取验证码

                PrintLog.printError(TAGS, "点击获取验证码");
                // Checks run in this order: network, fast repeat tap, empty number, number format;
                // any failure returns before the button is disabled.
                if (!CommonUtils.isNetOk(this)) {
                    showTips("您的网络已断开，联网后重新获取");
                    return;
                }

                if (CommonUtils.isFastClick()) {
                    return;
                }

                if (CommonUtils.checkIsNull(this, registNameText, "")) {
                    showTips("请输入您的手机号码");
                    return;
                }
                if (!CommonUtils.checkMobile(this, registNameText, "")) {
                    showTips(MOBILE_EROOR_TIPS);
                    return;
                }

                //第一次进来，直接请求验证码
                if (firstIn) {
                    // The first request of a visit skips the captcha; the button is disabled right
                    // away and is unlocked only by changeButtonStatus or enableRandomFresh.
                    getSmsCode();
                    disableButton();
                    return;
                }

                PrintLog.printError(TAGS,"============----"+showYanZhengDialog);



                //后续操作
                if (showYanZhengDialog) {
                    initYanZhengMa();
                }else{//手机号变化时重新进行极验验证
                    // firstIn is always false here because its branch returned above, so only the
                    // number comparison decides, e.g. editing "13800000000" to "13900000000"
                    // forces a new captcha.
                    if ((!registNameText.getText().toString().equals(currentMobile))||firstIn) {
                    initYanZhengMa();
                }else{
                    getSmsCode();
                }

                }

                // Runs after either path, so a second tap cannot start another request while one
                // is pending.
                disableButton();
                break;

        }
    }

    /**
     * 检测输入框是否为空，改变按钮显示的样式,用户名不为空，密码不为空，验证码不为空，同意了协议
     *
     * @return void
     */
    final void showSubmmitStyle() {
        // Submit is enabled only when the mobile, password and SMS fields are non-empty and the
        // agreement flag is set; any missing part disables it.
        if (CommonUtils.checkIsNull(this, registNameText, null)
                || CommonUtils.checkIsNull(this, registPassText, null)
                || CommonUtils.checkIsNull(this, registYanzhengText, null)||!isAgreeXieYi) {
            registSubmitButton.setBackgroundResource(R.drawable.login_button_bg);
            registSubmitButton.setEnabled(false);
        } else {
            registSubmitButton.setBackgroundResource(R.drawable.login_button_clickable);
            // Runs after the clickable drawable is set, so the theme background is the one applied
            // last.
            CommonUtils.setThemeButtonViewBackground(this, registSubmitButton);
            registSubmitButton.setEnabled(true);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    /**
     * 文本框变化监听器
     */
    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // Fires on every change in any of the three watched fields, keeping the submit button in
        // step with the inputs.
        showSubmmitStyle();
    }

    /**
     * 校验输入并提交注册或找回密码请求
     *
     */
    private void submitRegistMessage() {

        // Checks run as mobile, SMS code, password presence, length, emoji, strength; the first
        // failure shows a tip and sends nothing.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        if (CommonUtils.checkIsNull(this, registNameText, "")) {
            showTips("请输入您的账号");
            return;
        }
        if (!CommonUtils.checkMobile(this, registNameText, "")) {
            showTips(MOBILE_EROOR_TIPS);
            return;
        }

        params.put("mobile", registNameText.getText().toString());

        if (CommonUtils.checkIsNull(this, registYanzhengText, "")) {
            showTips("请输入您的验证码");
            return;
        }
        params.put("smsCode", registYanzhengText.getText().toString());
        if (CommonUtils.checkIsNull(this, registPassText, "")) {
            showTips("请输入您的密码");
            return;
        }
        // String length counts UTF-16 units, and the range is 8 to 16 inclusive: 7 characters are
        // rejected and 16 are accepted.
        int passWordLength = registPassText.getText().toString().length();

        if (passWordLength<8||passWordLength>16) {
            showTips("请输入8-16位密码");
            return;
        }else{
            if (CommonUtils.isContainsEmojiCharacter(registPassText.getText().toString())) {
                showTips("密码不能输入第三方表情");
                return;	
            }
            // Only passwords for which isWeakPwd returns true pass; any other value shows the
            // mixed-character rule.
            if (!CommonUtils.isWeakPwd(registPassText.getText().toString())) {
                ToaskShow.showToast(this, "请输入包含字母、数字、特殊字符\n 至少两种的8-16位密码", Toast.LENGTH_SHORT);
                return;
            }
            // The password is hashed with MD5 and then RSA-encrypted, so the plain text is never
            // put into params.
            params.put( "password", CommonUtils.encryptRSA(MD5.GetMD5Code(registPassText.getText().toString())));
        }


        CommonUtils.getVerifyParams(params);//得到验证字段

        // Network is checked only after all input checks, so validation tips still show while
        // offline.
        if (!CommonUtils.isNetOk(this)) {
            showTips("网络连接已断开");
            return;
        }

        ListDataSource dateSourse = new ListDataSource(this);

        // Retrieval skips both the agreement check and the invite code.
        if ("findPassPage".equals(pageType)) {
            params.put("method", "findPassword");
            showPostLoadingView(true, registLayout);
            // Submit is made unclickable while the request is in flight, with a loading view over
            // registLayout.
            registSubmitButton.setClickable(false);
            dateSourse.requestData(params, findPassCallBack);
        } else {
            if (!isAgreeXieYi) {
                showTips("同意注册协议方可注册");
                return;
            }


            // The invite code is optional: an empty field is skipped, but a non-empty one must be
            // exactly 6 characters, e.g. "12345" is rejected.
            CharSequence key = registInviteText.getText();
            if (null != key && key.length() > 0) {
                if (key.length() != 6) {
                    ToaskShow.showToast(this, "邀请码错误", Toast.LENGTH_SHORT);
                    return;
                }
                params.put("inviteCode", key.toString());
            }

            params.put("method", "regist");
            showPostLoadingView(true, registLayout);
            registSubmitButton.setClickable(false);
            dateSourse.requestData(params, registCallBack);

        }

    }

    /***
     * 极验进行提交验证
     */
    final void submitPostData(String challenge, String validate, String seccode) {
        // Sends the three Geetest values with the mobile for server-side checking.
        PrintLog.printDebug(TAGS, "验证码验证是否成功 ");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "verification");
        params.put("method", "check");//服务器验证
        params.put("challenge", challenge);
        params.put("validate", validate);
        params.put("seccode", seccode);

        // The code button was already disabled by the tap, so each early return restores it with
        // changeButtonStatus.
        if (CommonUtils.checkIsNull(this, registNameText, "")) {
            showTips("请输入您的账号");
            changeButtonStatus();
            return;
        }
        if (!CommonUtils.checkMobile(this, registNameText, "")) {
            showTips(MOBILE_EROOR_TIPS);
            changeButtonStatus();
            return;
        }
        params.put("mobile", registNameText.getText().toString());

        ListDataSource dateSourse = new ListDataSource(this);
        // GeetestValidateCallback holds this activity and receives the check result.
        dateSourse.requestData(params, new GeetestValidateCallback(this));

    }

    /**
     * true lazily creates the dialog and shows it; false dismisses it and drops the reference, so
     * the next true builds a new one.
     */
    private void showAgreementDialog(boolean b) {
        if(b){
            if (privacyAgreementDialog == null) {
                privacyAgreementDialog = new PrivacyAgreementDialog(this, true);
            }
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // w holds the height and h the width, so the dialog is 3/4 of the screen width by 1/2
            // of the height, e.g. 1080x1920 gives 810x960.
            int w = dm.heightPixels;
            int h = dm.widthPixels;
            privacyAgreementDialog.getWindow().setLayout(h*3/4, w / 2);
            // The listener is set again on every show, including when an existing dialog is
            // reused.
            privacyAgreementDialog.setConfirmCancelListener(agreementCallback);
            privacyAgreementDialog.show();
        }else{
            if (privacyAgreementDialog!=null) {
                privacyAgreementDialog.dismiss();
                privacyAgreementDialog=null;
            }
        }

    }

    RelativeLayout registXieYiPart;// 协议部分

    LinearLayout registInvitePart;// 邀请码部分
    EditText registInviteText;// 邀请码输入框

    View registFengeFour;// 分割线4


    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    private DataLoadCallback registCallBack = new RegistSubmitCallback(this);
    private DataLoadCallback findPassCallBack = new RetrievePasswordCallback(this);
    private PrivacyAgreementDialog.AgreementCallback agreementCallback=new RegistAgreementCallback(this);
    /**
     * 显示验证失败文案
     */
    final void showTips(String tip) {
        // Swaps the placeholder for the animated prompt, and a RegistTipsHideRunnable runs 3000 ms
        // later; each call posts its own runnable.
        placeholder.setVisibility(View.GONE);
        smsPrompt.setText(tip);
        smsPrompt.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter));
        smsPrompt.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new RegistTipsHideRunnable(this), 3000);
    }

    @Override
    public void initData() {
        // enableRandomFresh calls myCount.cancel() without a null check, so this must have run
        // first.
        myCount = new RegistCountDownTimer(60000, 1000);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PrintLog.printDebug(TAGS, "onResume===showYanZhengDialog :=" + showYanZhengDialog);
        // Returning from another page, such as the agreement web view, always resets both captcha
        // flags, so the next code tap requests the SMS directly.
        showYanZhengDialog = true;
        firstIn=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick no longer updates the views after destruction, then releases
        // the Geetest utility.
        if (myCount!=null) {
            myCount.cancel();
        }
        if (gt3GeetestUtils != null) {
            PrintLog.printDebug(TAGS, "--退出极验验证--");
            gt3GeetestUtils.cancelUtils();
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Sets the page code in the hook that runs before the content layout is set.
        pageCode = "register";
    }



}
