/*
 * Shows a list of strings as category tabs, each a name with an underline. The position set with
 * setForcused, 0 by default, gets the theme text color and a visible theme-colored line. Every
 * other tab gets the month_notselected color and no line. setForcused only stores the index, so
 * the list must be redrawn for a change to show.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 横向分类标签适配器
 */
public class HorizontalItemsTypeAdapter extends IPullToRefreshListAdapter<String> {

	private int curForcused = 0;
	private Context context;

	public HorizontalItemsTypeAdapter(Context context) {
		super(context);
		this.context = context;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemsType itemsType;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.itemstypescroolview, null);
			itemsType = new ItemsType();
			itemsType.commonSelLayout = (RelativeLayout) convertView
					.findViewById(R.id.common_sel_layout);
			itemsType.commonSelName = (TextView) convertView
					.findViewById(R.id.common_sel_name);
			itemsType.selectLineView = convertView.findViewById(R.id.select_line);
			convertView.setTag(itemsType);
		} else {
			itemsType = (ItemsType) convertView.getTag();
		}
		// Sizing is applied on every bind, so reused rows are scaled too.
		AutoUtils.autoSize(convertView);
		String name = viewList.get(position);
		itemsType.commonSelName.setText(name);
		itemsType.commonSelName.setVisibility(View.VISIBLE);
		// The unselected branch must reset both the text color and the line because a reused view
		// may come from the selected tab.
		if (curForcused == position) {
			CommonUtils.setThemeTextViewBackground(context,itemsType.commonSelName);
			CommonUtils.setThemeBackground(context,itemsType.selectLineView);
			itemsType.selectLineView.setVisibility(View.VISIBLE);
		} else {
			itemsType.commonSelName.setTextColor(itemsType.commonSelName.getResources().getColor(
					R.color.month_notselected));
			itemsType.selectLineView.setVisibility(View.GONE);
		}
		return convertView;
	}
	public void setForcused(int curForcused){
		this.curForcused=curForcused;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ItemsType {
		/**
		 * 常规选择按钮
		 */
		RelativeLayout commonSelLayout;
		/**
		 * 常规选择按钮名称
		 */
		TextView commonSelName;
		View selectLineView;
		
	}

}
