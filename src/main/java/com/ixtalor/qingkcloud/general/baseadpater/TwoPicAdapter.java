/*
 * Binds adapter items into two-column picture cards for a list or grid and can equalize card
 * heights within a row. getView inflates or reuses a holder, sizes the picture to half the screen
 * width, then reads values from each item by reflection using the inherited keyList. In each
 * keyList entry, the text before "_" names a display slot and the text after it names a field of
 * the item class. A switch on pageType decides which views show and how the title wraps, and a
 * final pass over the collected values fills the title, subtitle, time and picture.
 * initKeyTextView and update match heights after layout, and update needs the GridView passed to
 * the three-argument constructor.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 具用两个栏目结构的adapter
 *
 * @param <T>
 */
public class TwoPicAdapter<T> extends IPullToRefreshListAdapter {

    /**
     * Used for the preference lookup and for Picasso, while sizing and resources go through the
     * inherited context.
     */
    private Context mContext;
    /**
     * Must not be null, because getView calls pageType.equals before the switch; it picks the
     * display branch and the picture aspect ratio.
     */
    private String pageType;
    /**
     * Only the three-argument constructor sets this, and update reads it, so update works only on
     * adapters built that way.
     */
    private GridView gridView;

    public TwoPicAdapter(Context context, String pageType) {
        super(context);
        mContext = context;
        this.pageType = pageType;
    }

    public TwoPicAdapter(Context context, String pageType, GridView gridView) {
        super(context);
        mContext = context;
        this.pageType = pageType;
        this.gridView = gridView;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    /**
     * 根据keyList中"_"后面的字段名取得类的字段
     *
     * @param cz
     * @return
     * @throws NoSuchFieldException
     */
    private Field[] getFieldByList(Class cz) throws NoSuchFieldException {
        // Each entry is split on "_" and the piece at index 1 is looked up with getDeclaredField
        // on the item's own class, so "firstName_title" resolves field "title". Fields declared
        // only in a superclass are not found and throw NoSuchFieldException, and an entry without
        // "_" fails on index 1. The array keeps keyList order, which getView relies on to pair
        // each field with its slot name.
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = cz.getDeclaredField(keyList.get(i).toString().split("_")[1]);
        }
        return fields;
    }

