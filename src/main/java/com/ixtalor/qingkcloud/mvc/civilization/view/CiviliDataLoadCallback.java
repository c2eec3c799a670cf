/*
 * Receives the answer to the civilization-data request that CiviliDataShowView sends, and writes
 * it back into that view's package-visible fields. On success it tells the home-page listener,
 * stores the bean, shows or hides the view, and redraws the numbers. On failure it hides the view
 * and calls onReset on the listener.
 */
package com.ixtalor.qingkcloud.mvc.civilization.view;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.CiviliDataBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.List;

class CiviliDataLoadCallback extends DataCallback<CiviliDataBean> {
    final CiviliDataShowView outerView;

    CiviliDataLoadCallback(CiviliDataShowView outerView) {
        this.outerView = outerView;
    }

    @Override
    public void loadData(CiviliDataBean data) {
        LogUtils.d("loadData() called with: data = [" + data + "]");
        // The listener gets the view's isRequestData flag, not the loaded data.
        if (outerView.homePageCompeleteBack != null)
            outerView.homePageCompeleteBack.onVisibilityChanged(outerView.isRequestData);
        // The bean must be stored before setDataView runs, because setDataView reads mDataBean and
        // falls back to a zero placeholder only when it is null.
        outerView.mDataBean = data;
        outerView.setVisibility(EmptyUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
        outerView.setDataView();
    }

    @Override
    public void loadList(List<CiviliDataBean> dataList) {
    }

    @Override
    public void loadFail(int code, String msg) {
        // A failed request leaves no partial view, so the whole block is hidden.
        outerView.setVisibility(View.GONE);
        if (outerView.homePageCompeleteBack != null) {
            outerView.homePageCompeleteBack.onReset();
        }
    }
}
