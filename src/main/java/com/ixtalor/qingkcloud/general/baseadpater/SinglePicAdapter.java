/*
 * Binds each item of a list to one single-picture row, whatever bean class the item is. Reflection
 * reads the fields named in the inherited keyList into a map keyed by display role, such as
 * firstName, secondName, thirdName or img. A switch on pageType then decides which subviews are
 * shown and how the mapped values are formatted. getView takes a fixed order: build or reuse the
 * holder, size and reset the row, return early for the empty-content state, build the map, bind
 * text and the image, apply the page-specific branch, then apply final visibility overrides and
 * the divider rule.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.app.R;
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
 * Depends on inherited state it never declares: keyList, viewList, inflater, context, isListPage,
 * showNoContent, noContentViewHeight and listPosition; the type parameter T is not used in the
 * shown code.
 */
public class SinglePicAdapter<T> extends IPullToRefreshListAdapter {
    private Context mContext;
    /**
     * Selects the sizing, placeholder image and switch branch in getView; a null value reaches the
     * String switch and throws NullPointerException there.
     */
    private String pageType;

    public SinglePicAdapter(Context mContext, String pageType) {
        super(mContext);
        this.mContext = mContext;
        this.pageType = pageType;
    }

    /**
     * Returns one Field per keyList entry, in keyList order, so fields[i] always pairs with
     * keyList.get(i) in getView. Each entry's text is split on "_" and the part after the first
     * underscore names the field, so "firstName_title" looks up a field called title. An entry
     * without an underscore throws ArrayIndexOutOfBoundsException. getDeclaredField sees only
     * fields declared on classType itself, so a field inherited from a superclass throws
     * NoSuchFieldException. Both exceptions propagate to the catch in getView.
     */
    private Field[] getFieldByList(Class classType) throws NoSuchFieldException {
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            String filedName = keyList.get(i).toString().split("_")[1];
            fields[i] = classType.getDeclaredField(filedName);
        }
        return fields;
    }

    /**
     * Uses the row position as its id, so ids are only stable while the list order is unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the view's layout params rather than editing them, so any earlier size or margins
     * are lost. The view fills its parent with only a left margin, converted from dip to pixels by
     * CommonUtils.dip2px.
     */
    private void setMargins(View view, int dipValue) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        lp.setMargins(CommonUtils.dip2px(context, dipValue), 0, 0, 0);
        view.setLayoutParams(lp);
    }

    /**
     * Uses the view-holder pattern: findViewById runs only when a row is first inflated. Every
     * later call reuses the holder stored in the view's tag, so anything a previous item set on a
     * recycled row persists unless this method resets it.
     */
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        BaseListViewHolder holder = null;
        if (convertView == null) {
            holder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.single_pic_layout, null);
            holder.columnTotalLayout = (RelativeLayout) convertView.findViewById(R.id.columnTotalLayout);
            holder.imgView = (ImageView) convertView.findViewById(R.id.single_pic_imgView);
            holder.firstNameView = (TextView) convertView.findViewById(R.id.single_pic_firstNameView);
            holder.secondView = (TextView) convertView.findViewById(R.id.single_pic_secondNameView);
            holder.thirdView = (TextView) convertView.findViewById(R.id.single_pic_thirdNameView);
            holder.qkSpotTextView = (TextView) convertView.findViewById(R.id.qkspot_site);
            holder.liveIcon = (TextView) convertView.findViewById(R.id.single_pic_live_iconImg);
            holder.campaignImgView = (ImageView) convertView.findViewById(R.id.single_pic_campaignState);
            holder.modernStatusImgView = (ImageView) convertView.findViewById(R.id.modern_status_imgView);
            holder.collectTypeImg = (ImageView) convertView.findViewById(R.id.single_pic_collectType);
            holder.lineView = convertView.findViewById(R.id.single_lineView);
            holder.bottomView = convertView.findViewById(R.id.single_bottomView);
            holder.noContentView = (LinearLayout) convertView.findViewById(R.id.single_zanWuLayout);
            holder.zanwuImg = (ImageView) convertView.findViewById(R.id.zanwuImgView);
            holder.contentPart = (ViewGroup) convertView.findViewById(R.id.single_topPart);
            holder.qkMallRelayout = (RelativeLayout) convertView.findViewById(R.id.single_qingkmall_view);
            holder.qkmallNowPrice = (TextView) convertView.findViewById(R.id.demand_qkmallPrice);
            holder.qkmallNominalPrice = (TextView) convertView.findViewById(R.id.qkmallNominalPrice);
            holder.typeTextView = (TextView) convertView.findViewById(R.id.single_pic_typeView);
            holder.msImg = (ImageView) convertView.findViewById(R.id.msshow);
            holder.clearLineView = convertView.findViewById(R.id.clearLine);
            holder.singlePicPart = (RelativeLayout) convertView.findViewById(R.id.single_pic_part);
            holder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.single_titlePart);
            // Stores the holder so the else branch can fetch it when this row view is recycled.
            convertView.setTag(holder);
        } else {
            holder = (BaseListViewHolder) convertView.getTag();
        }

        // Only when isListPage is set does the whole row get a 7dip left inset and fill-parent
        // size.
        if (isListPage) {
            setMargins(holder.columnTotalLayout, 7);
        }

        // Sizes the picture from design units scaled by AutoUtils, and the int cast truncates. For
        // example, a factor of 1.5 gives 164 by 164 becoming 246 by 246 for shangpintui, and 210
        // by 150 becoming 315 by 225 otherwise.
        ViewGroup.LayoutParams cp = (ViewGroup.LayoutParams) holder.imgView.getLayoutParams();
        if ("shangpintui".equals(pageType)) {
            cp.width = (int) (164 * AutoUtils.getPercentWidth1px());
            cp.height = (int) (164 * AutoUtils.getPercentWidth1px());
        } else {
            cp.width = (int) (210 * AutoUtils.getPercentWidth1px());

            cp.height = (int) (150 * AutoUtils.getPercentWidth1px());
        }
        holder.imgView.setLayoutParams(cp);
        // Resets optional subviews to GONE before binding, because a recycled row would otherwise
        // keep visibility left over from another item or page type; each switch branch below shows
        // only what it needs.
        holder.campaignImgView.setVisibility(View.GONE);
        holder.imgView.setVisibility(View.GONE);
        holder.secondView.setVisibility(View.GONE);
        holder.thirdView.setVisibility(View.GONE);
        holder.liveIcon.setVisibility(View.GONE);
        holder.collectTypeImg.setVisibility(View.GONE);
        // Restores single-line titles, since several branches switch firstNameView to two lines
        // and that setting would carry over to recycled rows.
        holder.firstNameView.setSingleLine(true);

        // In the empty-content state the row becomes a screen-wide placeholder of
        // noContentViewHeight pixels. The method returns before getItem, so no item is read or
        // bound.
        if (showNoContent) {//显示暂无内容
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            holder.noContentView.setLayoutParams(params);
            holder.zanwuImg.setImageResource(R.mipmap.nocontent);
            holder.noContentView.setVisibility(View.VISIBLE);
            holder.contentPart.setVisibility(View.GONE);
            return convertView;
        } else {
            holder.noContentView.setVisibility(View.GONE);
            holder.contentPart.setVisibility(View.VISIBLE);
        }
        // Builds a role-to-text map: the part of each keyList entry before the first underscore is
        // the key and the field value is the text. A null field becomes "" rather than "null". For
        // example, "img_coverUrl" maps key img to the bean's coverUrl value.
        Object object = getItem(position);
        Class classType = object.getClass();
        Map<String, String> map = new HashMap<>();
        // Any reflection failure is only logged. The map keeps the entries added before the
        // failure, or none if getFieldByList threw, and binding continues with whatever is
        // present.
        try {
            Field[] fields = getFieldByList(classType);
            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                f.setAccessible(true);
                Object obj = f.get(object);
                map.put(keyList.get(i).toString().split("_")[0], obj == null ? "" : "" + obj);
            }
        } catch (Exception e) {
            PrintLog.printError("SinglePicAdapter: ", e.getMessage());
            e.printStackTrace();
        }
        Set<String> keys = map.keySet();
        // Binds by substring match on the key, and the first matching test wins. A key containing
        // firstName goes to the title even if it also contains img, and keys matching none of the
        // four tests are ignored here and used only by the switch. HashMap iteration order is
        // unspecified, but each key writes to only one view, so the order does not change the
        // result.
        for (String key : keys) {
            String value = "" + map.get(key);
            if (key.contains("firstName")) {
                holder.firstNameView.setText(value);
            } else if (key.contains("secondName")) {
                holder.secondView.setText(value);
            } else if (key.contains("thirdName")) {
                holder.thirdView.setText(value);
            } else if (key.contains("img")) {
                // Goods rows use the mall placeholder and other pages use the generic one. RGB_565
                // decodes without alpha, at two bytes per pixel.
                if (!CommonUtils.isEmpty(value)) {
                    if ("shangpintui".equals(pageType)) {
                        Picasso.with(mContext)
                                .load(value)
                                .placeholder(R.mipmap.thipicdefault_qkmall)
                                .error(R.mipmap.thipicdefault_qkmall)
                                .config(Bitmap.Config.RGB_565)
                                .into(holder.imgView);
                    } else {
                        Picasso.with(mContext)
                                .load(value)
                                .placeholder(R.mipmap.singlepicdefault)
                                .error(R.mipmap.singlepicdefault)
                                .config(Bitmap.Config.RGB_565)
                                .into(holder.imgView);
                    }
                } else {
                    // An empty image URL cancels any pending Picasso load on this recycled
                    // ImageView, so a finished load for the previous item cannot replace the
                    // default image.
                    Picasso.with(mContext).cancelRequest(holder.imgView);
                    holder.imgView.setImageResource(R.mipmap.singlepicdefault);
                }
            }
        }
        // Several branches call toString on map.get for keys such as thirdName, fourName,
        // fiveName, type, nowPrice or activeType. They therefore require keyList to supply those
        // keys, because a missing key returns null and throws NullPointerException outside any try
        // block.
        switch (pageType) {
            case "videoColumnList":
            case "audioColumnList":
                holder.imgView.setVisibility(View.VISIBLE);
                // Shows thirdName reformatted as a year-month-day date by
                // CommonUtils.formatYMDTime.
                holder.thirdView.setText(CommonUtils.formatYMDTime(map.get("thirdName").toString()));
                holder.thirdView.setVisibility(View.VISIBLE);
                holder.secondView.setVisibility(View.VISIBLE);
                break;
            case "categoryVideoList":
            case "newsList":
            case "categoryVideo":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.thirdView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setVisibility(View.VISIBLE);
                holder.firstNameView.setMaxLines(2);
                break;
            // Live rows choose an icon-font glyph by programType, which is the audio glyph only
            // when it is exactly liveAudio and the video glyph otherwise.
            case "liveList":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.liveIcon.setTypeface(TypeFaceFont.getInstance(context).getIconfont());
                if ("liveAudio".equals(map.get("programType"))) {
                    holder.liveIcon.setText(context.getResources().getString(R.string.audio_icon));
                } else {
                    holder.liveIcon.setText(context.getResources().getString(R.string.video_icon));
                }
                // A stored statusColor of 0 is treated as unset, so the icon keeps the color from
                // its layout.
                int color = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                if (color != 0) {
                    holder.liveIcon.setTextColor(color);
                }
                if (map.get("thirdName") != null && !CommonUtils.isEmpty(map.get("thirdName").toString())) {
                    holder.thirdView.setVisibility(View.VISIBLE);
                }
                try {
                    // The broadcast line and icon appear only when secondName is non-empty and
                    // showBroadCast is exactly "true". The title block is then top-aligned;
                    // otherwise both stay hidden and the title is vertically centered.
                    if (map.get("secondName") != null && !"".equals(map.get("secondName")) && map.get("showBroadCast") != null && !CommonUtils.isEmpty(map.get("showBroadCast").toString()) && "true".equals(map.get("showBroadCast").toString())) {
                        holder.secondView.setVisibility(View.VISIBLE);
                        holder.liveIcon.setVisibility(View.VISIBLE);
                        holder.titleLayout.setGravity(Gravity.TOP);
                    } else {
                        holder.liveIcon.setVisibility(View.GONE);
                        holder.secondView.setVisibility(View.GONE);
                        holder.titleLayout.setGravity(Gravity.CENTER_VERTICAL);
                    }
                } catch (Exception e) {
                    holder.liveIcon.setVisibility(View.VISIBLE);
                    PrintLog.printError("SinglePicAdapter", "转换错误");
                }
                break;
            // Live-picture rows show secondName formatted as month-day hour-minute behind a fixed
            // label. fourName selects the status badge: processing, end, noStart or playBack. Any
            // other non-empty state keeps whatever image the recycled view already had.
            case "newsPicList":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.thirdView.setText("直播时间：" + CommonUtils.formatMDHMTime(map.get("secondName").toString()));
                holder.thirdView.setVisibility(View.VISIBLE);
                if (map.get("fourName") != null) {
                    String playState = map.get("fourName").toString();
                    if (!CommonUtils.isEmpty(playState)) {
                        if ("processing".equals(playState)) {
                            holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_zhibozhong);
                        } else if ("end".equals(playState)) {
                            holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                        } else if ("noStart".equals(playState)) {
                            holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                        } else if ("playBack".equals(playState)) {
                            holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_huifang);
                        }
                    }
                }
                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                // type photo and type video get their own icons, and any other non-empty type gets
                // the mixed icon; an empty type leaves the icon image unchanged but still shown.
                String newPicType = map.get("type").toString();
                if (!CommonUtils.isEmpty(newPicType)) {
                    if ("photo".equals(newPicType)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_tuwen);
                    } else if ("video".equals(newPicType)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_shipin);
                    } else {
                        holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_hunhe);
                    }
                }
                holder.collectTypeImg.setVisibility(View.VISIBLE);
                break;
            case "webSite":
            case "searchResultNews":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            // These branches read back the text that the key loop placed in secondView, so they
            // rely on the loop running first. The raw type code, such as liveVideo or audio, picks
            // the collect icon.
            case "searchResultCategoryVideo":
            case "searchResultLive":
            case "searchResultDemand":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                String secondName = holder.secondView.getText().toString();
                if ("liveVideo".equals(secondName)) {
                    holder.collectTypeImg.setImageResource(R.mipmap.collect_tv);
                } else if ("audio".equals(secondName)) {
                    holder.collectTypeImg.setImageResource(R.mipmap.collect_audio);
                } else if ("video".equals(secondName)) {
                    holder.collectTypeImg.setImageResource(R.mipmap.collect_video);
                } else if ("liveAudio".equals(secondName)) {
                    holder.collectTypeImg.setImageResource(R.mipmap.collect_liveaudio);
                }
                holder.collectTypeImg.setVisibility(View.VISIBLE);
                break;
            // typeTextView gets thirdName, and thirdView is overwritten with a label chosen from
            // the type code in secondView. Several codes share a label: activity, question, vote
            // and signup share one, and lottery, egg, card and shake share another. An unlisted
            // code leaves thirdView with the thirdName text set by the key loop.
            case "myCollectPage"://我的收藏
            case "moreCollectPage"://更多收藏页面
            case "moreHistoryPage"://历史记录
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.thirdView.setVisibility(View.VISIBLE);
                holder.typeTextView.setText("" + map.get("thirdName"));
                String type = holder.secondView.getText().toString();
                if ("liveVideo".equals(type)) {
                    holder.thirdView.setText("电视直播");
                } else if ("video".equals(type)) {
                    holder.thirdView.setText("电视点播");
                } else if ("news".equals(type)) {
                    holder.thirdView.setText("新闻资讯");
                } else if ("audio".equals(type)) {
                    holder.thirdView.setText("广播点播");
                } else if ("liveAudio".equals(type)) {
                    holder.thirdView.setText("广播直播");
                } else if ("categoryVideo".equals(type)) {
                    holder.thirdView.setText("分类视频");
                } else if ("modern".equals(type)) {
                    holder.thirdView.setText("现场直播");
                } else if ("activity".equals(type)) {
                    holder.thirdView.setText("投票活动");
                } else if ("question".equals(type)) {
                    holder.thirdView.setText("投票活动");
                } else if ("vote".equals(type)) {
                    holder.thirdView.setText("投票活动");
                } else if ("signup".equals(type)) {
                    holder.thirdView.setText("投票活动");
                } else if ("lottery".equals(type)) {
                    holder.thirdView.setText("抽奖活动");
                } else if ("egg".equals(type)) {
                    holder.thirdView.setText("抽奖活动");
                } else if ("card".equals(type)) {
                    holder.thirdView.setText("抽奖活动");
                } else if ("shake".equals(type)) {
                    holder.thirdView.setText("抽奖活动");
                } else if ("snap".equals(type)) {
                    holder.thirdView.setText("拍客纷享");
                } else if ("imageText".equals(type)) {
                    holder.thirdView.setText("图文直播");
                } else if ("answer".equals(type)) {
                    holder.thirdView.setText("答题抽奖");
                }

                holder.typeTextView.setVisibility(View.VISIBLE);

                holder.collectTypeImg.setVisibility(View.VISIBLE);
                break;
            // fourName "1" and "2" pick their own badges, and any other value, including empty,
            // gets the not-started badge; thirdName is shown as a year-month-day date.
            case "myCampaignListPage"://我的活动
            case "moreCampaignPage"://我的活动更多页面
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setVisibility(View.VISIBLE);
                holder.secondView.setVisibility(View.VISIBLE);
                holder.thirdView.setVisibility(View.VISIBLE);
                holder.secondView.setText(""+map.get("secondName"));
                if ("1".equals(map.get("fourName"))) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                } else if ("2".equals(map.get("fourName"))) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                } else {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                }
                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                holder.thirdView.setText(CommonUtils.formatYMDTime(map.get("thirdName").toString()));
                break;
            // Shows a claim period built from thirdName and fourName, both formatted by
            // formatYMDTime. fiveName "0" and "1" pick their own badges, and anything else gets
            // the third badge.
            case "myGiftPage"://我的奖品
            case "moreGiftPage"://我的奖品更多页面
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setVisibility(View.VISIBLE);
                holder.thirdView.setText("领奖:" + CommonUtils.formatYMDTime(map.get("thirdName").toString()) + "至" + CommonUtils.formatYMDTime(map.get("fourName").toString()));
                holder.thirdView.setVisibility(View.VISIBLE);
                String giftState = map.get("fiveName").toString();
                if ("0".equals(giftState)) {
                    holder.campaignImgView.setImageResource(R.mipmap.gift_notget);
                } else if ("1".equals(giftState)) {
                    holder.campaignImgView.setImageResource(R.mipmap.gift_hasget);
                } else {
                    holder.campaignImgView.setImageResource(R.mipmap.gift_haspass);
                }
                holder.campaignImgView.setVisibility(View.VISIBLE);
                holder.secondView.setText(""+map.get("secondName"));
                holder.secondView.setVisibility(View.VISIBLE);
                break;
            // beginTime and endTime are concatenated without a null check, so if keyList lacks
            // them the text reads "null至null". The status code comes from secondName: "0", "1", or
            // anything else.
            case "searchResultCampaign":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.thirdView.setText(map.get("beginTime") + "至" + map.get("endTime"));
                holder.thirdView.setVisibility(View.VISIBLE);
                String campaignType = map.get("secondName").toString();
                if ("0".equals(campaignType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                } else if ("1".equals(campaignType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                } else {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                }
                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                break;
            // fourName codes 0 to 3 select the status badge, and other values keep the recycled
            // image. activeType "1" gets the video icon and any other non-empty value gets the
            // picture icon. An empty activeType leaves the icon hidden.
            case "searchResultModern":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.secondView.setMaxLines(2);
                holder.thirdView.setText(map.get("beginTime") + "至" + map.get("endTime"));
                holder.thirdView.setVisibility(View.VISIBLE);
                String modernType = map.get("fourName").toString();
                if ("1".equals(modernType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_zhibozhong);
                } else if ("2".equals(modernType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                } else if ("0".equals(modernType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                } else if ("3".equals(modernType)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_huifang);
                }
                String campaignTypeStr = map.get("activeType").toString();
                if (!CommonUtils.isEmpty(campaignTypeStr)) {
                    if ("1".equals(campaignTypeStr)) {
                        holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_shipin);
                    } else {
                        holder.collectTypeImg.setImageResource(R.mipmap.ic_zhibo_tuwen);
                    }
                    holder.collectTypeImg.setVisibility(View.VISIBLE);
                }

                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                break;
            // fourName codes 0, 1 and 2 select the badge; other values keep whatever image the
            // recycled view held.
            case "searchResultSnap":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.thirdView.setText(map.get("beginTime") + "至" + map.get("endTime"));
                holder.thirdView.setVisibility(View.VISIBLE);
                String campPhotoState = map.get("fourName").toString();
                if ("1".equals(campPhotoState)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                } else if ("2".equals(campPhotoState)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                } else if ("0".equals(campPhotoState)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                }
                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                break;
            // isShowCreateTime "0" hides the date line. Otherwise the line is shown, and it gets a
            // creation-date label only when createTime is non-empty.
            case "subjectList":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                if (map.get("isShowCreateTime") != null && map.get("isShowCreateTime").toString().equals("0")) {
                    holder.thirdView.setVisibility(View.GONE);
                } else {
                    if (map.get("createTime") != null && !CommonUtils.isEmpty(map.get("createTime").toString())) {
                        holder.thirdView.setText("创建日期:" + map.get("createTime"));
                    }
                    holder.thirdView.setVisibility(View.VISIBLE);
                }
                break;
            case "subjectRecommendList":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            case "subjectMoreList"://专题更多列表
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            // Only shows the picture and allows a two-line title.
            case "daohangtui":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            // isSeckill "1" shows the flash-sale marker. The picture block gets new params:
            // wrap-content, vertically centered, with a 14dip right margin.
            case "shangpintui":
                holder.imgView.setVisibility(View.VISIBLE);
                if (map.get("isSeckill") != null && "1".equals(map.get("isSeckill").toString())) {
                    holder.msImg.setVisibility(View.VISIBLE);
                } else {
                    holder.msImg.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.setMargins(0, 0, CommonUtils.dip2px(context, 14), 0);
                holder.singlePicPart.setLayoutParams(lp);
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                holder.qkMallRelayout.setVisibility(View.VISIBLE);
                holder.qkmallNowPrice.setText("¥ " + map.get("nowPrice").toString());
                // The nominal price and its overlay line appear only when nomalPrice is non-empty;
                // otherwise the text is cleared, so a recycled row cannot show a stale price.
                if (!CommonUtils.isEmpty(map.get("nomalPrice").toString())) {
                    holder.qkmallNominalPrice.setText("¥ " + map.get("nomalPrice").toString());
                    holder.clearLineView.setVisibility(View.VISIBLE);
                } else {
                    holder.qkmallNominalPrice.setText("");
                    holder.clearLineView.setVisibility(View.GONE);
                }
                break;
            // thirdName goes into the spot label instead of thirdView, and the label is updated
            // only when the value is non-empty.
            case "qkredian":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.qkSpotTextView.setVisibility(View.VISIBLE);
                if (map.get("thirdName") != null && !"".equals(map.get("thirdName"))) {

                    holder.qkSpotTextView.setText(map.get("thirdName").toString());
                }
                holder.firstNameView.setSingleLine(false);
                holder.firstNameView.setMaxLines(2);
                break;
            // Takes the status code from the secondView text: "1", "2", or anything else.
            // thirdName and fourName form a month-day hour-minute range.
            case "announceAreaList":
            case "lotteryList":
                holder.imgView.setVisibility(View.VISIBLE);
                holder.firstNameView.setVisibility(View.VISIBLE);
                holder.firstNameView.setSingleLine(true);
                holder.firstNameView.setMaxLines(2);
                holder.thirdView.setVisibility(View.VISIBLE);
                String status = holder.secondView.getText().toString();
                if ("1".equals(status)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_wdhd_jinxingzhong);
                } else if ("2".equals(status)) {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_yijieshu);
                } else {
                    holder.modernStatusImgView.setImageResource(R.mipmap.ic_zhibo_weikaishi);
                }
                holder.modernStatusImgView.setVisibility(View.VISIBLE);
                holder.thirdView.setText(CommonUtils.formatMDHMTime(map.get("thirdName").toString()) + "至" + CommonUtils.formatMDHMTime(map.get("fourName").toString()));
                holder.thirdView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs after the switch and overrides it. An empty secondName or thirdName hides that view
        // even if a branch filled it from other keys; for example, a newsPicList row whose
        // thirdName is "" loses its live-time line.
        if (map.get("secondName") == null || "".equals(map.get("secondName"))) {
            holder.secondView.setVisibility(View.GONE);
        }
        if (map.get("thirdName") == null || "".equals(map.get("thirdName"))) {
            holder.thirdView.setVisibility(View.GONE);
        }
        // The divider rule applies only when listPosition is empty or "indexPage", or on
        // subjectRecommendList pages. The last row hides its divider and other rows show it. With
        // five items in viewList, position 4 hides the line and positions 0 to 3 show it and hide
        // bottomView. The last row's bottomView is left as it was.
        if (CommonUtils.isEmpty(listPosition) || "indexPage".equals(listPosition) || pageType.equals("subjectRecommendList")) {
            if (position == viewList.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.bottomView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
