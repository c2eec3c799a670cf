/*
 * Binds ProgramTypeBean items into grid cells that each show only the item name, sizing each name
 * view to a third of the usable screen width. The position stored through setCurForcused is drawn
 * with white text on the theme button background, and every other cell gets dark text on a pale
 * background. The position starts at 0, so the first cell is highlighted until it is changed.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 频道分类网格列表适配器
 */
public class ChannelGridAdapter extends IPullToRefreshListAdapter<ProgramTypeBean> {
	/**
	 * Position of the highlighted cell. setCurForcused only stores it, so the grid must be redrawn
	 * for a change to show.
	 */
	private int curForcused;

	public ChannelGridAdapter(Context context) {
		super(context);
	}

	public int getCurForcused() {
		return curForcused;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.channel_gridview_layout, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.channelName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int screenW = CommonUtils.getScreenWidth(context);
		// The width is the screen width minus 76 design pixels scaled by AutoUtils, split three
		// ways. Example: a 1080 screen and a factor of 1.5 give (1080 - 114) / 3 = 322 pixels per
		// cell.
		int width = (int) ((screenW - AutoUtils.getPercentWidth1px() * 76.0F) / 3.0F);
		ViewGroup.LayoutParams params = holder.nameView.getLayoutParams();
		params.width = width;
		holder.nameView.setLayoutParams(params);

		ProgramTypeBean bean = getItem(position);
		if (curForcused == position) {
			holder.nameView.setTextColor(Color.WHITE);
			CommonUtils.setThemeButtonViewBackground(context, holder.nameView);
		} else {
			holder.nameView.setTextColor(Color.parseColor("#333333"));
			CommonUtils.setThemeButtonViewBackground(context,holder.nameView,"#f2f7fa");
		}

		holder.nameView.setText(bean.getItemsName());
		return convertView;
	}

	public void setCurForcused(int curForcused) {
		this.curForcused = curForcused;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	static class ViewHolder {
		TextView nameView;
	}
}
