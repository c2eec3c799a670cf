/*
 * Shows the user's organizations in a RecyclerView inside a SmartRefreshLayout. initView wires the
 * refresh and load-more listeners, creates the MyOrganizationModel with this activity as its
 * OrganizationListener, and attaches an adapter to mDataList. initData then calls requestData,
 * which shows loading and asks the model for the list. Results come back in onOrganizationList,
 * which shows the empty, content or no-network state. Tapping a row opens that organization's
 * detail page by its orgId.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.MyOrganizationInfoBean;
import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.OrganizationListener;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.MyOrganizationListAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.MyOrganizationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 我的组织列表
 */

public class MyOrganizationListActivity extends BaseActivity implements OnItemClickListener,
        OrganizationListener {
    SmartRefreshLayout baseSmartRefresh;
    RecyclerView recyclerView;


    MyOrganizationListAdapter adapter;
    /**
     * The adapter holds this same list object, so it is refilled in place rather than replaced.
     */
    List<MyOrganizationListInfoBean> mDataList;
    /***
     * 加载更多监听
     */
    private OnLoadMoreListener loadMoreListener = new OrgListLoadMoreListener(this);

    /***
     * 刷新监听
     */
    private OnRefreshListener refreshListener = new OrgListRefreshListener(this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_organization_list;
    }

    @Override
    protected String setTitle() {
        return "我的组织";
    }

    MyOrganizationModel model;

    @Override
    public void initData() {
        // Relies on initView having run first, since model is created there.
        requestData();
    }

    @Override
    public void initView() {
        baseStatusView = findViewById(R.id.base_status_view);
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);
        baseSmartRefresh.setOnRefreshListener(refreshListener);
        model = new MyOrganizationModel(mContext, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataList = new ArrayList<>();
        adapter = new MyOrganizationListAdapter(mDataList);
        recyclerView.setAdapter(adapter);
        // Row taps are handled by onItemClick in this activity.
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void requestData() {
        // baseStatusView is looked up in initView and is null if the layout lacks that id.
        if (baseStatusView != null) {
            baseStatusView.showLoading();
        }
        model.getMyOrganizationList(true);
    }

    /**
     * 事件监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.detach();
    }

    /**
     * 子项点击监听
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrganizationListInfoBean item = (MyOrganizationListInfoBean) adapter
                .getItem(position);
        // The id is sent under the "orgId" key, which is the same key MyOrganizationInfoActivity
        // reads from its intent.
        String orgId = item.getOrgId();
        Map<String, String> extralMap = new HashMap<>();
        extralMap.put("orgId", orgId);
        PageRouter.open(this, "myOrganizationInfo", extralMap,
                true);

    }

    @Override
    public void onOrganizationInfo(MyOrganizationInfoBean bean) {

    }


    @Override
    public void onOrganizationList(List<MyOrganizationListInfoBean> datas,
                                   int totalSize, String lastTime) {
        // A lastTime of "0" is taken as a successful answer. Any other value, null included, shows
        // the no-network view whatever datas holds.
        if ("0".equals(lastTime)) {
            if (datas == null || datas.isEmpty()) {
                showEmptyView();
            } else {
                showContent();
                // Each successful answer replaces the whole list instead of appending to it, and
                // totalSize is not used.
                mDataList.clear();
                mDataList.addAll(datas);
                // All rows are redrawn because the contents were swapped as a whole.
                adapter.notifyDataSetChanged();


            }

        } else {
            showNoNetWorkView();
        }

    }

}
