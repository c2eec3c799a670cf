/*
 * Handles a tap on one cell of an image-text grid: when the bean has content images, the adapter
 * switches to the large-picture view at the tapped position. Otherwise VideoPlayActivity opens for
 * the video matching that cell.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.video.VideoPlayActivity;

/**
 * 图文查看图片显示响应类
 */
class ImgTextItemClickListener implements AdapterView.OnItemClickListener {
	final LiveImgTextAdapter imgTextAdapter;
	final ImgTextBean bean;
	final String imageUrls;

	ImgTextItemClickListener(LiveImgTextAdapter imgTextAdapter, ImgTextBean bean, String imageUrls) {
		this.imgTextAdapter = imgTextAdapter;
		this.bean = bean;
		this.imageUrls = imageUrls;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!CommonUtils.isEmpty(bean.getContentImg())) {// 切换显示大图
			imgTextAdapter.changeToBigPic(imageUrls, position);
		} else {// 跳转到视频播放页面
			// The grid position indexes the comma-separated video ids, so position 0 of "x,y"
			// sends "x"; there must be at least position+1 ids.
			String[] videoIds = bean.getVideoId().split(",");
			Intent intent = new Intent(
					imgTextAdapter.context, VideoPlayActivity.class);
			intent.putExtra("videoId", videoIds[position]);
			imgTextAdapter.context.startActivity(intent);
		}
	}
}
