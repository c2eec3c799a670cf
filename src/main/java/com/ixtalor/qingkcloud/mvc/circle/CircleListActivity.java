/*
 * Shows the circle list screen. initView puts a loading overlay over parentLayout and sets the
 * header title from a stored circle name. initData creates a CircleListPresenter, starts its load
 * and adds it to parentLayout as a child view. The outcome returns through this activity's
 * DataLoadListener methods, and a failure adds or reshows a network error view in the same layout.
 * parentLayout is filled in by the Butter Knife binding in onCreate.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.presenter.CircleListPresenter;

import java.util.List;

/**
 * 圈子列表
 */

public class CircleListActivity extends BaseActivity implements DataLoadListener {
    private static final String TAGS="CircleListActivity";
    RelativeLayout parentLayout;
    CircleListPresenter presenter;
    private NetErrorLayout errorLayout;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // This activity serves as both the context and the DataLoadListener, so the presenter's
        // result comes back to loadDataSuccess or loadDataError.
        presenter=new CircleListPresenter(this,null,this);
        presenter.loadListDatas();
        // The presenter is itself a view, so the list it loads appears inside parentLayout.
        parentLayout.addView(presenter);
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS,"初始化圈子列表");

        showLoadingView(true,parentLayout);
        String circleName = SharedPreUtils.getPreStringInfo(this, "wuawtopbuaoostdpxwttxpdqawqqtbts_liveCircleName");
        // A stored name that is empty or absent falls back to the fixed default title.
        if(!CommonUtils.isEmpty(circleName)){
            mCenterTitleView.setText(circleName);
        }else{
            mCenterTitleView.setText("生活圈");
        }
        //隐藏头部分享按钮和搜索按钮
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void loadDataSuccess(List t, int type) {
        PrintLog.printDebug(TAGS,"加载数据成功---");

    }

    @Override
    public void loadDataError(Boolean isShowErrorView) {
        PrintLog.printDebug(TAGS,"加载数据失败  显示错误页面");
        // The error layout is built and added only once. Later failures make the same instance
        // visible again and switch it back to its error state, so repeated failures never stack
        // views.
        if(errorLayout==null){
            // Retry from the error view goes through CircleListRefreshListener, which is given
            // this activity.
            errorLayout = new NetErrorLayout(CircleListActivity.this, new CircleListRefreshListener(this));
            parentLayout.addView(errorLayout);

        }else{
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
    }

}
