/*
 * Drives the login screen: it checks a phone number and password, requires the agreement to be
 * ticked, sends the customer login request, and opens web pages for Sina and QQ login. Edits in
 * either input and taps on the agreement row both run showSubmmitStyle, which enables the submit
 * button only when both fields are filled and the agreement flag is set. loginIn locks the button
 * and inputs before the request when the network is up, and changeButtonStyle undoes that lock.
 * Results from third-party pages come back through onActivityResult, which returns a follow-up
 * intent chosen by request code and then finishes.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.dialog.PrivacyAgreementDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;

/**
 * desc   : 登录页
 */
public class LoginActivity extends BaseActivity implements TextWatcher {
    private static final String TAGS = "LoginActivity";
    /**
     * Points to the most recent login page that ran initView, so it is available through a static
     * reference.
     */
    public static LoginActivity instance = null;

    /**
     * Request code for third-party login pages opened when page_from is not "webView";
     * onActivityResult compares against it and against 0.
     */
    public static final int THIRD_LOGIN_CODE = 123;
    String uid;
    String token;
    EditText nameView;
    EditText passwordView;
    TextView loginButton;
    ImageView loginSina;
    ImageView loginQq;
    ImageView loginWeixin;
    TextView loginForgetPassword;
    TextView loginRegistButton;
    ImageView loginEyes;
    TextView loginErrorPrompt;
    RelativeLayout loginPassPart;
    RelativeLayout loginTopPart;

    RelativeLayout loginLayout;
    LinearLayout llCheck;

    ImageView ivCheckedAgreement;
    TextView tvRegisterAgreement;
    TextView tvPrivateAgreement;

    /**
     * Starts false, and the ll_check branch of onClick is the only place in this class that clears
     * it. showSubmmitStyle reads it to enable the button, and loginIn reads it to refuse the
     * request.
     */
    boolean isAgreementChecked = false;

    //是否明文显示密码设置
    private Boolean isShowPass = false;
    /**
     * onClick sets this to 0 before calling loginIn. Only type 0 validates the inputs and attaches
     * credentials, but the value is always sent as "loginType".
     */
    int loginType = 0;//默认为0，手机号登录

    String pageFrom;

    PrivacyAgreementDialog privacyAgreementDialog;
    /**
     * One callback, built once with this activity, is attached to the dialog every time it is
     * shown.
     */
    private PrivacyAgreementDialog.AgreementCallback agreementCallback =
            new PrivacyAgreementListener(this);

    /**
     * 恢复登录按钮的可点击样式
     * 输入框 恢复可输入
     */
    final void changeButtonStyle() {
        // Reverses the lock that loginIn applies: it hides the loading view, makes the button
        // clickable with its themed background again, and restores both focus flags on each input,
        // since loginIn turned both flags off.
        showLoadingDialog(false);
        loginButton.setClickable(true);
        //按钮背景
        loginButton.setBackgroundResource(R.drawable.login_button_clickable);
        //主题样式的背景
        CommonUtils.setThemeButtonViewBackground(this, loginButton);
        //设置输入框可输入
        nameView.setFocusable(true);
        nameView.setFocusableInTouchMode(true);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
    }

    /**
     * 登录请求
     */
    private void loginIn() {
        PrintLog.printError(TAGS, "登录请求开始。。当前登录方式为:loginType>>" + loginType);
        //初始化登录请求接口参数
        HashMap<String, String> userdata = new HashMap<>();
        // The model and method entries select the server action. getVerifyParams receives the same
        // map before any credential is added.
        userdata.put("model", "customer");
        userdata.put("method", "login");
        CommonUtils.getVerifyParams(userdata);

        // Checks run in this order: empty account, phone format, empty password, then length. The
        // first failure shows a tip and returns before any request is made.
        if (0 == loginType) {//手机号登录
            if (CommonUtils.checkIsNull(this, nameView, "")) {
                showTips("请输入您的账号");
                return;
            }
            if (!CommonUtils.checkMobile(this, nameView, "")) {
                showTips("手机号格式错误");
                return;
            }
            String loginName = nameView.getText().toString();
            userdata.put("username", loginName);

            if (CommonUtils.checkIsNull(this, passwordView, "")) {
                showTips("请输入您的密码");
                return;
            }
            String pwd = passwordView.getText().toString();
            // The bounds are inclusive. A 5-character password is rejected, while 6 or 16
            // characters pass.
            if (pwd.length() < 6 || pwd.length() > 16) {
                showTips("请输入6-16位密码");
                return;
            }
            String pass = passwordView.getText().toString();
            // The password is transformed twice: the plain text is MD5-hashed, and the hash is
            // then RSA-encrypted. Only the encrypted string goes into the request.
            String md5Pwd = MD5.GetMD5Code(pass);
            //对密码加密
            String encryptRSA = CommonUtils.encryptRSA(md5Pwd);
            LogUtils.d("doLogin---password encrypted");
            userdata.put("password", encryptRSA);
        }
        userdata.put("loginType", Integer.toString(loginType));

        // This check comes after the input checks, so a user with bad input sees the input error
        // first. It applies to every loginType.
        if (!isAgreementChecked) {
            showTips("同意《隐私条款》和《注册协议》协议方可登录");
            return;
        }
        //样式改变
        if (CommonUtils.isNetOk(this)) {
            showPostLoadingView(true, loginLayout);
            //提交按钮不可点击
            loginButton.setClickable(false);
            loginButton.setBackgroundResource(R.drawable.login_button_bg);
            //设置输入框不可输入
            nameView.setFocusable(false);
            nameView.setFocusableInTouchMode(false);
            passwordView.setFocusable(false);
            passwordView.setFocusableInTouchMode(false);
        }
        //请求登录
        new ListDataSource<>(userdata, this).load(userdata, new LoginResultCallback(this)

        );
    }

