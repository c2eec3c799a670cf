/*
 * Receives the result of a recent-programs request whose items are AudioBean. It turns each item
 * into a VideoBean on the top view's recentDataList, has the view build the recent-program
 * section, and tells the detail layout the load has finished. On failure it shows the error layout
 * but still signals completion, so the detail layout is notified on both paths.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AudioRecentCallback implements DataLoadCallback {

    final VideoTopView topView;

    AudioRecentCallback(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }

    @Override
    public void loadList(List dataList) {
        //音频数据转为VideoBean展示
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                // Only the id, name, play count, image and play time are copied; the audio image
                // becomes the video image.
                AudioBean audio = (AudioBean) dataList.get(i);
                VideoBean video = new VideoBean();
                video.setAudioId(audio.getAudioId());
                video.setAudioName(audio.getAudioName());
                video.setPlayCount(audio.getPlayCount());
                video.setVideoImg(audio.getAudioImg());
                video.setPlayTime(audio.getPlayTime());
                // Appends rather than replaces, so recentDataList must already be non-null and any
                // earlier entries stay in the list.
                topView.recentDataList.add(video);
            }
        }

        //最新相关节目
        topView.createRecentProgram();
        topView.detailInfoLayout.hasLoadRecentProgram();

    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void loadString(String data) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

        PrintLog.printDebug("VideoTopView", "获取最新的相关节目异常");

        topView.detailInfoLayout.showErrorLayout(false);

        topView.detailInfoLayout.hasLoadRecentProgram();
    }
}
