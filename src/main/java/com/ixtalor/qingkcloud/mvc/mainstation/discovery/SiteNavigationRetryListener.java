/*
 * Retries loading the site navigation list: on refresh it shows the activity's loading view over
 * siteParentView, sets refreshOrMore to 0, then calls loadListDatas.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SiteNavigationRetryListener implements RefreshListener {
    final SiteNavigationListActivity activity;

    SiteNavigationRetryListener(SiteNavigationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        this.activity.showLoadingView(true, this.activity.siteParentView);
        this.activity.refreshOrMore = 0;
        this.activity.loadListDatas();
    }
}
