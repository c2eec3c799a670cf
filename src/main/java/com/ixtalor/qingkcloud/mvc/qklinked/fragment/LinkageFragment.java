/*
 * Shows the broadcast list. newInstance stores an app id in the arguments, initView reads it back,
 * builds the adapter over linkData and wires the refresh, load-more and item-click listeners, and
 * initData creates the model and makes the first request. The model answers through
 * onBroadCastList, which switches the status view and refills linkData. The listeners in this
 * package read model, queryTitle, queryAppId and linkData directly.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.base.BaseFragment;
import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.general.listener.BroadCastListener;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.StationLinkedAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.model.BroadCastModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class LinkageFragment extends BaseFragment implements BroadCastListener{
    /**
     * Handed to the adapter, so it is cleared and refilled in place, never reassigned.
     */
    List<LinkBroadCastBean> linkData = new ArrayList<>();
    private StationLinkedAdapter adapter;
    BroadCastModel model;
    String queryTitle,queryAppId;
    MultipleStatusView statusView;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * The parameter named from is stored under the "queryAppId" key that initView reads.
     */
    public static LinkageFragment newInstance(String from){
        LinkageFragment fragment = new LinkageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("queryAppId",from);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_linkage;
    }

    @Override
    public void initData() {
        model = new BroadCastModel(mContext,this);
        requstData();
    }

    @Override
    protected void initView(View v) {
        if(getArguments()!=null){
            queryAppId = getArguments().getString("queryAppId");
        }
        // Lets requstData show the loading state through the base-class field, which it
        // null-checks.
        baseStatusView = statusView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        adapter=new StationLinkedAdapter(linkData);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new LinkageRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LinkageLoadMoreListener(this));
        adapter.setOnItemClickListener(new LinkageItemClickListener(this));
    }

    @Override
    public void onBroadCastList(List<LinkBroadCastBean> resultBeans, int messages, boolean success) {
        if(success){
            if(resultBeans == null|| resultBeans.size()==0){
                showEmptyView();
                return;
            }
            showContent();
            linkData.clear();
            linkData.addAll(resultBeans);
            adapter.notifyDataSetChanged();
        }else{
            showNoNetWorkView();
        }
    }

    @Override
    public void requstData() {
        super.requstData();
        if(baseStatusView!=null){
            baseStatusView.showLoading();
        }
        // Uses a true first flag, the same as a pull-down refresh.
        model.getBroadCastList(true,queryTitle,queryAppId);
    }
}
