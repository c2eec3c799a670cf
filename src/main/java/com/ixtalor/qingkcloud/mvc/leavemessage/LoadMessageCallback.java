/*
 * Turns the results of a leave-message list request into screen state on the owning
 * MessageActivity. loadList fills the adapter, stops the refresh and load-more spinners, toggles
 * the empty-content view and tells the refresh view whether more pages remain. systemError picks
 * its recovery from the static MessageActivity.refreshOrMore flag, which must be set before the
 * request starts. retLoad and loadString have empty bodies.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

/**
 * 加载留言回调接口实现类
 *
 */
 class LoadMessageCallback implements DataLoadCallback<LeaveMessage> {
    final MessageActivity activity;

    LoadMessageCallback(MessageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void retLoad(String jsonString) {

    }

    @Override
    public void loadString(String jsonString) {

    }
    @Override
    public void loadList(List<LeaveMessage> list) {
        // The adapter's list is replaced by the received list, not appended to, before the view is
        // told to redraw.
        activity.adapter.setResultList(list);;
        activity.adapter.notifyDataSetChanged();
        activity.showLoadingView(false);
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();

        if(activity.dataSource.getTotalCount()==0&&list.size()==0){
            activity.messageNoContent.setVisibility(View.VISIBLE);
        }else{
            activity.messageNoContent.setVisibility(View.GONE);
            activity.messageListView.setVisibility(View.VISIBLE);
        }
        // Paging ends once the received list holds at least the server's total: with a total of
        // 20, a list of 20 marks loading complete, while a list of 15 keeps load-more enabled.
        if(list!=null&&list.size()>=activity.dataSource.getTotalCount()){
            activity.xRefreshView.setLoadComplete(true);
        }else{
            activity.xRefreshView.setLoadComplete(false);
        }
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        activity.showLoadingView(false);

        // 1 means a pull-to-refresh and 2 a load-more. Any other value falls through to adding a
        // retry layout to messageLayout, wired to this callback.
        if(MessageActivity.refreshOrMore== 1){//下拉刷新
            activity.xRefreshView.netErrorStopRefresh();
        }else if(MessageActivity.refreshOrMore== 2){//加载更多
            activity.xRefreshView.netErrorStopLoad();
        }else{
            NetErrorLayout netErrorLayout = new  NetErrorLayout(activity,new  RetryRefreshListener(this));
            activity.messageLayout.addView(netErrorLayout);
            e.printStackTrace();
        }
    }
}
