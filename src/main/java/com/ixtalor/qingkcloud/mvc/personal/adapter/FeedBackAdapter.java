/*
 * Builds rows for a list of FeedBack entries, each with the customer's avatar, name, message and
 * creation time. Each row also shows either the reply text or a default reply view. Rows are
 * recycled through a FeedBackHolder kept in the view tag. When a reply exists, it is shown with a
 * colored prefix whose color is read from shared preferences under "statusColor". Both branches
 * set both reply views, so exactly one of them is visible per row.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class FeedBackAdapter extends IPullToRefreshListAdapter<FeedBack> {


    public FeedBackAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int arg0) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        FeedBackHolder holder;
        // A new row is inflated and its six child views are cached in the holder only when there
        // is no recycled row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feedback_listlayout, null);
            holder = new FeedBackHolder();
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.feedback_userhead_imageview);
            holder.nameView = (TextView) convertView.findViewById(R.id.feedback_user_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.feedback_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.feedback_time);
            holder.defaultReplyView = (TextView) convertView.findViewById(R.id.feedback_moRenreplyContent);
            holder.replyView = (TextView) convertView.findViewById(R.id.feedback_replyContent);
            convertView.setTag(holder);
        } else {
            holder = (FeedBackHolder) convertView.getTag();
        }
        AutoUtils.auto(convertView);
        FeedBack feedBack = (FeedBack) getItem(position);
        holder.nameView.setText(feedBack.getCustomerName());
        holder.nameView.setText(feedBack.getCustomerName());
        holder.contentView.setText(feedBack.getContent());
        holder.timeView.setText(feedBack.getCreateTime());

        // Both branches set the visibility of replyView and defaultReplyView. This matters because
        // a recycled row keeps the visibility of the item it showed before.
        if (!CommonUtils.isEmpty(feedBack.getReplyContent())) {
            // The prefix "回复：" is three characters long, which is why the span below covers
            // indices 0 to 3.
            String replyText = "回复：" + feedBack.getReplyContent();
            // The stored int is used directly as an ARGB color for the prefix.
            int statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
            PrintLog.printError("-------", "--statusColor:" + statusColor);
            SpannableStringBuilder style = new SpannableStringBuilder(replyText);
            // Only the prefix takes the color, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge from picking it up. For example, a reply "ok" becomes "回复：ok", with only
            // the first three characters colored.
            style.setSpan(new ForegroundColorSpan(statusColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.replyView.setText(style);
            holder.replyView.setVisibility(View.VISIBLE);
            holder.defaultReplyView.setVisibility(View.GONE);
        } else {
            holder.replyView.setVisibility(View.GONE);
            holder.defaultReplyView.setVisibility(View.VISIBLE);
        }
        // With no avatar URL, a bundled default head image is set, so a recycled row does not show
        // the previous customer's avatar.
        if (!CommonUtils.isEmpty(feedBack.getCustomerImg())) {
            CommonUtils.setUserHeadImg(context, holder.avatarView, feedBack.getCustomerImg());
        } else {
            holder.avatarView.setImageResource(R.mipmap.general_comment_headimg);
        }

        return convertView;
    }

    /**
     * Child views of one feedback row, stored as the row's tag.
     */
    static class FeedBackHolder {
        TextView nameView;
        TextView contentView;
        TextView replyView;
        TextView timeView;
        RoundImageView avatarView;
        TextView defaultReplyView;
    }
}
