package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

public class LogoutSuccessActivity extends BaseActivity {
    ImageView ivResult;
    TextView tvResult;
    boolean isLogoutSuccess;
    @Override
    public void initView() {
        mCenterTitleView.setText("注销结果");
        // The logout_success string serves as a format pattern, and the app name is its argument.
        tvResult.setText(String.format(getResources().getString(R.string.logout_success), AppUtils.getAppName()));
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_success;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Back navigation always starts HomePageActivity instead of running the default back handling.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(LogoutSuccessActivity.this, HomePageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added only when no home page instance is recorded.
        if(HomePageActivity.homePageActivityInstance == null){
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);
    }
}
