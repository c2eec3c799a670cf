/*
 * Opens VideoPlayActivity for a tapped cell of a video grid. It splits the bean's comma-separated
 * video ids and passes the one at the tapped position as the "videoId" extra, so position 2 of
 * "a,b,c" sends "c".
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.mvc.video.VideoPlayActivity;

/**
 * 视频消息项点击事件
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener{
	final LiveImgTextAdapter imgTextAdapter;
	final ImgTextBean bean;
	VideoItemClickListener(LiveImgTextAdapter imgTextAdapter, ImgTextBean bean) {
		this.imgTextAdapter = imgTextAdapter;
		this.bean = bean;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] videoIds = bean.getVideoId().split(",");
		Intent intent = new Intent(
				imgTextAdapter.context, VideoPlayActivity.class);
		// There must be an id for each grid cell; a position past the last id throws.
		intent.putExtra("videoId", videoIds[position]);
		imgTextAdapter.context.startActivity(intent);
	}
}
