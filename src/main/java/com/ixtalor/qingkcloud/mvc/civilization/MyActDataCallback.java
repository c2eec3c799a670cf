/*
 * Feeds the user's activity list to MyActListFragment: a loaded page is bound together with the
 * data source's total count, and a failure switches the fragment to its no-network view;
 * single-object results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class MyActDataCallback extends DataCallback<MyActListBean> {

    final MyActListFragment fragment;

    MyActDataCallback(MyActListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {
        fragment.bindStepData(list, getDataSource().getTotalCount());
    }

    @Override
    public void loadData(MyActListBean data) {

    }

    @Override
    public void loadFail(int code, String desc) {
        fragment.showNoNetWorkView();
    }
}
