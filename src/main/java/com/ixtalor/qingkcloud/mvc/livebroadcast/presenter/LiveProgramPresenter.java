/*
 * A RelativeLayout that lists the entries of an image-and-text live programme with
 * pull-to-refresh, load-more and a sort order. A LiveListModel, built with this view as its
 * listener, does the loading. loadListData, refreshListData and loadMoreList call into the model,
 * and the model reports back through loadDataSuccess or loadDataError. The adapter calls
 * setOrderStatus when the user changes the order, and that reloads the list in the new order.
 * startTimeTask and cancelTimeTask post and remove a new-message poll on timeHandler, with
 * isShowPage tracking them.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.CommentOrderListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveImgTextAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.LiveListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 直播节目列表
 */

public class LiveProgramPresenter extends RelativeLayout implements DataLoadListener, CommentOrderListener {
    private static final String LOG_TAG = "LiveProgramPresenter";

    ListView listView;
    XRefreshView xRefreshview;
    LinearLayout zanWuLayout;
    SuperTextView tipsPart;
    RelativeLayout rootLayout;

    private Context context;

    String lastTime;
    /**
     * Becomes true after the first successful load; after that, errors only stop the spinners and
     * are not passed to dataListener.
     */
    private boolean hasCache = false;
    private LiveListModel listModel;
    private LiveImgTextAdapter adapter;
    private DataLoadListener dataListener;
    /**
     * Starts as "desc" and is passed to the model on every loadListData.
     */
    private String orderStatus = "desc";
    private String programId;
    private ImageView orderImgView;
    /**
     * True only during a reload started by setOrderStatus; it makes loadDataError show a toast.
     * Refresh and load-more set it back to false.
     */
    private boolean isChangeOrder = false;

    /**
     * The context must be a BaseActivity, since the callbacks cast it to show or hide the loading
     * view.
     */
    public LiveProgramPresenter(Context context, String programId,DataLoadListener loadListener) {
        super(context);
        this.context = context;
        this.programId = programId;
        listModel = new LiveListModel(context, this);
        this.dataListener = loadListener;
        initView();
    }

    private void initView() {
        PrintLog.printDebug(LOG_TAG, "--加载直播列表--");
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new ProgramXRefreshListener(this));

        // The transparent selector hides the default highlight when a row is pressed.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new LiveImgTextAdapter(context);
        adapter.setOrderListener(this);
        listView.setAdapter(adapter);
        // Unlike the comment view, the list has no item click listener; only the tips bar reacts
        // to taps.
        tipsPart.setOnClickListener(new ProgramTipsClickListener(this));
    }


    /**
     * 加载更多
     */
    final void loadMoreList() {
        isChangeOrder = false;
        listModel.loadMoreData();
    }

    /**
     * 加载新消息数量
     */
    final void loadNewMsgByTime() {
        // Same count query as the comment view, but keyed by itLiveId under the imageTextLive
        // model.
        Map<String, String> param = new HashMap();
        param.put("model", "imageTextLive");
        param.put("method", "itemsCount");
        param.put("itLiveId", programId);
        if (CommonUtils.isEmpty(lastTime)) {
            param.put("refreshTime", CommonUtils.getUserDate("yyyyMMddHHmmss"));
        } else {
            param.put("refreshTime", lastTime);
        }
        // A fresh uncached source per call; the count goes to ProgramLoadCallback.
        new ListDataSource<>(param, context).requestData(new ProgramLoadCallback(this));
    }

    //刷新列表
    final void refreshListData() {
        PrintLog.printDebug(LOG_TAG, "刷新列表数据");
        isChangeOrder = false;
        listModel.refreshData();
    }

    public void cancelTimeTask() {
        PrintLog.printDebug(LOG_TAG, "退出定时任务");
        if (timeHandler != null && runnable != null) {
            timeHandler.removeCallbacks(runnable);
            isShowPage = false;
        }
    }

    @Override
    public void loadDataError(Boolean isNetError) {
        ((BaseActivity) context).showLoadingView(false);
        if (isChangeOrder) {
            ToaskShow.showToast(context, "加载数据异常", Toast.LENGTH_SHORT);
        }
        // With rows already shown, an error only ends the spinners; with none, the host is told so
        // it can show its own error state.
        if (hasCache) {
            xRefreshview.netErrorStopRefresh();
            xRefreshview.netErrorStopLoad();
        } else {
            if (dataListener != null) {
                dataListener.loadDataError(true);
            }
        }
    }


    @Override
    public void loadDataSuccess(List myList, int total) {
        PrintLog.printDebug(LOG_TAG, "==消息流总数==" + total + "==当前list:=" + myList.size());
        // stopRefresh runs before the empty check, so the spinner ends even when there are no
        // rows.
        xRefreshview.stopRefresh();
        if (myList.isEmpty()) {
            zanWuLayout.setVisibility(VISIBLE);
            xRefreshview.setVisibility(GONE);
        } else {
            zanWuLayout.setVisibility(GONE);
            xRefreshview.setVisibility(VISIBLE);
            adapter.setResultList(myList);
            adapter.setOrderImg(orderStatus,orderImgView);
            // For total 30, a list of 10 reopens load-more; a list of 30 or more marks loading
            // complete.
            if (myList.size() < total) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
            adapter.notifyDataSetChanged();
        }
        hasCache = true;
        ((BaseActivity) context).showLoadingView(false);

    }

    //加载文本列表数据
    public void loadListData() {
        PrintLog.printDebug(LOG_TAG, "==加载图文列表数据==");
        ((BaseActivity) context).showLoadingView(true, rootLayout);
        listModel.loadListData(programId, orderStatus, isChangeOrder);
    }

    @Override
    public void setOrderStatus(String orderStatus, View view) {
        PrintLog.printDebug(LOG_TAG, "当前请求列表的顺序" + orderStatus);
        this.orderStatus = orderStatus;
        this.orderImgView = (ImageView) view;
        tipsPart.setVisibility(GONE);
        if (listModel != null) {
            ((BaseActivity) context).showLoadingView(true, this);
            isChangeOrder = true;
            loadListData();
        }
    }

    /**
     * Field initialisers run before the constructor body wherever they are placed, so these exist
     * before initView runs.
     */
    Handler timeHandler = new Handler();
    Runnable runnable = new NewMsgPollTask(this);
    boolean isShowPage = false;

    public void startTimeTask() {
        if (timeHandler != null && runnable != null) {
            // The first poll runs after one minute; repeated calls post more copies, and
            // cancelTimeTask removes all of them.
            timeHandler.postDelayed(runnable, 60000);
            isShowPage = true;
        }
    }


}
