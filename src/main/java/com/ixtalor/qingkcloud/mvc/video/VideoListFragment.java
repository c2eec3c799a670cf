/*
 * Fragment version of the on-demand column list, with the same loading as the activity: it takes
 * parameters from VideoListDataModel and passes them, with a type token, to setChannelList under
 * "videoColumnList". A static field holds the last instance, set by the two-argument constructor
 * or created by newInstance.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.model.VideoListDataModel;

import java.lang.reflect.Type;
import java.util.Map;

public class VideoListFragment extends BaseListFragment {
    private static final String TAGS = "LiveVideoListActivity";
    public static VideoListFragment videoInstance;


    public static VideoListFragment newInstance(String compentId, boolean isHomePageActivity) {
        // Only one instance is ever built here; each call puts a new arguments Bundle on that same
        // object and returns it.
        if (videoInstance == null) {
            videoInstance = new VideoListFragment();
        }
        Bundle arg = new Bundle();
        arg.putString("compentId", compentId);
        arg.putBoolean("isHomePageActivity", isHomePageActivity);
        videoInstance.setArguments(arg);
        return videoInstance;
    }

    public VideoListFragment() {
    }

    @SuppressLint("ValidFragment")
    public VideoListFragment(String compentId, TextView title) {
        super(compentId, title);
        // A fragment built this way replaces whatever newInstance had stored.
        videoInstance = this;
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "电视直播加载数据开始");
        VideoListDataModel dataModel = new VideoListDataModel();
        ListParamsBean listParamsBean = dataModel.getListParams();
        Map<String, String> channelParamMap = dataModel.getChannelParams();
        // The token is tied to this fragment and gives the generic type for parsing the channel
        // list.
        Type channelToken = new FragmentProgramTypeToken(this).getType();
        setChannelList(channelParamMap, channelToken, "videoColumnList", listParamsBean);
    }
}