    /**
     * Replaces the view's params with fresh LinearLayout params filling the parent: l and r are dp
     * converted by dip2px, the top margin is a raw 6 and the bottom is 0.
     */
    private void setMargins(View v, int l, int r) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(CommonUtils.dip2px(context, l), 6, CommonUtils.dip2px(context, r), 0);
        v.setLayoutParams(layoutParams);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder holder;
        // A new view gets its holder stored as the tag and is scaled by AutoUtils once; a recycled
        // view only reads its holder back.
        if (convertView == null) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.two_pic_layout, null);
            holder.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            holder.imgView = (ImageView) convertView.findViewById(R.id.two_pic_imgView);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.two_pic_firstNameView);
            holder.secondView = (TextView) convertView.findViewById(R.id.two_pic_secondNameView);
            holder.timeView = (TextView) convertView.findViewById(R.id.two_pic_updateTime);
            holder.liveIcon = (TextView) convertView.findViewById(R.id.two_pic_live_iconImg);
            holder.campaignImgView = (ImageView) convertView.findViewById(R.id.two_pic_campaignImg);
            holder.spaceView = convertView.findViewById(R.id.two_pic_spaceView);
            holder.frameLayout = (RelativeLayout) convertView.findViewById(R.id.two_pic_imgLayout);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.twoPic_zanWuLayout);
            holder.zanwuImg = (ImageView) convertView.findViewById(R.id.twoPic_zanwiImg);
            holder.qkMallRelayout = (RelativeLayout) convertView.findViewById(R.id.two_qingkmall_view);
            holder.qkmallNowPrice = (TextView) convertView.findViewById(R.id.demand_qkmallPrice);
            holder.qkmallNominalPrice = (TextView) convertView.findViewById(R.id.qkmallNominalPrice);
            holder.msImg = (ImageView) convertView.findViewById(R.id.msshow);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }

        if (isListPage) {//判断是否是 整个列表页面 同时判断一下栏目tab项目展示页面

            // Even positions (0, 2, 4…) form the left column and get a 7dp left margin, and odd
            // positions get a 7dp right margin, giving the outer edges a gutter.
            if (position == 0 || position % 2 == 0) {
                setMargins(holder.columnTotalLayout, 7, 0);
            } else {
                setMargins(holder.columnTotalLayout, 0, 7);
            }
        }
        // A recycled view may still show the previous item's state, so optional views are hidden
        // first and each branch below turns on only what it needs.
        holder.liveIcon.setVisibility(View.GONE);
        holder.timeView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.firstNameView.setSingleLine(true);
        holder.campaignImgView.setVisibility(View.GONE);
        holder.spaceView.setVisibility(View.GONE);

        //无内容时只显示暂无内容的布局
        if (showNoContent) {
            // Width is 750 design units scaled by AutoUtils; height comes from the inherited
            // noContentViewHeight.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (750 * AutoUtils.getPercentWidth1px()), noContentViewHeight);
            holder.noContentView.setLayoutParams(layoutParams);
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.frameLayout.setVisibility(View.GONE);
            holder.firstNameView.setVisibility(View.GONE);

            return convertView;
        } else {
            holder.noContentView.setVisibility(View.GONE);
            holder.frameLayout.setVisibility(View.VISIBLE);
            holder.firstNameView.setVisibility(View.VISIBLE);
            holder.timeView.setTextColor(Color.WHITE);
        }


        ViewGroup.LayoutParams lp = holder.imgView.getLayoutParams();
        // Two cards share the screen less 21dp. If the screen is 1080px and dip2px gives 63px, the
        // width is (1080-63)/2 = 508 by integer division. shangpintui makes the picture square
        // (508), while other types use 5/7 height: 508*5/7 = 362.
        lp.width = (CommonUtils.getScreenWidth(context) - CommonUtils.dip2px(context, 21)) / 2;
        if (pageType.equals("shangpintui")) {
            lp.height = lp.width;
        } else {
            lp.height = lp.width * 5 / 7;
        }
        holder.imgView.setLayoutParams(lp);

        // The item must not be null because getClass is called on it.
        Object info_obj = getItem(position);
        Class clas = info_obj.getClass();
        HashMap<String, Object> subjectRecommendMap = new HashMap<String, Object>();
        try {
            // If any field is missing, getFieldByList throws before anything is stored, so the map
            // stays empty. A failing get mid-loop keeps only earlier entries. Two entries with the
            // same slot name leave the later value.
            Field[] fields = getFieldByList(clas);
            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);
                Object value = fields[i].get(info_obj);
                subjectRecommendMap.put(keyList.get(i).toString().split("_")[0], value);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Resets the same views again, so the switch starts from a known state.
        holder.liveIcon.setVisibility(View.GONE);
        holder.timeView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.firstNameView.setSingleLine(true);
        holder.campaignImgView.setVisibility(View.GONE);
        holder.spaceView.setVisibility(View.GONE);
        // A pageType matching no case keeps only the reset state.
        switch (pageType) {
            case "liveList":
                // listPosition is inherited; "indexPage" shows a spacer in place of the subtitle.
                if ("indexPage".equals(listPosition)) {
                    holder.secondView.setVisibility(View.GONE);
                    holder.spaceView.setVisibility(View.VISIBLE);
                }
                holder.liveIcon.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
                if ("liveAudio".equals(subjectRecommendMap.get("programType"))) {
                    holder.liveIcon.setText(context.getResources().getString(R.string.audio_icon));
                } else {
                    holder.liveIcon.setText(context.getResources().getString(R.string.video_icon));
                }
                // A stored value of 0 is treated as no override, so the icon keeps its layout
                // color.
                int liveColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                if (liveColor != 0) {
                    holder.liveIcon.setTextColor(liveColor);
                }
                //是否为节目单
                if (subjectRecommendMap.get("secondName") == null || "".equals(subjectRecommendMap.get("secondName")) || subjectRecommendMap.get("showBroadCast") == null || CommonUtils.isEmpty(subjectRecommendMap.get("showBroadCast").toString()) ||
                        !"true".equals(subjectRecommendMap.get("showBroadCast").toString())) {
                    // The icon and subtitle show only when secondName is non-empty and
                    // showBroadCast's string is exactly "true"; any other value, including null,
                    // hides both.
                    holder.liveIcon.setVisibility(View.GONE);
                    holder.secondView.setVisibility(View.GONE);
                } else {
                    holder.secondView.setVisibility(View.VISIBLE);
                    holder.liveIcon.setVisibility(View.VISIBLE);
                }

                break;
            case "newsList":
            case "videoColumnList":
            case "audioColumnList":
            case "categoryVideoList":
            case "categoryVideo":
                holder.timeView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                // For these types and on the index page, the title gets a 38dp-high box placed
                // below the picture layout, with margins given in raw pixels and up to two lines.
                if ("indexPage".equals(listPosition) || pageType.equals("newsList") || pageType.equals("categoryVideo") || pageType.equals("categoryVideoList")) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                    layoutParams.setMargins(0, 14, 10, 6);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.two_pic_imgLayout);
                    holder.firstNameView.setLayoutParams(layoutParams);
                    holder.firstNameView.setTextSize(14);
                    holder.firstNameView.setSingleLine(false);
                    holder.firstNameView.setMaxLines(2);
                    holder.secondView.setVisibility(View.GONE);
                } else {
                    holder.firstNameView.setSingleLine(true);
                    holder.secondView.setVisibility(View.VISIBLE);

                }
                break;
            case "subjectRecommendList":
                holder.imgView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                layoutParams.setMargins(0, 14, 10, 6);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.two_pic_imgLayout);
                holder.firstNameView.setLayoutParams(layoutParams);
                holder.firstNameView.setTextSize(14);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            case "daohangtui":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            case "shangpintui":
                holder.imgView.setVisibility(View.VISIBLE);
                // Only an isSeckill whose string is "1" shows the badge; null or any other value
                // hides it.
                if (subjectRecommendMap.get("isSeckill") != null&&"1".equals(subjectRecommendMap.get("isSeckill").toString())) {
                    holder.msImg.setVisibility(View.VISIBLE);
                } else {
                    holder.msImg.setVisibility(View.GONE);
                }
                holder.firstNameView.setTextSize(14);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.firstNameView.setGravity(Gravity.CENTER_VERTICAL);
                holder.secondView.setVisibility(View.GONE);
                holder.qkMallRelayout.setVisibility(View.VISIBLE);
                // A null nowPrice leaves the price blank instead of showing "¥ null".
                holder.qkmallNowPrice.setText(subjectRecommendMap.get("nowPrice") != null ? "¥ " + subjectRecommendMap.get("nowPrice") : "");
                if (!CommonUtils.isEmpty(String.valueOf(subjectRecommendMap.get("nomalPrice")))) {
                    holder.qkmallNominalPrice.setText("¥ " + subjectRecommendMap.get("nomalPrice").toString());
                } else {
                    holder.qkmallNominalPrice.setText("");
                }
                break;
            case "announceAreaList":
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.timeView.setVisibility(View.VISIBLE);
                // secondName acts as a code here: "1" and "2" each pick a status image, and
                // anything else, including null, picks the third.
                if ("1".equals(String.valueOf(subjectRecommendMap.get("secondName")))) {
                    holder.campaignImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                } else if ("2".equals(String.valueOf(subjectRecommendMap.get("secondName")))) {
                    holder.campaignImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                } else {
                    holder.campaignImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                }
                holder.campaignImgView.setVisibility(View.VISIBLE);
                break;

        }
        // Runs after the switch and overrides it: with an empty or null secondName, liveList shows
        // the subtitle view and every other type hides it.
        if (subjectRecommendMap.get("secondName") == null || "".equals(subjectRecommendMap.get("secondName"))) {
            if("liveList".equals(pageType))
                holder.secondView.setVisibility(View.VISIBLE);
            else
                holder.secondView.setVisibility(View.GONE);
        }
        // HashMap order is unspecified, but each slot goes to its own view, so order does not
        // change the result. Keys match by substring in the order tested, so a key containing both
        // "firstName" and "img" is treated as the title. Concatenation turns null into the text
        // "null", which the secondName branch replaces with an empty string.
        Set<String> keySet = subjectRecommendMap.keySet();
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = "" + subjectRecommendMap.get(key);
            if (key.contains("firstName")) {
                holder.firstNameView.setText(value);
            } else if (key.contains("secondName")) {
                holder.secondView.setText(subjectRecommendMap.get(key) == null ? "" : value);
            } else if (key.contains("thirdName")) {
                // If formatTime yields empty text, the time view is hidden even when the branch
                // above showed it.
                String time = CommonUtils.formatTime(value, pageType);
                if (CommonUtils.isEmpty(time)) {
                    holder.timeView.setVisibility(View.GONE);
                } else {
                    holder.timeView.setText(time);
                }

            } else if (key.contains("img")) {
                // shangpintui loads without fit(), at the image's own size; other types fit the
                // image to the view's bounds. Both use RGB_565 and a type-specific placeholder.
                if (!CommonUtils.isEmpty(value)) {
                    if ("shangpintui".equals(pageType)) {
                        Picasso.with(mContext).load(value).placeholder(R.mipmap.double_qkmall).error(R.mipmap.double_qkmall).config(Bitmap.Config.RGB_565).into(holder.imgView);
                    } else {
                        Picasso.with(mContext).load(value).placeholder(R.mipmap.twopicdefault).error(R.mipmap.twopicdefault).config(Bitmap.Config.RGB_565).fit().into(holder.imgView);
                    }
                } else {
                    // With no URL, any pending load for this recycled view is cancelled so an
                    // earlier item's picture cannot arrive late, then the default image is set.
                    Picasso.with(mContext).cancelRequest(holder.imgView);
                    holder.imgView.setImageResource(R.mipmap.twopicdefault);
                }
            }
        }

        return convertView;
    }

    /**
     * 按同一行中最高的view设置view的高度
     *
     * @param view
     * @param position
     */

    public void initKeyTextView(final View view, final int position) {
        // The listener removes itself on its first call, so the height is applied once after the
        // view is first laid out.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // GRIVIEW_COLUMN_HEIGHT is a static shared by all cards; it resets at the first
                // column of each row and then keeps the tallest height seen. With 2 columns,
                // position 4 at 300px sets 300, and position 5 at 340px raises it to 340. Only
                // views laid out after a taller one get the taller height.
                if (position % AppConfig.GRIVEW_COLUMN_NUMS == 0) {
                    AppConfig.GRIVIEW_COLUMN_HEIGHT = 0;
                }
                if (view.getHeight() > AppConfig.GRIVIEW_COLUMN_HEIGHT) {
                    AppConfig.GRIVIEW_COLUMN_HEIGHT = view.getHeight();

                }
                setHeight(view, AppConfig.GRIVIEW_COLUMN_HEIGHT);

            }
        });
    }


    /**
     * 设置view的高度
     *
     * @param view
     * @param height
     */
    public void setHeight(View view, int height) {
        // Width fills the parent, height is fixed, and the third argument is the LinearLayout
        // weight of 16.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 16);
        view.setLayoutParams(params);
    }

    /**
     * 更新高度
     *
     * @param view
     * @param position
     */
    public void update(final View view, final int position) {

        // This listener is never removed, so the comparison repeats on every global layout of the
        // view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Only odd positions act, pairing each right-column card with the card before it.
                if (position > 0 && position % 2 == 1) {
                    // The view's tag must hold a View, which is the one whose height is compared.
                    View leftView = (View) view.getTag();
                    int leftHeight = leftView.getHeight();

                    // Child indexes count from the first visible position. With first visible 10
                    // and position 13, index 2 is position 12. The result is null when that card
                    // is off screen, and then nothing changes.
                    View rightView = gridView.getChildAt(position - 1 - gridView.getFirstVisiblePosition());
                    if (rightView != null) {
                        int rightHeight = rightView.getHeight();

                        // The shorter of the two gets the taller height as new GridView params;
                        // equal heights are left alone.
                        if (leftHeight > rightHeight) {
                            rightView.setLayoutParams(new GridView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, leftHeight));

                        } else if (leftHeight < rightHeight) {
                            leftView.setLayoutParams(new GridView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, rightHeight));
                        }
                    }
                }
            }
        });
    }
}
