/*
 * Shows a horizontal strip of pictures, one cell per URL string in an array given through
 * setDataString. Each cell is inflated from mall_pic_items, scaled by AutoUtils and wrapped in a
 * holder that carries the constructor's click listener. Binding loads the cell's URL with Picasso,
 * or shows a default picture when the string is empty. The caller sets the array and then calls
 * notifyDataSetChanged so the cells appear.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class MallPicAdapter extends RecyclerView.Adapter<MallPicAdapter.PicViewHolder> {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Picture URLs, one per cell; null until setDataString runs, which getItemCount counts as zero
     * cells.
     */
    private String[] dataString;
    private ItemClickListener myItemClickListener;

    public MallPicAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        myItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // no data is set when the result has no pictures
        return dataString == null ? 0 : dataString.length;
    }

    /**
     * Stores the array reference as given and does not refresh the view, so the caller follows it
     * with notifyDataSetChanged.
     */
    public void setDataString(String[] dataString) {
        this.dataString = dataString;
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        // Skips any position past the end of the array, such as a stale position after a shorter
        // array was set.
        if (position < dataString.length) {
            if (!CommonUtils.isEmpty(dataString[position])) {
                // RGB_565 decodes without alpha at two bytes per pixel, half the memory of
                // ARGB_8888.
                Picasso.with(context).load(dataString[position]).placeholder(R.mipmap.singlepicdefault)
                        .error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565)
                        .into(holder.picImage);
            } else {
                // Cancelling first stops a load still pending for this recycled ImageView's
                // earlier cell from replacing the default picture.
                Picasso.with(context).cancelRequest(holder.picImage);
                holder.picImage.setImageResource(R.mipmap.singlepicdefault);
            }
        }
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mall_pic_items, null);
        PicViewHolder holder = new PicViewHolder(view, myItemClickListener);
        AutoUtils.autoSize(view);
        return holder;
    }


    static class PicViewHolder extends BaseViewHolder {
        ImageView picImage;

        public PicViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            picImage = (ImageView) itemView.findViewById(R.id.mall_imgView);
        }
    }
}
