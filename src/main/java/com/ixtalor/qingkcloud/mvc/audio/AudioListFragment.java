/*
 * Fragment version of the on-demand audio list. initData builds the same channel request and list
 * parameters from AudioListDataModel as the activity does and passes them to the base list
 * fragment.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.mvc.audio.model.AudioListDataModel;

/**
 * @Description: 广播点播
 */
public class AudioListFragment extends BaseListFragment {
    private static final String TAGS = "LiveVideoListActivity";

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public AudioListFragment() {

    }

    @Override
    public void initData() {
        //请求广播点播数据

        AudioListDataModel audioModel = new AudioListDataModel();

        ListParamsBean audioListParams = audioModel.getListParams();

        setChannelList(audioModel.getChannelParams(), new ProgramTypeFragmentTypeToken(this).getType(), "audioColumnList", audioListParams);


    }

    @SuppressLint("ValidFragment")
    public AudioListFragment(String titleTag, TextView parentTextView) {
        super(titleTag, parentTextView);
    }

}