    /**
     * 显示或关闭隐私协议弹窗
     *
     * @param isShow 是否显示
     */
    private void showAgreementDialog(boolean isShow) {
        // The dialog is created lazily and reused while it is shown. Its window is sized to 3/4 of
        // the screen width and 1/2 of the height; for example, a 1080×1920 display gives 810×960.
        if (isShow) {
            if (privacyAgreementDialog == null) {
                privacyAgreementDialog = new PrivacyAgreementDialog(this, true);
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;
            privacyAgreementDialog.getWindow().setLayout(widthPixels * 3 / 4,// (s根据需要调节大小)
                    heightPixels / 2);
            privacyAgreementDialog.setConfirmCancelListener(agreementCallback);
            privacyAgreementDialog.show();
        } else {
            // Closing the dialog also drops the reference, so the next show builds a new dialog.
            if (privacyAgreementDialog != null) {
                privacyAgreementDialog.dismiss();
                privacyAgreementDialog = null;
            }
        }


    }


    /**
     * The button stays disabled with the plain background unless both inputs are non-empty and the
     * agreement is ticked. Any one of these conditions failing is enough to disable it.
     */
    final void showSubmmitStyle() {
        if (CommonUtils.checkIsNull(this, nameView, null)
                || CommonUtils.checkIsNull(this, passwordView, null)
                || !isAgreementChecked
        ) {
            loginButton.setBackgroundResource(R.drawable.login_button_bg);
            loginButton.setEnabled(false);
        } else {
            //主题样式的背景
            loginButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(this, loginButton);
            loginButton.setEnabled(true);
        }
    }

    /**
     * Shows the prompt with the enter animation. After 3000 ms, LoginErrorPromptHider, which is
     * given this activity, runs on a Handler bound to the calling thread.
     */
    final void showTips(String prompt) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter);
        loginErrorPrompt.setText(prompt);
        loginErrorPrompt.startAnimation(animation);
        loginErrorPrompt.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new LoginErrorPromptHider(this), 3000);
        return;
    }

    /**
     * 向服务器提交设备Token信息
     */
    final void submitDeviceToken() {
        // The local token hides the field of the same name. If no device token is stored, nothing
        // is sent; otherwise it is bound through addDeviceToken.
        PrintLog.printDebug(TAGS, "绑定设备信息");
        String token = SharedPreUtils.getPreStringInfo
                (this, "wuawtopbuaoostdpxwttxpdqawqqtbts_deviceToken");
        if (!CommonUtils.isEmpty(token)) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("model", "customer");
            param.put("method", "addDeviceToken");
            param.put("devicetoken", token);
            new ListDataSource<>(this).load(param, new DeviceTokenBindCallback(this));
        }
    }

    /**
     * 第三方登录返回结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS, "第三方登陆成功  回掉刷新页面");
        // Results that are not OK are ignored and the page stays open. On success, a preference
        // flag is set and an intent is picked by request code. THIRD_LOGIN_CODE opens
        // HomePageActivity when the hasLiveModel preference is true and RecomActivity otherwise.
        // Code 0, used when the page came from a web view, opens CommonWebActivity. Any other code
        // returns a null intent.
        if (RESULT_OK == resultCode) {
            SharedPreUtils.setBooleanToPre(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsfromLogin", true);
            Intent intent = null;
            if (requestCode == THIRD_LOGIN_CODE) {
                boolean hasLiveModel = SharedPreUtils.getPreBooleanInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbts_hasLiveModel");
                if (hasLiveModel) {
                    intent = new Intent(this, HomePageActivity.class);
                } else {
                    intent = new Intent(this, RecomActivity.class);
                }

            } else if (requestCode == 0) {
                intent = new Intent(this, CommonWebActivity.class);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding runs after super.onCreate, and the content view must already be set by then;
        // otherwise the required lookups in LoginActivity_ViewBinding fail.
        ButterKnife.bind(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change in either input re-evaluates whether the button is enabled.
        showSubmmitStyle();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "login";
    }

    @Override
    public void initData() {
        // A value of "webView" makes the Sina and QQ pages open with request code 0 instead of
        // THIRD_LOGIN_CODE.
        pageFrom = getIntent().getStringExtra("page_from");
    }

    @Override
    public void initView() {
        // The toolbar buttons inherited from BaseActivity are hidden. This activity then registers
        // itself as the click listener and as the text watcher for both inputs.
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        loginButton.setOnClickListener(this);
        loginSina.setOnClickListener(this);
        loginQq.setOnClickListener(this);
        loginForgetPassword.setOnClickListener(this);
        loginRegistButton.setOnClickListener(this);
        loginEyes.setOnClickListener(this);

        nameView.addTextChangedListener(this);
        passwordView.addTextChangedListener(this);
        llCheck.setOnClickListener(this);
        tvRegisterAgreement.setOnClickListener(this);
        tvPrivateAgreement.setOnClickListener(this);
        instance = this;

        CommonUtils.checkTime(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "用户登录";
    }

    /**
     * 点击监听
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {

        HashMap<String, String> params = new HashMap<>();
        switch (v.getId()) {
            // Registration and password recovery both open the "registPage" route. Recovery
            // differs only by passing page_style "findPassPage".
            case R.id.login_registButton://立即注册
                PrintLog.printError(TAGS, "点击跳转 注册新用户");
                PageRouter.navigate(this, "registPage", null, true);
                break;
            case R.id.login_forgetPassword://找回密码
                PrintLog.printError(TAGS, "点击跳转 到找回密码页面");
                params = new HashMap<>();
                params.put("page_style", "findPassPage");
                PageRouter.navigate(this, "registPage", params, true);
                break;
            case R.id.login_submit://请求登录
                PrintLog.printError(TAGS, "普通方式登录");
                loginType = 0;
                loginIn();
                break;

            case R.id.login_sina://新浪登录
                PrintLog.printDebug(TAGS, "--新浪登录--跳转到wap页面");
                Intent sinaIntent = new Intent(this, CommonWebActivity.class);
                sinaIntent.putExtra("login_type", "sina");
                sinaIntent.putExtra("web_title", "第三方登录");
                sinaIntent.putExtra("web_page_style", "loginPage");

                //从网页进入时返回原页面
                if ("webView".equals(pageFrom)) {
                    startActivityForResult(sinaIntent, 0);
                } else {
                    startActivityForResult(sinaIntent, THIRD_LOGIN_CODE);
                }
                break;
            case R.id.login_qq://qq登录
                PrintLog.printDebug(TAGS, "---QQ登录--跳转到wap页面");
                Intent qqIntent = new Intent(this, CommonWebActivity.class);
                qqIntent.putExtra("login_type", "qq");
                qqIntent.putExtra("web_title", "第三方登录");
                qqIntent.putExtra("web_page_style", "loginPage");

                //从网页进入时返回原页面
                if ("webView".equals(pageFrom)) {
                    startActivityForResult(qqIntent, 0);
                } else {
                    startActivityForResult(qqIntent, THIRD_LOGIN_CODE);
                }
                break;
            case R.id.login_eyes://小眼睛 明文显示密码 or 不显示密码
                PrintLog.printError(TAGS, "切换密码 是否明文显示");
                // The flag records the state before the tap: true means the text is currently
                // shown, so it is masked again, and false reveals it. The flag is flipped
                // afterwards.
                if (isShowPass) {
                    passwordView.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    loginEyes.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    passwordView.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    loginEyes.setImageResource(R.mipmap.login_open_eyes);
                }
                isShowPass = !isShowPass;
                passwordView.postInvalidate();
                //切换后将EditText光标置于末尾
                Editable charSequence = passwordView.getText();
                // The cursor is moved to the end of the text after switching, so typing continues
                // from the last character.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable)charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;

            case R.id.ll_check:
                PrintLog.printError(TAGS, "是否同意注册协议 iAgree--" + isAgreementChecked);
                // Unticking takes effect immediately. Ticking only opens the dialog and leaves the
                // flag unchanged here, so showSubmmitStyle below still sees false on that path.
                if (isAgreementChecked) {
                    ivCheckedAgreement.setVisibility(View.GONE);
                    isAgreementChecked = false;
                } else {
                    showAgreementDialog(true);
                }
                showSubmmitStyle();
                break;

            // Both agreement links open the "webView" route with the share, close and menu buttons
            // hidden. They differ only in web_page_style.
            case R.id.tv_register_agreement:
                PrintLog.printError(TAGS, "点击注册协议");
                params = new HashMap<>();
                params.put("web_page_style", "registXieYi");
                /*需要隐藏分享键*/
                params.put("show_share_btn", "false");
                params.put("show_left_close_tv", "false");/*需要隐藏关闭键*/
                params.put("show_menu_rl", "false");/*需要隐藏菜单*/
                PageRouter.navigate(this, "webView", params, true);
                break;

            case R.id.tv_private_agreement:
                PrintLog.printError(TAGS, "点击隐私条款");
                params = new HashMap<>();
                params.put("web_page_style", "registPrivacy");
                /*需要隐藏分享键*/
                params.put("show_share_btn", "false");
                params.put("show_left_close_tv", "false");/*需要隐藏关闭键*/
                params.put("show_menu_rl", "false");/*需要隐藏菜单*/
                PageRouter.navigate(this, "webView", params, true);
                break;

        }
    }


}
