/*
 * Shows two ranking tabs, organization and personal, each a RankListFragment, in a ViewPager
 * linked to a sliding tab strip colored with the app's status color. The caller chooses the
 * starting tab through an intent extra.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ArrayUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.BaseFragmentAdapter;

import java.util.ArrayList;

public class RankListActivity extends BaseActivity {

    private ArrayList<Fragment> fragments;
    private BaseFragmentAdapter baseFragmentAdapter;
    /**
     * The titles are matched to the fragments by position, so their order must follow the order in
     * which the fragments are added below.
     */
    String[] titlts = {"组织排名", "个人排名"};

    @BindView(R.id.stlTably)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_rank)
    ViewPager vpRank;

    private int mCurPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // If the extra is missing, the first tab (organization ranking) is shown; 1 opens the
        // personal ranking tab.
        mCurPosition = getIntent().getIntExtra("civili_rank_list_position", 0);
        mCenterTitleView.setText("排行分布");

        fragments = new ArrayList<>();
        fragments.add(RankListFragment.newInstance("org"));
        fragments.add(RankListFragment.newInstance("person"));

        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, ArrayUtils.asList(titlts));
        vpRank.setAdapter(baseFragmentAdapter);
        // The tab strip reads its tabs from the pager, so the pager's adapter must be set before
        // this call.
        tablayout.setViewPager(vpRank);

        int mStatusColor = AppContext.getInstance().getStatusColor();
        tablayout.setIndicatorColor(mStatusColor);
        tablayout.setTextSelectColor(mStatusColor);
        // Selecting the tab last lets the tab strip, which is already linked to the pager,
        // highlight the chosen tab.
        vpRank.setCurrentItem(mCurPosition);
    }

    @Override
    public void onClick(View view) {

    }
}
