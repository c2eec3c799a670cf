package com.ixtalor.qingkcloud.mvc.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.model.CategoryListDataModel;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 分类视频（点播）列表
 */
public class CategoryListFragment extends BaseListFragment {
    private static final String TAGS = "CategoryListFragment";
    public static CategoryListFragment cateInstance;

    public static CategoryListFragment newInstance(String compentId, boolean isHomePageActivity) {
        if (cateInstance == null) {
            cateInstance = new CategoryListFragment();
        }
        Bundle arg = new Bundle();
        arg.putString("compentId", compentId);
        arg.putBoolean("isHomePageActivity", isHomePageActivity);
        cateInstance.setArguments(arg);
        return cateInstance;
    }

    public CategoryListFragment() {
    }

    @SuppressLint("ValidFragment")
    public CategoryListFragment(String compentId, TextView title) {
        super(compentId, title);
        cateInstance = this;
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "分类视频加载数据开始");
        CategoryListDataModel dataModel = new CategoryListDataModel();
        ListParamsBean listParamsBean = dataModel.getListParams();
        Map<String, String> channelParamMap = dataModel.getChannelParams();
        Type channelToken = new CategoryListProgramTypeToken(this).getType();
        setChannelList(channelParamMap, channelToken, "categoryVideo", listParamsBean);
    }
}
