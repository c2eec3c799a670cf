/*
 * Shows a pull-to-refresh list of LinkCircleBean rows with share and search toolbar actions.
 * initView connects the bound refresh layout and RecyclerView to the listener helpers and creates
 * mDataList and the adapter. initData creates the LinkCircleModel, requests the first page and
 * asks ShareModel for a share URL. The model reports through onLinkCircleList, which swaps the
 * list contents, and ShareModel through onUrlCallBack, whose URL a later share tap uses. The
 * helper listeners in this package read and drive the package-private fields directly.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.LinkCircleBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.LinkCircleListener;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.LinkCircleAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.model.LinkCircleModel;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ShareModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 联动圈
 */
public class LinkCircleActivity extends BaseActivity implements LinkCircleListener, ShareModel.ShareUrlCallBack{

    /**
     * This is the list handed to the adapter. The click helpers index it by adapter position, so
     * its order must match the rows on screen.
     */
    List<LinkCircleBean> mDataList;
    LinkCircleAdapter adapter;
    LinkCircleModel model;
    /**
     * Keeps its initial value until onUrlCallBack stores the URL from ShareModel. A share tapped
     * before then passes that initial value.
     */
    String shareWebUrl = "";

    SmartRefreshLayout baseSmartRefresh;
    RecyclerView recyclerView;

    /**
     * The listener helpers are built during field initialization with this. They only touch the
     * activity's fields when events arrive, after initView has set those fields up.
     */
    OnItemChildClickListener itemChildClickListener
            = new LinkCircleItemClickListener(this);
    OnLoadMoreListener loadMoreListener = new LinkCircleLoadMoreListener(this);

    OnRefreshListener refreshListener = new LinkCircleRefreshListener(this);
    private ShareModel shareModel;

    /**
     * The activity is passed as the callback, so the result comes back through onUrlCallBack.
     */
    private void requestShareUrl() {
        shareModel = new ShareModel(getApplicationContext(), this);
        shareModel.requestShareUrl("wuawtopbuaoostdpxwttxpdqawqqtbts", "linkageCircle");
    }

    @Override
    public void initData() {
        // The model must exist before requestData runs, and onDestroy relies on it being set.
        model = new LinkCircleModel(mContext, this);
        requestData();
        requestShareUrl();
    }

    @Override
    public void initView() {
        // Both toolbar buttons use this activity as their click listener and are dispatched by id
        // in onClick below.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
        serachButton.setVisibility(View.VISIBLE);
        serachButton.setOnClickListener(this);

        baseStatusView = findViewById(R.id.base_status_view);
        // baseSmartRefresh and recyclerView are assigned by LinkCircleActivity_ViewBinding, so the
        // binding must run before this.
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);
        baseSmartRefresh.setOnRefreshListener(refreshListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataList = new ArrayList<>();
        adapter = new LinkCircleAdapter(mDataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_share:
                // A fresh ShareClickListener is built per tap; it reads shareWebUrl at that
                // moment.
                new ShareClickListener(this).onClick(v);
                break;
            case R.id.toolbar_search:
                Intent intent = new Intent(this, LinkCircleSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        model.detach();
        super.onDestroy();
    }

    /**
     * pageType is not read. Every successful non-empty result replaces the whole list, while a
     * successful empty result shows the empty view but leaves the old rows in mDataList. This
     * relies on mDataList and adapter from initView.
     */
    @Override
    public void onLinkCircleList(List<LinkCircleBean> list, int pageType, boolean success) {
        if (success) {
            if (list == null || list.isEmpty()) {
                showEmptyView();
            } else {
                showContent();
                mDataList.clear();
                mDataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            showNoNetWorkView();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        if (baseStatusView != null) baseStatusView.showLoading();
        // true asks for the first page. The refresh listener does the same, while the load-more
        // listener passes false.
        model.getLinkCircleList(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_circle;
    }

    @Override
    protected String setTitle() {
        return "联动圈";
    }

    @Override
    public void onUrlCallBack(String shareWebUrl) {
        this.shareWebUrl = shareWebUrl;
    }

}
