/*
 * Shows one announcement line at a time in a home-page bar. It inflates the shared announcement
 * layout, tints its icon from a stored status colour, and loads the announcement list for the
 * bar's position, either through ListDataSource.loadData or from that source's local data. On the
 * local-data path the first item's name is shown at once. When isRequestData is true, a delayed
 * task is also posted on the handler and the home page listener is told the bar is rendered. The
 * handler, the Runnable and currentItem are shared with the scroll task; refreshData cancels any
 * pending post before reloading, and setAnnList posts again once a non-empty list arrives.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.general.commonview.AutoTextView;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *自定义轮播控件
 */
public class IndexAnnScrollTextViewBar extends RelativeLayout {

    private LayoutInflater inflater;
    private AnnouncementBar myAnnouncementBar;
    HomePageCompleteListener homePageCompeleteBack;
    AutoTextView contentTextView;
    //公告源
    List<Announcement> annList=new ArrayList<>();
    private LinearLayout close;
    private ListDataSource mDataSource;
    Boolean isRequestData;

    /**
     * Delay in milliseconds before the scroll task runs; beginScroll reads it at each post, so
     * setDefaultTimeMills only affects posts made afterwards.
     */
    private int defaultTimeMills=3000;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    private Handler handler = new Handler();
    private Runnable run = new AnnouncementScrollTask(this);
   /**
    * Index into annList of the announcement currently shown; reset to 0 whenever the local list is
    * loaded.
    */
   int currentItem=0;
    /**
     * Set by addButtom so the bottom spacer is added to the fragment at most once per view.
     */
    private boolean isInit ;
    private IndexFragment indexFragment;
    private DataLoadCallback<Announcement> callBackListener = new AnnScrollBarLoadCallback(this);
    Context mContext;


    /**
     * Only constructor that supplies indexFragment; every field is assigned before
     * initAnnunceView, which reads myAnnouncementBar and isRequestData while building the view.
     */
    public IndexAnnScrollTextViewBar(Context context, AnnouncementBar myAnnouncementBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, IndexFragment indexFragment) {
        super(context);
        this.mContext = context;
        this.myAnnouncementBar = myAnnouncementBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        this.indexFragment = indexFragment;
        initAnnunceView();

    }

    /**
     * The XML constructors leave myAnnouncementBar null, so initAnnunceView skips the data request
     * and only builds the layout.
     */
    public IndexAnnScrollTextViewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAnnunceView();
    }

    public IndexAnnScrollTextViewBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initAnnunceView();
    }
    public IndexAnnScrollTextViewBar(Context context, AnnouncementBar myAnnouncementBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData) {
        super(context);
        this.mContext = context;
        this.myAnnouncementBar=myAnnouncementBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData = isRequestData;
        initAnnunceView();
    }

    /**
     * 增加底部间距
     */
    private void addButtom() {
        LogUtils.d("addButtom--getBottomMargin--- ");
        // All three guards must hold: a repeated call, or a bar built without a fragment or
        // announcement settings, adds nothing.
        if (!isInit && indexFragment != null && myAnnouncementBar !=null) {
            LogUtils.d("addButtom--getBottomMargin--- " + myAnnouncementBar.getBottomMargin());
            indexFragment.addButtomView(myAnnouncementBar.getBottomMargin());
            isInit = true;
        }
    }

    /**
     * Sets isRequestData to false, so on the local-data path the list is shown, but no scroll is
     * posted and the completion listener, left null here, is not called.
     */
    public IndexAnnScrollTextViewBar(Context context, AnnouncementBar bar) {
        super(context);
        this.mContext = context;
        this.myAnnouncementBar=bar;
        this.isRequestData = false;
        initAnnunceView();
    }
    /**
     * 开始轮播
     */
    final void beginScroll() {
        // Posts the task once; with the default delay it runs 3000 ms after this call.
        handler.postDelayed(run, defaultTimeMills);
    }

    //寻找控件，初始化
    private void initAnnunceView() {
        // 初始化布局控件
        inflater = LayoutInflater.from(mContext);
        // Inflates with this view as root, so the layout's children become its children and the
        // findViewById calls below resolve inside it.
        inflater.inflate(R.layout.index_announcement, this);
        AutoUtils.auto(this);
        TextView annImg=(TextView) findViewById(R.id.index_annImg);
        annImg.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
        int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        // A stored value of 0 leaves the layout's own text colour unchanged.
        if (statusColor != 0) {
            annImg.setTextColor(statusColor);
        }
        contentTextView = (AutoTextView) findViewById(R.id.annContainer);
        close = (LinearLayout) findViewById(R.id.index_annClose);

        if (myAnnouncementBar != null) {
            requestAnnList();
        }
        close.setOnClickListener(new AnnouncementCloseClickListener(this));

    }


    /**
     * 请求公告数据
     */
    private void requestAnnList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "anno");
        params.put("method", "list");
        params.put("componentId", myAnnouncementBar.getPosition());
        Type type = new AnnouncementListTypeToken2(this).getType();
        // The first argument joins model, method and position with a suffix; for position "5" it
        // is "annolist5announcementList", and refreshData builds the identical string.
        mDataSource = new ListDataSource<Announcement>(params.get("model") + params.get("method") + myAnnouncementBar.getPosition() + "announcementList", true, true, params, mContext, Announcement.class, type);
        // isRequestData is unboxed here and again below, so a null value throws once a bar has
        // been supplied.
        if (CommonUtils.isNetOk(mContext) && isRequestData) {
            mDataSource.loadData(callBackListener);
        } else {
            currentItem=0;

            annList=mDataSource.getLocalData();
             // Guards an empty list: with no items, the text keeps its layout default and
             // currentItem stays 0.
             if(annList.size()>0){
                 contentTextView.setText(annList.get(currentItem).getAnnouncementName());
             }
            contentTextView.setOnClickListener(new AnnScrollBarClickListener(this));
            // Scrolling and the completion callback happen only when data was meant to be
            // requested; the listener must then be non-null.
            if (isRequestData) {
                beginScroll();
                //公告渲染完成
                homePageCompeleteBack.onAnnScrollBar(this,false,isRequestData);
            }
        }
    }
    /**
     * Does nothing until requestAnnList has created a source, so bars built without announcement
     * settings cannot refresh.
     */
    public void refreshData(){
        if(mDataSource != null){
            annList=new ArrayList<Announcement>();
            if(handler!=null&&run!=null){
                // Drops any pending scroll post before annList is replaced by the loaded result.
                handler.removeCallbacks(run);
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("model", "anno");
            params.put("method", "list");
            params.put("componentId", myAnnouncementBar.getPosition());
            Type type = new AnnouncementFetchTypeToken(this).getType();
            mDataSource = new ListDataSource<Announcement>(params.get("model")+params.get("method")+myAnnouncementBar.getPosition()+"announcementList", true, true, params, mContext,Announcement.class,type);
            // Calls loadData regardless of isRequestData or the network check used in
            // requestAnnList; results arrive through callBackListener.
            mDataSource.loadData(callBackListener);
        }
    }



    public void setAnnList(List<Announcement> annList) {
        this.annList=annList;
        // An empty list posts nothing; each non-empty call posts another delayed run.
        if(annList.size()!=0){
            beginScroll();
        }
    }
    public void setDefaultTimeMills(int defaultTimeMills) {
        this.defaultTimeMills = defaultTimeMills;
    }



}
