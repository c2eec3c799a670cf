/*
 * ListView adapter for Topic items, built on IPullToRefreshListAdapter like the circle adapter.
 * Each row shows the author's avatar, an optional topic image, the topic name, the author name and
 * a view count. Rows are recycled through a holder kept in the view tag. The topic image is hidden
 * when the topic has no image URL and made visible otherwise, so a recycled row never keeps the
 * previous topic's image visibility.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexTopicAdapter extends IPullToRefreshListAdapter<Topic> {


    public IndexTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexTopicViewHolder indexTopicViewHolder = null;
        // Inflates a new view and caches its five child lookups only when no recycled view is
        // passed in.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.index_hot_topic_layout, null);
            indexTopicViewHolder = new IndexTopicViewHolder();
            indexTopicViewHolder.image = (ImageView) convertView
                    .findViewById(R.id.topicImgView);
            indexTopicViewHolder.customerHead = (RoundImageView) convertView.findViewById(R.id.customerImgview);
            indexTopicViewHolder.title = (TextView) convertView.findViewById(R.id.topicTitleView);
            indexTopicViewHolder.author = (TextView) convertView.findViewById(R.id.customerNameView);
            indexTopicViewHolder.seeNum = (TextView) convertView.findViewById(R.id.topicTop_seeNum);
            convertView.setTag(indexTopicViewHolder);
        } else {
            indexTopicViewHolder = (IndexTopicViewHolder) convertView.getTag();
        }

        // Runs on every bind, for both fresh and recycled views.
        AutoUtils.auto(convertView);

        Topic topic = getItem(position);

        //显示用户头像
        CommonUtils.setUserHeadImg(context, indexTopicViewHolder.customerHead, topic.getCustomerImg());

        if(!CommonUtils.isEmpty(topic.getProgramImg())){
            // Visibility has to be set back to VISIBLE here, because a recycled view may have been
            // hidden by the else branch for an earlier topic.
            indexTopicViewHolder.image.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(topic.getProgramImg())
                    .placeholder(R.mipmap.circledefault)
                    .error(R.mipmap.circledefault)
                    .config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(16, 0))
                    .into(indexTopicViewHolder.image);
        }else{
            indexTopicViewHolder.image.setVisibility(View.GONE);
        }

        indexTopicViewHolder.author.setText(topic.getAnthor());
        indexTopicViewHolder.title.setText(topic.getProgramName());
        // The view count is shown as given, with no label added, unlike the circle adapter.
        indexTopicViewHolder.seeNum.setText(topic.getPlayCount());

        return convertView;
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }



    /**
     * Cached child views of one topic row, stored in the row's tag.
     */
    static class IndexTopicViewHolder {
        ImageView image;
        RoundImageView customerHead;
        TextView title;
        TextView author;
        TextView seeNum;
    }

}
