/*
 * Renders each CommentBean as a comment row and wires up its reply, like, delete and report
 * actions. getView fills a CommentItem holder with the review state, avatar, official answer,
 * quoted replied-to comment, emoji content, time and like count. It then attaches click handlers
 * that capture the bean and its position. Like and delete requests go to a CommentModel together
 * with programType and the shared loadCommentMethodCallBack. That callback either updates the row
 * or removes the item from viewList and notifies both the OnDeleteClickListener and the list. One
 * ReportDialog is built on the first content tap and reused afterwards.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.widget.Toast;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener2;
import com.ixtalor.qingkcloud.helper.CenterImgSpan;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

/**
 * 节目评论页面评论列表适配器
 */
public class CommentListItemAdapter extends IPullToRefreshListAdapter<CommentBean> {
	private String programType;
	private ReportDialog reportDialog;
	/**
	 * Sets the type passed to the ReportDialog when it is first built; an empty value makes the
	 * dialog fall back to comment. Returns this so calls can be chained.
	 */
	public CommentListItemAdapter setReportType(String reportType) {
		this.reportType = reportType;
		return this;
	}

	/**
	 * 是否有评论数据
	 */
	private Boolean hasData = true;
	private Boolean hasPrise = false;
	private String reportType = "";

	/**
	 * 删除评论回调监听
	 */
	OnDeleteClickListener onDeleteClick;

	private Context context;
	/**
	 * Built once in the constructor from the same context and used for every like and delete
	 * request.
	 */
	private CommentModel commentModel;

	public CommentListItemAdapter(Context _context) {
		super(_context);
		this.context = _context;
		this.commentModel = new CommentModel(context);
	}

