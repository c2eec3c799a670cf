/*
 * Top-level list fragment for live TV, kept as one shared instance in a static field. newInstance
 * reuses that instance and replaces its arguments with the component ID and the home-page flag.
 * The two-argument constructor also overwrites the static field. initData builds the same channel
 * and list parameters as LiveVideoListActivity and passes them to setChannelList.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.model.LiveListDataModel;

/**
 * 内容列表页
 * 一级目录Fragment
 */
public class LiveVideoListFragement extends BaseListFragment {

    private static final String TAGS = "LiveVideoListActivity";

    /**
     * 当前Fragment实例
     */
    public static LiveVideoListFragement liveInstance=null;
    /**
     * Once an instance exists, every call returns that same object, so the arguments from the last
     * call are the ones kept; the component ID is stored under the key compentId.
     */
    public static LiveVideoListFragement newInstance(String componentId,
                                                 boolean isHomePageActivity) {
        if (liveInstance == null) {
            liveInstance=new LiveVideoListFragement();
        }
        Bundle bundle = new Bundle();
        bundle.putString("compentId", componentId);
        bundle.putBoolean("isHomePageActivity",
                isHomePageActivity);
        liveInstance.setArguments(bundle);
        return liveInstance;
    }
    @Override
    public void initData() {
        PrintLog.printError(TAGS, "电视直播加载数据开始");
        LiveListDataModel liveListDataModel=new LiveListDataModel();
        ListParamsBean listParamsBean=liveListDataModel.getListParams();
        setChannelList(liveListDataModel.getChannelParams(),new ProgramTypeListFragmentType(this).getType(),"liveList",listParamsBean);
    }

    @SuppressLint("ValidFragment")
    public LiveVideoListFragement(String componentId, TextView textView) {
        super(componentId, textView);
        PrintLog.printDebug(TAGS,"-----componentId----"+componentId);
        // Building a fragment through this constructor replaces any instance stored earlier.
        liveInstance=this;
    }

    public LiveVideoListFragement() {
    }

}
