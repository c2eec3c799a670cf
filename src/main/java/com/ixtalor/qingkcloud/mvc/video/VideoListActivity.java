/*
 * Screen for the TV on-demand column list: it sets its page code, then passes the channel request
 * parameters and list parameters from VideoListDataModel to the base list, under the
 * "videoColumnList" key.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.video.model.VideoListDataModel;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 电视点播栏目页列表界面
 */
public class VideoListActivity extends BaseListActivity {
    @Override
    protected String setTitle() {
        return "电视点播";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        //当前页面的页面编码
        pageCode = "video-list";
    }

    @Override
    public void initData() {
        VideoListDataModel dataModel = new VideoListDataModel();
        ListParamsBean listParamsBean = dataModel.getListParams();
        Map<String, String> channelParamMap = dataModel.getChannelParams();
        // A type token tied to this activity gives the generic type the channel list is parsed
        // into.
        Type channelToken = new ActivityProgramTypeToken(this).getType();
        setChannelList(channelParamMap, channelToken, "videoColumnList", listParamsBean);
    }
}
