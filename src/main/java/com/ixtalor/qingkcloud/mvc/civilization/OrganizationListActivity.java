/*
 * Shows volunteer organizations grouped by type, with one swipeable page per type. The type list
 * is requested first. When it arrives, it fills a horizontal channel strip and an expandable
 * channel grid, and builds one pull-to-refresh page per type in viewList. The model then reports
 * each type's organizations through onOrganizationListCallBack, whose type argument is used as the
 * index of the page to fill. Page selection, item clicks, load-more and refresh are handled by
 * separate listener objects created with this activity.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelGridAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelRecylerAdapter;
import com.ixtalor.qingkcloud.general.commonview.ErrorLayout;
import com.ixtalor.qingkcloud.general.listener.OrganizationDataListener;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.OrganizationListAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.OrganizationListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿组织列表
 */
public class OrganizationListActivity extends BaseActivity implements OrganizationDataListener {

    public String TAG = "dyx";

    //频道
    @BindView(R.id.channelPart)
    RelativeLayout channelPart;
    @BindView(R.id.channelMore)
    ImageView channelMore;
    @BindView(R.id.channelRecyclerView)
    RecyclerView channelRecyclerView; //频道recyclerview
    @BindView(R.id.channelGridViewPart)
    LinearLayout channelGridViewPart; //频道区域
    @BindView(R.id.channelGridView)
    GridView channelGridView; //频道griview
    @BindView(R.id.channelGridViewListBg)
    View channelGridViewListBg; //频道列表背景
    ChannelRecylerAdapter channelRecylerAdapter;
    ChannelGridAdapter channelGridAdapter;

    @BindView(R.id.vpOrganization)
    ViewPager vpOrganization;
    /**
     * Holds one inflated page per entry of programTypeList, in the same order. The pager adapter
     * and onOrganizationListCallBack both look pages up by that index, so the two lists must stay
     * the same length.
     */
    List<View> viewList = new ArrayList<>();

    List<ProgramTypeBean> programTypeList;
    int selectPosition = -1;

    OrganizationPagerAdapter pagerAdapter;
    OrganizationListModel model;

    //设置page切换事件
    private ViewPager.OnPageChangeListener pageChangeListener = new OrgPageChangeListener(this);

    //列表条目点击
    OnItemClickListener listItemClickListener = new OrgItemClickListener(this);
    //加载更多
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = new OrgLoadMoreListener(this);
    //下拉刷新
    com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = new OrganizationRefreshListener(this);


