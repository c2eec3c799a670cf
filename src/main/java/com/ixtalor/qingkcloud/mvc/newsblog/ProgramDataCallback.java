/*
 * Receives channel-list load results for NewsBlogListActivity and switches its views. It shows an
 * empty view when there is nothing at all, and otherwise fills the refresh grid through the
 * adapter. Paging state on the refresh view is set from the data source's total count. On a
 * network failure it adds a retry layout only if no channel list has loaded yet, and the retry
 * calls setProgramData again.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class ProgramDataCallback implements DataLoadCallback<ProgramTypeBean> {
    final NewsBlogListActivity activity;

    ProgramDataCallback(NewsBlogListActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void loadList(List<ProgramTypeBean> list) {
        // The empty view is shown only when the source also reports a total of zero items.
        if(list.isEmpty() && activity.mDataSource.getTotalCount() == 0){
            activity.programZanWuLayout.setVisibility(View.VISIBLE);
            activity.programXRefreshView.setVisibility(View.GONE);
        }else{
            activity.programZanWuLayout.setVisibility(View.GONE);
            activity.programXRefreshView.setVisibility(View.VISIBLE);
            activity.adapter.setResultList(list);
            activity.adapter.notifyDataSetChanged();
            activity.programXRefreshView.stopRefresh();
            // For example, 20 items out of a total of 35 leaves loading more open, while 35 out of
            // 35 marks loading as complete.
            if(list.size() < activity.mDataSource.getTotalCount()) {
                activity.programXRefreshView.stopLoadMore();
                activity.programXRefreshView.setLoadComplete(false);
            } else activity.programXRefreshView.setLoadComplete(true);

            // Once this is set, later system errors keep the list on screen instead of adding an
            // error layout.
            activity.hasProgramCache = true;
        }
        activity.showLoadingView(false, activity.baseListLayout);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void retLoad(String jsonObject) {

    }

    @SuppressWarnings("rawtypes")
    @Override
    public void loadString(String returnStr) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        activity.showLoadingView(false, activity.baseListLayout);
        if(activity.hasProgramCache) {
            return;
        }
        NetErrorLayout layout = new NetErrorLayout(activity, new RetryRefreshListener(this));
        RelativeLayout baseListLayout = activity.baseListLayout;
        if(null != baseListLayout) {
            baseListLayout.addView(layout);
        }
    }
}
