/*
 * Hosts QkhHomeFragment full-screen without a toolbar: initView creates the fragment, flags it
 * with isHaveActivity(true) and adds it into rl_qkh_root; initData and onClick do nothing.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.qingkhao.fragment.QkhHomeFragment;

/**
 * 轻刊号首页 容器
 */
public class QkhHomeActivity extends BaseActivity {

    private QkhHomeFragment qkhHomeFragment;

    /**
     * Starts this screen with no extras.
     */
    public static void startAcivity(Context context) {
        Intent intent = new Intent(context, QkhHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qkh_home;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        LogUtils.d(TAG, "initView: ");
        StatusBarCompat.setStatusBar(this);
        qkhHomeFragment = new QkhHomeFragment();
        qkhHomeFragment.isHaveActivity(true);
        // A new fragment is added on each initView call; the field keeps a reference to the latest
        // one.
        FragmentUtils.add(getSupportFragmentManager(), qkhHomeFragment, R.id.rl_qkh_root);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
