/*
 * Top-level list screen for live TV. It sets its page code, reads the requested list style, then
 * builds channel and list parameters from LiveListDataModel. These go to the base class's
 * setChannelList with the type from ProgramTypeListActivityType and the tag liveList.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.model.LiveListDataModel;

/**
 * 列表页
 *一级目录
 */
public class LiveVideoListActivity extends BaseListActivity{

    private static final String TAGS = "LiveVideoListActivity";
    private String modeType;
    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "medialive-list";
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "电视直播加载数据开始");
        // modeType comes from the showType intent extra and is only logged here.
        modeType = getIntent().getStringExtra("showType");
        PrintLog.printError(TAGS, "获取当前列表样式："+modeType);
        LiveListDataModel liveListDataModel=new LiveListDataModel();
        ListParamsBean listParamsBean=liveListDataModel.getListParams();
        setChannelList(liveListDataModel.getChannelParams(),new ProgramTypeListActivityType(this).getType(),"liveList",listParamsBean);
    }
}
