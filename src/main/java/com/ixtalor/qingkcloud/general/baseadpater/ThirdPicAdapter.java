/*
 * Renders list items three to a row: for each item it reads bean fields by reflection, guided by
 * the inherited keyList entries of the form "displayKey_fieldName", and collects them into a map
 * keyed by displayKey. getView then binds that map to the title, subtitle, time, icon and image
 * views, arranging the cell according to the pageType string. When a GridView is supplied,
 * update() waits for the first layout pass and makes a cell and its left neighbour the same
 * height. While the inherited showNoContent flag is set, every cell shows only a full-width
 * placeholder and no item is read.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 三图adapter
 */
public class ThirdPicAdapter<T> extends IPullToRefreshListAdapter {
    private static final String TAG = "ThirdPicAdapter";
    private Context mContext;
    /**
     * Chooses the branch of the layout switch in getView; a null value there throws
     * NullPointerException, because switching on a null String does.
     */
    private String pageType;
    /**
     * Set only by the four-argument constructor; while it is null, getView never registers the
     * height-matching listener.
     */
    private GridView gridView;
    private boolean hasHead = false;

    /**
     * Without a GridView, cells in a row keep their own measured heights.
     */
    public ThirdPicAdapter(Context context, String pageType, boolean hashead) {
        super(context);

        this.mContext = context;
        this.pageType = pageType;
        this.hasHead = hashead;
    }

    public ThirdPicAdapter(Context context, String pageType, GridView gridView, boolean hashead) {
        super(context);

        this.mContext = context;
        this.pageType = pageType;
        this.gridView = gridView;
        this.hasHead = hashead;
    }

