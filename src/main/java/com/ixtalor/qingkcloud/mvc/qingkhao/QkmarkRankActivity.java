/*
 * Shows either a followed list or a ranking list in a refreshable RecyclerView, chosen by the
 * "qkmark_rank_type" extra ("2" means followed). The type is read in onCreate before base setup,
 * and then fixes the title, the request flag and the adapter mode. The list is requested on every
 * onResume through QkmarkRankModel, and results arrive in onQkmarkListCallback with a status flag.
 * Opening a detail or search screen uses request code 20; a returned "isRefresh" flag is stored
 * and passed back to this screen's caller on leaving. In ranking mode a share button appears once
 * QkmarkShareModel returns a non-empty URL.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshCircleHeaderView;
import com.ixtalor.qingkcloud.general.listener.QkmarkListCallback;
import com.ixtalor.qingkcloud.general.listener.QkmarkListListener;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.QkmarkRankAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkRankModel;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkShareModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The same object receives model results (QkmarkListCallback and QkmarkListListener) and row
 * clicks from the adapter.
 */
public class QkmarkRankActivity extends BaseActivity  implements QkmarkListListener, OnItemClickListener,QkmarkListCallback{
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.base_smart_refresh)
    SmartRefreshLayout baseSmartRefresh;
    @BindView(R.id.base_rcy)
    RecyclerView recyclerView;

    /**
     * Defaults to "2" and is replaced in onCreate by the caller's extra.
     */
    private String qkmark_type = "2";   //2关注

    QkmarkRankAdapter adapter;
    List<QkmarkRankBean> mDataList;
    QkmarkRankModel rankModel;
    QkmarkShareModel shareModel;
    String tabFlag;
    //判断跳转至详情界面是否需要刷新列表
    boolean needFrefresh=false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qkmark_rank;
    }

    @Override
    protected String setTitle() {
        // "2" gives the followed-list title ("关注列表"); any other value gives the ranking title
        // ("排行榜").
        return "2".equals(qkmark_type)?"关注列表":"排行榜";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate so the mode is already set when the base class
        // runs its setup.
        if (getIntent() != null) {
            qkmark_type = getIntent().getStringExtra("qkmark_rank_type");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Followed mode sends "2"; every other mode sends "1", so a type of "3" also gets "1".
        tabFlag="2".equals(qkmark_type)?"2":"1";
        if (baseStatusView != null) {
            baseStatusView.showLoading();
        }

    }

    @Override
    public void initView() {
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);
        baseSmartRefresh.setOnRefreshListener(refreshListener);
        baseSmartRefresh.setRefreshHeader(new RefreshCircleHeaderView(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        llSearch.setOnClickListener(this);
        rankModel = new QkmarkRankModel(getApplicationContext(), this);
        shareModel=new QkmarkShareModel(getApplicationContext(),this);
        mDataList=new ArrayList<>();
        // The adapter's flag is true only in ranking mode.
        adapter = new QkmarkRankAdapter(mDataList,!"2".equals(qkmark_type));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result carrying data updates the flag, and each such result replaces the
        // previous value, defaulting to false.
        if(resultCode==RESULT_OK){
            if(data!=null){
                needFrefresh=data.getBooleanExtra("isRefresh",false);
            }
        }
    }

    @Override
    public void requestData() {
        // Clears the no-more-data state so loading more works again after a reload.
        baseSmartRefresh.setNoMoreData(false);
        rankModel.getRankList(tabFlag, "", true);
        // The share URL is fetched only in ranking mode, and only while the share button is not
        // yet visible, so it is not fetched again once shown.
        if(shareButton.getVisibility()!=View.VISIBLE&&!"2".equals(qkmark_type)){
            shareModel.getShareUrl(Constants.QKMARK_COMPONENT_ID,"2","1");
        }

    }


    private void handleBackPressed(){
        // A result is set only when a child screen asked for a refresh; otherwise the caller gets
        // the default result.
        if(needFrefresh){
            Intent mIntent = new Intent();
            mIntent.putExtra("isRefresh", true);
            setResult(RESULT_OK, mIntent);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the list current again after returning from a detail or
        // search screen.
        requestData();

    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both models are detached when the screen is destroyed.
        if(rankModel!=null){
            rankModel.detach();
        }
        if(shareModel!=null){
            shareModel.detach();
        }
    }

    /**
     * QkmarkListCallback
     * @param mDatas
     */
    @Override
    public void onQkmarkListCallback(List<QkmarkRankBean> mDatas,int page,String tagFlag) {
        // tagFlag "-1" is an error, "0" is success and "1" means no more data. On success, the
        // returned list replaces the displayed one rather than being appended.
        if("-1".equals(tagFlag)){  //请求出错
            showNoNetWorkView();
            baseSmartRefresh.finishLoadMore();
        }else if("0".equals(tagFlag)){//请求成功
            if (mDatas == null || mDatas.isEmpty()) {
                showEmptyView("暂无数据", R.mipmap.page_img_zanwu);
            } else {
                showContent();
                mDataList.clear();
                mDataList.addAll(mDatas);
                adapter.notifyDataSetChanged();
            }

            baseSmartRefresh.finishLoadMore();
        } else if("1".equals(tagFlag)){
            baseSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * item的点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QkmarkRankBean qkmarkRankBean= (QkmarkRankBean) adapter.getItem(position);
        if(qkmarkRankBean!=null){
            String qkmarkId=qkmarkRankBean.getQkMarkKey();
            Intent intent=new Intent(this,QkhDetailsActivity.class);
            intent.putExtra("qkmarkId",qkmarkId);
            // Uses request code 20, but onActivityResult reads "isRefresh" whatever the code.
            startActivityForResult(intent,20);
        }
    }

    /**
     * Field initialisers run before initView, so both listeners exist when they are attached to
     * the refresh layout.
     */
    OnLoadMoreListener loadMoreListener=new RankLoadMoreListener(this);
    /**
     * 下拉刷新
     */
    OnRefreshListener refreshListener=new RankRefreshListener(this);

    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's back button goes through the same path as the system back key, so
            // the refresh result is set either way.
            case R.id.backButton:
                handleBackPressed();
                break;

            case R.id.ll_search:
                Map<String, String> map = new HashMap<>();
                Intent searchIntent = new Intent(this, QkmarkRankSearchActivity.class);
                // The search screen receives the same mode: "2" for followed, "1" otherwise.
                if("2".equals(qkmark_type)){
                    searchIntent.putExtra("qkmark_search_type", "2");

                }else {
                    searchIntent.putExtra("qkmark_search_type", "1");
                }
                startActivityForResult(searchIntent,20);
                break;
        }
    }

    /**
     * Api返回连接接口
     * @param url
     */
    @Override
    public void onUrlCallBack(String url) {
        // Only a non-empty URL shows the share button and binds a click listener holding that URL.
        if(!EmptyUtils.isEmpty(url)) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(new RankShareClickListener(this,url));
        }
    }
}
