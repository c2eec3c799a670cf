/*
 * Home-page announcement bar that shows announcements in an AutoScrollListView rather than a
 * single text line. initAnnunceView inflates the shared announcement layout, tints the icon and
 * attaches an AnnouncementAdapter. Then, when an AnnouncementBar is given, it loads the list for
 * the bar's position, either through ListDataSource.loadData or from the source's local data.
 * annList and the adapter are updated together by setAnnList and by the local-data path. A
 * Runnable posted on the handler after defaultTimeMills drives the scrolling, and refreshData
 * removes that post before reloading.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.general.commonview.AutoScrollListView;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *自定义轮播控件
 */
public class IndexAnnunceBar extends RelativeLayout {

    private LayoutInflater inflater;
    private AnnouncementBar myAnnouncementBar;
    private Context mContext;
    HomePageCompleteListener homePageCompeleteBack;
    AutoScrollListView contentListView;
    //公告源
    List<Announcement> annList=new ArrayList<Announcement>();
    private LinearLayout close;
    private ListDataSource mDataSource;
    AnnouncementAdapter adapter;
    private Boolean isRequestData;

    /**
     * Default delay of 4000 ms per scroll post; a new value applies only to later beginScroll
     * calls.
     */
    private int defaultTimeMills=4000;
    int i=0;
    private Handler handler = new Handler();
    private Runnable run = new AnnunceScrollTask(this);

    private DataLoadCallback<Announcement> callBackListener = new AnnouncementLoadCallback(this);



    public IndexAnnunceBar(Context context, AnnouncementBar myAnnouncementBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData) {
        super(context);
        this.mContext = context;
        this.myAnnouncementBar=myAnnouncementBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        initAnnunceView();
    }

    public IndexAnnunceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAnnunceView();
    }

    public IndexAnnunceBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initAnnunceView();
    }
    /**
     * Leaves isRequestData and the listener null; requestAnnList's Boolean.TRUE.equals check then
     * takes the local-data path, and the listener call is skipped.
     */
    public IndexAnnunceBar(Context context, AnnouncementBar bar) {
        super(context);
        this.mContext = context;
        this.myAnnouncementBar=bar;
        initAnnunceView();
    }
    /**
     * 开始轮播
     */
    final void beginScroll() {
        handler.postDelayed(run, defaultTimeMills);
    }

    //寻找控件，初始化
    private void initAnnunceView() {
        // 初始化布局控件
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_announcement, this);
        AutoUtils.auto(this);
        TextView annImg=(TextView) findViewById(R.id.index_annImg);
        annImg.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
        int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        if (statusColor != 0) {
            annImg.setTextColor(statusColor);
        }
        contentListView = (AutoScrollListView) findViewById(R.id.annContainer);
        close = (LinearLayout) findViewById(R.id.index_annClose);
        // 初始化容器
        contentListView.setOverScrollMode(AutoScrollListView.OVER_SCROLL_NEVER);
        // The adapter is attached before requestAnnList because the local-data path writes into it
        // immediately.
        adapter = new AnnouncementAdapter(mContext);
        adapter.setAnnouncements(annList);
        contentListView.setAdapter(adapter);

        if (myAnnouncementBar != null) {
            requestAnnList();
        }
        close.setOnClickListener(new AnnunceBarDismissListener(this));

    }


    /**
     * 请求公告数据
     */
    private void requestAnnList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "anno");
        params.put("method", "list");
        params.put("componentId", myAnnouncementBar.getPosition());
        Type type = new AnnouncementListToken(this).getType();
        mDataSource = new ListDataSource<Announcement>(params.get("model") + params.get("method") + myAnnouncementBar.getPosition() + "announcementList", true, true, params, mContext, Announcement.class, type);
        // Boolean.TRUE.equals treats a null isRequestData as false instead of unboxing it.
        if (CommonUtils.isNetOk(mContext) && Boolean.TRUE.equals(isRequestData)) {
            mDataSource.loadData(callBackListener);
        } else {
            annList=mDataSource.getLocalData();
            adapter.setAnnouncements(mDataSource.getLocalData());
            // Posted even when the local list is empty, unlike setAnnList, which posts only for a
            // non-empty list.
            beginScroll();
            adapter.notifyDataSetChanged();
            //公告渲染完成
            if (homePageCompeleteBack != null) {
                // Called on the local-data path whatever isRequestData is, as long as a listener
                // was given.
                homePageCompeleteBack.onAnnunceBar(this,false);
            }
        }
    }
    /**
     * No-op until requestAnnList has built a source; afterwards it clears annList, cancels the
     * pending post and calls loadData with a different type token class than requestAnnList.
     */
    public void refreshData(){
        if(mDataSource != null){
            annList=new ArrayList<Announcement>();
            if(handler!=null&&run!=null){
                handler.removeCallbacks(run);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("model", "anno");
            params.put("method", "list");
            params.put("componentId", myAnnouncementBar.getPosition());
            Type type = new AnnouncementListTypeToken(this).getType();
            // Builds the same first-argument string as requestAnnList, e.g.
            // "annolist2announcementList" for position "2".
            mDataSource = new ListDataSource<Announcement>(params.get("model")+params.get("method")+myAnnouncementBar.getPosition()+"announcementList", true, true, params, mContext,Announcement.class,type);
            mDataSource.loadData(callBackListener);
        }
    }


    public void setAnnList(List<Announcement> annList) {
        this.annList=annList;
        adapter.setAnnouncements(annList);
        adapter.notifyDataSetChanged();
        // An empty list still refreshes the adapter but posts no scroll.
        if(annList.size()!=0){
            beginScroll();
        }
    }
    public void setDefaultTimeMills(int defaultTimeMills) {
        this.defaultTimeMills = defaultTimeMills;
    }



}
