/*
 * Binds each ConvenServiceBean to a list row that shows its third-party name and icon, for a
 * pull-to-refresh list whose base class supplies inflater, context and getItem. Rows are recycled
 * through a ViewHolder kept as the view's tag. Icons load through Picasso, and one default image
 * serves as placeholder, error image and fallback.
 */
package com.ixtalor.qingkcloud.mvc.convenience.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class ConvenAdapter extends IPullToRefreshListAdapter<ConvenServiceBean> {
    public ConvenAdapter(Context context){
        super(context);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Holds a row's image and title views so that a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        ImageView image;
        TextView title;
        ViewHolder() {
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (null == convertView) {

            convertView = inflater.inflate(R.layout.conven_list_layout, null);
            holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.convern_listImg);
            holder.title = (TextView)convertView.findViewById(R.id.convern_listName);
            convertView.setTag(holder);
            // AutoUtils scaling runs only when a row is first inflated; a recycled row keeps the
            // sizes it already has.
            AutoUtils.autoSize(convertView);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        ConvenServiceBean convenServiceBean = getItem(position);
        holder.title.setText(convenServiceBean.getThirdPartyName());
        // A non-empty icon URL is loaded with the default image as both placeholder and error
        // image, decoded as RGB_565.
        if(!CommonUtils.isEmpty(convenServiceBean.getThirdPartyIcon())){
            Picasso.with(context).load(convenServiceBean.getThirdPartyIcon())
                    .placeholder(R.mipmap.twopicdefault)
                    .error(R.mipmap.twopicdefault).config(Bitmap.Config.RGB_565).into(holder.image);
        } else {
            // Cancelling first stops an earlier Picasso request still aimed at this recycled
            // ImageView from replacing the default image set next.
            Picasso.with(context).cancelRequest(holder.image);
            holder.image.setImageResource(R.mipmap.twopicdefault);
        }
        return convertView;
    }
}
