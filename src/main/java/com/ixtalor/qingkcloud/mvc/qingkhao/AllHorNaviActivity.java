/*
 * Paged list screen that shows navigation items in a flow layout with grid spacing, built on the
 * BasePagerActivity template for its list, adapter and status view. initView binds the list, the
 * status view and the close button. initData adds the spacing, creates the NavigationModel, runs
 * the base setup and then attaches an item click listener. requestData asks the model for the
 * navigation list, and the results come back through a NaviListCallback that holds this activity.
 * The toolbar is turned off and the status bar is tinted white.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.general.baseactivity.BasePagerActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.HorizNavigationAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.NavigationModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.ixtalor.qingkcloud.widget.recyclerview_divider.FlowLayoutManager;
import com.ixtalor.qingkcloud.widget.recyclerview_divider.GridSpacingDecoration;

public class AllHorNaviActivity extends BasePagerActivity<HorizNavigationBean> {

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, AllHorNaviActivity.class));
    }

    private NavigationModel navigationModel;

    @Override
    public void initData() {
        // Both spacings, 8dp and 4dp, are converted to pixels for the current screen density.
        baseRcy.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(4)));
        navigationModel = new NavigationModel(this);
        super.initData();
        // The click listener is attached only after the base setup has run, and only if that setup
        // left an adapter in place.
        if (mBaseAdapter != null) {
            mBaseAdapter.setOnItemClickListener(new NaviItemClickListener(this));
        }
    }

    /**
     * Left empty, because the close button uses its own FinishClickListener.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        baseRcy = findViewById(R.id.base_rcy);
        baseStatusView = findViewById(R.id.base_status_view);
        findViewById(R.id.iv_cancel).setOnClickListener(new FinishClickListener(this));
        StatusBarCompat.compatStatusColor(this, Color.parseColor("#FFFFFFFF"));
        // Adds 15dp margins on the left and right of the list, and none at the top or bottom.
        CommonUtils.setMargins(baseRcy, SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
    }


    @Override
    public void requestData() {
        super.requestData();
        // The base request runs first, then the model is asked for the list with the flag true.
        navigationModel.requestNavigationList(true, new NaviListCallback(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_hor_navi;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public BaseQuickAdapter getRcyAdapter() {
        // The adapter gets the same mDataList the base class holds and draws its items in grid
        // style.
        return new HorizNavigationAdapter(mDataList).setUiType(HorizNavigationAdapter.TYPE_GRID);
    }

    @Override
    protected RecyclerView.LayoutManager getRcyLayoutManager() {
        return new FlowLayoutManager();
    }
}
