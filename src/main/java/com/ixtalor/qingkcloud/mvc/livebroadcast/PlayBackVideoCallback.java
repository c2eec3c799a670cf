/*
 * Handles a response that carries a playback video for BlendDetailActivity. It reads "results" and
 * then "body", parses a LiveBroadPlayBackVideo and builds a VideoBean typed "modernVideo". It
 * records the id as the activity's programId and currentVideoId, then initializes and starts
 * playback in blendVideoLayout. The error and list callbacks are empty, so a failed request leaves
 * the current video as it was.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class PlayBackVideoCallback implements DataLoadCallback {

	final BlendDetailActivity activity;

	PlayBackVideoCallback(BlendDetailActivity activity11) {
		activity = activity11;
	}

	@Override
	public void loadList(List ret) {

	}

	@Override
	public void loadString(String ret) {
		String results = GsonUtils.getNoteJsonString(ret, "results");
		String body = GsonUtils.getNoteJsonString(results, "body");
		LiveBroadPlayBackVideo liveBroadPlayBackVideo = new Gson().fromJson(body, LiveBroadPlayBackVideo.class);
		// A null parse result does nothing.
		if (liveBroadPlayBackVideo != null) {
			VideoBean videoBean = new VideoBean();
			// The ids are recorded before the view check, so they update even when no player view
			// is available.
			activity.programId = liveBroadPlayBackVideo.getVideoId();
			videoBean.setVideoId(liveBroadPlayBackVideo.getVideoId());
			videoBean.setProgramType("modernVideo");
			videoBean.setType("modernVideo");
			videoBean.setVideoName(liveBroadPlayBackVideo.getVideoName());
			activity.currentVideoId = liveBroadPlayBackVideo.getVideoId();
			// Playback is skipped when the video layout or its play view is gone.
			if (activity.blendVideoLayout == null || activity.blendVideoLayout.getPlayVideoView() == null)
				return;
			activity.blendVideoLayout.getPlayVideoView().initData(videoBean);
			// The player is given the video first, then told to play.
			activity.blendVideoLayout.getPlayVideoView().broadCastPlay();
		}
	}

	@Override
	public void retLoad(String ret) {

	}

	@Override
	public void systemError(Request request, String errorMsg, Exception ex) {

	}
}
