/*
 * Shows the full-screen list of on-demand audio programs. The page code is fixed before the layout
 * is set. initData then gives the base list activity four things: the channel request map, a Gson
 * type for List<ProgramTypeBean>, the "audioColumnList" page type and the per-channel list
 * parameters from AudioListDataModel.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.audio.model.AudioListDataModel;

/**
 * 广播点播列表
 */
public class AudioListActivity extends BaseListActivity {
    private static final String TAGS = "AudioListActivity";


    @Override
    protected String setTitle() {
        return "广播点播";
    }

    @Override
    protected void onBeforeSetContentLayout() {

        pageCode = "audio-list";
    }

    @Override
    public void initData() {


        PrintLog.printError(TAGS,"广播点播列表页面");
        AudioListDataModel audioModel = new AudioListDataModel();
        ListParamsBean audioListParams = audioModel.getListParams();
        setChannelList(audioModel.getChannelParams(), new ProgramTypeListTypeToken(this).getType(), "audioColumnList", audioListParams);


    }


}
