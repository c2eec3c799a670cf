/*
 * Binds each broadcast linkage to a row with a cover image, a status badge, title, description,
 * source app logo and name, the linkage time and a participant count. The badge text, its
 * background shape and the duration text are chosen from the item's label string, and the
 * participant count appears only when both the view count and the show flag allow it.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.GlideUtils;

import java.util.List;

public class StationLinkedAdapter extends BaseQuickAdapter<LinkBroadCastBean, BaseViewHolder> {

    public StationLinkedAdapter(List<LinkBroadCastBean> data) {
        super(R.layout.recycle_item_station_linked, data);
    }

    @Override
    protected void convert(BaseViewHolder osHolder, LinkBroadCastBean item) {
        ImageView ivImg = osHolder.getView(R.id.iv_img);
        TextView tvType = osHolder.getView(R.id.tv_type);
        TextView tvParticipation = osHolder.getView(R.id.tv_participation);
        TextView tvTitle = osHolder.getView(R.id.tv_title);
        RoundImageView rivStation = osHolder.getView(R.id.riv_station);
        TextView tvIntroduction = osHolder.getView(R.id.tv_introduction);
        TextView tvLinkedTime = osHolder.getView(R.id.tv_linked_time);
        TextView tvStationName = osHolder.getView(R.id.tv_station_name);
        TextView tvDuration = osHolder.getView(R.id.tv_duration);
        String linkageImg = item.getLinkageImg();
        if(!TextUtils.isEmpty(linkageImg)) {
            GlideUtils.loadImageView(linkageImg, ivImg);
        }
        tvTitle.setText(item.getLinkageName());
        // Labels are matched exactly and case-sensitively: notstart gives a blue 未开始 badge with
        // empty duration, living a red 直播中 with a --:--:-- placeholder, end a gray 已结束 and
        // playback a green 回看, the last two showing the item's broadcast duration.
        if("notstart".equals(item.getLabel())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("未开始");
            tvType.setBackgroundResource(R.drawable.shape_solid_blue_rect_5r);
            tvDuration.setText("");
        }else if("living".equals(item.getLabel())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("直播中");
            tvType.setBackgroundResource(R.drawable.shape_solid_red_rect_5r);
            tvDuration.setText("--:--:--");
        }else if("end".equals(item.getLabel())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("已结束");
            tvType.setBackgroundResource(R.drawable.shape_solid_gray_rect_5r);
            tvDuration.setText(item.getBroadcastDuration());
        }else if("playback".equals(item.getLabel())) {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("回看");
            tvType.setBackgroundResource(R.drawable.shape_solid_green_rect_5r);
            tvDuration.setText(item.getBroadcastDuration());
        } else {
            tvType.setVisibility(View.INVISIBLE);
            tvDuration.setText("");
        }

        tvIntroduction.setText(item.getLinkageDescription());
        String logo = item.getAppLogo();
        if(!TextUtils.isEmpty(logo)) {
            GlideUtils.loadImageView(logo, rivStation);
        }
        tvStationName.setText(item.getAppName());
        // The time is prefixed with fixed text, so a time value T reads as 联动时间：T.
        tvLinkedTime.setText("联动时间：" + item.getLinkageTime());
        //若显示可，则显示数量。
        if(item.getViewNum() == -1) {
            tvParticipation.setVisibility(View.INVISIBLE);
        }else {
            tvParticipation.setVisibility(View.VISIBLE);
            // With a view count of 120 and showPv 1 the text reads 120人参与; showPv 0 hides it even
            // though the count is not -1.
            if(item.getShowPv() == 0){
                tvParticipation.setVisibility(View.INVISIBLE);
            }else{
                tvIntroduction.setVisibility(View.VISIBLE);
                tvParticipation.setText(item.getViewNum() + "人参与");
            }
        }
    }

}
