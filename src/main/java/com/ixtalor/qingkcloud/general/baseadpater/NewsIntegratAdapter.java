/*
 * Shows a list of news items in one of four row layouts, chosen by which image URLs each item
 * carries: text only, a single image, three images, or a no-content placeholder. getItemViewType
 * classifies a position, and getView calls it again to pick the branch that inflates or reuses the
 * row and fills it. Each branch keeps its view holder on the row under its own tag key. The
 * pageType field is scratch state overwritten by both methods on every call, so its value only
 * holds for the call that set it.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class NewsIntegratAdapter extends IPullToRefreshListAdapter {
    public NewsIntegratAdapter(Context context) {
        super(context);
    }

    /**
     * Must equal the number of distinct values getItemViewType can return (0 to 3); the list
     * recycles a convertView only into rows of the same type, which is what lets each branch below
     * cast its tag directly.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    // 0: pure text, 1: one image, 2: three images, 3: no content
    private int pageType;

    @Override
    public int getItemViewType(int position) {
        // When the list is null, empty or flagged as having no content, every position reports
        // type 3, so no item is ever read from viewList.
        if (viewList == null || viewList.size() <= 0 || showNoContent) {
            pageType = 3;
        } else {
            NewsBlogBean newsBlogBean = (NewsBlogBean) viewList.get(position);
            // Without an icon, any thumbnail gives the one-image layout. With an icon, both
            // thumbnails are needed for three images. For example, icon "a", thumbImg1 "b" and an
            // empty thumbImg2 gives 1, showing only the icon.
            if(CommonUtils.isEmpty(newsBlogBean.getIcon())){
                if(CommonUtils.isEmpty(newsBlogBean.getThumbImg1()) && CommonUtils.isEmpty(newsBlogBean.getThumbImg2())) {
                    pageType = 0;
                }else{
                    pageType = 1;
                }
            }else{
                if(!CommonUtils.isEmpty(newsBlogBean.getThumbImg1()) && !CommonUtils.isEmpty(newsBlogBean.getThumbImg2())) {
                    pageType = 2;
                }else{
                    pageType = 1;
                }
            }
        }

        return pageType;
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recomputes the type rather than trusting the field, since other getItemViewType calls
        // may have overwritten it since this row was classified.
        pageType = getItemViewType(position);
        NewsBlogBean newsBlogBean = null;

        // Type 3 can occur with an empty list, so the item is only fetched for real rows;
        // newsBlogBean stays null and is unused in case 3.
        if (pageType != 3) {
            newsBlogBean = (NewsBlogBean) getItem(position);
        }
        switch (pageType) {
            case 0:
                PureTextViewHolder pureTextViewHolder = null;
                if (convertView == null) {
                    pureTextViewHolder = new PureTextViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_pure_text_layout, null);
                    pureTextViewHolder.textView = (TextView) convertView.findViewById(R.id.nameText);
                    pureTextViewHolder.dateTextView = (TextView) convertView.findViewById(R.id.timeText);
                    // Each layout stores its holder under a separate key, so getTag with the same
                    // key in the else branch finds it on a recycled row of this type.
                    convertView.setTag(R.id.tag_puretext, pureTextViewHolder);
                } else {
                    pureTextViewHolder = (PureTextViewHolder) convertView.getTag(R.id.tag_puretext);
                }
                pureTextViewHolder.textView.setText(newsBlogBean.getNewsTitle());
                pureTextViewHolder.dateTextView.setText(newsBlogBean.getCreateTime());
                break;
            case 1:
                OneImgViewHolder onePicViewHolder = null;
                if (convertView == null) {
                    onePicViewHolder = new OneImgViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_oneimg_text_layout, null);
                    onePicViewHolder.textView = (TextView) convertView.findViewById(R.id.nameText);
                    onePicViewHolder.dateTextView = (TextView) convertView.findViewById(R.id.timeText);
                    onePicViewHolder.imageView = (ImageView) convertView.findViewById(R.id.single_pic_imgView);
                    convertView.setTag(R.id.tag_oneimg, onePicViewHolder);
                } else {
                    onePicViewHolder = (OneImgViewHolder) convertView.getTag(R.id.tag_oneimg);
                }
                onePicViewHolder.textView.setText(newsBlogBean.getNewsTitle());
                onePicViewHolder.dateTextView.setText(newsBlogBean.getCreateTime());
                // Tries icon, then thumbImg1, then thumbImg2. Because type 1 requires an icon or
                // at least one thumbnail, one of these three branches always runs.
                if (!CommonUtils.isEmpty(newsBlogBean.getIcon())) {
                    Picasso.with(context).load(newsBlogBean.getIcon()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(onePicViewHolder.imageView);
                } else if (!CommonUtils.isEmpty(newsBlogBean.getThumbImg1())) {
                    Picasso.with(context).load(newsBlogBean.getThumbImg1()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(onePicViewHolder.imageView);
                } else if (!CommonUtils.isEmpty(newsBlogBean.getThumbImg2())) {
                    Picasso.with(context).load(newsBlogBean.getThumbImg2()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(onePicViewHolder.imageView);
                }
                break;
            case 2:
                ThreeImgViewHolder twoPicViewHolder = null;
                if (convertView == null) {
                    twoPicViewHolder = new ThreeImgViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.news_threeimg_text_layout, null);
                    twoPicViewHolder.textView = (TextView) convertView.findViewById(R.id.nameText);
                    twoPicViewHolder.dateTextView = (TextView) convertView.findViewById(R.id.timeText);
                    twoPicViewHolder.imageView = (ImageView) convertView.findViewById(R.id.one_pic_imgView);
                    twoPicViewHolder.thumOneImgView = (ImageView) convertView.findViewById(R.id.two_pic_imgView);
                    twoPicViewHolder.thumbTwoImgView = (ImageView) convertView.findViewById(R.id.three_pic_imgView);
                    convertView.setTag(R.id.tag_threeimg, twoPicViewHolder);
                } else {
                    twoPicViewHolder = (ThreeImgViewHolder) convertView.getTag(R.id.tag_threeimg);
                }
                twoPicViewHolder.textView.setText(newsBlogBean.getNewsTitle());
                twoPicViewHolder.dateTextView.setText(newsBlogBean.getCreateTime());
                // The classification guarantees all three URLs are non-empty here, so each of the
                // three image views gets a load request.
                Picasso.with(context).load(newsBlogBean.getIcon()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(twoPicViewHolder.imageView);
                Picasso.with(context).load(newsBlogBean.getThumbImg1()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(twoPicViewHolder.thumOneImgView);
                Picasso.with(context).load(newsBlogBean.getThumbImg2()).placeholder(R.mipmap.thipicdefault_qkmall).error(R.mipmap.thipicdefault_qkmall).config(Bitmap.Config.RGB_565).into(twoPicViewHolder.thumbTwoImgView);
                break;
            // The convertView is ignored and a fresh placeholder row is inflated on every call. It
            // is sized to the full screen width and noContentViewHeight, with the title and
            // divider hidden.
            case 3:
                BaseListViewHolder baseListViewHolder = new BaseListViewHolder();
                convertView = inflater.inflate(R.layout.pure_text_layout, null);
                baseListViewHolder.firstNameView = (TextView) convertView.findViewById(R.id.pure_text_firstName);
                baseListViewHolder.noContentView = (LinearLayout) convertView.findViewById(R.id.pure_text_zanWuLayout);
                baseListViewHolder.lineView = convertView.findViewById(R.id.pure_text_lineView);
                baseListViewHolder.zanwuImg = (ImageView) convertView.findViewById(R.id.pure_zanwiImg);
                convertView.setTag(baseListViewHolder);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
                baseListViewHolder.noContentView.setLayoutParams(layoutParams);
                baseListViewHolder.zanwuImg.setImageResource(R.mipmap.nocontent);
                baseListViewHolder.noContentView.setVisibility(View.VISIBLE);
                baseListViewHolder.firstNameView.setVisibility(View.GONE);
                baseListViewHolder.lineView.setVisibility(View.GONE);
                break;
        }
        // Scales every returned row, whether newly inflated or recycled.
        AutoUtils.autoSize(convertView);
        return convertView;
    }

    /**
     * Holder for the text-only layout: title and creation time.
     */
    class PureTextViewHolder {
        public TextView textView;
        public TextView dateTextView;
    }

    /**
     * Holder for the single-image layout; imageView receives the first non-empty of icon,
     * thumbImg1 and thumbImg2.
     */
    class OneImgViewHolder {
        public TextView textView;
        public TextView dateTextView;
        public ImageView imageView;
    }

    /**
     * Holder for the three-image layout: imageView shows the icon, thumOneImgView shows thumbImg1,
     * and thumbTwoImgView shows thumbImg2.
     */
    class ThreeImgViewHolder {
        public TextView textView;
        public TextView dateTextView;
        public ImageView imageView;
        public ImageView thumOneImgView;
        public ImageView thumbTwoImgView;
    }
}
