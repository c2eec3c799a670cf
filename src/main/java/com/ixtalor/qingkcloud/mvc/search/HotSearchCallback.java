/*
 * Receives hot-search results for SearchActivity. A non-empty list is copied, with each entry's
 * grade set to "-2", and handed to hotPresenter, which is then shown; an empty list hides
 * hotPresenter instead. A network failure adds a NetErrorLayout whose retry goes through
 * RefreshForwarder. The loading view is turned off on both the success and the failure path, and
 * retLoad and loadString do nothing here.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 热门搜索回调
 */
class HotSearchCallback implements DataLoadCallback<CustomerSearch> {
    /**
     * The activity whose hotPresenter, searchContentPart and loading view this callback updates;
     * it is set once in the constructor.
     */
    final SearchActivity activity;

    HotSearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<CustomerSearch> list) {
        PrintLog.printError("SearchActivity","网络获取数据返回结果 ");
        if (list.isEmpty()){
            activity.hotPresenter.setVisibility(View.GONE);
        }else{
            List<CustomerSearch> newList = new ArrayList<>();
            for (int i =0;i<list.size();i++){
                CustomerSearch customerSearch = list.get(i);
                // The grade is set on the list's own element objects, so the caller's entries
                // carry "-2" as well as the copy.
                customerSearch.setGrade("-2");
                newList.add(customerSearch);
            }
            activity.hotPresenter.setData(1,newList,true,activity.myItemClickListener);
            activity.hotPresenter.setVisibility(View.VISIBLE);
        }
        activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String str) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void systemError(Request request, String message, Exception error) {
        try{
            // View creation and insertion sit inside the try, so a failure while adding the error
            // layout is only logged and does not leave the callback.
            NetErrorLayout netError = new NetErrorLayout(activity, new RefreshForwarder(this));
            activity.searchContentPart.addView(netError);
            activity.showLoadingView(false);
        }catch (Exception e){
            PrintLog.printError("SearchActivity",e.getMessage());
        }

    }
}
