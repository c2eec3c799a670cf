/*
 * Shows the user's activities in four tabs, one per label in status, each backed by a
 * MyActListFragment built from that label. initView pairs the fragments with the same labels as
 * tab titles, gives them to a ViewPager and links the SlidingTabLayout to it. It then tints the
 * indicator and the selected tab text with the app's status color. stlTably and vpContent must
 * already be bound when initView runs.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ArrayUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.BaseFragmentAdapter;

import java.util.ArrayList;

/**
 * @Description: 我的活动界面
 */
public class MyActListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_act_list;
    }

    SlidingTabLayout stlTably;
    ViewPager vpContent;

    /**
     * Order matters here: index i gives both the i-th fragment and the i-th tab title.
     */
    private String[] status = new String[]{"全部", "待审核", "未通过", "已通过"};
    private ArrayList<Fragment> fragments;
    private BaseFragmentAdapter baseFragmentAdapter;


    @Override
    public void initView() {
        mCenterTitleView.setText("我的活动");
        fragments = new ArrayList<>();
        for (String status : status) {
            MyActListFragment fragment = MyActListFragment.newInstance(status);
            fragments.add(fragment);
        }
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, ArrayUtils.asList(status));
        vpContent.setAdapter(baseFragmentAdapter);
        // A limit of 4 covers all four pages, so no page is destroyed when swiping and each list
        // keeps its loaded state.
        vpContent.setOffscreenPageLimit(4);
        stlTably.setViewPager(vpContent);
        int statusColor = AppContext.getInstance().getStatusColor();
        stlTably.setIndicatorColor(statusColor);
        stlTably.setTextSelectColor(statusColor);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

}
