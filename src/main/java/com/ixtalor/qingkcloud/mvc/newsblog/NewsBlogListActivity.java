/*
 * Lists news channels for one component using the machinery of BaseListActivity. initData reads
 * showType and componentId from the intent, sets up the refresh view and grid, registers itself as
 * the ProgramInteface, and builds the list request in paramsBean before requesting the channel
 * list. setProgramData receives the component info, sets grid columns from the channel style, and
 * shows cached channels at once before refreshing them, or loads them fresh when there is no
 * cache. A channelId of "-1" marks the top level, where no channel is selected.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.newsblog.adapter.ProgramAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsBlogListActivity extends BaseListActivity implements BaseListActivity.ProgramInteface{
    private static final String TAGS = "NewsBlogListActivity";
    /**
     * "-1" means no channel is selected: getDataList then omits programTypeId, and the back key
     * skips resetting the channel.
     */
    String channelId="-1";
    List<ProgramTypeBean> dataList = new ArrayList<>();
    ProgramAdapter adapter;
    boolean hasProgramCache=false;
    ListDataSource<ProgramTypeBean> mDataSource;
    HashMap<String,String> dataMap = new HashMap<>();
    CompenInfo compenInfo;
    DataLoadCallback loadCallBack = new ProgramDataCallback(this);
    private String modeType;
    ListParamsBean paramsBean;
    private String componentId;
    @Override
    protected String setTitle() {
        return "新闻资讯";
    }

    private void getChannelList(){
        PrintLog.printError(TAGS,"获取频道分类列表数据");
        HashMap<String,String> typeListMap= new HashMap<>();
        typeListMap.put("model","programType");
        typeListMap.put("method","list");
        typeListMap.put("itemsType","4");
        // paramsBean must already be built, because it is passed along here; getDataList creates
        // it before calling this method.
        setChannelList(typeListMap,new ProgramTypeListToken(this).getType(),"newsList",paramsBean);
    }
    private void getDataList(){
        PrintLog.printError(TAGS,"获取新闻资讯列表数据，拼装请求参数");
        dataMap.put("model","news");
        dataMap.put("method","list");
        // componentId and programTypeId are added to the request only when a component and a
        // channel are actually set.
        if(!CommonUtils.isEmpty(componentId)){
            dataMap.put("componentId",componentId);
        }
        if(!"-1".equals(channelId)){
            dataMap.put("programTypeId", channelId);
        }
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_newsTitle");
        keyList.add("thirdName_createTime");
        keyList.add("img_icon");
        Type type = new NewsBlogBeanListToken(this).getType();
        paramsBean = new ListParamsBean();
        paramsBean.setmType(type);
        paramsBean.setModeType(modeType);
        paramsBean.setPageType("newsList");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setChannelId(channelId);
        paramsBean.setClazz(NewsBlogBean.class);
        getChannelList();
        toolbar.setNavigationOnClickListener(new ChannelBackClickListener(this));
    }

    /**
     * Pull-to-refresh and load-more are enabled but never start on their own; item taps go to
     * ChannelItemClickListener2.
     */
    private void setXrefreshViewBasic(){
        programXRefreshView.setPullRefreshEnable(true);
        programXRefreshView.setPullLoadEnable(true);
        programXRefreshView.setAutoLoadMore(false);
        programXRefreshView.setAutoRefresh(false);
        programXRefreshView.setPinnedTime(500);
        programXRefreshView.setMoveForHorizontal(false);
        programXRefreshView.setXRefreshViewListener(new RefreshLoadListener(this));
        adapter=new ProgramAdapter(this);
        programGridView.setAdapter(adapter);
        programGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        programGridView.setOnItemClickListener(new ChannelItemClickListener2(this));
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"新闻资讯列表页面");
        modeType=getIntent().getStringExtra("showType");
        componentId = getIntent().getStringExtra("componentId");
        setXrefreshViewBasic();
        setProgramInteface(this);
        getDataList();

    }

    @Override
    public void initView(){
        super.initView();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "information-list";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses that arrive too fast are consumed and ignored.
        if (CommonUtils.isFastClick()) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back works in three steps: from an open channel, it returns to the grid and restores
            // the component title; otherwise it closes the channel picker; otherwise it finishes.
            // Each step consumes the event. The first step reads compenInfo, which is set by
            // setProgramData.
            if (!dataList.isEmpty() && !"-1".equals(channelId)) {
                programXRefreshView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                channelId = "-1";
                mCenterTitleView.setText(compenInfo.getComponentName());
                shareTitle = compenInfo.getComponentName()+"_"+"星河频道";
                return true;
            } else if (channelGridviewPart.getVisibility() == View.VISIBLE) {
                hideChannelGridView();
                return true;
            } else {
                finish();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void setProgramData(CompenInfo compenInfo){
        this.compenInfo = compenInfo;
        // 设置分栏样式
        if ("Double".equals(compenInfo.getChannelStyle())) {
            programGridView.setNumColumns(2);
            programGridView.setVerticalSpacing((int) (AutoUtils.getPercentHeight1px() * 25));
            adapter.setNumClomns(2);

        } else if ("Three".equals(compenInfo.getChannelStyle())) {
            programGridView.setNumColumns(3);
            programGridView.setVerticalSpacing((int) (AutoUtils.getPercentHeight1px() * 25));
            adapter.setNumClomns(3);
        } else if ("ImgText".equals(compenInfo.getChannelStyle())) {
            programGridView.setNumColumns(1);
            adapter.setNumClomns(1);
        }
        //挂载数据
        HashMap<String,String> listMap=new HashMap<>();
        listMap.put("model", "programType");
        listMap.put("method", "list");
        listMap.put("itemsType", "4");
        listMap.put("componentId", componentId);//传入资讯id，便于获取各个资讯内部的频道列表
        Type type= new ProgramTypeListToken2(this).getType();
        // The cache key joins the request values with componentId, so each component caches its
        // own channel list. For example, componentId "7" gives "programTypelistnewsProgramList47".
        mDataSource = new ListDataSource<ProgramTypeBean>(listMap.get("model") + listMap.get("method")
                +"newsProgramList"+listMap.get("itemsType")+componentId, true, true, listMap, this, ProgramTypeBean.class, type);
        if (mDataSource.getCacheData() != null && !mDataSource.getCacheData().isEmpty()) {
            hasProgramCache=true;
            dataList = mDataSource.getCacheData();
            if (dataList.isEmpty()) {
                programZanWuLayout.setVisibility(View.VISIBLE);
                programXRefreshView.setVisibility(View.GONE);
            } else {
                programZanWuLayout.setVisibility(View.GONE);
                programXRefreshView.setVisibility(View.VISIBLE);
                adapter.setResultList(dataList);
                adapter.notifyDataSetChanged();
                // While fewer items are shown than the server total, loading stays open; for
                // example, 10 of 25 keeps load-more active.
                if (dataList.size() < mDataSource.getTotalCount()) {
                    programXRefreshView.setLoadComplete(false);
                } else {
                    programXRefreshView.setLoadComplete(true);
                }
                showLoadingView(false, baseListLayout);
            }
            // Cached data is shown first, then refreshed in the background through the same
            // loadCallBack.
            mDataSource.refreshData(loadCallBack);
        } else {
            hasProgramCache=false;
            // With no cache, the list waits for the first load, and hasProgramCache records that
            // nothing was shown beforehand.
            mDataSource.loadData(loadCallBack);
        }

    }


}
