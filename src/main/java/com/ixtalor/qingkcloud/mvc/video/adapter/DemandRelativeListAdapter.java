/*
 * List adapter for the related programs of a detail view; it draws VideoBean rows from the base
 * class's viewList. programType picks the row style: "audio" gives a text-only row with the audio
 * name, and any other value, null included, gives a Picasso thumbnail and the video name. The row
 * whose ID equals curProgramID is highlighted with theme colors and a playing icon. setProgramID
 * and setProgramType only take effect when a row is next drawn, because this class never calls
 * notifyDataSetChanged itself.
 */
package com.ixtalor.qingkcloud.mvc.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class DemandRelativeListAdapter extends IPullToRefreshListAdapter<VideoBean> {
    /**
     * In audio mode this is compared to audioId and otherwise to videoId; null highlights no row.
     */
    private String curProgramID;
    private String programType;
    /**
     * Only stored and returned through its accessors; getView never reads it.
     */
    private String showPV;

    /**
     * Keeps a row's child views in the row's tag so a recycled row skips findViewById.
     */
    static class DemandRelativeViewHolder {
        TextView audioPlayingIcon;
        TextView playIcon;//播放按钮
        ImageView rightImg;
        ImageView coverBackground;//遮罩层
        RelativeLayout contentLayout;
        RelativeLayout imageLayout;
        TextView centerTop;
        TextView centerMiddle;
        TextView centerBottom;
        ImageView playCountImg;
        TextView playCount;
        View bottomLine; //底部分割线


        DemandRelativeViewHolder() {
        }
    }

    public DemandRelativeListAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    public String getShowPV() {
        return this.showPV;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DemandRelativeViewHolder holder;
        // A row is inflated only when no recycled view is given; inflating with a null parent
        // ignores the root layout params from the XML.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.demand_detail_program_item, null);
            holder = new DemandRelativeViewHolder();
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.tvdemand_content_layout);
            holder.rightImg = (ImageView) convertView.findViewById(R.id.tvDemand_rightImg);
            holder.imageLayout = (RelativeLayout) convertView.findViewById(R.id.imageLayout);
            holder.centerTop = (TextView) convertView.findViewById(R.id.tvDemand_centerTop);
            holder.centerMiddle = (TextView) convertView.findViewById(R.id.tvDemand_centerMiddle);
            holder.centerBottom = (TextView) convertView.findViewById(R.id.tvDemand_centerBottom);
            holder.playIcon = (TextView) convertView.findViewById(R.id.play_button_icon);
            holder.playCount = (TextView) convertView.findViewById(R.id.playcountnum);
            holder.coverBackground = (ImageView) convertView.findViewById(R.id.zhezhaoBackground);
            holder.playCountImg = (ImageView) convertView.findViewById(R.id.playcountimg);
            holder.audioPlayingIcon = (TextView) convertView.findViewById(R.id.audio_playingicon);
            holder.bottomLine = convertView.findViewById(R.id.bottomLine);
            convertView.setTag(holder);
        } else {
            holder = (DemandRelativeViewHolder) convertView.getTag();
        }
        // Scaling runs on every call, for new and recycled rows alike.
        AutoUtils.auto(convertView);
        VideoBean bean = (VideoBean) this.viewList.get(position);
        if ("audio".equals(this.programType)) {
            // Each branch sets the highlight views explicitly because a recycled row may still
            // carry the highlight from another position.
            if (this.curProgramID == null || !this.curProgramID.equals(bean.getAudioId())) {
                holder.audioPlayingIcon.setVisibility(View.GONE);
                holder.centerTop.setTextColor(Color.parseColor("#1a1a1a"));
            } else {
                CommonUtils.setThemeTextViewBackground(this.context, holder.centerTop);
                CommonUtils.setThemeTextIconBackgroud(this.context, holder.audioPlayingIcon);
                holder.audioPlayingIcon.setVisibility(View.VISIBLE);
            }
            holder.imageLayout.setVisibility(View.GONE);
            holder.centerTop.setText(bean.getAudioName());
            holder.centerTop.setSingleLine(true);
            holder.centerTop.setEllipsize(TextUtils.TruncateAt.END);
            // -1 is MATCH_PARENT; the height is 138 design pixels scaled by the per-pixel factor,
            // so a factor of 1.5 gives 207 px.
            RelativeLayout.LayoutParams RParams = new RelativeLayout.LayoutParams(-1, (int) (AutoUtils.getPercentHeight1px() * 138.0f));
            holder.contentLayout.setLayoutParams(RParams);
        } else {
            if (this.curProgramID == null || !this.curProgramID.equals(bean.getVideoId())) {
                holder.coverBackground.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
                CommonUtils.setThemeLayoutViewBackground(this.context, holder.rightImg, "#fafafa");
            } else {
                CommonUtils.setThemeLayoutViewBackground(this.context, holder.rightImg);
                holder.playIcon.setText(this.context.getResources().getString(R.string.videoplay_icon));
                holder.coverBackground.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.VISIBLE);
                CommonUtils.setThemeTextIconBackgroud(this.context, holder.playIcon);
            }
            // The same default image is shown while loading and when loading fails.
            Picasso.with(this.context).load(bean.getVideoImg()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault).into(holder.rightImg);
            holder.centerTop.setText(bean.getVideoName());
        }
        holder.centerMiddle.setText(bean.getPlayTime());
        holder.playCount.setVisibility(View.VISIBLE);
        holder.playCountImg.setVisibility(View.VISIBLE);
        // An empty play count shows "0"; otherwise numFormat formats the value.
        if (CommonUtils.isEmpty(bean.getPlayCount())) {
            holder.playCount.setText("0");
        } else {
            holder.playCount.setText(CommonUtils.numFormat(bean.getPlayCount()));
        }
        // Only the last row hides its divider; with 5 items, position 4 hides it.
        if (position == this.viewList.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * IDs are positions, so they are not stable when the list changes.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public void setProgramID(String curProgramID) {
        this.curProgramID = curProgramID;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setShowPV(String showPV) {
        this.showPV = showPV;
    }
}
