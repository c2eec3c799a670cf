/*
 * Handles a pull-to-refresh by retrying whichever step last failed, as recorded in the fragment's
 * errorType.
 */
package com.ixtalor.qingkcloud.base;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;

class ListRefreshListener implements RefreshListener {
    final BaseListFragment fragment;

    ListRefreshListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public void refresh() {
        // The loading view is shown only when the network is available.
        if (CommonUtils.isNetOk(this.fragment.mActivity)) {
            this.fragment.mActivity.showLoadingView(true, this.fragment.baseListLayout);
        }
        PrintLog.printDebug("BaseListFragement", "执行刷新事件request_params" + this.fragment.request_params);
        // These five page types have no channel list, so they reset to an empty page list and
        // fetch the component info again.
        if ("announceAreaList".equals(this.fragment.pageType) || "lotteryList".equals(this.fragment.pageType) || "newsPicList".equals(this.fragment.pageType) || "snapListPage".equals(this.fragment.pageType) || "subjectList".equals(this.fragment.pageType)) {
            this.fragment.setPageList(new ArrayList(), this.fragment.paramsBean);
            this.fragment.getCompenInfo();
            return;
        }
        // Type 0 reloads through addAdLayout and type 1, set by ChannelListCallback, fetches the
        // channels again; both do nothing when request_params is null. Any other value, such as 3
        // from ComponentInfoCallback, fetches the component info again.
        if (this.fragment.errorType == 0) {
            if (this.fragment.request_params != null) {
                this.fragment.addAdLayout();
            }
        } else if (this.fragment.errorType == 1) {
            if (this.fragment.request_params != null) {
                this.fragment.setChannelList(this.fragment.request_params, this.fragment.type, this.fragment.pageType);
            }
        } else {
            this.fragment.getCompenInfo();
        }
    }
}
