/*
 * Receives collection results for MyCollectionActivity and updates its adapter, list view, empty
 * view and footer. loadList handles a pull-to-refresh result (activity.isRefresh true) as well as
 * a first-load or load-more result. In both cases it compares the server's total count with the
 * list size to decide whether more pages remain. systemError shows a full retry layout when
 * nothing is cached; otherwise it reports the failure through the list's refresh or load-more
 * state. Both methods end by hiding the loading view, and retLoad and loadString do nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class CollectionLoadCallback implements DataLoadCallback{
    final MyCollectionActivity activity;

    CollectionLoadCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retLoad(String jsonObject) {
    }

    @Override
    public void loadString(String result) {
    }


    @Override
    public void loadList(List list) {
        // The adapter's contents are replaced by list, and list.size() is then compared with the
        // total. For example, a total of 25 with 20 items shows the footer and sets isHaveMore to
        // true.
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
        PrintLog.printError("MyCollectionActivity", "isRefresh" + activity.isRefresh + " \n totalCount:" +
                activity.dataSource.getTotalCount() + "\n list :" + list.size());
        if (activity.isRefresh) {
            activity.myCollectListView.RefreshComplete();
            // On refresh, only an empty result changes visibility; a non-empty result leaves the
            // current visibility as it is.
            if (list.isEmpty()) {
                activity.myCollectNoContent.setVisibility(View.VISIBLE);
                activity.myCollectListView.setVisibility(View.GONE);
            }
            if (activity.dataSource.getTotalCount() > list.size()) {
                activity.myCollectListView.setShowFooter();
                activity.adapter.isHaveMore = true;
            } else {
                activity.myCollectListView.setHideFooter();
                activity.adapter.isHaveMore = false;
            }
        } else {
            // The no-content view appears only when the total is zero and the list is also empty.
            if (activity.dataSource.getTotalCount() == 0 && list.isEmpty()) {
                activity.myCollectNoContent.setVisibility(View.VISIBLE);
                activity.myCollectListView.setVisibility(View.GONE);
            } else {
                activity.myCollectNoContent.setVisibility(View.GONE);
                activity.myCollectListView.setVisibility(View.VISIBLE);
            }
            if (activity.dataSource.getTotalCount() > list.size()) {
                activity.myCollectListView.setShowFooter();
                activity.adapter.isHaveMore = true;
            } else {
                activity.myCollectListView.setHideFooter();
                activity.adapter.isHaveMore = false;
            }
            // notifyDidMore ends the load-more state; the refresh branch ends its state with
            // RefreshComplete instead.
            activity.myCollectListView.notifyDidMore();
        }
        activity.showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String requestPath, Exception e) {
        // The choice depends on the cache. With no cached items the page has nothing to show, so a
        // retry layout is added. With cached items the list stays, and only the pull state reports
        // the error.
        if(activity.dataSource.getCachedList().isEmpty()){
            NetErrorLayout netErrorLayout = new NetErrorLayout(activity,new CollectionRefreshListener(this));
            RelativeLayout myCollectLayout = activity.myCollectLayout;
            // The retry layout is added only when myCollectLayout is not null.
            if(myCollectLayout!=null){
                myCollectLayout.addView(netErrorLayout);
            }
        }else if(activity.myCollectListView !=null){
            if(activity.isRefresh){
                activity.myCollectListView.RefreshNetError();
            }else{
                activity.myCollectListView.MoreNetError();
            }
        }
        activity.showLoadingView(false);
    }
}
