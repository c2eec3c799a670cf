/*
 * Shows the campaign area as a list screen through BaseListActivity. Before the layout is set it
 * assigns the page code. initData then marks the list for refresh, gives it an empty list with the
 * request parameters from CampainListDataModel, and calls getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.campaign.model.CampainListDataModel;

import java.util.ArrayList;

/**
 * 活动专区列表
 */
public class CampaignListActivity extends BaseListActivity {
    private static final String TAG = "CampaignListActivity";
    private ListParamsBean paramsBean;


    @Override
    protected void onBeforeSetContentLayout() {
        // Assigned in this pre-layout hook, so pageCode is set before initData runs.
        pageCode = "activity-list";
    }

    @Override
    public void initData() {
        CampainListDataModel pm = new CampainListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(), pm.getListParams());
        getCompenInfo();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "活动专区";
    }
}
