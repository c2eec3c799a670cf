/*
 * Turns each AppBean in a pull-to-refresh list into a row with a rounded icon, a name and a
 * description. getView reuses a recycled row through the AttentionHolder kept in its tag, so the
 * three findViewById lookups run only when a row is first inflated. Icons load through Picasso at
 * a square size scaled by AutoUtils. Items with no image URL get the launcher icon instead.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class AttentionAdapter extends IPullToRefreshListAdapter<AppBean> {

    public AttentionAdapter(Context context) {
        super(context);

    }


    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttentionHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are cached in a holder set as the tag. Otherwise the cached holder is read
        // back.
        if (convertView == null) {
            holder = new AttentionHolder();

            convertView = inflater.inflate(R.layout.attention_list_layout, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.attention_appIconView);
            holder.nameView = (TextView) convertView.findViewById(R.id.attention_appName);
            holder.descView = (TextView) convertView.findViewById(R.id.attrntion_desView);
            convertView.setTag(holder);
        } else {
            holder = (AttentionHolder) convertView.getTag();
        }

        // This runs on every bind, for recycled rows as well as new ones.
        AutoUtils.autoSize(convertView);
        AppBean app = getItem(position);
        holder.descView.setText(app.getFollowDes());
        holder.nameView.setText(app.getFollowName());
        //指定图片显示大小
        int imgSize = (int) (AutoUtils.getPercentWidth1px() * 90);
        if (!CommonUtils.isEmpty(app.getFollowImg())) {
            Picasso.with(context).load(app.getFollowImg())
                    .placeholder(R.mipmap.paike_listdefault)
                    .error(R.mipmap.paike_listdefault)
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgSize, imgSize)
                    .centerCrop()
                    .transform(new RoundedTransformation(10, 0))
                    .into(holder.iconView);
        } else {
            // Cancelling any pending load for this reused ImageView stops an earlier row's image
            // from arriving later and replacing the launcher icon.
            Picasso.with(context).cancelRequest(holder.iconView);
            holder.iconView.setImageResource(R.mipmap.ic_launcher);
        }
        return convertView;


    }

    /**
     * Child views of one row, stored as that row's tag so lookups are not repeated.
     */
    static class AttentionHolder {
        ImageView iconView;
        TextView nameView;
        TextView descView;
    }
}
