/*
 * Gates a live broadcast behind either a login or a password. showDialogView picks the mode and
 * shows the dialog. In password mode, the verification-code view reports completed input to
 * CheckCodeCompleteListener. checkPassword sends the broadcast id and the password to the "modern"
 * model's "passwordCheck" method, and PasswordCheckCallback handles the reply. showToastView
 * displays a result message and hides it again after two seconds. The dialog cannot be cancelled
 * by back or outside touches, so it goes away through the close button, which also finishes the
 * host activity, or through code.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;

/**
 * 直播密码、登录校验弹窗
 */

public class CheckDialog extends Dialog implements View.OnClickListener {

    private static final String LOG_TAG = "CheckDialog";
    /**
     * This is the request code for the login screen; the host activity sees it in onActivityResult
     * after a login started from this dialog.
     */
    public static final int LIVEBRO_TO_LOGIN = 1001;
    private Context context;
    ImageView closeDialog;
    private TextView perName;
    private TextView loginButton;
    VerificationCodeView codeView;
    LinearLayout toastView;
    private TextView tipsText;
    private ImageView tipsImg;
    private String liveBroId;


    /**
     * This constructor leaves liveBroId null. The three-argument constructor supplies the id that
     * checkPassword sends, along with a dialog theme.
     */
    public CheckDialog(Context context) {
        super(context);
        this.context = context;
        initUI();
    }


    public CheckDialog(Context context, String liveBroId, int themeId) {
        super(context, themeId);
        this.context = context;
        this.liveBroId = liveBroId;
        initUI();
    }

    /**
     * 密码校验
     * @param  password
     */
    final void checkPassword(String password){
        PrintLog.printDebug(LOG_TAG,"密码校验开始--");
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "passwordCheck");
        params.put("modernId",liveBroId);
        params.put("modernPassword",password);
        // A new data source is created for each check, so repeated attempts each send their own
        // request.
        ListDataSource<Object> dataSource = new ListDataSource<>(context);
        dataSource.loadData(params, new PasswordCheckCallback(CheckDialog.this));
    }

    /**
     * 组件渲染
     */
    private void initUI() {
        //动态加载dialog布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.check_permission_dialog, null, false);
        // These ids must exist in check_permission_dialog, or the later setText and listener calls
        // fail on null views.
        closeDialog = (ImageView) dialogView.findViewById(R.id.permission_closeDialog);
        perName = (TextView) dialogView.findViewById(R.id.permission_name);
        loginButton = (TextView) dialogView.findViewById(R.id.permission_login);
        codeView = (VerificationCodeView) dialogView.findViewById(R.id.input_codeView);
        toastView = (LinearLayout) dialogView.findViewById(R.id.passTips_content);
        tipsText = (TextView) dialogView.findViewById(R.id.pass_tipsMsg);
        tipsImg = (ImageView) dialogView.findViewById(R.id.pass_tipsImg);
        //使用zhy布局
        this.setContentView(dialogView);
        // Scales the inflated view with the AutoLayout helper after it becomes the content view.
        AutoUtils.autoSize(dialogView);
        // Touches outside the dialog and the back key both leave it open.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // Only the close button gets its listener here; the login button is wired in
        // showDialogView, and only in login mode.
        closeDialog.setOnClickListener(this);
        codeView.setInputCompleteListener(new CheckCodeCompleteListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both branches cast the context to Activity, so the dialog must be created with an
            // Activity.
            case R.id.permission_login:
                //点击跳转到登录页面
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("page_from", "liveVideoBroadDetailPage");
                ((Activity) context).startActivityForResult(intent, LIVEBRO_TO_LOGIN);
                break;
            case R.id.permission_closeDialog:
                // Closing means leaving the broadcast: the dialog is dismissed and the host
                // activity is finished.
                this.dismiss();
                ((Activity) context).finish();
                break;
            default:
                break;
        }
    }


    /**
     * 显示dialog、控件显示隐藏
     * hasPermission true 表示需要登录后观看
     * hasPermission false 表示需要输入密码观看
     */
    public void showDialogView(boolean hasPermission) {
        // If the shared FixAdjustPan instance exists, its listener is removed before the dialog is
        // shown.
        if (FixAdjustPan.instance != null) {
            FixAdjustPan.instance.removeListener();
        }
        if (hasPermission) {
            perName.setText("请登录后观看");
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(this);
            loginButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(context, loginButton);
            // Login mode hides the code input, so only the login button is available.
            codeView.setVisibility(View.GONE);
        } else {
            perName.setText("请输入密码观看");
            loginButton.setVisibility(View.GONE);
            codeView.setVisibility(View.VISIBLE);
        }
        this.show();
        // Focus is requested on the code input after show, including in login mode, where that
        // view is hidden.
        codeView.getEditText().requestFocus();
    }


    /**
     * 校验弹窗控制
     */
    public void showToastView(String msg) {
        // A null dialog body or an empty message shows nothing and schedules no hide.
        if (toastView != null && !CommonUtils.isEmpty(msg)) {
            tipsText.setText(msg);
            toastView.setVisibility(View.VISIBLE);
            // Messages containing "正确" or "失败" get the wrong-mark icon; any other message gets the
            // shape icon.
            if (msg.contains("正确")||msg.contains("失败")) {
                tipsImg.setImageResource(R.mipmap.ic_wrong);
            } else {
                tipsImg.setImageResource(R.mipmap.ic_shape);
            }
            Handler handler = new Handler();
            // Each call posts its own hide after 2000 ms, so quick repeated messages may be hidden
            // sooner than two seconds after the latest one.
            handler.postDelayed(new HideToastRunnable(CheckDialog.this), 2000);
        }
    }

}
