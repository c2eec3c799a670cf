/*
 * Relative layout that shows the playback video list for a program: PlayBackModel is given this
 * view as its listener, and the DataLoadListener methods update the list, the empty layout, the
 * refresh view and the playback tab. hasCache becomes true on the first success and decides
 * whether later errors only stop the refresh animations or are passed on to the outer data
 * listener. changeSelectItem marks the currently playing program in the adapter.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.TabListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.PlayBackAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.PlayBackModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 回放
 */
public class PlayBackPresenter extends RelativeLayout implements DataLoadListener{
    private static final String LOG_TAG = "PlayBackPresenter";
    private String programId;
    private PlayBackModel model;
    private PlayBackAdapter adapter;
    /**
     * Total from the last successful load; stays 0 until then.
     */
    private int totalCount = 0;
    ListView listView;
    XRefreshView xRefreshview;
    LinearLayout listZanWuLayout;
    private DataLoadListener dataListener;
    /**
     * True after any successful load, even an empty one; this class does not reset it.
     */
    private boolean  hasCache=false;
    Context context;
    private TabListener checkTabListener;
    public PlayBackPresenter(Context context,String programId, DataLoadListener dataListener) {
        super(context);
        this.context=context;
        this.programId = programId;
        this.dataListener = dataListener;
        initView();
    }


    /**
     * Same as the three-argument constructor but also sets the tab listener, which can also be set
     * later through setCheckTabListener.
     */
    public PlayBackPresenter(Context context,String programId, DataLoadListener dataListener,TabListener checkTabListener) {
        super(context);
        this.context=context;
        this.programId = programId;
        this.dataListener = dataListener;
        this.checkTabListener=checkTabListener;
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        PrintLog.printDebug(LOG_TAG,"---回放列表--");
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new PlayBackXRefreshListener(this));
        // Transparent selector so tapping a row shows no highlight.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener(new PlayBackItemClickListener(this));
        adapter = new PlayBackAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * 选择的节目id
     * @param curProgramID
     */
    public void changeSelectItem(String curProgramID){
        if(adapter!=null&&!CommonUtils.isEmpty(curProgramID)){
            adapter.setCurProgramID(curProgramID);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化数据
     */
    public void loadListData() {
        // The model is created on first load and reused; loadMoreListData and refreshListData
        // report an error instead if this has not run.
        if (model == null) {
            model = new PlayBackModel(context, this);
        }
        model.loadListData(programId);
    }

    /**
     * 上拉加载更多
     */
    public void loadMoreListData() {
        if (model != null) {
            model.loadMoreList();
        } else {
            loadDataError(true);
        }
    }

    /**
     *下拉刷新
     */
    public void refreshListData() {
        if (model != null) {
            model.refreshList();
        } else {
            loadDataError(true);
        }
    }


    /**
     * 回放返回列表数量
     * @return
     */
    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasCache(){
        return  hasCache;
    }

    @Override
    public void loadDataError(Boolean isRefresh) {
        // With data already loaded, an error only stops the pull and load-more animations and
        // keeps the list; otherwise the outer listener is told, always with true.
        if (hasCache) {
            xRefreshview.netErrorStopRefresh();
            xRefreshview.netErrorStopLoad();
        } else {
            if (dataListener != null) {
                dataListener.loadDataError(true);
            }
        }

        // The playback tab is hidden only when nothing has loaded yet.
        if(!hasCache&&checkTabListener!=null){
            checkTabListener.isShowTab(false,"tab_playback");
        }
    }

    @Override
    public void loadDataSuccess(List results, int totalCounts) {
        PrintLog.printDebug(LOG_TAG,"加载回放列表成功"+results.size());
        // Set before the empty check, so an empty success still counts as cached.
        hasCache=true;
        xRefreshview.stopRefresh();
        this.totalCount = totalCounts;
        if (results.isEmpty()) {
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
            if(checkTabListener!=null){
                checkTabListener.isShowTab(false,"tab_playback");
            }
        } else {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            // If no program is selected yet, the first video's id becomes the selected one.
            if(CommonUtils.isEmpty(adapter.getCurProgramID())){
                // Results are a raw list; each item is expected to be a LiveBroadPlayBackVideo, or
                // this cast throws.
                LiveBroadPlayBackVideo video= (LiveBroadPlayBackVideo) results.get(0);
                adapter.setCurProgramID(video.getVideoId());
            }
            adapter.setResultList(results);
            // For example 10 videos with a total of 10 mark loading complete; 10 of 30 stops the
            // load-more animation and leaves load more on.
            if (results.size()>=totalCounts) {
                xRefreshview.setLoadComplete(true);
            }else{
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            adapter.notifyDataSetChanged();
            if(checkTabListener!=null){
                checkTabListener.isShowTab(true,"tab_playback");
            }
        }
    }


    public void setCheckTabListener(TabListener checkTabListener) {
        this.checkTabListener = checkTabListener;
    }
}
