/*
 * Connects pull-to-refresh gestures to the message list: each gesture sets
 * MessageActivity.refreshOrMore, then asks the activity's shared dataSource for a refresh or the
 * next page through loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

class MessageRefreshListener extends XRefreshView.SimpleXRefreshListener{

        final MessageActivity activity;

        MessageRefreshListener(MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            Log.e(BaseActivity.TAG, "触发下拉刷新事件  下拉刷新开始");
            // The mode is set before the request, so loadCallBack sees 1 for a refresh and 2 for
            // load more.
            MessageActivity.refreshOrMore = 1;
            activity.dataSource.refresh(activity.loadCallBack);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            Log.e(BaseActivity.TAG, "加载更多事件开始");
            MessageActivity.refreshOrMore = 2;
            activity.dataSource.loadNextPage(activity.loadCallBack);
        }
    }
