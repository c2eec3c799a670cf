/*
 * Binds one search or ranking row per QkmarkRankBean through BaseQuickAdapter, which inflates
 * item_qkmark_rank_list and calls convert for each position. convert sets the title, shows the
 * introduction only when it has text, styles the follow button from the attention status and loads
 * the logo. With isRank set, the first three layout positions also get medal cover and badge
 * images. Every other row shows only the default cover.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

// 清客号搜索列表和排行列表
public class QkmarkRankAdapter extends BaseQuickAdapter<QkmarkRankBean, BaseViewHolder> {

    /**
     * Set once in the constructor; false gives plain rows with no medals.
     */
    private boolean isRank = false;

    public QkmarkRankAdapter(List<QkmarkRankBean> data, boolean isRank) {
        super(R.layout.item_qkmark_rank_list, data);
        this.isRank = isRank;
    }

    @Override
    protected void convert(BaseViewHolder helper, QkmarkRankBean item) {
        helper.setText(R.id.tv_qkmark_title, item.getQkMarkName());
        String introduction = item.getQkMarkIntroduction();
        TextView desTv = helper.getView(R.id.tv_qkmark_des);
        // TextUtils.isEmpty covers both null and "", so the description view is hidden rather than
        // left blank.
        if (TextUtils.isEmpty(introduction)) {
            desTv.setVisibility(View.GONE);
        } else {
            desTv.setVisibility(View.VISIBLE);
            desTv.setText(item.getQkMarkIntroduction());
        }
        TextView followTv = helper.getView(R.id.tv_qkmark_follow);
        // Only status 1 shows the followed text and colors; any other value, including unknown
        // codes, falls through to the follow button.
        if (1 == item.getAttentionStatus()) {
            followTv.setText("已关注");
            followTv.setTextColor(getContext().getResources().getColor(R.color.work_loveNum_color));
            // The button background must be a GradientDrawable or this cast throws; its fill color
            // is changed in place.
            GradientDrawable drawable = (GradientDrawable) followTv.getBackground();
            drawable.setColor(getContext().getResources().getColor(R.color.qkmark_search_bgColor));
        } else {
            followTv.setText("+ 关注");
            followTv.setTextColor(Color.WHITE);
            CommonUtils.setThemeButtonViewBackground(getContext(), followTv);
        }

        ImageView iconIv = helper.getView(R.id.iv_qkmark_icon);
        // The same mipmap is passed for both image resource arguments, and the last argument is
        // dip2px of 8.
        AppImageLoader.instance.loadFittedImage(getContext(), iconIv, item.getQkMarkLogoUrl(), R.mipmap.icon_qkh_small_head, R.mipmap.icon_qkh_small_head, CommonUtils.dip2px(getContext(), 8.0F));

        // 排行榜icon
        helper.getView(R.id.iv_default_cover).setVisibility(View.VISIBLE);
        // The default cover was made visible just before this check, so a recycled row starts from
        // that state. Rows at position 3 or later hide the cover and badge, while positions 0 to 2
        // swap the default cover for a medal. For example, position 1 gets qkmark_rank_second and
        // qkmark_second.
        if (isRank) {
            // The layout position follows the order currently shown, so a medal goes to whichever
            // row is drawn first, second or third.
            int position = helper.getLayoutPosition();
            ImageView coverIv = helper.getView(R.id.iv_cover);
            ImageView rankIv = helper.getView(R.id.iv_qkmark_rank);
            if (position > 2) {
                coverIv.setVisibility(View.GONE);
                rankIv.setVisibility(View.GONE);
            } else {
                helper.getView(R.id.iv_default_cover).setVisibility(View.GONE);
                switch (position) {
                    case 0:
                        coverIv.setImageResource(R.drawable.qkmark_rank_first);
                        rankIv.setBackgroundResource(R.mipmap.qkmark_first);
                        break;
                    case 1:
                        coverIv.setImageResource(R.drawable.qkmark_rank_second);
                        rankIv.setBackgroundResource(R.mipmap.qkmark_second);
                        break;
                    case 2:
                        coverIv.setImageResource(R.drawable.qkmark_rank_third);
                        rankIv.setBackgroundResource(R.mipmap.qkmark_third);
                        break;
                }
                coverIv.setVisibility(View.VISIBLE);
                rankIv.setVisibility(View.VISIBLE);
            }
        }

    }

}
