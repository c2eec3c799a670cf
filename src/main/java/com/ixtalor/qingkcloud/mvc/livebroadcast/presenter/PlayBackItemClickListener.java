/*
 * Plays a clicked playback item. It copies the item's id, name and image into a VideoBean typed
 * "modernVideo", hands that bean to the host detail activity and then marks the item as selected
 * in the presenter.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PlayBackItemClickListener implements AdapterView.OnItemClickListener {
    final PlayBackPresenter presenter;

    PlayBackItemClickListener(PlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The presenter's context must be a BaseDetailActivity, or the cast further down fails
        // when the video is loaded.
        LiveBroadPlayBackVideo video = (LiveBroadPlayBackVideo) adapterView.getItemAtPosition(i);
        VideoBean selectIItem = new VideoBean();
        selectIItem.setVideoId(video.getVideoId());
        PrintLog.printDebug("PlayBackPresenter","==点击播放回放视频==videoId"+video.getVideoId());
        selectIItem.setProgramType("modernVideo");
        selectIItem.setType("modernVideo");
        selectIItem.setVideoName(video.getVideoName());
        selectIItem.setFlagImg(video.getModernImg());
        ((BaseDetailActivity) presenter.context).loadSelectedVideo(selectIItem);
        // Selection is updated by video id after the load request, so the highlight matches the
        // video that was just started.
        presenter.changeSelectItem(video.getVideoId());
    }
}