    /**
     * Entry i of the result belongs to keyList entry i, so getView can pair them by index. The
     * field name is the segment after the first underscore, so "firstName_title" looks up "title".
     * getDeclaredField does not search superclasses, and one missing name throws, leaving getView
     * with no fields at all. An entry without an underscore throws ArrayIndexOutOfBoundsException.
     */
    private Field[] getFieldByList(Class mclass) throws NoSuchFieldException {
        //设置保存字段的数组的长度
        Field[] fields = new Field[keyList.size()];
        //保存字段
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = mclass.getDeclaredField(keyList.get(i).toString().split("_")[1]);
        }
        return fields;
    }

    /**
     * Left and right are converted from dp, but the top value is used as raw pixels and the bottom
     * is always 0. The view's existing layout params are replaced, not edited.
     */
    private void setMargins(View v, int l, int r, int t) {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.setMargins(CommonUtils.dip2px(context, l), t, CommonUtils.dip2px(context, r), 0);
        v.setLayoutParams(p);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseListViewHolder bh = null;
        if (convertView == null) {
            bh = new BaseListViewHolder();
            // Inflating with a null parent ignores the root layout params in the XML; widths and
            // heights are set in code further down.
            convertView = inflater.inflate(R.layout.third_pic_layout, null);
            bh.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            bh.imgView = (ImageView) convertView.findViewById(R.id.third_pic_imgView);
            bh.firstNameView = (TextView) convertView.findViewById(R.id.third_pic_firstNameView);
            bh.secondView = (TextView) convertView.findViewById(R.id.third_pic_secondNameView);
            bh.liveIcon = (TextView) convertView.findViewById(R.id.third_pic_live_iconImg);
            bh.timeView = (TextView) convertView.findViewById(R.id.third_pic_updateTime);
            bh.campaignImgView = (ImageView) convertView.findViewById(R.id.third_pic_campaignImg);
            bh.frameLayout = (RelativeLayout) convertView.findViewById(R.id.third_imgLayout);
            bh.noContentView = (LinearLayout) convertView.findViewById(R.id.threePic_zanWuLayout);
            bh.zanwuImg = (ImageView) convertView.findViewById(R.id.threePic_zanwiImg);
            convertView.setTag(bh);
            // Runs only for newly inflated views, so each view is scaled once and not again when
            // it is recycled.
            AutoUtils.autoSize(convertView);
            // Registered only at inflation, so the position the listener compares against is the
            // one the view was first created for.
            if(gridView!=null)
            update(bh.firstNameView, position);
        } else {
            bh = (BaseListViewHolder) convertView.getTag();
        }
        // Position modulo 3 gives the column: 0, 3, 6 get a 7dp left margin, 2, 5, 8 a 7dp right
        // margin, and the middle column none, each with 14px on top.
        if (isListPage) {//非单双列，设置间距
            int location = (position) % 3;
            if (location == 0) {
                setMargins(bh.columnTotalLayout, 7, 0, 14);
            } else if (location == 2) {
                setMargins(bh.columnTotalLayout, 0, 7, 14);
            } else {
                setMargins(bh.columnTotalLayout, 0, 0, 14);
            }
        }
        // Recycled views keep the visibility left by their previous item, so every optional view
        // is hidden first and shown again only by the branches below.
        bh.liveIcon.setVisibility(View.GONE);
        bh.timeView.setVisibility(View.GONE);
        bh.secondView.setVisibility(View.GONE);
        bh.firstNameView.setSingleLine(true);
        bh.campaignImgView.setVisibility(View.GONE);
        //如要显示暂无内容
        if (showNoContent) {
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            bh.noContentView.setLayoutParams(params);
            bh.zanwuImg.setImageResource(R.mipmap.nocontent);
            bh.noContentView.setVisibility(View.VISIBLE);
            bh.frameLayout.setVisibility(View.GONE);
            bh.firstNameView.setVisibility(View.GONE);

            return convertView;
        }
        bh.noContentView.setVisibility(View.GONE);
        bh.frameLayout.setVisibility(View.VISIBLE);
        bh.firstNameView.setVisibility(View.VISIBLE);
        bh.timeView.setTextColor(Color.WHITE);
        //图片
        ViewGroup.LayoutParams params = bh.imgView.getLayoutParams();
        // Three cells share the screen width minus 16dp. For example, at 1080px with dp16 = 48,
        // (1080 - 48) / 3 = 344 and the height is 344 * 5 / 7 = 245.
        int dp16 = CommonUtils.dip2px(context, 16);
        int WIDTH = (CommonUtils.getScreenWidth(context) - dp16) / 3;
        params.width = WIDTH;
        params.height = WIDTH * 5 / 7;
        bh.imgView.setLayoutParams(params);
        T object = (T) getItem(position);
        Class objectClass = object.getClass();
        Field[] fields = null;
        Map<String, Object> dataInfo = new HashMap<String, Object>();
        // Each value is stored under the segment before the underscore. Any reflection failure is
        // only printed, and because getFieldByList fails as a whole, the map then stays empty and
        // nothing is bound from it below.
        try {
            fields = getFieldByList(objectClass);
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                Object info = field.get(object);
                String key = keyList.get(i).toString();
                key = key.split("_")[0];
                dataInfo.put(key, info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        bh.timeView.setTextColor(Color.WHITE);
        // update() reads this tag as the cell's root view when it compares heights.
        bh.firstNameView.setTag(convertView);
        RelativeLayout.LayoutParams p;
        switch (pageType) {
            case "liveList":
                if ("indexPage".equals(listPosition)) {//首页推送数据
                    bh.liveIcon.setVisibility(View.GONE);
                    bh.secondView.setVisibility(View.GONE);
                }
                Typeface iconfont = TypeFaceFont.getInstance(context).getIconfont();
                bh.liveIcon.setTypeface(iconfont);
                if ("liveAudio".equals(dataInfo.get("programType"))) {
                    bh.liveIcon.setText(context.getResources().getString(R.string.audio_icon));
                } else {
                    bh.liveIcon.setText(context.getResources().getString(R.string.video_icon));
                }
                // A stored value of 0 counts as unset, so the icon keeps the colour from the
                // layout.
                int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                if (statusColor != 0) {
                    bh.liveIcon.setTextColor(statusColor);
                }
                // The subtitle and the media icon appear only when secondName is non-empty and
                // showBroadCast reads exactly "true". Passing 0 to addRule removes the vertical
                // centring so the title sits above them; otherwise the title is centred alone.
                if (dataInfo.get("secondName") != null && !"".equals(dataInfo.get("secondName")) && null != dataInfo.get("showBroadCast") && !CommonUtils.isEmpty(dataInfo.get("showBroadCast").toString()) && "true".equals(dataInfo.get("showBroadCast").toString())) {
                    bh.secondView.setVisibility(View.VISIBLE);
                    bh.liveIcon.setVisibility(View.VISIBLE);
                    p = (RelativeLayout.LayoutParams) bh.firstNameView.getLayoutParams();
                    p.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    bh.firstNameView.setLayoutParams(p);
                } else {
                    bh.liveIcon.setVisibility(View.GONE);
                    bh.secondView.setVisibility(View.GONE);
                    p = (RelativeLayout.LayoutParams) bh.firstNameView.getLayoutParams();
                    p.addRule(RelativeLayout.CENTER_VERTICAL);
                    bh.firstNameView.setLayoutParams(p);
                }
                break;
            case "newsList":
            case "categoryVideo":
            case "videoColumnList":
            case "audioColumnList":
            case "categoryVideoList":
                bh.timeView.setVisibility(View.VISIBLE);
                if (!"indexPage".equals(listPosition) && !pageType.equals("newsList") && !pageType.equals("categoryVideo") && !pageType.equals("categoryVideoList")) {
                    p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 18));
                    p.setMargins(0, 14, 0, 0);
                    p.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                    bh.firstNameView.setLayoutParams(p);
                    bh.firstNameView.setTextSize(14);
                    bh.firstNameView.setSingleLine(true);
                    bh.secondView.setVisibility(View.VISIBLE);
                } else {
                    p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                    p.setMargins(0, 14, 0, 0);
                    p.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                    bh.firstNameView.setLayoutParams(p);
                    bh.firstNameView.setTextSize(14);
                    bh.firstNameView.setSingleLine(false);
                    bh.firstNameView.setMaxLines(2);
                }
                break;
            case "announceAreaList":
                bh.firstNameView.setSingleLine(false);
                bh.firstNameView.setMaxLines(2);
                bh.timeView.setVisibility(View.VISIBLE);
                // String.valueOf turns a null secondName into "null", so anything other than "1",
                // null included, shows the ended badge.
                if ("1".equals(String.valueOf(dataInfo.get("secondName")))) {
                    bh.campaignImgView.setImageResource(R.mipmap.campaign_begin);
                } else {
                    bh.campaignImgView.setImageResource(R.mipmap.campaign_end);
                }
                bh.campaignImgView.setVisibility(View.VISIBLE);
                break;
            case "subjectRecommendList":
                bh.imgView.setVisibility(View.VISIBLE);
                p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(context, 38));
                p.setMargins(0, 14, 0, 0);
                p.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
                bh.firstNameView.setLayoutParams(p);
                bh.firstNameView.setTextSize(14);
                bh.firstNameView.setSingleLine(false);
                bh.firstNameView.setMaxLines(2);
                break;
            case "daohangtui":
                bh.imgView.setVisibility(View.VISIBLE);
                bh.firstNameView.setSingleLine(false);
                bh.firstNameView.setMaxLines(2);
                bh.firstNameView.setVisibility(View.VISIBLE);
                break;
        }
        // An empty secondName hides the subtitle on every page type except liveList, where the
        // subtitle view is made visible here even though the branch above hid it.
        if (dataInfo.get("secondName") == null || "".equals(dataInfo.get("secondName"))) {
            if ("liveList".equals(pageType)) {
                bh.secondView.setVisibility(View.VISIBLE);
            } else {
                bh.secondView.setVisibility(View.GONE);
            }
        }
        Set<String> keys = dataInfo.keySet();
        // Keys are matched with contains, and a HashMap has no defined order, so if two keys
        // contain the same name, which value the view ends up showing is not fixed.
        for (String key : keys) {
            // Concatenation turns a null value into the text "null"; only the subtitle guards
            // against this explicitly.
            String value = dataInfo.get(key) + "";
            if (key.contains("firstName")) {
                bh.firstNameView.setText(value);
            } else if (key.contains("secondName")) {
                bh.secondView.setText(dataInfo.get(key) == null ? "" : value);
            } else if (key.contains("thirdName")) {
                // When formatTime yields an empty result, the time view is hidden rather than left
                // showing the previous item's text.
                String time = CommonUtils.formatTime(value, pageType);
                if (CommonUtils.isEmpty(time)) {
                    bh.timeView.setVisibility(View.GONE);
                } else {
                    bh.timeView.setText(time);
                }
            } else if (key.contains("img")) {
                if (!CommonUtils.isEmpty(value)) {
                    // The image is decoded at the cell size computed above, in RGB_565, which uses
                    // 2 bytes per pixel instead of 4.
                    Picasso.with(mContext).load(value).resize(params.width, params.height)
                            .placeholder(R.mipmap.thipicdefault).error(R.mipmap.thipicdefault)
                            .config(Bitmap.Config.RGB_565).into(bh.imgView);

                } else {

                    // Cancelling stops a pending load for the view's previous item from replacing
                    // the default image after it is set.
                    Picasso.with(mContext).cancelRequest(bh.imgView);
                    bh.imgView.setImageResource(R.mipmap.thipicdefault);
                }
            }
        }
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        // Always 0, so item ids cannot tell rows apart.
        return 0;
    }

    /**
     * The height is in pixels, and the title stays anchored below the image block because the new
     * params replace the old ones.
     */
    public void setHeight(View view, int height) {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        p.addRule(RelativeLayout.BELOW, R.id.third_imgLayout);
        view.setLayoutParams(p);
    }

    /**
     * @param heightView 标题控件，其tag为当前条目的根布局view
     * @param position   当前view位置
     */
    public void update(final View heightView, final int position) {
        // The listener removes itself on the first layout pass, so it runs once. Cells in columns
        // 1 and 2 are compared with the cell just before them, found by subtracting the first
        // visible position to get a child index. A neighbour already at screen width / 2.16 (500px
        // for a 1080px screen) is left alone. Otherwise the shorter of the two cells is given the
        // taller one's height, and a neighbour scrolled out of view is skipped.
        heightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                heightView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //在第一次进来的时候，应该判断view的位置
                if (position > 0 && (position % 3 == 1 || position % 3 == 2)) {
                    View parentView = (View) heightView.getTag();
                    int parentHeight = parentView.getHeight();
                    View viewDown = gridView.getChildAt(position - 1 - gridView.getFirstVisiblePosition());
                    double width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                    int height = (int) (width / 2.16);    //获得view的高
                    if (viewDown != null) {
                        int viewDownHeight = viewDown.getHeight();
                        if (viewDownHeight == height)     //如果当前view高度等于设定值，直接返回
                            return;
                        if (parentHeight > viewDownHeight) {
                            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, parentHeight);
                            viewDown.setLayoutParams(params);
                        } else if (parentHeight < viewDownHeight) {
                            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, viewDownHeight);
                            parentView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        });
    }
}
