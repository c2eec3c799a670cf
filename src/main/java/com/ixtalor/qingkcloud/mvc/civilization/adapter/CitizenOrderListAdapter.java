/*
 * Renders citizen service orders in a pull-to-refresh list, one row per CitizenOrderBean. getView
 * inflates a row or reuses one and caches its child views in a CitizenViewHolder kept as the view
 * tag. It then fills in the avatar, name, time, type and content, and maps the order status code
 * to a button label and a colored background. The divider is hidden on the last row so the list
 * does not end with a trailing line.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CitizenOrderListAdapter extends IPullToRefreshListAdapter<CitizenOrderBean> {

	public CitizenOrderListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		CitizenViewHolder citizenViewHolder = null;
		// On a row's first use the layout is inflated and its children are looked up once; the
		// holder stored in the tag lets later reuses skip findViewById.
		if(convertView == null){
			citizenViewHolder = new CitizenViewHolder();
			view = inflater.inflate(R.layout.items_citizenorder_list,null);
			citizenViewHolder.avatarImg = view.findViewById(R.id.citizen_img);
			citizenViewHolder.nameTxt = view.findViewById(R.id.name_txt);
			citizenViewHolder.timeTxt = view.findViewById(R.id.time_txt);
			citizenViewHolder.typeTxt = view.findViewById(R.id.type_txt);
			citizenViewHolder.contentTxt = view.findViewById(R.id.content_txt);
			citizenViewHolder.statusBtn = view.findViewById(R.id.status_btn);
			citizenViewHolder.lineView = view.findViewById(R.id.line_view);
			view.setTag(citizenViewHolder);
		}
		else{
			view = convertView;
			citizenViewHolder = (CitizenViewHolder) view.getTag();
		}
		CitizenOrderBean citizenOrderBean = getItem(position);
		CommonUtils.setUserHeadImg(context,citizenViewHolder.avatarImg,citizenOrderBean.getCustomerImg());
		citizenViewHolder.nameTxt.setText(citizenOrderBean.getCustomerName());
		citizenViewHolder.timeTxt.setText(citizenOrderBean.getOrderTime());
		citizenViewHolder.typeTxt.setText(citizenOrderBean.getOrderType());
		citizenViewHolder.contentTxt.setText(citizenOrderBean.getOrderContent());
		String orderStatus = citizenOrderBean.getOrderStatus();
		// Switching on a String needs a non-null status. Codes "1" and "2" share the pending
		// label, and a code outside 1–5 leaves the button as the reused row had it.
		switch(orderStatus){
			case "1":
			case "2":
				citizenViewHolder.statusBtn.setText("待接单");
				citizenViewHolder.statusBtn.setBackgroundResource(R.drawable.shape_violet_corner_bg);
				break;
			case "3":
				citizenViewHolder.statusBtn.setText("已接单");
				citizenViewHolder.statusBtn.setBackgroundResource(R.drawable.shape_blue_corner_bg);
				break;
			case "4":
				citizenViewHolder.statusBtn.setText("已完成");
				citizenViewHolder.statusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
				break;
			case "5":
				citizenViewHolder.statusBtn.setText("已失效");
				citizenViewHolder.statusBtn.setBackgroundResource(R.drawable.shape_gray_corner_bg);
				break;
		}
		// Padding is set after the background because setting a background drawable can replace a
		// view's padding.
		citizenViewHolder.statusBtn.setPadding(30, 10, 30, 10);
		// viewList is the backing list. For a list of 3, position 2 hides the divider and
		// positions 0 and 1 show it; both branches set visibility because rows are recycled.
		if(position == viewList.size()-1){
			citizenViewHolder.lineView.setVisibility(View.INVISIBLE);
		}
		else{
			citizenViewHolder.lineView.setVisibility(View.VISIBLE);
		}
		return view;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	static class CitizenViewHolder{
		RoundImageView avatarImg;
		TextView nameTxt,timeTxt,contentTxt,typeTxt;
		Button statusBtn;
		View lineView;
	}
	
	/**
	 * Reformats a "yyyy-MM-dd HH:mm" string to "MM-dd HH:mm", dropping the year; a string that
	 * fails to parse yields an empty string.
	 */
	private String getFormatTime(String time){
		String strDateTime = "";
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
		try {
			strDateTime = sdf2.format(sdf1.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
			strDateTime = "";
		}
		
		return strDateTime;
	}
}
