/*
 * Binds QKGoods items from the pull-to-refresh base list into goods rows showing a rounded
 * picture, a title, the current price and, when present, an original price struck through. getView
 * reuses rows through a view holder kept in each view's tag.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class MallAdapter extends IPullToRefreshListAdapter<QKGoods> {

	
	public MallAdapter(Context context) {
		super(context);
	}


	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		MallViewHolder viewHolder;
		if (view == null) {
			view = inflater.inflate(R.layout.livebro_mall_layout, null);
			viewHolder = new MallViewHolder();
			viewHolder.image = (ImageView) view.findViewById(R.id.mall_img);
			viewHolder.title = (TextView) view.findViewById(R.id.mall_title);
			viewHolder.nowPrice = (TextView) view.findViewById(R.id.mall_nowPrice);
			viewHolder.oldPrice = (TextView) view.findViewById(R.id.mall_oldPrice);
			view.setTag(viewHolder);
		} else
			viewHolder = (MallViewHolder) view.getTag();
		// Runs the autolayout sizing on every bind, recycled rows included.
		AutoUtils.autoSize(view);
		QKGoods goods = getItem(position);
		// Without a picture URL, the default drawable is still loaded through Picasso, so the same
		// rounded transform applies and any image left on a recycled row is replaced.
		if(!CommonUtils.isEmpty(goods.getQkmallPic())){
			// Placeholder and error both fall back to the default picture, so a slow or failed
			// load never leaves the cell blank.
			Picasso.with(context).load(goods.getQkmallPic())
			.placeholder(R.mipmap.qkz_default)
					.error(R.mipmap.qkz_default).transform(new RoundedTransformation(16,0))
					.into(viewHolder.image);
		}else{
			Picasso.with(context).load(R.mipmap.qkz_default)
			.placeholder(R.mipmap.qkz_default)
					.error(R.mipmap.qkz_default).transform(new RoundedTransformation(16,0))
					.into(viewHolder.image);
		}
		viewHolder.title.setText(goods.getQkmallTitle());
		// Prefixes the yen/yuan sign U+00A5, so a price of 9.9 shows as ¥9.9.
		viewHolder.nowPrice.setText("\u00A5"+goods.getQkmallPrice());
		// Visibility is set in both branches because a recycled row may still show an old price
		// from another item.
		if(!CommonUtils.isEmpty(goods.getQkmallNormalPrice())){
			viewHolder.oldPrice.setText("\u00A5"+goods.getQkmallNormalPrice());
			viewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); 
			viewHolder.oldPrice.setVisibility(View.VISIBLE);
		}else{
			viewHolder.oldPrice.setVisibility(View.GONE);
		}
		
		return view;
	}
	
	/**
	 * Caches the four row views so findViewById runs only when a row is first inflated.
	 */
	static class MallViewHolder {
		ImageView image;
		TextView title;
		TextView nowPrice;
		TextView oldPrice;
	}

}
