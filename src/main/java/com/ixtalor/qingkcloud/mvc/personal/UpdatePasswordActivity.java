/*
 * Collects an old and a new password, checks them locally, and sends an updatePassword request for
 * the customer model. Text changes in either field restyle the submit button, and the eye icon
 * toggles masking of the new password only. A submit passes a network check and a fast-click guard
 * first. The old password then needs at least 6 characters, and the new one needs 8–16 trimmed
 * characters and must pass CommonUtils.isWeakPwd. Each password is MD5-hashed and then
 * RSA-encrypted before it goes into the params, and a failed check shows a prompt through
 * showTips.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity implements TextWatcher{
    private final static String TAGS="UpdatePasswordActivity";

    EditText oldPassView;
    ImageView passEyes;
    EditText newPassEditView;
    TextView submitButton;
    
    TextView updateErrorPrompt;

    View placeHolderSpace;

    RelativeLayout updateLayout;



    /**
     * Starts false to match the masked new-password field. onClick flips it after each toggle.
     */
    private boolean isShowPass = false;//密码是否显示
    
    @Override
    protected String setTitle() {
        return "修改密码";
    }

    @Override
    protected boolean hasBackButton(){
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button gets its clickable look only when both fields are non-empty. Either field
        // empty falls back to the plain login_button_bg.
        if(CommonUtils.checkIsNull(this,oldPassView,null)||CommonUtils.checkIsNull(this,newPassEditView,null)){
            this.submitButton.setBackgroundResource(R.drawable.login_button_bg);
        }else{
            this.submitButton.setBackgroundResource(R.drawable.login_button_clickable);
            // Applied after the clickable background so the theme styling is the last one set on
            // the button.
            CommonUtils.setThemeButtonViewBackground(UpdatePasswordActivity.this, this.submitButton);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Hides the toolbar buttons from BaseActivity that this screen does not use.
        super.serachButton.setVisibility(View.GONE);
        super.shareButton.setVisibility(View.GONE);
        super.userInfoButton.setVisibility(View.GONE);
        super.moreButton.setVisibility(View.GONE);
        super.feedBackButton.setVisibility(View.GONE);
        // The activity itself watches both fields, so afterTextChanged reruns on every edit to
        // either one.
        this.newPassEditView.addTextChangedListener(this);
        this.oldPassView.addTextChangedListener(this);
        // Both views send their clicks to this activity's onClick, which tells them apart by view
        // id.
        this.passEyes.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.updatePass_eyes:
                // 切换是否可见密码
                PrintLog.printError(TAGS, "切换密码显示状态");
                // A true flag means the text is currently visible, so this branch masks it again
                // and shows the closed-eye icon. The old password field is never toggled.
                if (isShowPass) {
                    this.passEyes.setImageResource(R.mipmap.login_close_eyes);
                    this.newPassEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    this.passEyes.setImageResource(R.mipmap.login_open_eyes);
                    this.newPassEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                this.newPassEditView.invalidate();
                // The flag is flipped only after the view is updated, so it always describes the
                // state just applied.
                isShowPass = !isShowPass;
                Editable newEt = newPassEditView.getText();
                if (newEt instanceof Spannable) {
                    Selection.setSelection((Spannable) newEt, newEt.length());// 将光标置于所输入内容的最后
                }
                break;
            case R.id.updatePass_submitButton:
                // Without a network connection the tap does nothing, and no prompt is shown here.
                if(CommonUtils.isNetOk(UpdatePasswordActivity.this)){
                    submitMessage();
                }
                break;
        }
    }

    /**
     * 校验输入并上传修改信息到服务器
     */
    private void submitMessage() {
        // A repeat tap that comes too soon is dropped before any validation or request.
        if(CommonUtils.isFastClick()){
            return;
        }
        PrintLog.printError(TAGS, "提交新密码");
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "updatePassword");
        // Passing "" as the message leaves the empty case to the else branch, which shows its own
        // tip.
        if(!CommonUtils.checkIsNull(UpdatePasswordActivity.this,this.oldPassView,""))
        {
            // The length is measured on the raw text. For example, 5 characters is rejected and 6
            // is accepted.
            if(this.oldPassView.getText().length() < 6){
                showTips("原密码错误,不得少于6位");
                return;
            }
            params.put("oldPassword", CommonUtils.encryptRSA(MD5.GetMD5Code(this.oldPassView.getText().toString())));
            // Called after each password is put, so it sees params as they stand at that moment.
            CommonUtils.getVerifyParams(params);
        }else{
            showTips("请输入原密码");
            return;
        }
        if(!CommonUtils.checkIsNull(UpdatePasswordActivity.this,this.newPassEditView,"")){
            // The length is checked on the trimmed text, but the untrimmed text is what gets
            // hashed. For example, "  abcdefgh" counts as 8 and passes, and all 10 characters are
            // sent.
            int newPasslength=this.newPassEditView.getText().toString().trim().length();
            if(newPasslength>=8&&newPasslength<=16){
                boolean isWeakPassWord= CommonUtils.isWeakPwd(this.newPassEditView.getText().toString());
                // The submit continues only when isWeakPwd returns true. A false result stops with
                // the letters/digits/symbols tip.
                if(!isWeakPassWord){
                    showTips("请输入包含字母、数字、特殊字符\n 至少两种的8-16位密码");
                    return;
                }
            }else{
                showTips("请输入8-16位新密码");
                return;
            }
            params.put("newPassword", CommonUtils.encryptRSA(MD5.GetMD5Code(this.newPassEditView.getText().toString())));
            CommonUtils.getVerifyParams(params);
        }else{
            showTips("请输入新密码");
            return;
        }
        // The loading view goes up only after every check has passed. The response is handled by
        // UpdatePasswordCallback.
        showPostLoadingView(true,updateLayout);
        ListDataSource dataSource = new ListDataSource(this);
        dataSource.sendRequest(params, new UpdatePasswordCallback(UpdatePasswordActivity.this));
    }


    /**
     * 密码修改错误提示
     */
    final void showTips(String message){
        // Each call restarts the enter animation and swaps the placeholder for the prompt. It also
        // posts a new HidePromptRunnable for 3000 ms, so quick repeat calls schedule several
        // hides.
        this.updateErrorPrompt.setText(message);
            Animation mAnimUp = AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter);
            this.updateErrorPrompt.startAnimation(mAnimUp);
            this.updateErrorPrompt.setVisibility(View.VISIBLE);
            this.placeHolderSpace.setVisibility(View.GONE);
            new Handler().postDelayed(new HidePromptRunnable(UpdatePasswordActivity.this), 3000);
    }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through UpdatePasswordActivity_ViewBinding, which searches the
        // window's decor view. Those fields are null before this line.
        ButterKnife.bind(this);
	}

    @Override
    protected void onBeforeSetContentLayout() {
        // Sets the page code that BaseActivity holds before the content layout is set.
        super.pageCode="resetpwd";
    }
}
