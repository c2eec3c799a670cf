/*
 * Shows a list of recent programs inside a LinearLayout: each constructor inflates
 * recent_program_layout into the view, binds its list and attaches a DemandRelativeListAdapter.
 * Callers supply items with setDataList and the playing item with setCurrentVideo, then call
 * refreshDataList, which pushes both into the adapter and redraws. The program type is read only
 * once, when initViews builds the adapter, so it has to be set before that call; the AttributeSet
 * constructors leave it null.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.MyListView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.video.adapter.DemandRelativeListAdapter;

import java.util.List;

/**
 * 最新的节目 
 */
public class RecentPrograms extends LinearLayout {
    private final static String TAG = "RecentPrograms";

    private LayoutInflater inflater;
    Context context;
    MyListView recentListView;
    VideoBean currentVideo;
    private List<VideoBean> dataList;
    private DemandRelativeListAdapter adapter;
    private String programType;
    VideoDetailInfoLayout detailInfoLayout;
    /**
     * 初始化构造函数
     * @param context
     * @param attrs
     */
    public RecentPrograms(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }
    /**
     * Stores programType and detailInfoLayout before initViews, so the adapter receives the
     * program type.
     */
    public RecentPrograms(Context context,String programType, VideoDetailInfoLayout detailInfoLayout) {
        super(context);
        this.context = context;
        this.programType=programType;
        this.detailInfoLayout=detailInfoLayout;
        inflater = LayoutInflater.from(context);
        initViews();
    }
    public RecentPrograms(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        PrintLog.printDebug(TAG,"===加载最新的节目数据===");
        inflater.inflate(R.layout.recent_program_layout, this);
        // Binding has to follow inflation, because it looks up recentListView inside the layout
        // just added; the adapter setup below needs that field.
        ButterKnife.bind(this);
        adapter = new DemandRelativeListAdapter(context);
        adapter.setProgramType(programType);
        recentListView.setAdapter(adapter);
        //设置点击时候 "取消背景"
        recentListView.setSelector(new ColorDrawable(0));
        recentListView.setOnItemClickListener(new RecentProgramItemClickListener(this));
    }


    /**
     * 刷新adapter
     */
    public void refreshDataList(){
        // Nothing happens until the list has items, so setDataList must be called before this.
        if(adapter!=null&&!dataList.isEmpty()){
            adapter.setResultList(dataList);
            //判断当前的播放态
            if(null!=currentVideo){
                String videoId = currentVideo.getVideoId();
                // The highlight uses the video ID, or the audio ID when the video ID is empty, so
                // an audio item is matched by its audio ID.
                String programID= CommonUtils.isEmpty(videoId)  ?currentVideo.getAudioId() : videoId ;
                adapter.setProgramID(programID);
            }
            adapter.notifyDataSetChanged();
        }
    }


    public void setCurrentVideo(VideoBean currentVideo) {
        this.currentVideo = currentVideo;
    }

    public void setDataList(List<VideoBean> dataList) {
        this.dataList = dataList;
    }
}
