/*
 * Video-on-demand detail screen, started by playVideo with a live video id, type and image in the
 * intent. onCreate binds the view fields with ButterKnife. initView wires click handling, copies
 * the id extra into programId and fixes programType to "video". initData sets the title and asks
 * BaseDetailActivity for the item's details, passing the collection callback. The play button's
 * handler hides the overlay controls.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

public class VideoDetailActivity extends BaseDetailActivity{
	VideoView livevideoview;
	ImageView livevideoviewBackground;
	ImageView backButton;
	TextView leftTitleTextView;
	ImageButton detailShare;
	ImageButton detailCollection;
	ImageButton broadCastPlay;
	RelativeLayout detailSeekbarLayout;

	/**
	 * Collection callback handed to getBeanDetailInfoByID.
	 */
	private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new VideoDetailCollectionCallback(this);

	/**
	 * Only "liveVideoID" becomes programId; the type and image extras are only written to the log
	 * in initView.
	 */
	public static void playVideo(Context context, String liveId, String liveType, String liveImg) {
		Intent intent = new Intent(context, VideoDetailActivity.class);
		intent.putExtra("liveVideoID", liveId);
		intent.putExtra("liveVideoType", liveType);
		intent.putExtra("liveVideoIMG", liveImg);
		context.startActivity(intent);
	}

	/**
	 * Hides every overlay control and the background image, then sets the video view's path.
	 */
	private void prePlay() {
		this.detailCollection.setVisibility(View.GONE);
		this.detailShare.setVisibility(View.GONE);
		this.broadCastPlay.setVisibility(View.GONE);
		this.detailSeekbarLayout.setVisibility(View.GONE);
		this.livevideoviewBackground.setVisibility(View.GONE);
		this.leftTitleTextView.setVisibility(View.GONE);
		livevideoview.setVideoPath("");
	}

	@Override
	public void initData() {
		this.leftTitleTextView.setText("电视点播");
		// Relies on programId and programType having been set in initView.
		super.getBeanDetailInfoByID(programId, programType,null, baseDetailCallBack);
	}

	@Override
	public void initView() {
		detailShare.setOnClickListener(this);
		detailCollection.setOnClickListener(this);
		backButton.setOnClickListener(this);
		broadCastPlay.setOnClickListener(this);

		programId = getIntent().getStringExtra("liveVideoID");
		PrintLog.printInfor("VideoDetailActivity:", programId + getIntent().getStringExtra("liveVideoType")
				+ getIntent().getStringExtra("liveVideoIMG"));

		programType = "video";
	}

	@Override
	public void onClick(View v) {
		// Share and collection clicks reach this handler but match no case here.
		switch (v.getId()) {
			case R.id.backButton:
				this.finish();
				break;
			case R.id.broadCastPlay:
				prePlay();
				break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding looks up views in the window's decor view, so it needs the layout in place; it
		// comes after super.onCreate for that reason.
		ButterKnife.bind(this);
	}

	@Override
	public void replayAction(CommentBean comment) {
		PrintLog.printDebug("LiveVideoDetailActivity:", "点击了回复。");
	}

	/**
	 * Toolbar and base back button are off; the layout provides its own backButton, handled in
	 * onClick.
	 */
	@Override
	protected boolean hasToolBar() {
		return false;
	}

	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_video_detail;
	}
}
