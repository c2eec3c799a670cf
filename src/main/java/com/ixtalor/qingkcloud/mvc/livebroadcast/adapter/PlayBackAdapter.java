/*
 * Binds playback videos into rows with a rounded cover and title, and marks the row whose video id
 * equals curProgramID with a mask and play icon. The setter does not redraw rows, so a changed
 * curProgramID shows when rows are next bound. Rows are reused through a view holder kept in the
 * view tag.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class PlayBackAdapter extends IPullToRefreshListAdapter<LiveBroadPlayBackVideo> {
	/**
	 * Video id of the item now playing; null leaves every row unmarked.
	 */
	private String curProgramID;
	public PlayBackAdapter(Context context) {
		super(context);
	}

	public String getCurProgramID() {
		return curProgramID;
	}

	public void setCurProgramID(String curProgramID) {
		this.curProgramID = curProgramID;
	}

	@Override
	public long getItemId(int position) {
		// Position serves as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PlayBackViewHolder viewHolder;
		if (view == null) {
			// Inflated against the parent without attaching, so the layout's own row params take
			// effect.
			view = inflater.inflate(R.layout.playback_listlayout, parent, false);
			viewHolder = new PlayBackViewHolder();
			viewHolder.image = (ImageView) view.findViewById(R.id.tvDemand_rightImg);
			viewHolder.mask = (ImageView) view.findViewById(R.id.zhezhaoBackground);
			viewHolder.playIcon = (TextView) view.findViewById(R.id.play_button_icon);//播放标识
			viewHolder.title = (TextView) view.findViewById(R.id.playBackTitle);
			view.setTag(viewHolder);
		} else
			viewHolder = (PlayBackViewHolder) view.getTag();
		AutoUtils.autoSize(view);
		// Reads viewList directly, so position must lie within its bounds.
		final LiveBroadPlayBackVideo listData = viewList.get(position);
		viewHolder.title.setText(listData.getVideoName());
		// Loading the default through Picasso keeps the rounding and replaces any cover left on a
		// recycled row.
		if(!CommonUtils.isEmpty(listData.getModernImg())){
			Picasso.with(context).load(listData.getModernImg())
			.placeholder(R.mipmap.singlepicdefault)
					.error(R.mipmap.singlepicdefault).transform(new RoundedTransformation(10,0))
					.into(viewHolder.image);
		}else{
			Picasso.with(context).load(R.mipmap.singlepicdefault)
			.placeholder(R.mipmap.singlepicdefault)
					.error(R.mipmap.singlepicdefault).transform(new RoundedTransformation(10,0))
					.into(viewHolder.image);
		}
		//判断是否为当前正在播放视频
		if (curProgramID!=null && curProgramID.equals(listData.getVideoId())) {
			// With curProgramID "42", only the row whose video id is "42" gets the themed
			// background, mask and icon.
			CommonUtils.setThemeLayoutViewBackground(context,viewHolder.image);
			viewHolder.playIcon.setText(context.getResources().getString(R.string.videoplay_icon));
			viewHolder.mask.setVisibility(View.VISIBLE);
			viewHolder.playIcon.setVisibility(View.VISIBLE);
			CommonUtils.setThemeTextIconBackgroud(context,viewHolder.playIcon);
		} else {
			// The else branch hides mask and icon and sets a fixed #fafafa background, undoing the
			// playing mark a recycled row may carry.
			viewHolder.mask.setVisibility(View.GONE);
			viewHolder.playIcon.setVisibility(View.GONE);
			CommonUtils.setThemeLayoutViewBackground(context,viewHolder.image,"#fafafa");
		}
		return view;
	}

	/**
	 * Caches the four row views so findViewById runs only on first inflation.
	 */
	static class PlayBackViewHolder {
		ImageView image;
		ImageView mask;
		TextView playIcon;
		TextView title;
	}
}
