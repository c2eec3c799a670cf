/*
 * Lists the user's reminders for upcoming live programs, stored locally in the "orderInfos"
 * preferences, grouped into today, tomorrow and later sections. Each onResume calls loadData.
 * loadData parses every "order_" entry and deletes entries that start in ten minutes or less. It
 * sorts the rest by date and time and fills one OrderTipAdapter per non-empty section. Item clicks
 * go through onItemSkip to the matching play page; long clicks go through showDialog to a
 * confirmation that can delete the reminder.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.CustomerTip;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity {
    private static final String TAGS = "OrderActivity";
    NoScrollGridView todListView;   //今天的预约
    LinearLayout orderTodayPart;   //今天的预约的大部分LinearLayout
    NoScrollGridView tomListView;  //明天的预约
    LinearLayout orderTomorrowPart; //明天的预约的大部分LinearLayout
    NoScrollGridView nextListView;  //后天及以后的预约
    LinearLayout orderLaterPart;    //后天及以后的预约大部分LinearLayout
    LinearLayout orderNoContent;    //没有预约的时候显示的部分
    RelativeLayout orderLayout;     //最外面的布局
    /**
     * Section lists; loadData replaces all three on every run, and each section's adapter holds
     * the list it was given.
     */
    List<CustomerTip> todayList = new ArrayList<CustomerTip>();
    List<CustomerTip> tomList = new ArrayList<CustomerTip>();
    List<CustomerTip> nextList = new ArrayList<CustomerTip>();

    OrderTipAdapter adapterToday;   //展示今天预约的适配器
    OrderTipAdapter adapterTom; //明天的预约展示适配器
    OrderTipAdapter adapterNext;    //其它后来的预约的展示适配器


    /**
     * Returns milliseconds from now until the given "yyyy-MM-dd HH:mm:ss" moment, minus ten
     * minutes. A program 30 minutes away yields 1,200,000 (20 minutes); one 5 minutes away yields
     * a negative value. Any other format throws ParseException.
     */
    private long calcuTime(String createTime) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date created = df.parse(createTime);
        Date now = new Date();
        long l = created.getTime() - now.getTime();
        // Subtracting ten minutes makes a reminder count as expired once ten minutes or fewer
        // remain: exactly ten gives 0, which the caller treats as expired.
        l = l - Integer.parseInt("10") * 60 * 1000;
        return l;
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "加载数据开始。。。。");
    }

    @Override
    protected String setTitle() {
        return "我的预约";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        PrintLog.printError(TAGS, "初始化控件信息");
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);

        //添加item点击事件
        todListView.setOnItemClickListener(new OrderTodayItemClickListener(this));
        todListView.setOnItemLongClickListener(new OrderTodayItemLongClickListener(this));

        tomListView.setOnItemClickListener(new OrderTomItemClickListener(this));
        tomListView.setOnItemLongClickListener(new OrderTomItemLongClickListener(this));

        nextListView.setOnItemClickListener(new OrderNextItemClickListener(this));
        nextListView.setOnItemLongClickListener(new OrderNextItemLongClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Joins a date and an HH:mm time into the seconds form calcuTime parses, e.g. a date plus
     * "20:30" gives the date followed by " 20:30:00".
     */
    private String formatTime(String date, String time) {
        return date + " " + time + ":00";
    }

    /**
     * 加载预约数据信息
     */
    private void loadData() {
        // The loading overlay covers the page until the call at the end of this method hides it.
        showLoadingView(true, orderLayout);
        // Fresh lists on every run, so reminders from an earlier onResume don't pile up.
        todayList = new ArrayList<CustomerTip>();
        tomList = new ArrayList<CustomerTip>();
        nextList = new ArrayList<CustomerTip>();

        List<CustomerTip> resultList = new ArrayList<CustomerTip>();
        SharedPreferences preferences = getSharedPreferences("orderInfos", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Map<String, ?> map = (HashMap<String, ?>) preferences.getAll();
        for (Iterator<? extends Map.Entry<String, ?>> it = map.entrySet().iterator(); it.hasNext(); ) {
            CustomerTip customerTip = new CustomerTip();
            Map.Entry<String, ?> entry = it.next();
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            PrintLog.printDebug(TAG, "---key :" + key + "\n value :" + value);
            // Only non-empty entries whose key contains "order_" are read; other keys in the file
            // are ignored.
            if (key != null && key.length() > 0 && value != null && value.length() > 0 && key.contains("order_")) {
                // A key of "order_<id>" yields the id as part 1. The value holds seven
                // "_"-separated parts in this order: type, time, program name, video name, date,
                // video id, image URL. A value with fewer parts throws
                // ArrayIndexOutOfBoundsException, which this loop does not catch.
                String tipId = key.split("_")[1];
                String programType = value.split("_")[0];
                String liveTime = value.split("_")[1];
                String programName = value.split("_")[2];
                String liveVideoName = value.split("_")[3];
                String createTime = value.split("_")[4];
                String liveVideoId = value.split("_")[5];
                String imgUrl=value.split("_")[6];
                try {
                    // The date part comes from createTime and the clock time from liveTime.
                    long time = calcuTime(formatTime(createTime, liveTime));
                    if (time > 0) {
                        customerTip.setCustomeTipId(tipId);
                        customerTip.setLiveVideoName(liveVideoName);
                        customerTip.setProgramName(programName);
                        customerTip.setProgramType(programType);
                        customerTip.setImgUrl(imgUrl);
                        customerTip.setLiveTime(liveTime);
                        customerTip.setLiveVideoId(liveVideoId);
                        customerTip.setCreateTime(createTime);
                        resultList.add(customerTip);
                    } else {
                        // Reminders at or past the ten-minute cutoff are deleted from storage
                        // right away, so later loads no longer see them.
                        editor.remove(key).commit();
                    }
                } catch (ParseException e) {
                    PrintLog.printDebug("OrderActivity", e.getMessage());
                }
            }
        }
        // When no valid reminder remains, the empty state is shown and all three sections are
        // hidden.
        if (resultList.isEmpty()) {
           doNoOrderWork();
        } else {
            // Sorting first keeps each section in start-time order, because sections are filled in
            // list order.
            Collections.sort(resultList, new TipTimeComparator());
            int year, month, day, tomDay; //分别表示年、月、日和第二天的日
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            //第二天按日历推算，跨月、跨年时年月随之变化
            Calendar tomorrow = (Calendar) calendar.clone();
            // Cloning leaves calendar on today while only the copy moves one day ahead.
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            tomDay = tomorrow.get(Calendar.DAY_OF_MONTH);
            int tomMonth = tomorrow.get(Calendar.MONTH) + 1;

            String m_month, m_today, m_tomDay; //补零后的月、日和第二天的日
            // Zero-padding gives two-digit parts, e.g. month 3 becomes "03" and day 12 stays "12",
            // so the built strings can match the yyyy-MM-dd dates stored with each reminder.
            if (month < 10)
                m_month = "0" + month;
            else
                m_month = Integer.toString(month);
            if (day < 10)
                m_today = "0" + day;
            else
                m_today = Integer.toString(day);
            if (tomDay < 10)
                m_tomDay = "0" + tomDay;
            else
                m_tomDay = Integer.toString(tomDay);
            String m_tomMonth = tomMonth < 10 ? "0" + tomMonth : Integer.toString(tomMonth);
            String today = year + "-" + m_month.trim() + "-" + m_today.trim();
            String tomDayStr = tomorrow.get(Calendar.YEAR) + "-" + m_tomMonth.trim() + "-" + m_tomDay.trim();
            PrintLog.printError(TAGS, "today :" + today + " ------- tomDay ：" + tomDayStr);
            for (int i = 0; i < resultList.size(); i++) {
                CustomerTip customerTip = resultList.get(i);
                String begin = customerTip.getCreateTime();
                PrintLog.printError(TAGS, "begin :" + begin);
                // This is an exact string match on the stored date. Anything that is neither today
                // nor tomorrow falls into the later section, including a date in another format.
                if (today.equals(begin)) {
                    todayList.add(customerTip);
                } else if (tomDayStr.equals(begin)) {
                    tomList.add(customerTip);
                } else {
                    nextList.add(customerTip);
                }
            }
            // Each non-empty section gets a new adapter with its list and is made visible; an
            // empty section is hidden.
            if (!todayList.isEmpty()) {
                orderTodayPart.setVisibility(View.VISIBLE);
                adapterToday = new OrderTipAdapter(OrderActivity.this, 0);
                adapterToday.setTips(todayList);
                todListView.setAdapter(adapterToday);
                adapterToday.notifyDataSetChanged();
            } else {
                orderTodayPart.setVisibility(View.GONE);
            }
            if (!tomList.isEmpty()) {
                orderTomorrowPart.setVisibility(View.VISIBLE);
                adapterTom = new OrderActivity.OrderTipAdapter(OrderActivity.this, 1);
                adapterTom.setTips(tomList);
                tomListView.setAdapter(adapterTom);
                adapterTom.notifyDataSetChanged();
            } else {
                orderTomorrowPart.setVisibility(View.GONE);
            }
            if (!nextList.isEmpty()) {
                orderLaterPart.setVisibility(View.VISIBLE);
                adapterNext = new OrderActivity.OrderTipAdapter(OrderActivity.this, 2);
                adapterNext.setTips(nextList);
                nextListView.setAdapter(adapterNext);
                adapterNext.notifyDataSetChanged();
            } else {
                orderLaterPart.setVisibility(View.GONE);
            }
        }
        // Reached on both branches, so the overlay is always hidden once loading ends.
        showLoadingView(false);
    }

    /**
     * Orders reminders by date plus HH:mm time, earliest first. It returns 1 when the first is
     * later and -1 otherwise, equal times included. It returns 0 only when a time fails to parse.
     */
    private class TipTimeComparator implements Comparator<CustomerTip> {
        @Override
        public int compare(CustomerTip life1, CustomerTip life2) {
            //把时间都装换成Date型，进行比较
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date1 = df.parse(life1.getCreateTime() + " " + life1.getLiveTime());
                Date date2 = df.parse(life2.getCreateTime() + " " + life2.getLiveTime());
                if (date1.after(date2)) {
                    return 1;
                } else {
                    return -1;
                }
            } catch (ParseException e) {
                PrintLog.printDebug(TAGS, e.getMessage());
            }
            return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here refreshes the sections each time the page returns to the front, so
        // reminders added or expired meanwhile are reflected.
        loadData();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usertips";
    }


    //自定义适配器
    class OrderTipAdapter extends BaseAdapter {
        /**
         * tips starts out null, so setTips must supply a list before the grid calls getCount,
         * which reads it directly.
         */
        private LayoutInflater inflater;
        private List<CustomerTip> tips;
        private int viewType;  //0  today ; 1  明天 ; 2 之后

        public void setTips(List<CustomerTip> tips) {
            this.tips = tips;
        }

        private OrderTipAdapter(Context context, int viewType) {
            this.inflater = LayoutInflater.from(context);
            this.viewType = viewType;
        }

        @Override
        public int getCount() {
            return tips.size();
        }

        @Override
        public Object getItem(int i) {
            return tips.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            CustomerTip tip = tips.get(i);
            // Rows are inflated once and their child views are cached in a ViewHolder kept as the
            // row's tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.myorder_items, null);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.order_itemName);
                holder.deleteView = (ImageView) convertView.findViewById(R.id.order_del_order);
                holder.imageView = (ImageView) convertView.findViewById(R.id.order_itemImg);
                holder.timeText = (TextView) convertView.findViewById(R.id.order_itemTime);
                holder.typeIcon = (ImageView) convertView.findViewById(R.id.order_programType);
                holder.channelTitle = (TextView) convertView.findViewById(R.id.channel_title);
                holder.bottomSpace = convertView.findViewById(R.id.bottom_spaceView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(tip.getLiveVideoName());
            holder.timeText.setText(tip.getLiveTime());
            // Hidden first so a recycled row does not keep the channel title of an earlier live
            // item; only live video and live audio show it again.
            holder.channelTitle.setVisibility(View.GONE);
            // The program type picks the icon, and any unlisted type gets the last icon in the
            // chain.
            if ("liveVideo".equals(tip.getProgramType())) {
                holder.typeIcon.setImageResource(R.mipmap.tga_dianshizhibo);
                holder.channelTitle.setText(tip.getProgramName());
                holder.channelTitle.setVisibility(View.VISIBLE);
            } else if ("liveAudio".equals(tip.getProgramType())) {
                holder.typeIcon.setImageResource(R.mipmap.tga_guangbozhibo);
                holder.channelTitle.setText(tip.getProgramName());
                holder.channelTitle.setVisibility(View.VISIBLE);
            } else if ("modern".equals(tip.getProgramType())) {
                holder.typeIcon.setImageResource(R.mipmap.tga_shipinzhibo);
            } else if ("mixLive".equals(tip.getProgramType())) {
                holder.typeIcon.setImageResource(R.mipmap.tga_zonghezhibo);
            } else {
                holder.typeIcon.setImageResource(R.mipmap.tga_tuwenzhibo);
            }
            //设置图片
            if (!CommonUtils.isEmpty(tip.getImgUrl())) {
                Picasso.with(OrderActivity.this).
                        load(tip.getImgUrl()).placeholder(R.mipmap.singlepicdefault).error(R.mipmap.singlepicdefault)
                        .config(Bitmap.Config.RGB_565)
                        .transform(new RoundedTransformation(16, 0))
                        .into(holder.imageView);
            }
            //设置最后一行的空间间隔
            if (i == tips.size() - 1) {
                holder.bottomSpace.setVisibility(View.GONE);
            } else {
                holder.bottomSpace.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    /**
     * 跳转到指定的播放页面
     *
     * @param tip
     */
    final void onItemSkip(CustomerTip tip) {
        // Live video and live audio open their detail pages with the video id and type. "modern"
        // and "mixLive" open the broadcast page, with the id passed under both keys. Any other
        // type opens nothing.
        String programType = tip.getProgramType();
        Map<String, String> params = new HashMap<String, String>();
        params.put("liveVideoID", tip.getLiveVideoId());
        //跳转到直播播放页
        if ("liveVideo".equals(programType)) {
            params.put("videoType", "liveVideo");
            PageRouter.openPage(this, "liveVideoDetail", params, true);
        } else if ("liveAudio".equals(programType)) {
            params.put("videoType", "liveAudio");
            PageRouter.openPage(this, "liveAudioDetail", params, true);
        } else if ("modern".equals(programType) || "mixLive".equals(programType)) {
            params.put("pageType", programType);
            params.put("liveVidoBroadId", tip.getLiveVideoId());
            PageRouter.openPage(this, "liveVideoBroadDetailPage", params, true);
        }
    }

    /**
     * 当长按条目时的提示框
     *
     * @param tips
     * @param location
     * @param viewType
     */
    final void showDialog(final List<CustomerTip> tips, final int location, final int viewType) {
        // The delete listener receives the list, the position and the section so it can remove the
        // chosen reminder; cancel only dismisses the dialog.
        DialogInterface.OnClickListener okListener = new OrderDeleteListener(this, tips, location, viewType);
        DialogInterface.OnClickListener cancelListener = new OrderDialogDismissListener(this);
        new AlertDialog.Builder(this).setTitle("取消预约").setMessage("是否取消预约")
                .setPositiveButton("是", okListener)
                .setNegativeButton("否", cancelListener)
                .show();
    }

    /**
     * 没有任何预约时需要做的工作
     */
    final void doNoOrderWork() {
        // Shows the empty-state part and hides all three reminder sections.
        orderNoContent.setVisibility(View.VISIBLE);
        orderTodayPart.setVisibility(View.GONE);
        orderTomorrowPart.setVisibility(View.GONE);
        orderLaterPart.setVisibility(View.GONE);
    }

    /**
     * Cached child views of one row, stored as the row's tag so getView skips repeated lookups.
     */
    class ViewHolder {
        TextView nameText;
        TextView timeText;
        ImageView imageView;
        ImageView deleteView;
        ImageView typeIcon;
        TextView channelTitle;
        View bottomSpace;
    }
}
