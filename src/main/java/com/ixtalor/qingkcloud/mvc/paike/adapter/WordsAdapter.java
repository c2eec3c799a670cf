/*
 * Binds WorksBean items to square grid cells in a pull-to-refresh list, showing the work's cover
 * image, the customer name, a like count, an image count and a round avatar. Cells are reused
 * through a holder stored in the view tag, and every bind resizes the image area before loading
 * the cover at that size.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class WordsAdapter extends IPullToRefreshListAdapter<WorksBean> {

    public WordsAdapter(Context context) {
        super(context);
    }

    static class WordsViewHolder {
        ImageView imgView;
        RoundImageView headImg;
        TextView titleView;
        TextView loveNumView;
        TextView picNumView;
        RelativeLayout imgPart;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WordsViewHolder holder = null;
        // Children are looked up and AutoUtils scaling applied once per inflated cell; reused
        // cells take the holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.works_layout,null);
            holder = new WordsViewHolder();
            holder.imgView = (ImageView) convertView.findViewById(R.id.works_img);
            holder.headImg = (RoundImageView) convertView.findViewById(R.id.work_headImg);
            holder.picNumView = (TextView) convertView.findViewById(R.id.works_picNum);
            holder.titleView = (TextView) convertView.findViewById(R.id.work_title);
            holder.loveNumView = (TextView) convertView.findViewById(R.id.work_loveNum);
            holder.imgPart = (RelativeLayout) convertView.findViewById(R.id.works_imgPart);

            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else{
            holder = (WordsViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams imgLayoutParams = holder.imgPart.getLayoutParams();
        // Width is half of the screen minus 72 pixels, and height equals it: on a 1080-pixel
        // screen (1080 - 72) / 2 = 504, giving a 504 by 504 square.
        imgLayoutParams.width = (CommonUtils.getScreenWidth(context) -24*3)/2;
        imgLayoutParams.height = imgLayoutParams.width;
        holder.imgPart.setLayoutParams(imgLayoutParams);
        // The cast relies on the adapter's list holding only WorksBean items.
        WorksBean item = (WorksBean) getItem(position);
        holder.titleView.setText(item.getCustomerName());
        holder.loveNumView.setText(item.getLikeNum());
        CommonUtils.setUserHeadImg(context,holder.headImg,item.getHeadImg());
        holder.picNumView.setText(item.getImgNum());
        if(!CommonUtils.isEmpty(item.getWorksImg())){
            // The cover is decoded at the square's size and center-cropped to fill it, with
            // RGB_565 using half the memory per pixel of ARGB_8888.
            Picasso.with(context)
                    .load(item.getWorksImg())
                    .placeholder(R.mipmap.work_default)
                    .error(R.mipmap.work_default)
                    .resize(imgLayoutParams.width,imgLayoutParams.height)
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565)
                    .into(holder.imgView);
        }else{
            // Cancelling any pending load keeps an earlier item's image from landing in a reused
            // cell after the default is shown.
            Picasso.with(context).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.mipmap.work_default);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
