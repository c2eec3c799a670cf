/*
 * Binds LiveBroadBean entries into pull-to-refresh rows with a cover image, a status badge, an
 * optional count or start-time line, access icons and a title. Covers load through Picasso,
 * centre-cropped to a scaled width and a height of three eighths of it. The badge image and width
 * come from modernStatus and, for not-started items, from the type. setShowPv turns the
 * participant count on or off. isHasShowPv reports whether the row bound most recently showed that
 * count.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DateUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class LiveBroAdapter extends IPullToRefreshListAdapter<LiveBroadBean> {
    /**
     * When false, the participant count is not shown on any row.
     */
    private boolean isShowPv=false;//是否显示参与人数
    /**
     * Overwritten on each getView call, so it describes only the row bound most recently, not the
     * whole list.
     */
    private boolean hasShowPv=false;//当前条目是否显示了参与人数
    public LiveBroAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final LiveBroViewHolder viewHolder;
        if(convertView==null){
            viewHolder=new LiveBroViewHolder();
            convertView = inflater.inflate(R.layout.livebro_listitems, null);
            viewHolder.coverImg=(ImageView)convertView.findViewById(R.id.liveBro_imgView);
            viewHolder.statusImg=(ImageView)convertView.findViewById(R.id.liveBro_statusImg);
            viewHolder.personNumView=(TextView)convertView.findViewById(R.id.liveBro_personNum);
            viewHolder.passwordImg=(ImageView)convertView.findViewById(R.id.liveBro_password);
            viewHolder.loginImg=(ImageView)convertView.findViewById(R.id.liveBro_loginImg);
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.liveBro_title);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(LiveBroViewHolder)convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        LiveBroadBean broadBean=getItem(i);
        //设置封面图片，没有封面时使用默认图片
        int width=(int) (AutoUtils.getPercentWidth1px() * 686);
        // Example: a scaled width of 686 px gives a height of 686*3/8 = 257, with the fraction
        // dropped by integer division.
        int height=width*3/8;
        // Without a cover URL a bundled image is loaded instead. Both branches use the same
        // placeholder and error image and the same resize and crop.
        if(CommonUtils.isEmpty(broadBean.getModernImg())){
            Picasso.with(context).load(R.mipmap.test)
                    .placeholder(R.mipmap.indexad_bg)
                    .error(R.mipmap.indexad_bg)
                    .resize(width, height)
                    .centerCrop()
                    .into(viewHolder.coverImg);
        }else{
            Picasso.with(context).load(broadBean.getModernImg())
                    .placeholder(R.mipmap.indexad_bg)
                    .error(R.mipmap.indexad_bg)
                    .resize(width, height)
                    .centerCrop()
                    .into(viewHolder.coverImg);
        }
        // New params are built on every bind, defaulting to 104×40 scaled px with 32 px top and
        // left margins. The switch below may change the width before the params are applied.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin= (int) (AutoUtils.getPercentHeight1px()*32);
        layoutParams.leftMargin= (int) (AutoUtils.getPercentWidth1px() * 32);
        layoutParams.height= (int) (AutoUtils.getPercentHeight1px()*40);
        layoutParams.width= (int) (AutoUtils.getPercentWidth1px() * 104);
        // With the count enabled, a non-empty play count is shown as "N 人参与" (N participants) and
        // hasShowPv is set. Alpha 124 out of 255 leaves the count's background about half
        // transparent.
        if(isShowPv) {
            if (!CommonUtils.isEmpty(broadBean.getPlayNum())) {
                viewHolder.personNumView.setText(broadBean.getPlayNum() + "人参与");
                viewHolder.personNumView.setVisibility(View.VISIBLE);
                hasShowPv=true;
            } else {
                viewHolder.personNumView.setVisibility(View.GONE);
                hasShowPv=false;
            }
            viewHolder.personNumView.getBackground().setAlpha(124);
        }else{
            viewHolder.personNumView.setVisibility(View.GONE);
            hasShowPv=false;
        }

        // Status "noStart" replaces the count line with the start time in yyyy-MM-dd HH:mm form
        // and forces it visible, even when setShowPv is false. Its badge width is 128 for type
        // "photo" and 80 otherwise. "playBack" uses 80, while "processing" and "end" keep the
        // default 104. Any other status leaves the badge image as it was.
        switch (broadBean.getModernStatus()) {
            case "noStart":
                if("photo".equals(broadBean.getType())){
                    layoutParams.width=(int) (AutoUtils.getPercentWidth1px() * 128);
                    viewHolder.statusImg.setImageResource(R.mipmap.tga_reservation_web);
                }else{
                    layoutParams.width=(int) (AutoUtils.getPercentWidth1px() * 80);
                    viewHolder.statusImg.setImageResource(R.mipmap.tga_reservation_app);
                }
                String str = broadBean.getModernStartTime();
                viewHolder.personNumView.setText(DateUtil.formatTime(str,"yyyy-MM-dd HH:mm"));
                viewHolder.personNumView.setVisibility(View.VISIBLE);
                break;
            case "processing":
                viewHolder.statusImg.setImageResource(R.mipmap.tga_live);
                break;
            case "end":
                viewHolder.statusImg.setImageResource(R.mipmap.tga_complete);
                break;
            case "playBack":
                layoutParams.width = (int) (AutoUtils.getPercentWidth1px() * 80);
                viewHolder.statusImg.setImageResource(R.mipmap.tga_playback);
                break;
        }
        // Applied after the switch, so a status-specific width replaces the default 104.
        viewHolder.statusImg.setLayoutParams(layoutParams);
        // "login" shows only the login icon, and "password" shows both the password and login
        // icons. An empty value or any other value hides both.
        if(!CommonUtils.isEmpty(broadBean.getModernWatchCheck())){
            if("login".equals(broadBean.getModernWatchCheck())){
                viewHolder.loginImg.setVisibility(View.VISIBLE);
                viewHolder.passwordImg.setVisibility(View.GONE);
            }else if("password".equals(broadBean.getModernWatchCheck())){
                viewHolder.passwordImg.setVisibility(View.VISIBLE);
                viewHolder.loginImg.setVisibility(View.VISIBLE);
            }else{
                viewHolder.passwordImg.setVisibility(View.GONE);
                viewHolder.loginImg.setVisibility(View.GONE);
            }
        }else{
            viewHolder.passwordImg.setVisibility(View.GONE);
            viewHolder.loginImg.setVisibility(View.GONE);
        }
        viewHolder.titleView.setText(broadBean.getModernTitle());
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the row id.
        return i;
    }

    static class LiveBroViewHolder{
        ImageView coverImg,statusImg,passwordImg,loginImg;
        TextView titleView;
        TextView personNumView;
    }

    /**
     * Reflects the row bound most recently; see hasShowPv.
     */
    public boolean isHasShowPv() {
        return hasShowPv;
    }

    public void setShowPv(boolean isShowPv) {
        this.isShowPv = isShowPv;
    }
}
