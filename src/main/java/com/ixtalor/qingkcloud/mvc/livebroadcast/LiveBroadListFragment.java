/*
 * Shows a list of live broadcasts for one component, with a horizontal channel strip above a
 * pull-to-refresh list, an optional head bar and an optional ad bar. On the first view creation it
 * binds views and wires adapters and listeners. It then asks ComponentModel for the component info
 * and ListDataModel for the channel list. The info arrives in loadDataSuccess, which sets up the
 * share button, the page-view flag, the title and the ad bar, and list items arrive in
 * loadListSuccess. The inflated root and a static instance are kept, so a later onCreateView
 * reuses the same layout without reloading data.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChannelAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveBroAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.ListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场直播列表
 */
public class LiveBroadListFragment extends VisibilityFragment
        implements DataLoadListener, CommentListListener, ItemClickListener {


    /**
     * Views from here to liveBroChannel, plus headBarView, are assigned by the view binding class;
     * they are null before binding and after unbind.
     */
    RecyclerView recyclerView;
    ChannelAdapter recyclerAdapter;

    View lineView;

    ListView listView;
    XRefreshView xRefreshView;
    LinearLayout zanWuLayout;
    RelativeLayout parentView;
    RelativeLayout liveBroChannel;

    private LiveBroAdapter listAdapter;

    /**
     * Set by the two-argument constructor, but initView overwrites it from the "compentId"
     * argument whenever arguments exist.
     */
    String componentId;

    /**
     * Read from arguments in initView; it only decides whether the head bar is shown.
     */
    private boolean isHomePageActivity;

    private TextView toolBarTitle;

    HeadBarView headBarView;


    private NetErrorLayout errorLayout;

    private CompenInfo componentInfo;

    private ComponentModel componentModel;

    ListDataModel listDataModel;

    HomePageActivity mActivity;

    /**
     * Indexed by adapter position in onItemClick; while it is empty, channel clicks are ignored.
     */
    List<ProgramTypeBean> channelList = new ArrayList<>();

    boolean loadAdData = true;

    /**
     * Kept across view recreation so layout inflation, initView and initData run only once per
     * fragment instance.
     */
    private ViewGroup root;
    /**
     * Shared instance, set both by newInstance and on every onCreateView.
     */
    public static LiveBroadListFragment broaInstance;

    /**
     * Created once by showAdView; later component loads only call refreshData on it.
     */
    IndexAdsBar indexAdsBar;

    public LiveBroadListFragment(){

    }

    /**
     * A fragment with a non-default constructor is flagged by lint, hence the suppression;
     * arguments passed this way are not restored by the system.
     */
    @SuppressLint("ValidFragment")
    public LiveBroadListFragment(String componentId, TextView toolBarTitle) {
        this.componentId = componentId;
        this.toolBarTitle = toolBarTitle;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // First creation: inflate, bind, configure views, then start the data requests, which need
        // the bound views and mActivity from onAttach.
        if(root==null){
            root= (ViewGroup) inflater.inflate(R.layout.livebroad_list_layout,container,false);
            ButterKnife.bind(this, root);
            initView();

            //获取头部信息
            initData();
        }else{
            // A view can have only one parent, so the cached root is detached from its previous
            // container before being returned again.
            if(root.getParent()!=null){
                ((ViewGroup)root.getParent()).removeAllViews();
            }

        }
        broaInstance = this;
        ButterKnife.bind(this, root);


        return root;

    }

    /**
     * Starts two independent requests: component info, answered through this listener, and the
     * channel list, answered through ChannelListCallback.
     */
    final void  initData(){
        componentModel = new ComponentModel(mActivity,this);
        componentModel.getCompenInfo(componentId);
        listDataModel = new ListDataModel(mActivity,this);
        listDataModel.getChannelList(componentId,"11",new ChannelListCallback(this));
    }




    /**
     * 初始化页面
     */
    private void initView() {
        // 读取组件id及是否在首页中展示
        Bundle bundle = getArguments();
        // Arguments take priority over constructor values; without arguments isHomePageActivity
        // stays false and the head bar is hidden.
        if (bundle != null) {
            componentId = bundle.getString("compentId");
            isHomePageActivity = bundle.getBoolean("isHomePageActivity");
        }
        headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
        headBarView.setVisibility(isHomePageActivity ? View.VISIBLE : View.GONE);

        // Horizontal layout makes the channel adapter a scrollable tab strip; item clicks come
        // back to onItemClick.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerAdapter = new ChannelAdapter(mActivity);
        recyclerView.setAdapter(recyclerAdapter);

        recyclerAdapter.setMyItemClickListener(this);


        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true, true);
        xRefreshView.setXRefreshViewListener(new LiveBroadListRefreshListener(this));
        listAdapter = new LiveBroAdapter(mActivity);

        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new LiveBroadItemClickListener(this));
    }



    /**
     * Returns the one static instance, creating it only if none exists, and replaces its arguments
     * on every call; the new values are read only by initView, which runs on the first view
     * creation only.
     */
    public static LiveBroadListFragment newInstance(String compentId,boolean isHomePage) {
        if (broaInstance == null) {
            broaInstance = new LiveBroadListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("compentId", compentId);
        bundle.putBoolean("isHomePageActivity", isHomePage);
        broaInstance.setArguments(bundle);
        return broaInstance;
    }

    /**
     * Makes the toolbar and share button visible and binds the share click to the given component
     * info.
     */
    private void setShareUrl(final CompenInfo componentInfo) {
        headBarView.getIndexToolBar().setVisibility(View.VISIBLE);
        headBarView.getToolbarShare().setVisibility(View.VISIBLE);
        headBarView.getToolbarShare().setOnClickListener(new ShareClickListener(this, componentInfo));
    }


    /**
     * The first element is taken as the component's CompenInfo; an empty or null list changes
     * nothing.
     */
    @Override
    public void loadDataSuccess(List dataList, int pageNo) {
        if (dataList != null && !dataList.isEmpty()) {
            //获取组件信息成功
            componentInfo = (CompenInfo) dataList.get(0);

            if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getPlatformUrl())) {
                setShareUrl(componentInfo);
            }

            /**
             * 直播列表是否展示浏览量
             */
            if(componentInfo != null){
                // "1" turns on page-view display; it is never turned off here.
                if("1".equals(componentInfo.getShowPv())){
                    if(listAdapter != null){
                        listAdapter.setShowPv(true);
                        // The adapter is redrawn only if it has not already shown page views, so
                        // repeated loads avoid a redundant refresh.
                        if(!listAdapter.isHasShowPv()){
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Falls back to a fixed title when the component name is empty.
            if(componentInfo != null && !CommonUtils.isEmpty(componentInfo.getComponentName())) {
                headBarView.getTooBarTitle().setText(componentInfo.getComponentName());
            }else{
                headBarView.getTooBarTitle().setText("现场直播");
            }

            // With "1", an existing ad bar is refreshed; otherwise the ad bar is built once.
            if("1".equals(componentInfo.getShowAdbar())){
                if(indexAdsBar != null){
                    indexAdsBar.refreshData();
                }else{
                    showAdView();
                }
            }

        }
    }

    public void loadDetailSuccess(Object data) {

    }

    @Override
    public void loadDataError(Boolean bool) {

    }

    @Override
    public void loadFail() {
        showErrorView();
    }

    /**
     * Stops the pull-down animation first so it ends whether the result is empty or not.
     */
    @Override
    public void loadListSuccess(List listData, int totalPage, int pageNum) {
        PrintLog.printDebug(TAG, "--显示分类-- dataType " +pageNum );
        xRefreshView.stopRefresh();
        if (listData.isEmpty()) {
            if(indexAdsBar!=null&&indexAdsBar.isShown()){

                // With the ad bar showing, the empty-state layout is sized to the space under it.
                // Example: width 1080 gives an ad height of 1080/2.16 = 500; with screen height
                // 1920, no navigation bar, 80dp = 240px and a 72px status bar, the height is
                // 1920-500-0-240-72 = 1108px.
                int screenWidth = CommonUtils.getScreenWidth(mActivity);
                double height = screenWidth / 2.16;

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                int screenHeight = CommonUtils.getScreenHeight(mActivity);
                params.height=screenHeight-(int)height-CommonUtils.getBottomStatusHeight(mActivity)-CommonUtils.dip2px(mActivity,80)-CommonUtils.getStatusBarHeight(mActivity);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                zanWuLayout.setLayoutParams(params);
            }

            zanWuLayout.setVisibility(View.VISIBLE);
            // An empty result clears the old list rather than leaving the previous channel's items
            // on screen.
            listAdapter.setResultList(new ArrayList());
            listAdapter.notifyDataSetChanged();
        } else {
            zanWuLayout.setVisibility(View.GONE);
            listAdapter.setResultList(listData);
            // Compares the item count with totalPage: 5 items with totalPage 3 disables load-more,
            // while 2 items keeps it open.
            if (listData.size()>=totalPage) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }
            listAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HomePageActivity, otherwise this cast throws ClassCastException.
        mActivity = (HomePageActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        if(!channelList.isEmpty()){
            // Highlights the chosen channel, redraws the strip, then requests list items for that
            // channel's program type.
            ProgramTypeBean typeBean = channelList.get(position);
            recyclerAdapter.setForcused(position);

            recyclerAdapter.notifyDataSetChanged();
            listDataModel.getListData(typeBean.getProgramTypeId(),componentId);
        }


    }



    private void showAdView(){
        ADBar adBar = new ADBar();
        adBar.setPosition(componentId);
        adBar.setSingleAd(false);
        // Ad style comes from the saved "list_ad_style" preference, with "1" as the default when
        // it is empty.
        String listAdStyle = SharedPreUtils.getPreStringInfo(mActivity, "list_ad_style");
        if(CommonUtils.isEmpty(listAdStyle)){
            adBar.setStyle("1");
        }else{
            adBar.setStyle(listAdStyle);
        }

        // The 2.16 width-to-height ratio matches the ad height used when sizing the empty layout
        // in loadListSuccess.
        adBar.setWidthheight("2.16");
        indexAdsBar = new IndexAdsBar(mActivity,adBar,null,loadAdData,new AdsBarCallback(this));
    }


    /**
     * 重置分享地址
     */
    public void resetShareUrl(String shareId) {
        // The share id is not used; reloading the component info and the channel list rebuilds the
        // share button.
        initData();
    }

    private void showErrorView() {
        // The error layout is created and added to parentView only once; later failures just show
        // it again.
        if (null != errorLayout) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(mActivity,new LiveBroadRefreshListener(this));
            errorLayout.setVisibility(View.VISIBLE);
            parentView.addView(errorLayout);
        }

    }

    public String getComponentId() {
        return componentId;
    }

}
