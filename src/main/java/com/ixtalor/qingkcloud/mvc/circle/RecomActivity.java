/*
 * Shows a recommended component page around an embedded CommunityFragment. setTitle takes the name
 * from the targetName extra, falls back to a default, and saves it in shared preferences. initView
 * sets up the toolbar buttons, asks ComponentModel for the component info, and points the fragment
 * at the componentId extra. Loaded info wires up the share button and a load error hides it.
 * onActivityResult routes successful results to the fragment or to the base class.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;

import java.util.List;

/**
 * 组件推荐详情页面
 */

public class RecomActivity extends BaseActivity implements DataLoadListener {

    private static final String TAGS="RecomActivity";
    RelativeLayout recomLayout;
    private CommunityFragment fragment;


    @Override
    protected int getLayoutId() {
        return R.layout.live_circle_layout;
    }

    @Override
    protected String setTitle() {
        String liveCircleName=getIntent().getStringExtra("targetName");
        if(CommonUtils.isEmpty(liveCircleName)){
            liveCircleName="生活圈";
        }
        // Stores the chosen name under a fixed preference key on every title lookup.
        SharedPreUtils.setStringToPre(this,"wuawtopbuaoostdpxwttxpdqawqqtbts_liveCircleName",liveCircleName);
        return liveCircleName;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode= "circle-index";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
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
    public void initView() {
        showLoadingView(true,recomLayout);
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        String componentId=getIntent().getStringExtra("componentId");
        ComponentModel model=new ComponentModel(this,this);
        model.getCompenInfo(componentId);

        //直接加载 组件页面的fragement
        fragment = (CommunityFragment) getSupportFragmentManager().findFragmentById(R.id.myRecomFragement);
        fragment.setCompentId(componentId);
        fragment.refreshAdView(componentId);
        fragment.showPageTitltView(false);//关闭fragement的页面导航
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadDataError(Boolean isRefresh) {
        // Hides the share button that initView made visible; no share listener is attached here
        // without component info.
        shareButton.setVisibility(View.GONE);
    }

    boolean isShare=false;//分享是否成功，分享成功，true,否则 false

    @Override
    public void loadDataSuccess(List result, int type) {
        // result must hold at least one item with a CompenInfo first; an empty list throws
        // IndexOutOfBoundsException.
        final CompenInfo compenInfo= (CompenInfo) result.get(0);
        shareButton.setOnClickListener(new RecomShareClickListener(this,compenInfo));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS,"刷新列表数据");
        // Results other than RESULT_OK are dropped, including those for request codes 5 and 6.
        if (Activity.RESULT_OK == resultCode) {
            if(requestCode==6||requestCode==5){
                fragment.onActivityResult(requestCode,resultCode,data);
            }else if(isShare){
                // The base class sees the result only while isShare is set and data came back from
                // somewhere other than the login page; isShare is then reset so each share is
                // handled once.
                if(data!=null&&!"loginPage".equals(data.getStringExtra("pageFrom")))
                {
                    //分成成功之后 ，调用分享成功
                    super.onActivityResult(requestCode, resultCode, data);
                    isShare=false;
                }
            }

        }
    }
}