	public String getProgramType() {
		return programType;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CommentItem holder;
		// A recycled view is reused only if it contains the comment_user_name child. Any other
		// view is not this layout, so its tag is not a CommentItem, and a fresh row is inflated
		// instead.
		if (convertView == null || (convertView != null && convertView.findViewById(R.id.comment_user_name) == null)) {
			convertView = inflater.inflate(R.layout.general_comment_item, null);
			holder = new CommentItem();
			holder.commentUserheadImageview = (RoundImageView) convertView
					.findViewById(R.id.comment_userhead_imageview);
			holder.commentUserName = (TextView) convertView.findViewById(R.id.comment_user_name);
			holder.commentContent = (TextView) convertView.findViewById(R.id.comment_content);
			holder.commentStatus = (TextView) convertView.findViewById(R.id.comment_status);
			holder.commentTime = (TextView) convertView.findViewById(R.id.comment_time);
			holder.commentReply = (ImageView) convertView.findViewById(R.id.comment_reply);
			holder.hasExamineLayout = (RelativeLayout) convertView.findViewById(R.id.hasExamineLayout);
			holder.noExamineLayout = (RelativeLayout) convertView.findViewById(R.id.noExamineLayout);
			holder.priseLayout = (RelativeLayout) convertView.findViewById(R.id.priseLayout);
			holder.priseImage = (ImageView) convertView.findViewById(R.id.priseImage);
			holder.priseNum = (TextView) convertView.findViewById(R.id.priseNum);
			holder.commentDelete = (TextView) convertView.findViewById(R.id.comment_delete);
			holder.commentRepliedContent = (TextView) convertView.findViewById(R.id.comment_replied_content);
			holder.commentRepliedDelete = (TextView) convertView.findViewById(R.id.comment_replied_delete);
			holder.commentRepliedContentLayout = (RelativeLayout) convertView.findViewById(R.id.comment_replied_contentLayout);
			holder.offcialReplyContent = (TextView) convertView.findViewById(R.id.offical_replyContent);
			holder.officalImg = (ImageView) convertView.findViewById(R.id.message_officalImg);
			holder.bottomView = convertView.findViewById(R.id.bottomView);
			convertView.setTag(holder);
		} else {
			holder = (CommentItem) convertView.getTag();
		}
		// Applies AutoUtils sizing to the row on every bind, whether the row is new or reused.
		AutoUtils.auto(convertView);

		// Status 1 shows the not-passed label and status 4 the under-review label, both in the
		// unreviewed layout. Any other status, null included, shows the reviewed layout.
		final CommentBean comment = viewList.get(position);
		//未通过审核的评论
		if("1".equals(comment.getStatus())){
			if(holder != null && holder.noExamineLayout != null){
				holder.noExamineLayout.setVisibility(View.VISIBLE);
			}
			if(holder != null && holder.hasExamineLayout != null){
				holder.hasExamineLayout.setVisibility(View.GONE);
			}
			holder.commentStatus.setText("未通过");
		}else if("4".equals(comment.getStatus()) ){
			if(holder != null && holder.noExamineLayout != null){
				holder.noExamineLayout.setVisibility(View.VISIBLE);
			}
			if(holder != null && holder.hasExamineLayout != null){
				holder.hasExamineLayout.setVisibility(View.GONE);
			}
			holder.commentStatus.setText("审核中");
		}else {
			//已审核评论
			holder.noExamineLayout.setVisibility(View.GONE);
			holder.hasExamineLayout.setVisibility(View.VISIBLE);
		}
		//加载头像
		CommonUtils.setUserHeadImg(context, holder.commentUserheadImageview, comment.getCustomerImg());
		// When an official answer exists, the row shows a label whose last character, the
		// asterisk, is replaced by the official icon, followed by a colon and the answer. For the
		// five-character label, the span covers [4, 5).
		if(!CommonUtils.isEmpty(comment.getAnswer())){
			//通过Image处理的图标,那么我们就需要先定义一个要显示的文字
			String oTxt = "云溪频道*";
			//将指定的文字处理为SpannbleString
			SpannableString spanString = new SpannableString(oTxt);
			//要让图片替代指定的文字就要用ImageSpan
			CenterImgSpan imgSpan = new CenterImgSpan(context, R.mipmap.offical);
			//开始替换，注意第2和第3个参数表示从哪里开始替换到哪里替换结束（start和end）
			//最后一个参数类似数学中的集合,[5,12)表示从5到12，包括5但不包括12
			spanString.setSpan(imgSpan, spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.offcialReplyContent.setText(spanString);
			holder.offcialReplyContent.append(" : "+comment.getAnswer());
			holder.officalImg.setVisibility(View.VISIBLE);
			holder.offcialReplyContent.setVisibility(View.VISIBLE);
		}else{
			holder.offcialReplyContent.setVisibility(View.GONE);
			holder.officalImg.setVisibility(View.GONE);
		}
		holder.commentUserName.setText(comment.getCustomerName());
		// Status 0 means the replied-to comment was deleted, so a notice replaces the quote.
		// Otherwise the quote shows as the author name, a colon and the quoted text, or is hidden
		// when that text is empty.
		if ("0".equals(comment.getReplayCommentStatus())) {
			//被回复的评论已删除。
			holder.commentRepliedDelete.setVisibility(View.VISIBLE);
			holder.commentRepliedContentLayout.setVisibility(View.GONE);
		} else {
			//被回复的评论存在。
			holder.commentRepliedDelete.setVisibility(View.GONE);
			if (!CommonUtils.isEmpty(comment.getReplayCommentContent())) {
				String commentStr = comment.getAtCustomerName() + ":" + comment.getReplayCommentContent();
				try {
					// An IOException from emoji parsing is only printed and does not stop the row
					// from binding.
					EmojiParser.setEmojiText( holder.commentRepliedContent, commentStr, context, commentStr.length(), false);
				} catch (IOException e) {
					e.printStackTrace();
				}
				holder.commentRepliedContentLayout.setVisibility(View.VISIBLE);
			} else {
				//被回复评论的内容为空
				holder.commentRepliedContentLayout.setVisibility(View.GONE);
			}
		}

		if (!CommonUtils.isEmpty(comment.getContent())) {
			String content = comment.getContent();
			try {
				EmojiParser.setEmojiText(holder.commentContent, content, context, content.length(), false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		holder.commentTime.setText(comment.getCreateTime());
		// 点击回复
		holder.commentReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If skipLoginPage returns true, the tap ends here. The reply is handed to the
				// hosting screen, so the context must be a BaseDetailActivity.
				if(CommonUtils.skipLoginPage(context)){
					return;
				}

				((BaseDetailActivity)context).replayAction(comment);
			}
		});

		// 点赞数
		if (!CommonUtils.isEmpty(comment.getIsPraise()) && "true".equals(comment.getIsPraise())) {
			// A liked comment shows the raw count in red with the liked icon. Otherwise an empty
			// isPraise shows 0, and any other value shows the count passed through numFormat in
			// grey.
			hasPrise = true;
			holder.priseNum.setText(comment.getPraiseCount());
			holder.priseNum.setTextColor(Color.RED);
			holder.priseImage.setBackgroundResource(R.mipmap.ic_pinglun_yizan);
		} else {
			hasPrise = false;
			if (CommonUtils.isEmpty(comment.getIsPraise())) {
				holder.priseNum.setText("0");
			} else {
				holder.priseNum.setText(CommonUtils.numFormat(comment.getPraiseCount()));
			}
			holder.priseNum.setTextColor(Color.parseColor("#808080"));
			holder.priseImage.setBackgroundResource(R.mipmap.ic_spzb_zan);
		}
		// The holder is captured so the like callback can update this row's count and icon after
		// the request returns.
		final CommentItem commentItem = holder;
		// 点赞
		holder.priseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commentModel.praiseComment(comment,commentItem,programType,loadCommentMethodCallBack);
			}
		});
		//删除评论
		holder.commentDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirmation is asked only when the network is available. The confirm button
				// sends the delete with the captured position, and the cancel button just closes
				// the dialog.
				if (CommonUtils.isNetOk(context)) {
					TextView messageView = new TextView(context);
					messageView.setText("确定要删除该条评论吗?");
					messageView.setPadding(10, 30, 10, 10);
					messageView.setGravity(Gravity.CENTER);
					messageView.setTextSize(18);
					CommonUtils.getBuilder(context).setView(messageView).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							commentModel.deleteComment(comment,position,programType,loadCommentMethodCallBack);
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).show();
				} else {
					ToaskShow.showToast(context, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
				}
			}
		});
		// Only the last row shows the bottom view. The view is reset on every bind because a
		// reused row can move away from the end.
		if (position == viewList.size() - 1) {
			holder.bottomView.setVisibility(View.VISIBLE);
		} else {
			holder.bottomView.setVisibility(View.GONE);
		}
		holder.commentContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The report dialog is created once, with the report type fixed at that moment.
				// Later taps just load the tapped comment's content and id into it before showing
				// it.
				if(!CommonUtils.skipLoginPage(context)) {
					if (reportDialog!=null){
						reportDialog.setProgramName(comment.getContent());
						reportDialog.setProgramId(comment.getCommentId());
						reportDialog.show();
					}else {
						String type = EmptyUtils.isEmpty(reportType)?"comment":reportType;
						reportDialog=new ReportDialog(context, R.style.Dialog_Fullscreen,
								comment.getCommentId(),comment.getContent(),type);
						reportDialog.show();
					}

				}
			}
		});
		return convertView;
	}
	public static class CommentItem {
		TextView commentUserName, commentContent, commentTime, commentStatus, priseNum, commentDelete,
				commentRepliedContent, commentRepliedDelete, offcialReplyContent;
		RoundImageView commentUserheadImageview;
		ImageView commentReply, priseImage, officalImg;
		RelativeLayout hasExamineLayout, noExamineLayout, priseLayout, commentRepliedContentLayout;
		View bottomView;
	}

	public void setHasData(Boolean hasCommentData) {
		this.hasData = hasCommentData;
	}

	/**
	 * The delete callback calls this listener without a null check, so it must be set before any
	 * delete can complete.
	 */
	public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClick) {
		this.onDeleteClick = onDeleteClick;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	/**
	 * Receives the position of a comment after it has been removed from the list following a
	 * successful delete.
	 */
	public interface OnDeleteClickListener {
		public void onItemClick(int Position);
	}

	/**
	 * 删除评论、点赞后的回调
	 */
	private CommentActionListener2 loadCommentMethodCallBack=new CommentActionListener2() {
		@Override
		public void deleteComment(int commentPostion) {
			// Removes the item only when the position is still inside viewList, then reports that
			// position to the delete listener and redraws the list.
			if (viewList!=null&&viewList.size()>commentPostion){
				viewList.remove(commentPostion);
				onDeleteClick.onItemClick(commentPostion);
				notifyDataSetChanged();
			}
		}

		@Override
		public void loadPrise(CommentBean commentModel, String priseCount, CommentItem holder) {
			// A like count of 0 is treated as a failed like and shows a toast. Any other value has
			// its quotes removed and is shown in red with the liked icon.
			if("0".equals(priseCount)){
				ToaskShow.showToast(context,"点赞失败", Toast.LENGTH_LONG);
			}else{
				holder.priseNum.setText(CommonUtils.removeQuotes(priseCount));
				holder.priseNum.setTextColor(Color.RED);
				holder.priseImage.setBackgroundResource(R.mipmap.ic_pinglun_yizan);
			}
		}
	};

	@Override
	public long getItemId(int position) {
		return position;
	}
}
