/*
 * Binds channel beans to list cells, reusing views through a BaseListViewHolder stored as the view
 * tag. With more than one column, each cell shows only a picture sized to one column of the screen
 * width. With one column, it shows a title row with the name and a small picture. Images load
 * through Picasso with default pictures as placeholders, and a cell without a URL cancels any
 * pending load.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class ProgramAdapter  extends IPullToRefreshListAdapter<ProgramTypeBean>
{
	/**
	 * Starts at 2, so grid mode is the default until setNumClomns changes it.
	 */
	private int numClomns = 2;

	public ProgramAdapter(Context context) {
		super(context);
	}
	
	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids do not distinguish rows.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListViewHolder holder ;
		View view0;
		if (convertView == null) {
			holder = new BaseListViewHolder();
			view0 = inflater.inflate(R.layout.program_layout, null);
			holder.imgView = (ImageView) view0.findViewById(R.id.website_imgView);
			holder.msImg = (ImageView) view0.findViewById(R.id.channel_singlePic);
			holder.firstNameView = (TextView) view0.findViewById(R.id.channel_nameView);
			holder.titleLayout = (RelativeLayout) view0.findViewById(R.id.single_pic_part);
			view0.setTag(holder);
			// Scaling runs only on freshly inflated views; recycled views were scaled when first
			// inflated.
			AutoUtils.autoSize(view0);
		} else {
			holder = (BaseListViewHolder) convertView.getTag();
			view0 = convertView;
		}
		ViewGroup.LayoutParams lp = holder.imgView.getLayoutParams();
		
		ProgramTypeBean bean = getItem(position);
		String imgUrl = bean.getFlagImg();
		if(numClomns > 1)
		{
			holder.titleLayout.setVisibility(View.GONE);
			holder.imgView.setVisibility(View.VISIBLE);
			// For example, a 1080-pixel screen with getPercentWidth1px() returning 1 gives (1080 -
			// 50) / 2 = 515 wide and 515 * 236 / 330 = 368 high, which keeps a 330:236 ratio.
			lp.width = (int) ((CommonUtils.getScreenWidth(context) -AutoUtils.getPercentWidth1px()*50) / numClomns);
			lp.height = (lp.width * 236) / 330;
			holder.imgView.setLayoutParams(lp);
			if(!CommonUtils.isEmpty(imgUrl)){
				Picasso.with(context).load(imgUrl).resize(lp.width, lp.height).placeholder(R.mipmap.singlepicdefault).
						error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.imgView);
			}else{
				// Cancelling matters on recycled views, so an older request cannot later draw a
				// stale picture into this cell.
				Picasso.with(context).cancelRequest(holder.imgView);
				holder.imgView.setImageResource(R.mipmap.twopicdefault);
			}
		}else{
			holder.titleLayout.setVisibility(View.VISIBLE);
			holder.imgView.setVisibility(View.GONE);
			holder.firstNameView.setText(bean.getItemsName());
			if(!CommonUtils.isEmpty(imgUrl)){
				Picasso.with(context).load(imgUrl).placeholder(R.mipmap.singlepicdefault).
						error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.msImg);
			}else{
				Picasso.with(context).cancelRequest(holder.msImg);
				holder.msImg.setImageResource(R.mipmap.singlepicdefault);
			}
		}
		
		return view0; 
	}

	public void setNumClomns(int numClomns) {
		this.numClomns = numClomns;
	}

}
