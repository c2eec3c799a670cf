/*
 * Handles a tap on one playback entry of a PlayBackView. It builds a VideoBean from the tapped
 * LiveBroadPlayBackVideo, marks that entry as selected, and hands the bean to the hosting
 * BaseDetailActivity to load. The highlight is first reset on every title and icon in the view's
 * shared lists, and then the tapped title turns blue and its icon shows. The view's context must
 * be a BaseDetailActivity, or the final cast throws ClassCastException.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PlayBackClickListener implements View.OnClickListener {
    final ImageView iconView;
    final PlayBackView playBackView;
    final TextView titleView;
    final LiveBroadPlayBackVideo video;

    PlayBackClickListener(PlayBackView playBackView2, LiveBroadPlayBackVideo liveBroadPlayBackVideo, TextView textView, ImageView imageView) {
        playBackView = playBackView2;
        video = liveBroadPlayBackVideo;
        titleView = textView;
        iconView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        PrintLog.printError("PlayBackView:", video.getVideoId() + "---" + video.getVideoName());
        VideoBean vb = new VideoBean();
        vb.setVideoId(video.getVideoId());
        // Program type and type are both fixed to modernVideo for every playback entry, whatever
        // the source video is.
        vb.setProgramType("modernVideo");
        vb.setType("modernVideo");
        vb.setVideoName(video.getVideoName());
        // This reset pass must run before the highlight below, or the tapped title could end up
        // gray again.
        for (TextView view : playBackView.textViewList) {
            view.setTextColor(Color.parseColor("#333333"));
        }
        for (ImageView img : playBackView.imageViewList) {
            img.setVisibility(View.GONE);
        }
        titleView.setTextColor(Color.parseColor("#4c97fd"));
        iconView.setVisibility(View.VISIBLE);
        ((BaseDetailActivity) playBackView.context).loadSelectedVideo(vb);
    }
}
