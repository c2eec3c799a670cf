/*
 * Shows a component's news channel types in a grid and handles back-key navigation inside it.
 * initData configures the pull-refresh view and the ProgramAdapter, registers this fragment as the
 * base class's program data listener, then builds the news list parameters and asks the base class
 * for the channel list. setProgramData is called through that listener with the component info. It
 * picks the grid's column count from the channel style, then either shows cached channel types at
 * once and refreshes them from the network, or loads them from the network when nothing is cached.
 * onKeyDown unwinds a selected channel, then the channel grid, before switching the host to its
 * home index.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.newsblog.adapter.ProgramAdapter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：新闻资讯列表
 */
public class NewsBlogListFragment extends BaseListFragment implements BaseListFragment.ProgramDataListener{
    private static final String TAGS = "NewsBlogListActivity";
    /**
     * Set by the two-argument constructor and reused by newInstance, so newInstance hands back
     * this object with new arguments instead of creating a fresh fragment while one is held here.
     */
    public static NewsBlogListFragment newsInstance;
    ProgramAdapter adapter;
    /**
     * Any other value is sent as programTypeId by getDataList and makes the back key return to the
     * list first.
     */
    String channelId = "-1";// 作为频道列表中“全部”的特殊标识。
    /**
     * Replaced by the data source's cached list in setProgramData; onKeyDown only leaves a
     * selected channel while this list is non-empty.
     */
    private List<ProgramTypeBean> dataList = new ArrayList<>();// 当前展示的频道分类列表
    boolean hasProgramCache = false;//是否有节目分类缓存
    /**
     * Request parameters for the news list, kept as a field and only ever added to, so keys put by
     * earlier getDataList calls stay in the map.
     */
    HashMap<String, String> dataMap = new HashMap<String, String>();
    /**
     * Handed to both loadData and refreshData of mDataSource in setProgramData.
     */
    DataLoadCallback loadCallBack = new ProgramLoadCallback(this);
    CompenInfo compenInfo;
    TextView mCenterTitleView;

    /**
     * Used when the host supplies a title view; it also publishes itself through newsInstance so
     * that the static factory returns this object.
     */
    @SuppressLint("ValidFragment")
    public NewsBlogListFragment(String componentId, TextView mCenterTitleView) {
        super( componentId, mCenterTitleView);
        this.mCenterTitleView = mCenterTitleView;
        PrintLog.printDebug(TAGS, "------创建NewsBlogListFragment----");
        newsInstance = this;
    }

    /**
     * No-argument constructor that the framework needs to recreate the fragment; newInstance uses
     * it when no instance is held.
     */
    public NewsBlogListFragment() {

    }

    /**
     * Called through the ProgramDataListener registered in initData; adapter must already exist,
     * which setXrefreshViewBasic provides.
     */
    @Override
    public void setProgramData(CompenInfo compenInfo) {
        this.compenInfo = compenInfo;
        // Channel styles other than Double, Three and ImgText leave the grid's current column
        // count and the adapter untouched.
        if ("Double".equals(compenInfo.getChannelStyle())) {
            //2列
            programGridView.setNumColumns(2);
            // 25 is scaled by AutoUtils' per-pixel height ratio so the gap tracks screen height;
            // for example, a ratio of 1.5 gives 37 after the int cast.
            programGridView.setVerticalSpacing((int) (25 * AutoUtils.getPercentHeight1px()));
            adapter.setNumClomns(2);
        } else if ("Three".equals(compenInfo.getChannelStyle())) {
            //3列
            programGridView.setNumColumns(3);
            programGridView.setVerticalSpacing((int) (25 * AutoUtils.getPercentHeight1px()));
            adapter.setNumClomns(3);
        } else if ("ImgText".equals(compenInfo.getChannelStyle())) {
            //1列
            programGridView.setNumColumns(1);
            adapter.setNumClomns(1);
        }
        // A fresh local map, so the channel-type request does not pick up the news keys held in
        // the dataMap field.
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "4");
        dataMap.put("componentId", componentId);
        Type type = new ProgramTypeToken(this).getType();
        // The cache key joins model, method, the literal newsProgramList, itemsType and
        // componentId, giving programTypelistnewsProgramList4 followed by the component id, so
        // each component caches its channel types separately.
        mDataSource = new ListDataSource<ProgramTypeBean>(dataMap.get("model")
                + dataMap.get("method") + "newsProgramList"
                + dataMap.get("itemsType") + componentId, true, true,
                dataMap, mActivity, ProgramTypeBean.class,
                type);

