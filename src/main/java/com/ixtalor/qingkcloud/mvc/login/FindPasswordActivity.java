/*
 * Drives a password-reset screen where the user enters a mobile number, a random image code, an
 * SMS code and a new password. initView wires the controls to this activity as click and text
 * listener and requests the first random image. onClick sends each tap to one of four actions:
 * refreshing that image, requesting the SMS code, toggling password visibility or submitting.
 * afterTextChanged re-evaluates the submit button after every edit. Requesting a code locks the
 * random-code input and buttons until changeButtonState undoes it, while ResendTimer, created in
 * initData, writes the resend countdown onto the code button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;

public class FindPasswordActivity extends BaseActivity implements TextWatcher {


    private static final String TAGS = "FindPasswordActivity";
    @BindView(R.id.findPass_nameText)
    EditText findPassNameText;
    @BindView(R.id.findPass_randomImg)
    ImageView findPassRandomImg;
    @BindView(R.id.findPass_randomText)
    EditText findPassRandomText;
    @BindView(R.id.findPass_yanzhengImg)
    TextView findPassYanzhengImg;
    @BindView(R.id.findPass_yanzhengText)
    EditText findPassYanzhengText;
    @BindView(R.id.findPass_showPassImg)
    ImageView findPassShowPassImg;
    @BindView(R.id.findPass_passText)
    EditText findPassPassText;
    @BindView(R.id.findPass_submitButton)
    TextView submitButton;
    @BindView(R.id.findPass_refreshRandomImg)
    RelativeLayout findPassRefreshRandomImg;
    //随机码
    @BindView(R.id.findPass_random_part)
    RelativeLayout findPassRandomPart;
    /**
     * Read in afterTextChanged, where a false value allows the refresh control to be made visible.
     */
    boolean hasRandomgImg;//是否已经有了随机码
    @BindView(R.id.find_yanZhengTiShi)
    TextView findYanZhengTiShi;

    // 记录上次点击获取验证码的时间
    private long lastClickTime = 0;

    /**
     * Whether the password is currently shown as plain text; it starts hidden and flips after each
     * tap on the eye icon.
     */
    private boolean isShowPass = false;

    /**
     * Built in initData with a 60 s span and 1 s ticks; changeButtonState and onDestroy cancel it,
     * each guarding against null.
     */
    ResendTimer myCount; //  获取验证码的定时器

    private static final String MOBILE_ERROR_TIPS = "手机号码格式不对";


    /**
     * 改变按钮状态
     */
    final void changeButtonState() {
        // Undoes the locks applied in onClick just before getSmsCode: it stops the countdown,
        // makes the random-code field editable again, re-enables the refresh control and
        // canRefresh, and resets the code button's label, background and clickability so a new
        // request can be made.
        if (myCount != null)
            myCount.cancel();
        findPassRandomText.setFocusable(true);
        findPassRandomText.setFocusableInTouchMode(true);
        findPassRefreshRandomImg.setClickable(true);
        canRefresh = true;
        findPassYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
        findPassYanzhengImg.setText("获取验证码");
        findPassYanzhengImg.setClickable(true);

    }

    String randomImgUrl;

    /**
     * Gates the refresh branch in onClick; changeButtonState sets it back to true.
     */
    boolean canRefresh = true;

    // 获取随机码
    final void getRandomImg() {
        randomImgUrl = AppConfig.REQUEST_URL;
        PrintLog.printError(TAGS, "获取随机码");
        // Handler() binds to the calling thread's looper, so the loader runs later as a queued
        // message rather than inside this call; without network only a toast is shown.
        if (CommonUtils.isNetOk(this)) {
            new Handler().post(new RandomImageLoader(this));

        } else {
            ToaskShow.showToast(this, "您的网络已断开，联网后重新获取", Toast.LENGTH_SHORT);
        }
    }


    // 获取验证码
    private void getSmsCode() {

        PrintLog.printError(TAGS, "获取验证码开始。。。");

        // The request names the customer model and the getFindPwSMS method and carries the
        // untrimmed mobile and random-code text; getVerifyParams runs after these entries, and
        // SendCodeCallback receives the load result.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "customer");
        map.put("method", "getFindPwSMS");
        map.put("mobile", findPassNameText.getText().toString());
        map.put("randomCode", findPassRandomText.getText().toString());
        CommonUtils.getVerifyParams(map);
        new ListDataSource<>(this).load(map, new SendCodeCallback(FindPasswordActivity.this));

    }

    private void submitMessage() {
        // A repeated tap reported by isFastClick returns before any validation or toast.
        if (CommonUtils.isFastClick()) {
            return;
        }
        PrintLog.printError(TAGS, "提交修改密码信息");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "customer");
        map.put("method", "findPassword");
        CommonUtils.getVerifyParams(map);
        // Checks run in order: name empty, mobile format, SMS code empty; the first failure
        // returns without sending, and each check is given the message for that failure.
        if (CommonUtils.checkIsNull(this, findPassNameText, "请输入您的账号"))
            return;
        if (!CommonUtils.checkMobile(this, findPassNameText, MOBILE_ERROR_TIPS))
            return;
        map.put("mobile", findPassNameText.getText().toString().trim());

        if (CommonUtils.checkIsNull(this, findPassYanzhengText, "请输入验证码"))
            return;
        map.put("smsCode", findPassYanzhengText.getText().toString().trim());

        // The password is length-checked and added only when the field is non-empty; trimmed
        // lengths 8 to 16 pass, so 7 characters are rejected and 16 accepted. The sent value is
        // the MD5 of the raw text passed through encryptRSA, and getVerifyParams is applied again
        // afterwards.
        if (!CommonUtils.checkIsNull(this, findPassPassText, "请输入您的密码")) {
            int plength = findPassPassText.getText().toString().trim().length();
            if (plength < 8 || plength > 16) {
                ToaskShow.showToast(this, "请输入8-16位新密码", Toast.LENGTH_SHORT);
                return;
            }
            map.put("password", CommonUtils.encryptRSA(MD5.GetMD5Code(findPassPassText.getText().toString())));
            CommonUtils.getVerifyParams(map);
        }
        // isWeakPwd must return true for the trimmed password to go on; false toasts the
        // composition rule and stops.
        if (!CommonUtils.isWeakPwd(findPassPassText.getText().toString().trim())) {
            ToaskShow.showToast(this, "请输入包含字母、数字、特殊字符\n 至少两种的8-16位密码", Toast.LENGTH_SHORT);
            return;
        }
        // Reached only after every check above passes; FindPasswordResultCallback handles the
        // reply.
        new ListDataSource<>(this).load(map, new FindPasswordResultCallback(this));

    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Submit stays disabled with the plain background while any of the four watched fields is
        // empty, and is enabled with the clickable background plus theme tint once all four have
        // text.
        if (CommonUtils.checkIsNull(this, findPassNameText, null)
                || CommonUtils.checkIsNull(this, findPassRandomText, null)
                || CommonUtils.checkIsNull(this, findPassYanzhengText, null)
                || CommonUtils.checkIsNull(this, findPassPassText, null)) {

            submitButton.setBackgroundResource(R.drawable.login_button_bg);
            submitButton.setEnabled(false);

        } else {
            submitButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(this, submitButton);
            submitButton.setEnabled(true);
        }

        // The refresh control is made visible when the name holds a well-formed mobile, the
        // random-code field is empty and hasRandomgImg is false; nothing here hides it again.
        if (!CommonUtils.checkIsNull(this, findPassNameText, null) && CommonUtils.checkMobile(this, findPassNameText, null) && CommonUtils.checkIsNull(this, findPassRandomText, null) && !hasRandomgImg) {//随机码是空
            findPassRefreshRandomImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "获取随机码信息");
        // 60000 ms with 1000 ms ticks counts down from about 60 s to 0 in one-second steps.
        myCount = new ResendTimer(60000, 1000);
    }

    /**
     * 重新发送 重新发送的定时器
     */
    class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the code button to its clickable initial state when the countdown ends;
            // unlike changeButtonState it leaves the random-code field and refresh control as they
            // are.
            PrintLog.printInfor(TAGS, "结束时要做的事");
            findPassYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
            findPassYanzhengImg.setText("获取验证码");
            findPassYanzhengImg.setClickable(true);
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) { // 定时过程
            // Integer division truncates, so 59400 ms left shows 重新发送(59s).
            findPassYanzhengImg.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    @Override
    public void initView() {
        // The shared header's search, share and user-info buttons are hidden on this screen.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        //按保存的状态栏颜色设置提示文字颜色
        int statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        // A stored statusColor of 0 counts as unset and falls back to the gold color resource.
        if (statusColor != 0) {
            findYanZhengTiShi.setTextColor(statusColor);
        } else {
            findYanZhengTiShi.setTextColor(getResources().getColor(R.color.gold));
        }
        // The activity is the click listener for all five tappable views and the text watcher for
        // all four inputs, so every tap lands in onClick and every edit in afterTextChanged.
        findPassShowPassImg.setOnClickListener(this);
        findPassRandomImg.setOnClickListener(this);
        findPassYanzhengImg.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        findPassNameText.addTextChangedListener(this);
        findPassRandomText.addTextChangedListener(this);
        findPassRandomText.setOnFocusChangeListener(new FindPasswordFocusListener(this));
        findPassYanzhengText.addTextChangedListener(this);
        findPassPassText.addTextChangedListener(this);
        findPassRefreshRandomImg.setOnClickListener(this);
        // The first random image is requested once the listeners are in place.
        getRandomImg();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // pageCode is set before the content layout is applied.
        pageCode = "findpwd";
    }
    @Override
    protected String setTitle() {
        return "找回密码";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The image and its refresh container share one branch; a refresh happens only while
            // canRefresh is true and the name field holds a valid mobile, otherwise a toast asks
            // for one.
            case R.id.findPass_randomImg:// 刷新随机码
            case R.id.findPass_refreshRandomImg:
                PrintLog.printError(TAGS, "刷新随机码");
                if (canRefresh) {
                    if (CommonUtils.checkIsNull(this, findPassNameText, null)
                            || !CommonUtils.checkMobile(this, findPassNameText, null)) {
                        ToaskShow.showToast(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    } else {
                        getRandomImg();
                    }
                }
                break;
            case R.id.findPass_yanzhengImg:
                // 获取验证码
                if (System.currentTimeMillis() - lastClickTime < 2000) {
                    lastClickTime = System.currentTimeMillis();
                    break;
                }
                // 判断网络是否可用
                if (!CommonUtils.isNetOk(this)) {
                    ToaskShow.showToast(this, "您的网络已断开，联网后重新获取", Toast.LENGTH_SHORT);
                    break;
                }

                lastClickTime = System.currentTimeMillis();
                PrintLog.printError(TAGS, "获取验证码 ");
                // position_sms records which mobile check failed; either nonzero marker ends the
                // branch, and the message goes to the failing check.
                int position_sms = 0;

                if (CommonUtils.checkIsNull(this, findPassNameText, "请输入您的账号"))
                    position_sms = 0x10;

                else if (!CommonUtils.checkMobile(this, findPassNameText, MOBILE_ERROR_TIPS))
                    position_sms = 0x15;

                else
                    position_sms = 0;
                if (position_sms == 0x10 || position_sms == 0x15) {
                    break;
                }

                if (CommonUtils.checkIsNull(this, findPassRandomText, "请输入随机码")) {
                    break;
                }

                // Locks the random-code input, the refresh control and the code button while the
                // request is pending; changeButtonState releases them.
                findPassRandomText.setFocusable(false);
                findPassRandomText.setFocusableInTouchMode(false);
                findPassRefreshRandomImg.setClickable(false);
                findPassYanzhengImg.setClickable(false);

                getSmsCode();
                break;
            case R.id.findPass_showPassImg:
                PrintLog.printError(TAGS, "是否明文展示密码 ");
                // Swapping the transformation method switches between masked and plain text, and
                // the eye icon follows; the cursor is then moved to the end of the text.
                if (isShowPass) {
                    findPassPassText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    findPassShowPassImg.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    findPassPassText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    findPassShowPassImg.setImageResource(R.mipmap.login_open_eyes);
                }
                isShowPass = !isShowPass;
                findPassPassText.postInvalidate();
                Editable etext = findPassPassText.getText();
                if (etext instanceof Spannable)
                    Selection.setSelection((Spannable) etext, etext.length());

                break;
            case R.id.findPass_submitButton:
                PrintLog.printError(TAGS, "提交修改信息 ");
                submitMessage();
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views of a destroyed
        // activity.
        super.onDestroy();
        if (myCount != null)
            myCount.cancel();
    }


}
