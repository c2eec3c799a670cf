/*
 * Binds broadcast schedule rows for booking reminders. Each row shows the program name and time, a
 * now/next status label, and a booking icon whose state comes from the orderInfos preference file
 * under the key order_ plus the broadcast ID. getView also writes isCanTip or isTip onto the bean,
 * and OrderClickListener later reads these to choose between booking and cancelling. The setters
 * hold the channel, date, type, ID, image and day offset. OrderClickListener reads those values
 * and calls createTime to compute alarm times, so they should be set before any row is clicked.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
* @Description: 点播预约
 */
public class BroadcastItemAdapter extends IPullToRefreshListAdapter<BroadcastProgramRealation> {

    /**
     * Days added to today's date in createTime to pick the broadcast day; the default 0 means
     * today.
     */
    private int days;
    /**
     * Channel name, date text, live type, ID and image URL are read by OrderClickListener to build
     * the alarm route and the stored booking record.
     */
    String channelName;
    String dateTime;
    String liveType;
    String liveVideoId;
    String imgUrl;

    public BroadcastItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the reminder time in milliseconds: today plus days, at the given H:mm time in the
     * default time zone, minus 15 minutes. Example: days 1 and time "20:30" parse as tomorrow at
     * 20:30:00, then 900000 ms is subtracted, giving 20:15. A time that fails to parse returns 0
     * without the subtraction.
     */
    final long createTime(String time) {
        // 计算时间戳
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, days);
        Date datetime = date.getTime();

        // The trailing space in this pattern separates the date from the appended time.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd ");
        String format = f.format(datetime);
        // 用户选择日期+节目播放的时间
        String orderTime = format + time + ":00";
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeStamp = 0L;
        try {
            timeStamp = sd.parse(orderTime).getTime();
            PrintLog.printInfor("order: ", Long.toString(timeStamp));
        } catch (ParseException e) {
            PrintLog.printDebug("BroadcastItemAdapter",e.getMessage());
            return 0L;
        }
        // 15 * 60 * 1000 = 900000 ms, so the alarm is set 15 minutes before airtime.
        long nowTime = timeStamp - (15 * 60 * 1000);
        return nowTime;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only for a newly inflated row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.livevideo_broadcastview_item, null);
            holder = new ViewHolder();
            holder.liveName = ((TextView) convertView.findViewById(R.id.liveName));
            holder.playStatus = ((TextView) convertView.findViewById(R.id.livePlayStatus));
            holder.liveTime = ((TextView) convertView.findViewById(R.id.liveTime));
            // 预约
            holder.orderIcon = ((TextView) convertView.findViewById(R.id.live_pro_isOrder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        final BroadcastProgramRealation bean = viewList.get(position);
        holder.liveName.setText(bean.getProgramName());
        holder.liveTime.setText(bean.getLiveTime());

        //判断轮播节目是否预约
        SharedPreferences preferences = context.getSharedPreferences("orderInfos", Context.MODE_PRIVATE); //私有数据
        // A missing or empty value means the program is not booked; OrderClickListener writes and
        // clears this same key.
        String string = preferences.getString("order_" + bean.getBroadcastID(), null);

        Typeface iconFont = TypeFaceFont.getInstance(context).getIconfont();
        holder.orderIcon.setTypeface(iconFont);

        // Not booked: flag isCanTip, show the booking glyph, and apply the stored statusColor
        // unless it is 0, which leaves the current color.
        if (CommonUtils.isEmpty(string)) {
            bean.setIsCanTip("true");
            holder.orderIcon.setText(context.getString(R.string.yuyue_icon));
            //预约文字颜色
            int statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
            if (statusColor != 0) {
                holder.orderIcon.setTextColor(statusColor);
            }
        } else {
            // Booked: flag isTip so the next click cancels, and gray out the booked glyph.
            bean.setIsTip("true");
            holder.orderIcon.setText(context.getString(R.string.yiyue_icon));
            holder.orderIcon.setTextColor(Color.GRAY);
        }

        // The now-playing check comes first, so a bean flagged as both now and next shows 正在播放. In
        // both cases the booking icon is hidden, so only other programs can be booked.
        if ("true".equals(bean.getIsNowBroadcast())) {
            //正在播放的节目
            holder.playStatus.setText("正在播放");
            CommonUtils.setThemeTextViewBackground(context, holder.playStatus);
            holder.playStatus.setVisibility(View.VISIBLE);
            holder.orderIcon.setVisibility(View.GONE);
        } else if ("true".equals(bean.getIsNextBroadcast())) {
            //即将播放
            holder.playStatus.setText("即将播放");
            holder.playStatus.setTextColor(Color.parseColor("#848484"));
            holder.playStatus.setVisibility(View.VISIBLE);
            holder.orderIcon.setVisibility(View.GONE);
        } else {
            holder.playStatus.setVisibility(View.GONE);
            holder.playStatus.setTextColor(Color.parseColor("#848484"));
            holder.orderIcon.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind, so a recycled row acts on its current bean and
        // holder.
        holder.orderIcon.setOnClickListener(new OrderClickListener(this, bean, holder));
        return convertView;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDays(int days) {
        this.days = days;

    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        private TextView liveName;
        private TextView playStatus;
        private TextView liveTime;
        /**
         * Package-private, unlike the other views, so OrderClickListener can change its glyph and
         * color.
         */
        TextView orderIcon;
    }
}