        if (mDataSource.getDataList() != null
                && !mDataSource.getDataList().isEmpty()) {
            // 如果有缓存
            hasProgramCache = true;
            dataList = mDataSource.getDataList();
            if (dataList.isEmpty()) {
                programZanWuLayout.setVisibility(View.VISIBLE);
                programXRefreshView.setVisibility(View.GONE);
            } else {
                programZanWuLayout.setVisibility(View.GONE);
                programXRefreshView.setVisibility(View.VISIBLE);
                adapter.setResultList(dataList);
                adapter.notifyDataSetChanged();
                // 当前列表加载完以后小于总条数
                if (dataList.size() < mDataSource.getTotalCount()) {
                    programXRefreshView.setLoadComplete(false);
                } else {
                    // 当前列表加载完以后大于等于总条数
                    programXRefreshView.setLoadComplete(true);
                }
                // The loading overlay is hidden as soon as cached items are shown, before the
                // network refresh answers.
                mActivity.showLoadingView(false, baseListLayout);
            }
            // 获取网络最新数据并且更新数据
            mDataSource.refreshData(loadCallBack);
        } else {
            hasProgramCache = false;
            // 如果没有缓存，则去网络获取数据
            mDataSource.loadData(loadCallBack);
        }
        ;
    }

    ListDataSource<ProgramTypeBean> mDataSource;
    ListParamsBean paramsBean;

    /**
     * 获取频道列表
     */
    private void getChannelList() {
        // Passes paramsBean to the base class's setChannelList, so getDataList must build
        // paramsBean first; called earlier, this would pass null or the previous channel's
        // parameters.
        PrintLog.printError(TAGS, "获取频道分类列表数据");
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "4");
        setChannelList(dataMap, new FragmentProgramTypeListToken(this).getType(),"newsList",paramsBean);
    }

    /**
     * 获取新闻资讯列表
     */
    private void getDataList() {
        // Fills the shared dataMap and a new paramsBean describing the news list request and its
        // display keys, then chains into getChannelList, which hands them on.
        PrintLog.printError(TAGS, "获取新闻资讯列表数据，拼装请求参数");
        dataMap.put("model", "news");
        dataMap.put("method", "list");
        // An empty componentId leaves the key out rather than sending a blank value.
        if(!CommonUtils.isEmpty(componentId)){
            dataMap.put("componentId", componentId);
        }
        if (!"-1".equals(channelId)) {// 表示频道下的栏目，需在params中添加programTypeId
            dataMap.put("programTypeId", channelId);
        }
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_newsTitle");
        keyList.add("thirdName_createTime");
        keyList.add("img_icon");
        Type mType = new FragmentNewsBlogListToken(this).getType();
        paramsBean = new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setPageType("newsList");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setChannelId(channelId);
        paramsBean.setClazz(NewsBlogBean.class);

        getChannelList();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        PrintLog.printError(TAGS, "新闻资讯列表页面");
        // setXrefreshViewBasic runs first because it creates the adapter that setProgramData later
        // writes to.
        setXrefreshViewBasic();
        setProgramInteface(this);
        getDataList();

    }

    /**
     * Returns the held instance, creating one with the no-argument constructor only when none
     * exists, and overwrites its arguments with the component id under the key compentId and the
     * home-page flag.
     */
    public static NewsBlogListFragment newInstance(String param1, boolean isHomePageActivity) {

        if (newsInstance == null) {
            newsInstance = new NewsBlogListFragment();
        }
        Bundle args = new Bundle();
        args.putString("compentId", param1);
        args.putBoolean("isHomePageActivity", isHomePageActivity);
        newsInstance.setArguments(args);
        return newsInstance;
    }

    /**
     * 设置刷新控件和列表
     */
    private void setXrefreshViewBasic() {

        XRefreshView xRefreshView = programXRefreshView;
        // When the refresh view is missing, setup stops here, so the adapter and grid listeners
        // are not created either.
        if (null == xRefreshView) {
            return;
        }
        //设置是否可以下拉刷新
        xRefreshView.setPullRefreshEnable(true);
        //设置是否可以上拉加载
        xRefreshView.setPullLoadEnable(true);
        //设置上拉加载是否自动加载
        xRefreshView.setAutoLoadMore(false);
        // Both automatic behaviours are off, so refreshing and loading more happen only on user
        // gestures.
        xRefreshView.setAutoRefresh(false);
        // 设置刷新完成以后，headerview固定的时间
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);

        // Pull gestures go to NewsBlogRefreshListener, and grid taps go to
        // ChannelItemClickListener, both built around this fragment.
        xRefreshView.setXRefreshViewListener(new NewsBlogRefreshListener(this));

        adapter = new ProgramAdapter(
                mActivity);
        programGridView.setAdapter(adapter);
        // A transparent selector removes the default highlight drawn behind a pressed grid cell.
        programGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        programGridView.setOnItemClickListener(new ChannelItemClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        getHeadBarView().setVisibility(View.VISIBLE);
        // Falls back to the head bar's own title view when the constructor supplied none, such as
        // after creation through newInstance, so onKeyDown has a title view to write to.
        if (mCenterTitleView == null) {
            mCenterTitleView = getHeadBarView().getTooBarTitle();
        }
    }

    /**
     * 实体键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 快速点击
        if (CommonUtils.isFastClick()) {
            // A press arriving within the fast-click window is consumed and ignored.
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves a selected channel. It shows the refresh list, hides the
            // viewPager, resets channelId to the -1 "all" marker, and restores the title and share
            // title from compenInfo, which setProgramData must have set.
            if (!dataList.isEmpty() && !"-1".equals(channelId)) {
                programXRefreshView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                channelId = "-1";
                mCenterTitleView.setText(compenInfo.getComponentName());
                shareTitle=compenInfo.getComponentName() + "_示例新闻台";
                return true;
            } else if (channelGridviewPart.getVisibility() == View.VISIBLE) {
                hideChannelGridView();
                return true;
            }else{
                mActivity.switchIndexShouYe();
                return true;
            }

        }

        // Keys other than back fall through to the base class.
        return super.onKeyDown(keyCode, event);
    }
}
