/*
 * Shows program rows in a MyListView through a BroadcastItemAdapter. The main constructor stores
 * the video, type and rows before initView configures the adapter. refreshData re-pushes the
 * stored rows, while setDataList only replaces them, so a new list appears only after a following
 * refreshData.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.commonview.MyListView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.adapter.BroadcastItemAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecentProgramView extends LinearLayout {

    private static final String TAG = "RecentProgramView";
    private Context context;
    //直播类型
    private String liveType;
    private LiveProgramBean currentVideo;
    /**
     * Starts as an empty list, which the attribute constructor keeps.
     */
    private List<BroadcastProgramRealation> dataList = new ArrayList<BroadcastProgramRealation>();
    /**
     * 创建一个xml布局管理器
     */
    private LayoutInflater inflater;

    MyListView recentListView;

    //适配器
    private BroadcastItemAdapter adapter;
    public RecentProgramView(Context context,LiveProgramBean currentVideo,String liveType,List<BroadcastProgramRealation> dataList){
        super(context);
        this.context = context;
        this.liveType = liveType;
        this.currentVideo = currentVideo;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * With this constructor, currentVideo and liveType stay null, so the adapter gets no channel
     * data and a null type.
     */
    public RecentProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件  创建最近的节目列表");
        inflater.inflate(R.layout.recent_program_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        //初始化
        adapter = new BroadcastItemAdapter(context);
        if(currentVideo!=null){
            adapter.setChannelName(currentVideo.getLiveVideoName());
            adapter.setImgUrl(currentVideo.getFlagImg());
            adapter.setLiveVideoId(currentVideo.getLiveVideoId());
            adapter.setDays(0);
            Calendar cal = Calendar.getInstance();
            //当前年份加上五日列表中的第一天
            adapter.setDateTime(cal.get(Calendar.YEAR)+ "-" + currentVideo.getFiveDays().get(0));
        }
        adapter.setLiveType(liveType);
        adapter.setResultList(dataList);
        recentListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A ColorDrawable of 0 is fully transparent, so pressed rows show no highlight.
        recentListView.setSelector(new ColorDrawable(0));
    }

    //刷新数据
    public void refreshData(){
        // Skips when there is no adapter or no rows, so an empty list never clears rows already
        // shown.
        if(adapter==null||dataList==null||dataList.size()<=0){
            return;
        }
        adapter.setResultList(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setDataList(List<BroadcastProgramRealation> dataList) {
        this.dataList = dataList;
    }
}
