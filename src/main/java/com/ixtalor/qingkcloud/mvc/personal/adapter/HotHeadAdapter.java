/*
 * Shows selectable head images, each a local drawable inside a background layout whose size is
 * computed from the screen width on every bind. A single selected ImgBean is tracked in
 * currentCheck. The item whose image_id matches the id given to the constructor is preselected the
 * first time it is bound. HotHeadClickListener later moves the selection and calls
 * notifyDataSetChanged, so every row redraws its check mark and themed background.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

public class HotHeadAdapter extends IPullToRefreshListAdapter<ImgBean> {

	/**
	 * The currently selected item, shared with HotHeadClickListener. It is null until the
	 * preselected item is bound or an item is clicked.
	 */
	public ImgBean currentCheck;
	private  String hotImgId="";



	/**
	 * hotImgId must not be null, because getView calls equals on it for every item.
	 */
	public HotHeadAdapter(Context context,String hotImgId) {
		super(context);
        this.hotImgId=hotImgId;
	}

	@Override
	public long getItemId(int arg0) {

		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		HotHeadHolder holder;
		if (convertView == null) {
			holder = new HotHeadHolder();
			convertView = inflater.inflate(R.layout.hot_head_layout, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.hot_headImg);
			holder.checkView = (ImageView) convertView.findViewById(R.id.hotHead_checkView);
			holder.bgLayout = (RelativeLayout) convertView.findViewById(R.id.hot_headBg);
            convertView.setTag(holder);
			// Unlike the other adapters here, autoSize runs only on newly inflated rows.
			AutoUtils.autoSize(convertView);
		}else {
			holder = (HotHeadHolder) convertView.getTag();
		}

		ImgBean hotImg = (ImgBean) getItem(position);

        // For a screen width of 1080, the background is (1080 - 100 - 135) / 4 = 211 px. The image
        // then gets 211 * 124 / 150 = 174 px after integer division.
        int bgWidth = (CommonUtils.getScreenWidth(context) - 100 - 135) / 4 ;
        PrintLog.printDebug("hotimgAdapter","---圈的大小--"+bgWidth);
        ViewGroup.LayoutParams imgParams = holder.imageView.getLayoutParams();
        imgParams.width = bgWidth * 124 / 150;
        imgParams.height = imgParams.width;
        PrintLog.printDebug("hotimgAdapter","---tupian 大小--"+ imgParams.width);
        holder.imageView.setLayoutParams(imgParams);


        ViewGroup.LayoutParams bgParams = holder.bgLayout.getLayoutParams();
        bgParams.width = bgWidth;
        bgParams.height = bgWidth;
        holder.bgLayout.setLayoutParams(bgParams);

        // After the first match, hotImgId is overwritten with "-1", so later binds compare against
        // "-1" rather than re-selecting this item.
        if (hotImgId.equals(hotImg.getImage_id())) {
            hotImg.setSelected(true);
            currentCheck = hotImg;
            hotImgId="-1";
        }

		//设置选择按钮
		if (hotImg.isSelected()) {
			// Selected rows show the checked icon with the theme check background, and pass -1 for
			// the layout background. Unselected rows pass 0 and hide the check view.
			holder.checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.zt_paike_checked));
			CommonUtils.setThemeCheckViewBackground(context,holder.checkView);
			CommonUtils.setThemeLayoutViewBackground(context, holder.bgLayout, -1, bgWidth);
			holder.checkView.setVisibility(View.VISIBLE);
		}else {
			holder.checkView.setImageResource(R.mipmap.bt_paike__unchecked);
			CommonUtils.setThemeLayoutViewBackground(context, holder.bgLayout, 0, bgWidth);
			holder.checkView.setVisibility(View.GONE);
		}
		//设置图片
		holder.imageView.setImageResource(hotImg.getDrawableId());

		// A new listener is attached on each bind so that it refers to this position's ImgBean,
		// not the item the recycled row showed before.
		holder.imageView.setOnClickListener(new HotHeadClickListener(this, hotImg));
		return convertView;
	}



	/**
	 * Child views of one head-image row, stored as the row's tag.
	 */
	static class HotHeadHolder {
		ImageView imageView;
		ImageView checkView;
		RelativeLayout bgLayout;
	}


}
