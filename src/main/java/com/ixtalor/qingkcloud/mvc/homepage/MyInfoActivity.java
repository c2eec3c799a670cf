/*
 * Hosts the user-centre fragment declared in the layout. initView finds the fragment by id, and
 * each onResume asks CommonUtils whether unread messages exist, passing a MyInfoUnreadListener
 * that switches the fragment's message marker on or off from the answer. On API 19 and above the
 * status bar is made translucent before the content is set.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

public class MyInfoActivity extends BaseActivity {

    MyInfoFragement fragment;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
      return R.layout.activity_myinfo;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        // fragment is null until this runs, and the unread listener uses it, so the layout must
        // contain R.id.myInfoFragement.
        fragment = (MyInfoFragement) getSupportFragmentManager().findFragmentById(R.id.myInfoFragement);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usercenter";
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new check runs on each resume, so the marker is brought up to date whenever the page
        // comes back.
        CommonUtils.isHasUnreadMessage(this, new MyInfoUnreadListener(this));
    }
}
