/*
 * Receives the navigation list loaded for a HorizNavigationView and applies it to that view's
 * adapter and visibility. It tells the home-page listener whether the load succeeded or failed.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.List;

class HorizNavLoadCallback extends DataCallback<HorizNavigationBean> {
    final HorizNavigationView navView;

    HorizNavLoadCallback(HorizNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void loadData(HorizNavigationBean data) {
    }

    @Override
    public void loadList(List list) {
        // The listener is told about success before the data is applied, even for an empty list.
        if (navView.homePageCompeleteBack != null)
            navView.homePageCompeleteBack.onVisibilityChanged(navView.isRequestData);
        // Replaces the whole adapter list; the strip is then visible only when the list is
        // non-empty.
        navView.navigationAdapter.setNewData(list);
        navView.setVisibileView(EmptyUtils.isNotEmpty(list));
    }

    @Override
    public void loadFail(int c, String m) {
        if (navView.homePageCompeleteBack != null)
            navView.homePageCompeleteBack.onReset();
        // On failure the existing items stay in the adapter, but the strip is hidden.
        navView.setVisibileView(false);
    }
}
