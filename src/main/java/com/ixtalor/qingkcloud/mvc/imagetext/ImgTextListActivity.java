/*
 * Screen listing the image-text items of one component, identified by the "componentId" intent
 * extra. initData starts two requests: ComponentModel fetches component info, answered in
 * loadDataSuccess, which sets the title, share button, page-view display and optional ad bar.
 * ListDataModel fetches channels, answered by ChannelLoadListener, which then requests items that
 * arrive in loadListSuccess. initView wires the horizontal channel RecyclerView, the XRefreshView
 * and the item ListView, and the helper classes in this package read the package-private fields
 * directly.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChannelAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveBroAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.ListDataModel;

import java.util.ArrayList;
import java.util.List;

public class ImgTextListActivity extends BaseActivity implements DataLoadListener, CommentListListener, ItemClickListener {
    RecyclerView recyclerView;
    View lineView;
    ListView listView;
    XRefreshView xRefreshView;//刷新器

    /**
     * Created only by showAdView, so it stays null unless component info enables the ad bar;
     * ImgTextRefreshListener checks for null before refreshing it.
     */
    IndexAdsBar indexAdsBar;
    String componentId;///组件的ID
    ChannelAdapter recyclerAdapter;
    private LiveBroAdapter listAdapter;
    /**
     * Starts empty and is replaced only when more than one channel arrives; onItemClick indexes it
     * by the tapped position.
     */
    List<ProgramTypeBean> channelList = new ArrayList<>();
    /**
     * True until AdsBarCallback adds the ad header, and passed into each new IndexAdsBar.
     */
    boolean loadAdData = true;
    private ComponentModel componentModel;//组件model
    /**
     * Shared with ChannelLoadListener, onItemClick and ImgTextRefreshListener, which all issue
     * list requests through it; it is built with this activity as its listener.
     */
    ListDataModel listDataModel;
    private CompenInfo componentInfo;
    private NetErrorLayout errorLayout;
    RelativeLayout parentView;
    //无内容
    LinearLayout zanWuLayout;
    RelativeLayout liveBroChannel;//频道布局

    /**
     * Builds an ADBar keyed by the component id with multiple ads and a width-height value of
     * "2.16". The style comes from the "ad_style" intent extra, or "1" when that is empty; the bar
     * reports back through AdsBarCallback, which adds it as the list header.
     */
    private void showAdView() {
        ADBar adBar = new ADBar();
        adBar.setPosition(componentId);
        adBar.setSingleAd(false);
        String tmp = getIntent().getStringExtra("ad_style");
        if (CommonUtils.isEmpty(tmp)) {
            adBar.setStyle("1");
        } else {
            adBar.setStyle(tmp);
        }
        adBar.setWidthheight("2.16");
        indexAdsBar = new IndexAdsBar(this,adBar,null,loadAdData,new AdsBarCallback(this));
    }

    /**
     * The first call creates the error layout with ImgTextRefreshAction, so its retry reruns
     * initData, and adds it to parentView; later calls only make it visible again.
     */
    private void showErrorView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(this, new ImgTextRefreshAction(this));
            errorLayout.setVisibility(View.VISIBLE);
            parentView.addView(errorLayout);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "infolive-list";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean hasToolBar() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.livebroad_list_layout;
    }


    @Override
    public void initData() {
        // componentId is read once here, and showAdView, onItemClick and ChannelLoadListener all
        // reuse it for their requests.
        componentId = getIntent().getStringExtra("componentId");
        componentModel = new ComponentModel(this, this);
        componentModel.getCompenInfo(componentId);
        listDataModel = new ListDataModel(ImgTextListActivity.this, this);
        listDataModel.getChannelList(componentId, "11", new ChannelLoadListener(this));
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAG, "加载布局文件开始");
        serachButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
        //横向分类
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerAdapter = new ChannelAdapter(this);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setMyItemClickListener(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true, true);
        xRefreshView.setXRefreshViewListener(new ImgTextRefreshListener(this));
        //显示数据
        listAdapter = new LiveBroAdapter(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ImgTextItemClickListener(this));
    }

    public void loadDetailSuccess(Object data) {

    }

    @Override
    public void loadDataError(Boolean isError) {
        PrintLog.printDebug(TAG, "----获取组件信息异常了-----");
    }

    @Override
    public void loadDataSuccess(List data, int type) {
        // Only the first element is used as component info; a null or empty list leaves the title,
        // share button and ad bar untouched.
        if (data != null && !data.isEmpty()) {
            componentInfo = (CompenInfo) data.get(0);
            if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getPlatformUrl())) {
                shareButton.setVisibility(View.VISIBLE);
            }
            // A showPv of "1" turns on page-view display in the adapter; the list is redrawn only
            // when the adapter reports it has not shown them yet.
            if (componentInfo != null && "1".equals(componentInfo.getShowPv())) {
                if (listAdapter != null) {
                    listAdapter.setShowPv(true);
                    if (!listAdapter.isHasShowPv()) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }
            if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getComponentName())) {
                mCenterTitleView.setText(componentInfo.getComponentName());
            } else {
                mCenterTitleView.setText("现场直播");
            }
            // The ad bar is built only when showAdbar is "1", so otherwise indexAdsBar stays null.
            if ("1".equals(componentInfo.getShowAdbar())) {
                showAdView();
            }
        }
    }

    @Override
    public void loadFail() {
        showErrorView();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar share button is handled; the share title is the component name plus a
        // fixed suffix, and the link is the component's platform URL.
        switch (v.getId()) {
            case R.id.toolbar_share:
                //分享 标题，子标题，图片地址，链接地址
                shareAction(this, null, componentInfo.getComponentName() + "_星河频道", "更多精彩，尽在星河频道!", null, componentInfo.getPlatformUrl(), "imageText");
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while channelList is empty, which is the case when at most one channel
        // came back; otherwise the tapped channel is highlighted and its items requested.
        if (!channelList.isEmpty()) {
            ProgramTypeBean programTypeBean = channelList.get(position);
            recyclerAdapter.setForcused(position);
            recyclerAdapter.notifyDataSetChanged();
            listDataModel.getListData(programTypeBean.getProgramTypeId(), componentId);
        }
    }

    @Override
    public void loadListSuccess(List data, int p, int type) {
        // Results of type 10001 are ignored here; every other result first ends the pull refresh.
        if (10001 != type) {
            xRefreshView.stopRefresh();
            // An empty result shows the empty-content layout and clears the adapter to a new empty
            // list.
            if (data.isEmpty()) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                double height = CommonUtils.getScreenWidth(this) / 2.16d;
                params.height = CommonUtils.getScreenHeight(this) - (int) height - CommonUtils.getBottomStatusHeight(this) - CommonUtils.dip2px(this, 80) - CommonUtils.getStatusBarHeight(this);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                zanWuLayout.setVisibility(View.VISIBLE);
                listAdapter.setResultList(new ArrayList());
                listAdapter.notifyDataSetChanged();
            } else {
                zanWuLayout.setVisibility(View.GONE);
                listAdapter.setResultList(data);
                // When at least p items arrived, the refresh view is marked load-complete. With
                // fewer, for example p of 10 and 8 items, load-more is stopped and left open.
                if (data.size() >= p) {
                    xRefreshView.setLoadComplete(true);
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.setLoadComplete(false);
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
