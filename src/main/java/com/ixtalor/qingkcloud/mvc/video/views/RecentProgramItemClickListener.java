/*
 * Handles taps on the recent-program list. After a network check and a fast-click guard, the
 * tapped item becomes the shared current video, the list is refreshed, and the detail layout is
 * asked to load the item by its id.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.widget.Toast;
import android.view.View;
import android.widget.AdapterView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * @ClassName RecentProgramItemClickListener
 * @Description 切换最新相关节目并播放
 */
class RecentProgramItemClickListener implements AdapterView.OnItemClickListener {

    final RecentPrograms recentPrograms;

    RecentProgramItemClickListener(RecentPrograms recentPrograms) {
        this.recentPrograms = recentPrograms;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("RecentPrograms", "点击切换最新相关节目并播放");
        //网络环境判断
        if (!CommonUtils.isNetOk(recentPrograms.context)) {
            ToaskShow.showToast(recentPrograms.context, recentPrograms.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
            return;
        }

        // The network test runs first, so an offline tap shows the toast even when taps are
        // repeated quickly.
        if (CommonUtils.isFastClick()) {
            PrintLog.printDebug("RecentPrograms", "避免快速点击。。。。");
            return;
        }
        // The adapter's items are expected to be VideoBean; this object is then shared through
        // recentPrograms.currentVideo.
        recentPrograms.currentVideo = (VideoBean) parent
                .getItemAtPosition(position);

        String videoId = recentPrograms.currentVideo.getVideoId();
        // Audio items turned into VideoBean carry only an audio id, so that id is used instead.
        // For example, an item with an empty videoId and audioId "a1" loads "a1".
        if (CommonUtils.isEmpty(videoId)) {
            videoId = recentPrograms.currentVideo.getAudioId();
        }

        // The list is refreshed before loading so it reflects the new current video; the load is
        // skipped when no detail layout is attached.
        recentPrograms.refreshDataList();
        if (recentPrograms.detailInfoLayout != null) {
            recentPrograms.detailInfoLayout.loadAnotherVieo(recentPrograms.currentVideo, videoId);
        }
    }
}
