/*
 * ListView adapter, built on IPullToRefreshListAdapter, that renders the CircleBean items it gets
 * from getItem as a rounded image, a name and a "话题" (topic) count. Views are recycled through a
 * holder kept in the view tag, so every bind must overwrite each field it uses, the image
 * included. context and inflater come from the base class.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexCircleAdapter extends IPullToRefreshListAdapter<CircleBean> {


    public IndexCircleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexCircleViewHolder indexCircleViewHolder = null;
        // A new view is inflated, and its child lookups cached, only when there is no recycled
        // view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.index_hot_circle_layout, null);
            indexCircleViewHolder = new IndexCircleViewHolder();
            indexCircleViewHolder.image = (ImageView) convertView
                    .findViewById(R.id.hotCircleImg);
            indexCircleViewHolder.num = (TextView) convertView
                    .findViewById(R.id.hotCircleNum);
            indexCircleViewHolder.name = (TextView) convertView
                    .findViewById(R.id.hotCircleName);
            convertView.setTag(indexCircleViewHolder);
        } else {
            indexCircleViewHolder = (IndexCircleViewHolder) convertView.getTag();
        }

        // Runs on every bind, for fresh and recycled views alike.
        AutoUtils.auto(convertView);

        CircleBean circleBean = getItem(position);
        // With an image URL, Picasso loads it with placeholder and error fallbacks and a 20px
        // rounded corner.
        if(!CommonUtils.isEmpty(circleBean.getProgramImg())){
            Picasso.with(context)
                    .load(circleBean.getProgramImg())
                    .placeholder(R.mipmap.circledefault)
                    .error(R.mipmap.circledefault)
                    .config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(20, 0))
                    .into(indexCircleViewHolder.image);
        }else{
            // Cancelling first keeps a still-pending load for the row's previous item from
            // replacing the default image that the next line sets.
            Picasso.with(context).cancelRequest(indexCircleViewHolder.image);
            indexCircleViewHolder.image.setImageResource(R.mipmap.circledefault);
        }

        indexCircleViewHolder.name.setText(circleBean.getProgramName());
        // The play count is joined to the label, e.g. 8 gives "话题 8".
        indexCircleViewHolder.num.setText("话题 "+circleBean.getPlayCount());

        return convertView;
    }


    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the position rather than the item
        // when the data changes.
        return position;
    }



    /**
     * Cached child views of one row, kept in the row's tag.
     */
    static class IndexCircleViewHolder {
        ImageView image;
        TextView name;
        TextView num;
    }

}
