/*
 * Toggles a booking for one schedule row on click. The branch follows the bean's isTip flag set by
 * getView. When it is "true", the click restores the booking glyph, deletes the alarm and clears
 * the stored record. Otherwise it shows the booked glyph, schedules an alarm through BootReceiver
 * with a route to the video or audio detail page, and stores a record in orderInfos. Both branches
 * flip isTip and isCanTip, so repeated clicks alternate without a rebind. Both also derive the
 * alarm ID from adapter.createTime, so they address the same alarm.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.adapter;

import android.widget.Toast;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.service.BootReceiver;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/*
* @Description: 点播预约
 */
class OrderClickListener implements View.OnClickListener {
    final BroadcastItemAdapter adapter;
    final BroadcastProgramRealation program;
    final BroadcastItemAdapter.ViewHolder viewHolder;

    OrderClickListener(BroadcastItemAdapter adapter, BroadcastProgramRealation program, BroadcastItemAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.program = program;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if ("true".equals(this.program.getIsTip())) {
            //点播已预约
            this.viewHolder.orderIcon.setText(this.adapter.context.getString(R.string.yuyue_icon));
            //预约文字颜色
            int statusColor = SharedPreUtils.getPreIntInfo(this.adapter.context, "statusColor");
            if (statusColor != 0) {
                this.viewHolder.orderIcon.setTextColor(statusColor);
            }

            ToaskShow.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.order_cancel), Toast.LENGTH_SHORT);
            this.program.setIsCanTip("true");
            this.program.setIsTip("false");
            // Recomputes the same time used when booking, so the cast ID matches the one passed to
            // addFutureAlarm, provided days and liveTime are unchanged.
            long alarmTime = adapter.createTime(this.program.getLiveTime());
            // 删除闹钟
            BootReceiver.deleteAlarm(this.adapter.context, (int) alarmTime);

            // getView reads the orderInfos file, so the key is also removed there directly; commit
            // writes synchronously before the click returns.
            SharedPreUtils.removePre(this.adapter.context, "order_" + this.program.getBroadcastID());
            SharedPreferences.Editor editor = this.adapter.context.getSharedPreferences("orderInfos", Context.MODE_PRIVATE).edit();
            editor.putString("order_" + this.program.getBroadcastID(), "");
            editor.remove("order_" + this.program.getBroadcastID());
            editor.commit();
        } else {
            //点播添加预约
            this.viewHolder.orderIcon.setText(this.adapter.context.getString(R.string.yiyue_icon));
            this.viewHolder.orderIcon.setTextColor(Color.GRAY);

            ToaskShow.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.order_ready_tip), Toast.LENGTH_SHORT);
            this.program.setIsCanTip("false");
            this.program.setIsTip("true");

            String content = "《" + this.program.getProgramName() + "》" + " 将于" + this.program.getLiveTime() + "播出，请请及时观看!";
            Map params = new HashMap<>();
            String parms = "";
            // "liveVideo" routes to liveVideoDetail with liveVideoID and liveVideoType; any other
            // type, null included, routes to liveAudioDetail with liveAudioID and livAudioType.
            if ("liveVideo".equals(adapter.liveType)) {
                params.put("liveVideoID",""+adapter.liveVideoId);
                params.put("liveVideoType",adapter.liveType);
                parms = PageRouter.buildUrl(adapter.context,"liveVideoDetail",params,false);
            } else {
                params.put("liveAudioID",""+adapter.liveVideoId);
                params.put("livAudioType",adapter.liveType);
                parms = PageRouter.buildUrl(adapter.context,"liveAudioDetail",params,false);
            }
            // The cast to int keeps only the low 32 bits of the millisecond time and serves as the
            // alarm ID; a parse failure gives time 0 and ID 0.
            long alarmTime = adapter.createTime(this.program.getLiveTime());
            // 添加预约
            BootReceiver.addFutureAlarm(this.adapter.context, parms, content, alarmTime, (int) alarmTime, adapter.liveVideoId);

            //将预约信息存储到SharedPreference
            SharedPreferences.Editor editor = this.adapter.context.getSharedPreferences("orderInfos", Context.MODE_PRIVATE).edit();
            // The booking time in milliseconds, appended as the last field of the record.
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTime().getTime();
            // 预约信息 liveType_liveTime_programName_channelName_dateTime_liveVideoId_imgUrl_addTime
            String orderInfo = adapter.liveType + "_" + program.getLiveTime() + "_" + program.getProgramName() + "_" + adapter.channelName + "_" + adapter.dateTime + "_" + adapter.liveVideoId + "_" + adapter.imgUrl + "_"+timeInMillis;
            // Record fields are joined with underscores in the order listed above; any non-empty
            // value makes getView show the row as booked on the next bind.
            editor.putString("order_" + this.program.getBroadcastID(), orderInfo);
            editor.commit();
        }
    }
}
