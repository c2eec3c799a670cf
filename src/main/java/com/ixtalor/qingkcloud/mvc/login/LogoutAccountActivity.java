/*
 * Shows the account-cancellation screen. The cancel button stays grey and unclickable until the
 * checkbox listener changes it, and a click then unregisters the device token and asks LogoutModel
 * to cancel the account. LogoutCallback and LogoutTokenCallback are built with this activity.
 * clearUserInfo wipes the stored login state, and when isLogoutSuccess is true, back navigation
 * opens the home page instead of closing.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;

/**
 * desc   :   注销账号
 */
public class LogoutAccountActivity extends BaseActivity {
    private static final String TAGS = "LogoutAccountActivity";

    TextView tvContent;
    TextView tvAttention;
    TextView tvRule;
    SuperTextView stvLogout;
    CheckBox cbCheck;

    private LogoutModel logoutModel;
    boolean isLogoutSuccess = false;

    @Override
    public void initData() {
        // The model is created here and holds this activity; onViewClicked uses it for the
        // unregister request.
        logoutModel = new LogoutModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    public void initView() {
        mCenterTitleView.setText("注销账号");
        // The button starts disabled. The stored theme color is read once and handed to
        // LogoutCheckedListener together with this activity.
        stvLogout.setClickable(false);
        stvLogout.setSolid(getResources().getColor(R.color.login_hint_color));
        int theme = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        cbCheck.setOnCheckedChangeListener(new LogoutCheckedListener(this, theme));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // After a successful cancellation, back opens the home page, and this activity is not
        // finished here. NEW_TASK is added only when no home page instance exists.
        if (isLogoutSuccess) {
            Intent intent = new Intent(this, HomePageActivity.class);
            if (HomePageActivity.homePageActivityInstance == null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 注销账号及注销规则的点击处理
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_logout:
                //注销账号
                if (!cbCheck.isChecked()) {
                    showToast("请勾选，阅读《注册协议》");
                    return;
                }
                // The device token is unregistered before the account-cancellation request is
                // sent.
                CommonUtils.unRegisterDeviceToken(this);
                logoutModel.unRegister(new LogoutCallback(this));
                break;
            case R.id.tv_rule:
                HashMap<String, String> params = new HashMap<>();
                params.put("web_page_style", "accountLogoutPrivacy");
                 /*需要隐藏分享键*/
                params.put("show_share_btn", "false");
                params.put("show_left_close_tv", "false");/*需要隐藏关闭键*/
                params.put("show_menu_rl", "false");/*需要隐藏菜单*/
                PageRouter.navigate(mContext, "webView", params, true);
                break;
            default:
        }
    }

    /**
     * 清除用户信息
     */
    final void clearUserInfo() {
        // Runs the local sign-out steps in order: it marks the login state as changed, then calls
        // unbindToken, which reads the stored token before cleanUserInfo and cleanCookie run. It
        // then resets the avatar, shows a toast and clears the register flag.
        SharedPreUtils.setBooleanToPre(this, "changeLoginState", true);
        unbindToken();
        CommonUtils.cleanUserInfo(this);
        CommonUtils.cleanCookie(this);
        AppContext.getInstance().setCustomerHeadImg("");
        ToaskShow.showToast(this, "账号注销成功", Toast.LENGTH_LONG);
        SharedPreUtils.setBooleanToPre(this, "wuawtopbuaoostdpxwttxpdqawqqtbtsisFromRegist", false);
        // The "visitHistory" preferences are emptied; commit writes them synchronously.
        SharedPreferences preferences = getSharedPreferences("visitHistory", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 解除设备和账号绑定
     */
    private void unbindToken() {
        PrintLog.printDebug(TAGS, "解除账号与设备的绑定");
        // This mirrors the binding step on the login page but calls removeDeviceToken. An empty
        // stored token skips the request.
        String token = SharedPreUtils.getPreStringInfo
                (this, "wuawtopbuaoostdpxwttxpdqawqqtbts_deviceToken");
        if (!CommonUtils.isEmpty(token)) {
            PrintLog.printDebug(TAGS, "解除账号与设备的绑定--deviveToken--" + token);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("model", "customer");
            param.put("method", "removeDeviceToken");
            param.put("devicetoken", token);
            new ListDataSource<>(this).load(param, new LogoutTokenCallback(this));
        }
    }
}
