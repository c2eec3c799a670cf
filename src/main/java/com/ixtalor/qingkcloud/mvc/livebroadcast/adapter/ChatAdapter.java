/*
 * Binds CommentBean entries into pull-to-refresh chat rows, caching each row's child views in a
 * holder kept in the view's tag. Each row shows an avatar, time, name and emoji-parsed content.
 * For status "1" (not passed) or "4" (under review) it also shows a status strip. A click on that
 * strip goes to a DeleteCommentClickListener that carries the comment and its position.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

public class ChatAdapter extends IPullToRefreshListAdapter<CommentBean> {
    CommentModel commentModel;
    public ChatAdapter(Context context) {
        super(context);
        commentModel=new CommentModel(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChatViewHolder vh;
        // Child views are looked up only once, when the row is inflated. Later binds read them
        // back through getTag.
        if(convertView==null){
            convertView = inflater.inflate(R.layout.chat_list_layout, null);
            vh=new ChatViewHolder();
            vh.headImg=(ImageView)convertView.findViewById(R.id.chat_headImg);
            vh.nameView=(TextView)convertView.findViewById(R.id.customer_nameView);
            vh.timeView=(TextView)convertView.findViewById(R.id.chat_timeView);
            vh.contentView=(TextView)convertView.findViewById(R.id.comment_contentText);
            vh.statusLayout=(LinearLayout)convertView.findViewById(R.id.comment_statusPart);
            vh.statusText=(TextView)convertView.findViewById(R.id.chat_statusText);

            convertView.setTag(vh);
        }else{
            vh=(ChatViewHolder)convertView.getTag();
        }
        // Runs on every bind, including recycled views, not only on fresh inflation.
        AutoUtils.autoSize(convertView);
        final CommentBean commentBean=getItem(position);
        CommonUtils.setUserHeadImg(context, vh.headImg, commentBean.getCustomerImg());
        vh.timeView.setText(commentBean.getCreateTime());
        vh.nameView.setText(commentBean.getCustomerName());

        String content = commentBean.getContent();
        // Empty content clears the text explicitly; otherwise a recycled row would keep the
        // previous comment's text.
        if(!CommonUtils.isEmpty(content)){
            try {
                // Parses emoji over the whole content length. An IOException is only logged, and
                // the rest of the row still binds.
                EmojiParser.setEmojiContent(vh.contentView, content, context, content.length(), false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            vh.contentView.setText("");
        }
        // Only "1" and "4" show the strip. Any other status, including null (safe because the
        // literal calls equals), hides it.
        if("1".equals(commentBean.getStatus())){
            vh.statusText.setText("未通过");
            vh.statusLayout.setVisibility(View.VISIBLE);
        } else if("4".equals(commentBean.getStatus())){
            vh.statusText.setText("审核中");
            vh.statusLayout.setVisibility(View.VISIBLE);
        } else{
            vh.statusLayout.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so a click carries the comment and position
        // now shown, not those the view was first made for.
        vh.statusLayout.setOnClickListener(new DeleteCommentClickListener(this, commentBean, position));
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    static class ChatViewHolder{
        ImageView headImg;
        TextView nameView,timeView,contentView,statusText;
        LinearLayout statusLayout;
    }
}
