/*
 * Full-screen host for DiscoveryFragment: it has no toolbar, styles the status bar through
 * StatusBarCompat and adds the fragment into rl_root.
 */
package com.ixtalor.qingkcloud.mvc.mainstation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment.DiscoveryFragment;

/**
 * 发现
 */
public class DiscoveryActivity extends BaseActivity {


    /**
     * Opens the screen from a Context with a plain Intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DiscoveryActivity.class);
        context.startActivity(intent);

    }

    private DiscoveryFragment discoveryFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_discovery;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBar(this);
        // Builds a new fragment with newInstance(true) each time initView runs. Since initData and
        // onClick are empty, all content comes from the fragment.
        discoveryFragment = DiscoveryFragment.newInstance(true);
        FragmentUtils.add(getSupportFragmentManager(), discoveryFragment, R.id.rl_root);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
