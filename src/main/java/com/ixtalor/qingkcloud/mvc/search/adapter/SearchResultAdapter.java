/*
 * Builds list rows for search results, picking both the layout and the filling method from the tab
 * type fixed at construction. getView creates or reuses a row view that holds a ResultViewHolder
 * in its tag. It then calls the setter for that type, which copies the SearchBean's name,
 * description, time, price or images into the holder's views and loads pictures with Picasso. Type
 * 8 has two layouts, chosen per item by whether it has an image, so its reuse test also compares
 * layouts. Type 7 rows hold a horizontal RecyclerView that gets a new MallPicAdapter on each bind.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchResultAdapter extends IPullToRefreshListAdapter<SearchBean> {
    private static final String TAG = "SearchResultAdapter";
    /**
     * Chosen once per adapter, this decides both the inflated layout and the setter in getView, so
     * every row shares one type, though type 8 still switches between two layouts.
     */
    private int tabType;

    public SearchResultAdapter(Context context, int type) {
        super(context);
        this.tabType = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        SearchBean result = getItem(position);
        // For type 8 a reused view is rebuilt when its layout does not fit the item, and the
        // report layout shows itself by a null imageView. Example: a reused report row gives true
        // for the null test, while an item with an image gives false for isEmpty, so true != false
        // and a new image row is inflated. Other types reuse any recycled view.
        if (convertView == null || (tabType == 8
                && (((ResultViewHolder) convertView.getTag()).imageView == null) != CommonUtils.isEmpty(result.getProgramImg()))) {
            holder = new ResultViewHolder();
            // Each case inflates with a null parent and looks up only the views its setter uses,
            // so fields it skips stay null.
            switch (tabType) {
                case 0:
                case 2:
                case 3:
                case 6:
                    convertView = inflater.inflate(R.layout.search_result_one, null);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.search_imgView);
                    holder.titleView = (TextView) convertView.findViewById(R.id.search_titleView);
                    holder.timeView = (TextView) convertView.findViewById(R.id.search_timeView);
                    holder.tabNameView = (TextView) convertView.findViewById(R.id.search_appNameView);
                    convertView.setTag(holder);
                    break;
                case 1://应用
                    holder = new ResultViewHolder();
                    convertView = inflater.inflate(R.layout.search_result_app, null);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.search_appImgView);
                    holder.titleView = (TextView) convertView.findViewById(R.id.search_appName);
                    holder.descView = (TextView) convertView.findViewById(R.id.search_appDes);
                    convertView.setTag(holder);
                    break;
                case 4://话题相关结果
                    holder = new ResultViewHolder();
                    convertView = inflater.inflate(R.layout.search_result_topic, null);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.search_topicImgView);
                    holder.titleView = (TextView) convertView.findViewById(R.id.search_circleName);
                    holder.descView = (TextView) convertView.findViewById(R.id.search_circleDes);
                    holder.topicCircleName = (TextView) convertView.findViewById(R.id.search_topicCircleName);
                    holder.circlePart = (RelativeLayout) convertView.findViewById(R.id.search_circlePart);
                    holder.topicName = (TextView) convertView.findViewById(R.id.search_topicName);
                    holder.topicTime = (TextView) convertView.findViewById(R.id.search_topicTime);
                    holder.topicAppName = (TextView) convertView.findViewById(R.id.search_topicAppName);
                    holder.topicPart = (RelativeLayout) convertView.findViewById(R.id.search_topicPart);
                    convertView.setTag(holder);
                    break;
                case 5://商品相关结果
                    holder = new ResultViewHolder();
                    convertView = inflater.inflate(R.layout.result_goods_layout, null);
                    holder.imageView = (ImageView) convertView.findViewById(R.id.search_goodsImgView);
                    holder.titleView = (TextView) convertView.findViewById(R.id.search_goodsName);
                    holder.priceView = (TextView) convertView.findViewById(R.id.search_goodsPrice);
                    holder.oldPriceView = (TextView) convertView.findViewById(R.id.search_goodsOldPrice);
                    convertView.setTag(holder);
                    break;
                case 7:
                    holder = new ResultViewHolder();
                    convertView = inflater.inflate(R.layout.search_mall_items, null);
                    holder.titleView = (TextView) convertView.findViewById(R.id.mall_titleView);
                    holder.tabNameView = (TextView) convertView.findViewById(R.id.mall_tabName);
                    holder.mallRecyclerView = (RecyclerView) convertView.findViewById(R.id.mallPic_recyclerView);
                    // The layout manager is set once when the row is built, while setMallView
                    // replaces the strip's adapter on every bind.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.mallRecyclerView.setLayoutManager(layoutManager);
                    convertView.setTag(holder);
                    break;
                case 8:
                    holder = new ResultViewHolder();
                    // This choice has to match the reuse test above, which infers the layout from
                    // whether imageView is null.
                    if (!CommonUtils.isEmpty(result.getProgramImg())) {
                        convertView = inflater.inflate(R.layout.search_result_one, null);
                        holder.imageView = (ImageView) convertView.findViewById(R.id.search_imgView);
                        holder.titleView = (TextView) convertView.findViewById(R.id.search_titleView);
                        holder.timeView = (TextView) convertView.findViewById(R.id.search_timeView);
                        holder.tabNameView = (TextView) convertView.findViewById(R.id.search_appNameView);
                    } else {
                        // The report layout has no image or tab-name view, so those holder fields
                        // stay null for these rows.
                        convertView = inflater.inflate(R.layout.search_result_report_items, null);
                        holder.titleView = (TextView) convertView.findViewById(R.id.search_reportName);
                        holder.timeView = (TextView) convertView.findViewById(R.id.search_reportTime);
                    }
                    convertView.setTag(holder);
                    break;
            }

        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        AutoUtils.autoSize(convertView);
        // Each setter uses only the holder fields filled by the layout inflated for the same type,
        // so a type's layout and setter must change together.
        if (tabType == 0 || tabType == 2 || tabType == 3 || tabType == 6) {
            setNewsBlogView(holder, result);
        }
        if (tabType == 1) {
            setAppView(holder, result);
        }
        if (tabType == 4) {
            setTopiView(holder, result);
        }
        if (tabType == 5) {
            setGoodsView(holder, result);
        }
        if (tabType == 7) {
            setMallView(holder, result);
        }
        if (tabType == 8) {
            setReportView(holder, result);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //应用
    private void setAppView(ResultViewHolder holder, SearchBean result) {
        // Names pass through Html.fromHtml so any markup in them is rendered instead of being
        // shown as literal tags.
        holder.titleView.setText(Html.fromHtml(result.getProgramName()));
        holder.descView.setText(result.getProgramDesc());
        if (!CommonUtils.isEmpty(result.getProgramImg())) {
            Picasso.with(context).load(result.getProgramImg()).placeholder(R.mipmap.search_default)
                    .error(R.mipmap.search_default).config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(16, 0))
                    .into(holder.imageView);
        } else {
            // With no URL, the default icon still goes through Picasso with the same rounding, and
            // loading into the view replaces any request still pending for it.
            Picasso.with(context).load(R.mipmap.search_default).config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(16, 0))
                    .into(holder.imageView);
        }
    }

    private void setNewsBlogView(ResultViewHolder holder, SearchBean result) {

        // On every bind the image is made visible and the tab name hidden, so this shared layout
        // always shows image, title and time.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.titleView.setText(Html.fromHtml(result.getProgramName()));
        holder.timeView.setText(result.getCreateTime());

        holder.tabNameView.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(result.getProgramImg())) {
            Picasso.with(context).load(result.getProgramImg()).placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.imageView);
        } else {
            // Cancelling first keeps a pending load for this reused view's previous item from
            // overwriting the default picture.
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.singlepicdefault);
        }
    }

    //话题相关结果
    private void setTopiView(ResultViewHolder holder, SearchBean result) {
        // Only a program type of exactly "circel" shows the circle part with image and
        // description; any other value, null included, shows the topic part with name and time.
        if ("circel".equals(result.getProgramType())) {
            if (!CommonUtils.isEmpty(result.getProgramImg())) {
                Picasso.with(context).load(result.getProgramImg())
                        .placeholder(R.mipmap.search_default)
                        .error(R.mipmap.search_default)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new RoundedTransformation(16, 0))
                        .into(holder.imageView);
            } else {
                Picasso.with(context).load(R.mipmap.search_default).config(Bitmap.Config.RGB_565).transform(new RoundedTransformation(16, 0)).into(holder.imageView);
            }
            // Both branches set the visibility of both parts, because a reused row may have been
            // left showing the other one.
            holder.imageView.setVisibility(View.VISIBLE);
            holder.circlePart.setVisibility(View.VISIBLE);
            holder.topicPart.setVisibility(View.GONE);
            holder.descView.setText(result.getProgramDesc());
            holder.descView.setVisibility(View.VISIBLE);
            holder.topicCircleName.setVisibility(View.GONE);
            holder.titleView.setText(Html.fromHtml(result.getProgramName()));
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.circlePart.setVisibility(View.GONE);
            holder.topicPart.setVisibility(View.VISIBLE);
            holder.topicName.setText(Html.fromHtml(result.getProgramName()));
            holder.topicTime.setText(result.getCreateTime());
        }
    }

    //商品相关结果
    private void setGoodsView(ResultViewHolder holder, SearchBean result) {
        holder.titleView.setText(Html.fromHtml(result.getProgramName()));
        holder.priceView.setText(result.getPrice());
        holder.oldPriceView.setText(result.getShopName());
        if (!CommonUtils.isEmpty(result.getProgramImg())) {
            Picasso.with(context).load(result.getProgramImg()).placeholder(R.mipmap.search_default)
                    .error(R.mipmap.search_default).config(Bitmap.Config.RGB_565)
                    .into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.search_default);
        }
    }

    private void setMallView(ResultViewHolder holder, SearchBean result) {
        // A new adapter on each bind means a reused row never shows its previous item's pictures;
        // when the item has no pictures, the data stays null and the strip has zero cells.
        MallPicAdapter adapter = new MallPicAdapter(context, new ResultClickListener(SearchResultAdapter.this));
        holder.mallRecyclerView.setAdapter(adapter);
        String picString = result.getProgramImg();
        if (!CommonUtils.isEmpty(picString)) {
            // The image field holds comma-separated URLs, so "x,y,z" gives three cells. split
            // drops trailing empty strings, so "x,y," gives two, while "x,,y" keeps an empty
            // middle entry that MallPicAdapter shows as the default picture.
            adapter.setDataString(picString.split(","));
            adapter.notifyDataSetChanged();
        }
        holder.tabNameView.setText(result.getShopType());
        holder.titleView.setText(Html.fromHtml(result.getProgramName()));

    }

    private void setReportView(ResultViewHolder holder, SearchBean result) {
        // Only items with an image get the image layout, matching getView's choice. Title and time
        // are set in both branches, but imageView and tabNameView are touched only here.
        if (!CommonUtils.isEmpty(result.getProgramImg())) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.titleView.setText(Html.fromHtml(result.getProgramName()));
            holder.timeView.setText(result.getCreateTime());

            holder.tabNameView.setVisibility(View.GONE);
            Picasso.with(context).load(result.getProgramImg()).placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault).config(Bitmap.Config.RGB_565).into(holder.imageView);
        } else {
            holder.titleView.setText(Html.fromHtml(result.getProgramName()));
            holder.timeView.setText(result.getCreateTime());

        }
    }

    /**
     * One holder class serves every layout, and each row fills only the fields its own layout has.
     */
    static class ResultViewHolder {
        ImageView imageView;
        TextView titleView, timeView, tabNameView, descView;
        TextView priceView, oldPriceView;
        RecyclerView mallRecyclerView;
        //话题相关结果
        TextView topicCircleName, topicName, topicTime, topicAppName;
        RelativeLayout circlePart, topicPart;
    }


}
