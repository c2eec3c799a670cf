/*
 * Binds each RecommendCivilizationBean into the item_civilization_recommend layout: cover image,
 * title, time span, a status badge whose background and counter colour depend on the status text,
 * and a joined/target head count. A status that arrives as a number is first mapped to a label,
 * and the badge is then chosen from that label. The uiType set through setUiType switches each row
 * between a padded card style (1) and a plain white background (any other value). convert reads
 * uiType each time it binds a row, so it must be set before rows are bound, or only rows bound
 * later will show it.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.helper.AutoBaseViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;
import com.ixtalor.qingkcloud.widget.round_view.NiceImageView;

import java.util.List;

public class CivilizationRecommendAdapter extends BaseQuickAdapter<RecommendCivilizationBean, AutoBaseViewHolder> {
    /**
     * Defaults to 0, so the white-background branch applies until setUiType(1) is called.
     */
    private int uiType;

    public CivilizationRecommendAdapter(List<RecommendCivilizationBean> data) {
        super(R.layout.item_civilization_recommend, data);
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public CivilizationRecommendAdapter setUiType(int uiType) {
        this.uiType = uiType;
        return this;
    }

    @Override
    protected void convert(AutoBaseViewHolder helper, RecommendCivilizationBean item) {
        if (item != null) {
            LogUtils.d("convert---item--" + item.toString());
        }
        NiceImageView imageView = helper.getView(R.id.iv_cover);
        AppImageLoader.instance.loadRoundedImage(getContext(), imageView,
                item.getActImg(),
                R.mipmap.default_banner_top_round,
                R.mipmap.default_banner_top_round,
                4);
        helper.setText(R.id.tv_title, item.getActName());
        helper.setText(R.id.tv_create_time, CommonUtils.getTimeDuration(item.getActBeginTime(),item.getActEndTime()));
        String status = item.getActStatus();
        // Numeric codes are mapped through the helper; a non-numeric status is shown as it is.
        if (CommonUtils.isNumeric(status)) {
            status = StautsDataHelper.getCivilzActStatus(item.getActStatus());
        }
        // These defaults (the diagonal badge and the red counter) cover "招募中" (recruiting) and any
        // status text that matches none of the three labels.
        int duration_bg_bg = R.drawable.shape_diagonal_radiu;
        String number_col = "#F66273";
        if (!"招募中".equals(status)) {
            if ("进行中".equals(status)) {
                duration_bg_bg = R.drawable.shape_jingxing_radiu;
                number_col = "#397FFF";
            } else if ("已结束".equals(status)) {
                duration_bg_bg = R.drawable.shape_finish_radiu;
                number_col = "#999999";
            }
        }
        TextView tvDurationSt = helper.getView(R.id.tv_statu);
        tvDurationSt.setBackground(getContext().getResources().getDrawable(duration_bg_bg));
        tvDurationSt.setText(status);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Builds text such as "12/50人"; an empty join or target count shows as "0", so the joined
        // part before the slash is never empty.
        spannableString.append(EmptyUtils.isEmpty(item.getActJoinNum()) ? "0" : item.getActJoinNum() + "").append("/").append(EmptyUtils.isEmpty(item.getActTargetNum()) ? "0" : item.getActTargetNum() + "").append("人");
        // indexOf finds the first slash, so only the joined count is coloured, e.g. "12" in
        // "12/50人" spans 0..2 and takes the status colour.
        int end = spannableString.toString().indexOf("/");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(number_col)), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_person_num, spannableString);
        LinearLayout lly_root = helper.getView(R.id.lly_root);
        // Card style: the root drops its padding, and the bottom strip and time row get their own
        // padding and a rounded-bottom background.
        if (uiType == 1) {
            lly_root.setPadding(0, 0, 0, 0);
            // The first row also gets a 15dp top margin; later rows have a top margin of 0, so the
            // gap between cards is only the previous card's 15dp bottom margin.
            if (helper.getLayoutPosition() == 0)
                CommonUtils.setMargins(lly_root, SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            else
                CommonUtils.setMargins(lly_root, SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
            LinearLayout lly_bottom = helper.getView(R.id.lly_bottom);
            lly_bottom.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            lly_bottom.setBackgroundResource(R.drawable.shape_bottom_rad4);
            RelativeLayout rl_time = helper.getView(R.id.rl_time);
            rl_time.setPadding(0, SizeUtils.dp2px(14), 0, SizeUtils.dp2px(22));
        } else
            lly_root.setBackgroundResource(R.color.white);
    }
}
