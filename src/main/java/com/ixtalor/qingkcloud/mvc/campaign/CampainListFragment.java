/*
 * Fragment form of the campaign list. It shares one static instance, and initData sets it up the
 * same way as CampaignListActivity.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.mvc.campaign.model.CampainListDataModel;

import java.util.ArrayList;

/**
 * 活动专区列表页
 */
public class CampainListFragment extends BaseListFragment {
    /**
     * Shared by every caller: both newInstance and the two-argument constructor write to it.
     */
    public static CampainListFragment camInstance = null;

    /**
     * Reuses the existing instance when there is one and replaces its arguments, so the latest
     * compentId and isHomePageActivity win. For example, newInstance("a", true) and then
     * newInstance("b", false) return the same object holding "b" and false.
     */
    public static CampainListFragment newInstance(String compentId, boolean isHomePageActivity) {
        if(camInstance==null) {
            camInstance = new CampainListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("compentId", compentId);
        bundle.putBoolean("isHomePageActivity",isHomePageActivity);
        camInstance.setArguments(bundle);
        return camInstance;
    }


    @SuppressLint("ValidFragment")
    public CampainListFragment(String compentId, TextView mainTitleView) {
        super(compentId,mainTitleView);
        camInstance = this;
    }
    public CampainListFragment() {
        super();
    }

    @Override
    public void initData() {
        CampainListDataModel pm = new CampainListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(), pm.getListParams());
        getCompenInfo();
    }
}
