/*
 * Activity for the converged-communication goods list: it takes the channel request map and the
 * item list settings from IntegrtionListDataModel and passes them to the inherited setChannelList.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.integration.model.IntegrtionListDataModel;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 融合传播的商品列表
 */
public class IntegrtionListActivity extends BaseListActivity {
    @Override
    public void initData() {
        IntegrtionListDataModel model = new IntegrtionListDataModel();
        ListParamsBean listBean = model.getListParams();
        // Channels decode as List<ProgramTypeBean>, separate from the WebSite item type held in
        // listBean.
        Type toType = new ProgramTypeListType(this).getType();
        HashMap<String, String> channelParams = model.getChannelParams();
        setChannelList(channelParams,toType,"convergeGroup",listBean);
    }
}
