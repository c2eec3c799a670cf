/*
 * Processes the component info that configures a list page. It stores the share data and caches
 * and shows the component name as the toolbar title. For ordinary page types it then either loads
 * the text channel list or hands the info to the program interface. Every page type ends with the
 * share button shown and wired. On failure it records error type 3, so that a refresh in
 * ListRefreshListener requests the component info again.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.widget.ImageButton;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

class ComponentInfoCallback implements DataLoadListener {
    final BaseListFragment fragment;

    ComponentInfoCallback(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadDataError(Boolean isLast) {
        this.fragment.errorType = 3;
        this.fragment.showErrorView();
    }

    @Override
    public void loadDataSuccess(List result, int i) {
        // Only the first element of the result is used, cast to CompenInfo.
        this.fragment.compenInfo = (CompenInfo) result.get(0);
        this.fragment.platformUrl = this.fragment.compenInfo.getPlatformUrl();
        this.fragment.shareTitle = this.fragment.compenInfo.getComponentName() + "_" + "示例频道";
        if (!CommonUtils.isEmpty(this.fragment.compenInfo.getComponentName())) {
            // The name is saved in shared preferences with the component id as the key.
            SharedPreUtils.setStringToPre(this.fragment.mActivity, this.fragment.componentId, this.fragment.compenInfo.getComponentName());
            this.fragment.headBarView.getTooBarTitle().setText(this.fragment.compenInfo.getComponentName());
        }
        // The five listed page types skip the channel setup entirely and go straight to the share
        // button.
        if (!"announceAreaList".equals(this.fragment.pageType) && !"lotteryList".equals(this.fragment.pageType) && !"newsPicList".equals(this.fragment.pageType)) {
            if (!"snapListPage".equals(this.fragment.pageType)) {
                if (!"subjectList".equals(this.fragment.pageType)) {
                    this.fragment.adView = this.fragment.compenInfo.getShowAdbar();
                    String channelStyle = this.fragment.compenInfo.getChannelStyle();
                    this.fragment.paramsBean.setModeType(this.fragment.compenInfo.getViewStyle());
                    // A "PureText" or empty channel style loads the channel list; any other style
                    // hides the pager and passes the info to programInteface when it is set.
                    if ("PureText".equals(channelStyle) || CommonUtils.isEmpty(channelStyle)) {
                        this.fragment.requestChannelData();
                    } else {
                        PrintLog.printDebug("BaseListFragement", "channelStyle ===" + this.fragment.compenInfo.getChannelStyle());
                        this.fragment.viewPager.setVisibility(View.GONE);
                        if (this.fragment.programInteface != null) {
                            this.fragment.programInteface.setProgramData(this.fragment.compenInfo);
                        }
                    }
                }
            }
        }
        ImageButton shareView = this.fragment.headBarView.getToolbarShare();
        shareView.setVisibility(View.VISIBLE);
        this.fragment.setShareAction(shareView);
    }
}
