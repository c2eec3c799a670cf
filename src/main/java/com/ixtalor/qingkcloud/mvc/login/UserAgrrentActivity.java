/*
 * Activity listing two entries, the registration agreement and the privacy policy. Tapping either
 * opens the webView page through PageRouter with a web_page_style naming which text to show, and
 * with the share button, left close text and menu hidden.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.util.HashMap;

/**
 * 用于展示隐私条款和注册协议的页面
 */
public class UserAgrrentActivity extends BaseActivity {

    /**
     * Both layouts are bound by UserAgrrentActivity_ViewBinding, which also attaches their click
     * listeners for onViewClicked.
     */
    @BindView(R.id.rl_register)
    RelativeLayout rlRegister;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agrrent;
    }

    @Override
    public void initView() {
        // mCenterTitleView is inherited from BaseActivity; setting the title is the only view
        // setup this screen does.
        mCenterTitleView.setText("用户协议与隐私政策");
    }

    @Override
    public void initData() {

    }

    /**
     * The BaseActivity onClick is left empty; clicks on these rows arrive through onViewClicked
     * instead.
     */
    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.rl_register, R.id.rl_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_register:
                LogUtils.d("点击注册协议");
                // The two branches differ only in web_page_style, registXieYi versus
                // registPrivacy; the three show flags are passed as the string "false".
                HashMap<String, String> paramsReaster = new HashMap<String, String>();
                paramsReaster.put("web_page_style", "registXieYi");
                paramsReaster.put("show_share_btn", "false");
                paramsReaster.put("show_left_close_tv", "false");
                paramsReaster.put("show_menu_rl", "false");
                PageRouter.openPage(this, "webView", paramsReaster, true);
                break;

            case R.id.rl_privacy:
                LogUtils.d("点击隐私条款");
                HashMap<String, String> paramsPrivacy = new HashMap<String, String>();
                paramsPrivacy.put("web_page_style", "registPrivacy");
                paramsPrivacy.put("show_share_btn", "false");
                paramsPrivacy.put("show_left_close_tv", "false");
                paramsPrivacy.put("show_menu_rl", "false");
                PageRouter.openPage(this, "webView", paramsPrivacy, true);
                break;
        }
    }
}
