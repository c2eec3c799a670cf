/*
 * Grid adapter for mall goods cells, used with three columns. getView reuses each cell through a
 * view holder and fills in the name, price, optional shop name and seckill badge. Picasso loads
 * the image, or a default image when there is no URL. Image and divider sizes are worked out from
 * AutoUtils' scale of a 750-unit design width, so each cell lines up with one third of the screen.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class QkListAdapter extends IPullToRefreshListAdapter<QKGoods> {

    /**
     * Caches the child views of one inflated cell so recycled cells skip findViewById.
     */
    static class GoodsViewHolder {
        ImageView goodsImage;
        ImageView seckillImage;
        TextView goodsName;
        TextView nowPrice;
        RelativeLayout imgPart;
        TextView shopName;
        View rightLine;
    }

    /**
     * Decides whether the seckill badge shows; only "2" turns it on.
     */
    private String pageType;

    public QkListAdapter(Context context, String pageType, GridView gridView) {
        super(context);
        this.pageType = pageType;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        GoodsViewHolder holder;
        // A null view means no recycled cell exists: inflate one and store its holder as the tag.
        // Otherwise the tag set here is read back.
        if (view == null) {
            holder = new GoodsViewHolder();
            view = inflater.inflate(R.layout.qkmall_contentitem, null);
            holder.goodsImage = (ImageView) view.findViewById(R.id.goodsImg);
            holder.seckillImage = (ImageView) view.findViewById(R.id.miaoshaImg);
            holder.goodsName = (TextView) view.findViewById(R.id.goodsName);
            holder.nowPrice = (TextView) view.findViewById(R.id.nowPrice);
            holder.imgPart = (RelativeLayout) view.findViewById(R.id.imgPart);
            holder.shopName = (TextView) view.findViewById(R.id.source_shopName);
            holder.rightLine = view.findViewById(R.id.rightLine);
            view.setTag(holder);
        } else {
            holder = (GoodsViewHolder) view.getTag();
        }
        // Scaled on every call, recycled or new, so cells keep the design proportions.
        AutoUtils.autoSize(view);
        // Width of one grid column: the scale of one design pixel times 750, cast to int, then
        // divided by 3. For example, a scale of 1.44 gives 1080 / 3 = 360.
        int screenWidth = (int)(AutoUtils.getPercentWidth1px() * 750) / 3;

        final QKGoods qkGoods = getItem(position);
        //设置信息
        holder.goodsName.setText(qkGoods.getGoodsName());
        holder.nowPrice.setText("¥" + qkGoods.getPrice());

        // Every branch sets the badge's visibility, so a recycled cell never keeps the badge from
        // an earlier item.
        if ("2".equals(pageType)) {//超值秒杀
            holder.seckillImage.setVisibility(View.VISIBLE);
        } else {
            holder.seckillImage.setVisibility(View.GONE);
        }

        // An empty shop name hides the label instead of leaving stale text from a recycled cell.
        if (!CommonUtils.isEmpty(qkGoods.getShopName())) {
            holder.shopName.setText(qkGoods.getShopName());
            holder.shopName.setVisibility(View.VISIBLE);
        } else {
            holder.shopName.setVisibility(View.GONE);
        }

        // The image is a square: the column width less 40 scaled design pixels. With a scale of
        // 1.44 that is 360 - 57 = 303 pixels on each side.
        int margen = (int)(AutoUtils.getPercentWidth1px() * 40);
        RelativeLayout.LayoutParams nomalParam = new RelativeLayout.LayoutParams(screenWidth - margen,screenWidth - margen);
        holder.goodsImage.setLayoutParams(nomalParam);

        // Both branches use RGB_565, which has no alpha channel and uses less memory per bitmap.
        if (!CommonUtils.isEmpty(qkGoods.getGoodsImages())) {
            Picasso.with(context).load(qkGoods.getGoodsImages()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(holder.goodsImage);
        } else {
            Picasso.with(context).load(R.mipmap.thipicdefault).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).into(holder.goodsImage);
        }

        // The right divider is 2 pixels wide. Its height is the column width plus 150 scaled units
        // for positions 0 to 2 when the inherited viewList has more than three items. It is the
        // column width plus 60 units in every other case.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(2,ViewGroup.LayoutParams.WRAP_CONTENT);
        if(viewList.size() > 3){
            if(position > 2){
                int heightByImgWidth = screenWidth + (int)(AutoUtils.getPercentHeight1px() * 60);
                lineParams.height = heightByImgWidth;
            }else {
                int heightByImgWidth = screenWidth + (int)(AutoUtils.getPercentHeight1px() * 150);
                lineParams.height = heightByImgWidth;
            }
        }else {
            int heightByImgWidth = screenWidth + (int)(AutoUtils.getPercentHeight1px() * 60);
            lineParams.height = heightByImgWidth;
        }

        lineParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        holder.rightLine.setLayoutParams(lineParams);

        return view;
    }
}
