/*
 * Binds LeaveMessage items to rows of the message list and runs their deletion. getView reuses row
 * views through a ViewHolder tag and fills in name, time, content, avatar and an optional reply.
 * It shows a pending label and a delete button only for messages still under review. A delete
 * click passes through DeleteClickListener and ConfirmDeleteListener to deleteMessage, which sends
 * the request. DeleteResultCallback then edits viewList and reports through the optional
 * DeleteInterface.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public class MessageAdapter

        extends IPullToRefreshListAdapter<LeaveMessage>{
	
	public MessageAdapter(Context cxt){
		super(cxt);
	}
	/**
	 * Caches a row's child views. It is stored as the row's tag, so a recycled row skips the
	 * findViewById lookups.
	 */
	static class ViewHolder{
		RoundImageView headImage;
		TextView nameView;;
		TextView contentView;
		TextView timeView;
		TextView replyContentView;
		TextView statusView;
		TextView deleteView;
		ImageView delImageView;
		TextView replyAppNameView;

	}
	 /**
	  * Optional listener set by the owner. It may be null, and DeleteResultCallback checks for
	  * that before each call.
	  */
	 DeleteInterface deleteInterface;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.message_layout, null);
			viewHolder = new ViewHolder();
			viewHolder.headImage = (RoundImageView) convertView.findViewById(R.id.message_headImgView);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.message_nameView);
			viewHolder.contentView = (TextView) convertView.findViewById(R.id.message_content);
			viewHolder.timeView = (TextView)convertView.findViewById(R.id.message_timeView);
			viewHolder.replyContentView = (TextView) convertView.findViewById(R.id.message_replyContent);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.message_status);
			viewHolder.deleteView = (TextView) convertView.findViewById(R.id.message_delete);
			viewHolder.delImageView= (ImageView) convertView.findViewById(R.id.message_delImg);
			viewHolder.replyAppNameView = (TextView)convertView.findViewById(R.id.message_replyAppName);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		AutoUtils.auto(convertView);
		final LeaveMessage info = getItem(position);
		viewHolder.nameView.setText(info.getCustomerName());
		viewHolder.timeView.setText(info.getCreateTime());
		viewHolder.contentView.setText(info.getContent());
		// Each branch sets visibility both ways because rows are recycled; otherwise a row that
		// last showed a reply would keep it for an item without one. The delete image follows the
		// reply, not the status.
		if(!CommonUtils.isEmpty(info.getReplyContent())){
			viewHolder.replyAppNameView.setText("示例应用回复：");
			viewHolder.replyContentView.setText(info.getReplyContent());
			viewHolder.replyAppNameView.setVisibility(View.VISIBLE);
			viewHolder.replyContentView.setVisibility(View.VISIBLE);
			viewHolder.delImageView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.replyAppNameView.setVisibility(View.GONE);
			viewHolder.replyContentView.setVisibility(View.GONE);
			viewHolder.delImageView.setVisibility(View.GONE);
		}

		CommonUtils.setUserHeadImg(context,viewHolder.headImage, info.getCustomerImg());
		// Only a status of checking shows the pending label and the delete button. Any other
		// status, null included, hides both.
		if("checking".equals(info.getStatus())){
			viewHolder.statusView.setText("审核中");
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.deleteView.setVisibility(View.VISIBLE);
		}else{
			viewHolder.deleteView.setVisibility(View.GONE);
			viewHolder.statusView.setVisibility(View.GONE);
		}
		// A fresh listener is attached on each bind so that it captures this row's item and
		// position.
		if(viewHolder.deleteView.getVisibility() == View.VISIBLE){
			viewHolder.deleteView.setOnClickListener(new DeleteClickListener(this, info, position));

		}
		return convertView;
	}
	/**
	 * Sends a delete request with model leaveMessage, method delete and the message id through a
	 * new ListDataSource. The position is passed on so DeleteResultCallback can remove the
	 * matching row when the reply arrives.
	 */
	final void deleteMessage(String messageId,int position){
		Map<String, String> map1 = new HashMap<String, String>();
		map1.put("model","leaveMessage");
		map1.put("method", "delete");
		PrintLog.printError("MessageAdapter:", "messageId: "+ messageId);
		map1.put("leaveMessageId",messageId);
		ListDataSource<LeaveMessage> listDataSource = new ListDataSource<LeaveMessage>(context);
		listDataSource.loadData(map1, new DeleteResultCallback(this, position));
	}
	/**
	 * 删除信息接口，提供回调方法，用来做一些动作
	 */
	public interface DeleteInterface{

		/**
		 * Called after a successful delete leaves no rows.
		 */
		public void noDataCallBack();

		/**
		 * Called after a delete that leaves rows, and also after a delete that failed.
		 */
		public void deleteCallBack();
	}

	public void setDeleteInterface(DeleteInterface deleteInterface) {
		this.deleteInterface = deleteInterface;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

}
