package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.video.model.CategoryListDataModel;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 分类视频列表界面
 */
public class CategoryVideoListActivity extends BaseListActivity {
    @Override
    protected String setTitle() {
        return "分类视频";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        //当前页面的页面编码
        pageCode = "categoryVideo-list";
    }

    @Override
    public void initData() {
        CategoryListDataModel dataModel = new CategoryListDataModel();
        ListParamsBean listParamsBean = dataModel.getListParams();
        Map<String, String> channelParamMap = dataModel.getChannelParams();
        Type channelToken = new CategoryVideoProgramTypeToken(this).getType();
        setChannelList(channelParamMap, channelToken, "categoryVideo", listParamsBean);
    }
}