    /**
     * Serves the pre-built views in viewList instead of creating pages, so each page object is the
     * view itself, which is why isViewFromObject compares by identity.
     */
    private class OrganizationPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PrintLog.printDebug("dyx", "container.removeView" + position);
            // Only detaches the view from the pager; the view stays in viewList and is attached
            // again by instantiateItem.
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //根据动态的加载的布局加载页面
            PrintLog.printDebug("dyx", "container.addView" + position);
            SmartRefreshLayout view = (SmartRefreshLayout) viewList.get(position);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            // Each call installs a fresh, empty adapter and layout manager, so a page that is
            // rebuilt after destroyItem shows nothing until its data is delivered again.
            recyclerView.setLayoutManager(new LinearLayoutManager(OrganizationListActivity.this));
            BaseQuickAdapter<OrganizationBean, BaseViewHolder> adapter = new OrganizationListAdapter(new ArrayList<>());
            recyclerView.setAdapter(adapter);
            viewList.set(position, view);
            adapter.setOnItemClickListener(listItemClickListener);
            view.setOnLoadMoreListener(loadMoreListener);
            view.setOnRefreshListener(refreshListener);
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_list;
    }

    @Override
    protected String setTitle() {
        return "志愿组织";
    }

    @Override
    public void initData() {
        // The model reports back through this activity's OrganizationDataListener methods, so it
        // must exist before requestData runs.
        model = new OrganizationListModel(mContext, this);
        requestData();
    }


    @Override
    public void initView() {
        channelMore.setOnClickListener(this);
        channelGridViewListBg.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        channelRecyclerView.setLayoutManager(layoutManager);
        // Assigned here so that the showLoading call on the next line has the status view to work
        // with.
        baseStatusView = findViewById(R.id.base_status_view);
        showLoading();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.channelGridViewListBg:
                //点击背景 频道列表消失
                hideChannelGridView();
                break;
            case R.id.channelMore:
                PrintLog.printDebug(TAG, "channelMore 展开更多");
                //频道展开更多
                if (channelGridViewPart.getVisibility() == View.VISIBLE) {
                    hideChannelGridView();
                } else {
                    channelGridViewPart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter));
                    channelGridViewPart.setVisibility(View.VISIBLE);
                    channelGridViewListBg.setVisibility(View.VISIBLE);
                    channelMore.setImageResource(R.mipmap.bg_fldh_xia);

                }
                break;
        }
    }


    //收起频道列表
    public void hideChannelGridView() {
        // The guard stops the exit animation and icon swap from running again when the grid is
        // already hidden.
        if (channelGridViewPart.getVisibility() == View.VISIBLE) {
            channelGridViewPart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_exit));
            channelGridViewPart.setVisibility(View.GONE);
            channelMore.setImageResource(R.mipmap.bg_fldh_zhezhao);
            channelGridViewListBg.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the model so that late callbacks do not reach an activity that has been
        // destroyed.
        model.detach();
    }

    @Override
    public void onOrganizationListCallBack(List<OrganizationBean> organizationBeanList, String status, int type) {
        PrintLog.printDebug("dyx", "status:" + status + " onOrganizationListCallBack:" + type);
        // The type value must be a valid index into viewList; a value at or past its size throws.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) viewList.get(type);
        RecyclerView recyclerView = refreshLayout.findViewById(R.id.recyclerView);
        BaseQuickAdapter<OrganizationBean, BaseViewHolder> adapter = (BaseQuickAdapter<OrganizationBean, BaseViewHolder>) recyclerView.getAdapter();
        // The old data is cleared before the status check, so a failed or empty reload never
        // leaves stale rows on screen.
        adapter.getData().clear();
        showContent();
        // For this callback, only "0" counts as success. Any other status shows the error view,
        // whose retry control is given the page's refresh layout.
        if ("0".equals(status)) {
            if (!EmptyUtils.isEmpty(organizationBeanList)) {
                PrintLog.printDebug("dyx", "showContent：" + organizationBeanList.size());
                adapter.getData().addAll(organizationBeanList);
                adapter.notifyDataSetChanged();
            } else {
                PrintLog.printDebug("dyx", "showEmptyView");
                adapter.notifyDataSetChanged();
                View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null);
                adapter.setEmptyView(emptyView);
            }
        } else {
            PrintLog.printDebug("dyx", "showErrorViews");
            adapter.notifyDataSetChanged();
            View errorView = LayoutInflater.from(this).inflate(R.layout.error_view, null);
            ErrorLayout errorLayout = errorView.findViewById(R.id.netlv);
            errorLayout.setRefreshListener(new OrgRefreshListener(this, refreshLayout));
            adapter.setEmptyView(errorView);
        }
    }


    @Override
    public void onTypeListCallBack(List<ProgramTypeBean> list, String status) {
        // For the type list, only "1" counts as failure. Any other status with a null or empty
        // list shows the empty view.
        if ("1".equals(status)) {
            showErrorViews();
        } else {
            if (EmptyUtils.isEmpty(list)) {
                showEmptyView();
            } else {
                channelPart.setVisibility(View.VISIBLE);
                this.programTypeList = list;
                setChannelList(list);
            }
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        model.getOrganizationTypeList();
    }

    /*
   设置频道列表
    */
    public void setChannelList(List<ProgramTypeBean> list) {
        // With a single type, the channel bar that the caller just made visible is hidden again,
        // because there is nothing to switch between.
        if (list.size() == 1) {
            channelPart.setVisibility(View.GONE);
        }
        // The expand button appears only when there are more types than fit the strip, for example
        // 4 types show it and 3 do not.
        if (list.size() > 3) {
            channelMore.setVisibility(View.VISIBLE);
        } else {
            channelMore.setVisibility(View.GONE);
        }

        channelRecylerAdapter = new ChannelRecylerAdapter(this);
        channelRecyclerView.setAdapter(channelRecylerAdapter);
        // Both channel views start with item 0 focused, to match the first page that is selected
        // in setPageList.
        channelRecylerAdapter.setForcused(0);
        channelRecylerAdapter.setMyItemClickListener(new OrgChannelItemClickListener(this));
        channelRecylerAdapter.setDataList(list);
        channelRecylerAdapter.notifyDataSetChanged();

        channelGridAdapter = new ChannelGridAdapter(this);
        channelGridView.setAdapter(channelGridAdapter);
        channelGridAdapter.setCurForcused(0);

        channelGridView.setOnItemClickListener(new OrgGridItemClickListener(this));
        channelGridAdapter.setResultList(list);
        channelGridAdapter.notifyDataSetChanged();

        setPageList();
    }

    public void setPageList() {
        // Builds a new list with one organization_list_layout page per type. The pager gets a new
        // adapter and reads its page count from this list.
        viewList = new ArrayList<>();
        int size = programTypeList.size();
        PrintLog.printDebug(TAG, "长度   size  :" + size);
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.organization_list_layout, null);
            viewList.add(view);
        }
        pagerAdapter = new OrganizationPagerAdapter();
        vpOrganization.setAdapter(pagerAdapter);
        vpOrganization.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not call onPageSelected for its initial page, so page 0 is selected by
        // hand, either now if its pages already exist or after the first layout pass.
        if (vpOrganization.getChildCount() > 0) {
            pageChangeListener.onPageSelected(0);
        } else {
            //页面在首次布局时才生成，生成后再选中第一页
            vpOrganization.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes sure the first page is selected only once,
                    // not on every later layout pass.
                    vpOrganization.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    pageChangeListener.onPageSelected(0);
                }
            });
        }

    }

}
