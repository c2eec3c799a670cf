/*
 * Hosts a QklinkedFragment and opts out of the base toolbar. The "from" extra, 0 when absent, is
 * copied into the fragment's arguments under the same key, and the fragment is added to the
 * fl_content container.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.qklinked.fragment.QklinkedFragment;

public class QklinkedActivity extends BaseActivity {

    QklinkedFragment qklinkedFragment;

    private int from;

    private void getIntentData() {
        if (getIntent() != null) {
            from = getIntent().getIntExtra("from", 0);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getIntentData();
        LogUtils.d(TAG, "initView: ");
        StatusBarCompat.setStatusBar(this);
        qklinkedFragment = new QklinkedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        // The arguments are attached before the fragment is added, so "from" is already there when
        // the fragment is created.
        qklinkedFragment.setArguments(bundle);
        qklinkedFragment.isHaveActivity(true);
        FragmentUtils.add(getSupportFragmentManager(), qklinkedFragment, R.id.fl_content);
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qklinked_test;
    }

    @Override
    public void onClick(View v) {

    }


}
