/*
 * Maps each loaded VolRankBean onto a RankActBean, copying image, activity count, service
 * duration, name and show flag. It then passes the list with the load state to RankListFragment; a
 * failure shows the no-network view.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.bean.RankActBean;
import com.ixtalor.qingkcloud.bean.VolRankBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:文明排行
 */

class VolRankListCallback extends DataCallback<VolRankBean> {
    final RankListFragment fragment;

    VolRankListCallback(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {
        // A null or empty input still sends an empty list to bindStepData, so the fragment is
        // updated either way.
        List<RankActBean> dataList = new ArrayList<>();
        if(EmptyUtils.isNotEmpty(list)){
            for (Object temp : list) {
                // Each element must be a VolRankBean, or the cast throws ClassCastException.
                VolRankBean bean = (VolRankBean)temp;
                RankActBean orgBean = new RankActBean();
                orgBean.setLogoUrl(bean.getVolImg());
                orgBean.setOrgActivityNum(bean.getVolActivityNum());
                orgBean.setOrgServiceDuration(bean.getVolServiceDuration());
                orgBean.setOrgName(bean.getVolName());
                orgBean.setShowFlag(bean.getShowFlag());
                dataList.add(orgBean);
            }
        }
        fragment.bindStepData(dataList, getDataSource().getLoadState());
    }

    /**
     * Single-object results are ignored.
     */
    @Override
    public void loadData(VolRankBean cur) {

    }

    @Override
    public void loadFail(int responseCode, String errormessage) {
        fragment.showNoNetWorkView();
    }
}
