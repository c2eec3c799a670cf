/*
 * Handles taps on related programs in the detail layout. It drops taps when the network is down or
 * when clicks come too fast, and otherwise asks the layout to load the tapped entry.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.widget.Toast;
import android.view.View;
import android.widget.AdapterView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class RelatedVideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoDetailInfoLayout layout;

    RelatedVideoItemClickListener(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!CommonUtils.isNetOk(layout.myContext)) {
            // Uses a long toast with a string resource, not the short fixed text used by the popup
            // listeners.
            ToaskShow.showToast(layout.myContext, layout.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
            return;
        }
        if (CommonUtils.isFastClick()) {
            PrintLog.printDebug("VideoDetailInfoLayout", "======loadAnotherVieo====点击太快了==");
            return;
        }
        // Unlike the popup's flat list, position indexes programList directly, with no offset.
        VideoBean curVideoBean = (VideoBean) layout.programList.get(position);
        String videoId = curVideoBean.getVideoId();
        // Entries without a video id fall back to their audio id, so audio and video items share
        // this path.
        if (CommonUtils.isEmpty(videoId)) {
            videoId = curVideoBean.getAudioId();
        }
        layout.loadAnotherVieo(curVideoBean, videoId);
    }
}
