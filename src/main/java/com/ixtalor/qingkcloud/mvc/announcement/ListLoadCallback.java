/*
 * Receives list results and errors from the announcement ListDataSource and updates
 * AnnouncementListActivity. Both methods branch on the activity's refreshOrMore flag to end the
 * matching pull gesture. loadList also compares the loaded count with the server total to decide
 * whether the load-more footer stays.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

/**
 * 公告列表数据回调
 */
class ListLoadCallback implements DataLoadCallback<Announcement> {

    final AnnouncementListActivity activity;

    ListLoadCallback(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<Announcement> resultList) {
        activity.adapter.setResultList(resultList);
        activity.adapter.notifyDataSetChanged();

        // 下拉刷新完毕
        if (0 == activity.refreshOrMore) {
            activity.pullListView.RefreshComplete();
        }
        // 上拉加载更多完毕
        else if (1 == activity.refreshOrMore) {

            // Load-more also serves the uncached first load, so the empty view is chosen here,
            // e.g. a total of 0 with no items hides the list and shows noContentView.
            if(activity.mDataSource.getTotal() == 0 && resultList.size() == 0){
                activity.noContentView.setVisibility(View.VISIBLE);
                activity.pullListView.setVisibility(View.GONE);
            } else {
                activity.noContentView.setVisibility(View.GONE);
                activity.pullListView.setVisibility(View.VISIBLE);
            }

            activity.pullListView.notifyDidMore();
        }
        // For example, 10 of 25 loaded keeps the footer and the adapter's more flag; 25 of 25
        // hides both.
        if (resultList.size() < activity.mDataSource.getTotal()) {
            activity.pullListView.setShowFooter();
            activity.adapter.setIsHaveMore(true);
        } else {
            activity.pullListView.setHideFooter();
            activity.adapter.setIsHaveMore(false);
        }
        activity.showLoadingDialog(false);
    }

    @Override
    public void systemError(Request request, String msg, Exception arg3) {
        // 首次加载 出错
        if (activity.mDataSource.getList().size() == 0) {
            // 加载出错信息提示
            NetErrorLayout errorLayout = new NetErrorLayout(activity, new ListNetErrorRetryListener(this));
            // 添加提示错误信息 view
            RelativeLayout annListLayout = activity.annListLayout;
            // An empty list means nothing is on screen yet, so a full retry layout is added; its
            // ListNetErrorRetryListener reruns initData.
            if (null != annListLayout) {
                annListLayout.addView(errorLayout);
            }
        }
        // 加载更多数据 出错
        else {
            // With items already shown, the error only ends the pending gesture and the list stays
            // visible.
            if (null != activity.pullListView) {
                // 刷新
                if (0 == activity.refreshOrMore) {
                    activity.pullListView.RefreshNetError();
                }
                // 加载更多
                else if (1 == activity.refreshOrMore) {
                    activity.pullListView.MoreNoNet();
                }
            }
        }
        // The loading dialog is closed on both error paths.
        activity.showLoadingDialog(false);
    }

    /**
     * List requests report through loadList, so the string callbacks have nothing to do.
     */
    @Override
    public void loadString(String retObj) {
    }

    @Override
    public void retLoad(String retObj) {

    }
}
