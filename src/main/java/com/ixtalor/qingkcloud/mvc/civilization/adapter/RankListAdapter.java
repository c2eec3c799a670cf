/*
 * Renders ranking rows from RankActBean: the name, service hours, activity count and person count
 * (each falling back to "0"), and a rounded logo. The first three positions also get a crown and a
 * colored flag. The three stat texts appear only when showFlag is "1", and the chained setType
 * hides the person count for the "person" type. The divider line is hidden under the last row.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RankActBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankActBean, BaseViewHolder> {
    /**
     * Defaults to "org"; only "person" changes rendering. convert calls type.equals, so it must
     * not be set to null, and a change affects only rows bound afterwards.
     */
    private String type = "org";

    public RankListAdapter setType(String type) {
        this.type = type;
        return this;
    }

    boolean isPerson = false;

    public RankListAdapter(List<RankActBean> data) {
        super(R.layout.item_rank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankActBean item) {
        helper.setText(R.id.tv_orgian_name, item.getOrgName());
        // An empty duration gives "已服务时长0小时"; a duration of 12 gives "已服务时长12小时".
        helper.setText(R.id.tv_server_time, "已服务时长" + (EmptyUtils.isEmpty(item.getOrgServiceDuration()) ? "0" : ("" + item.getOrgServiceDuration())) + "小时");
        helper.setText(R.id.tv_site, (EmptyUtils.isEmpty(item.getOrgActivityNum()) ? "0" : item.getOrgActivityNum()) + "场");
        helper.setText(R.id.tv_person_num, (EmptyUtils.isEmpty(item.getOrgPersonNum()) ? "0" : item.getOrgPersonNum()) + "人");
        RoundImageView rivCover = helper.getView(R.id.riv_cover);
        AppImageLoader.instance.loadRoundedImage(getContext(), rivCover, item.getLogoUrl(), R.mipmap.qkz_default, R.mipmap.qkz_default, 4);
        int position = helper.getLayoutPosition();
        TextView tvCrown = helper.getView(R.id.tv_crown);
        ImageView tvFlag = helper.getView(R.id.tv_cover_flag);

        // TextUtils.equals tolerates null, so any value other than exactly "1", null included,
        // hides the three stat texts.
        boolean showFlag = TextUtils.equals("1", item.getShowFlag());
        helper.setGone(R.id.tv_server_time, !showFlag);
        helper.setGone(R.id.tv_site, !showFlag);
        helper.setGone(R.id.tv_person_num, !showFlag);
        // This runs after the showFlag lines, so for "person" the person count stays hidden even
        // when showFlag is "1".
        if (type.equals("person")) {
            isPerson = true;
            helper.setGone(R.id.tv_person_num, true);
        }

        // Positions 0 to 2 show the crown and flag; position 3 and later hide both.
        helper.setGone(R.id.tv_crown, position >= 3);
        helper.setGone(R.id.tv_cover_flag, position >= 3);
        // The defaults equal case 0, so rows past position 2 still set these resources, but on
        // hidden views. crownColor feeds only the log line.
        String crownColor = "#FF0000";
        int crownRes = R.mipmap.crown1;
        int flagRes = R.drawable.shape_red_strike_4r;
        switch (position) {
            case 0:
                crownColor = "#FF0000";
                flagRes = R.drawable.shape_red_strike_4r;
                crownRes = R.mipmap.crown1;
                break;
            case 1:
                crownColor = "#FCD126";
                flagRes = R.drawable.shape_strike_yellow_4r;
                crownRes = R.mipmap.crown2;
                break;
            case 2:
                crownColor = "#D6912E";
                flagRes = R.drawable.shape_strike_hese_4r;
                crownRes = R.mipmap.crown3;
                break;
        }
        Log.d("BaseQuickAdapter", "convert: --position--" + position + "--crownColor--" + crownColor);
        tvCrown.setBackgroundResource(crownRes);
        tvFlag.setImageResource(flagRes);
        // With 10 items, position 9 hides its line; every other row shows it.
        helper.setGone(R.id.line, position == getData().size() - 1);
    }

}
