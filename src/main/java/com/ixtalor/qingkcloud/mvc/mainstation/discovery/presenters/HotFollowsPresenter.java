/*
 * Shows up to 16 apps from the "concern" request as a paged strip, four apps per ViewPager page,
 * with a row of dots marking the current page. Each constructor inflates and binds the layout,
 * then starts a load. Cached items are drawn at once and refreshData is requested; with an empty
 * cache, loadData runs instead, and both report to listCallBack. createPageView rebuilds the pages
 * and dots, and hides the whole view when the list is empty. refreshDataList repeats the load.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：大家都关注的轻快号
 */
public class HotFollowsPresenter extends LinearLayout implements View.OnClickListener{
    private static final String TAG = "HotFollowsPresenter";
    TextView contentMore;
    LinearLayout dotContainer;
    /**
     * Holds one dot view per page, rebuilt by showIndicator. It is null until the first
     * showIndicator call, so changeIndicator needs pages to have been built.
     */
    private List<View> dotList;
    private Context mContext;
    private LayoutInflater mInflater;
    private String pageType;
    ViewPager viewPager;
    View recommendTips;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Holds the page views passed to the adapter; it is cleared and refilled on each
     * createPageView.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Set false when createPageView gets no apps; callers read it through isShowHeader.
     */
    private boolean showHeader = true;
    /**
     * Created in the field initializer, so it exists before the constructor bodies call initData.
     */
    private DataLoadCallback listCallBack = new HotFollowsLoadCallback(HotFollowsPresenter.this);

    public HotFollowsPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
        initData();
    }

    public HotFollowsPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
        initData();
    }

    /**
     * pageType is stored before initData so each ViewPagerPresenter receives it; the two layout
     * constructors leave it null.
     */
    public HotFollowsPresenter(Context context,String pageType) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.pageType=pageType;
        initView();
        initData();
    }

    final void createPageView(List appBeanList){
        // For example, 10 apps give 10/4 = 2 full pages plus 1 for the remainder of 2, so 3 pages.
        // 20 apps are first cut to 16, which gives exactly 4 pages.
        int appSize = appBeanList.size();
        //最多展示16个
        if (appSize > 16) {
            appBeanList = appBeanList.subList(0, 16);
            appSize = 16;
        }
        //计算页数
        int viewPagerCount = appSize / 4 + ((appSize % 4 == 0) ? 0 : 1);//页数
        // An empty list gives zero pages, so the view is hidden and showHeader set false before
        // any layout work.
        if (viewPagerCount == 0 || appBeanList.isEmpty()) {
            setVisibility(View.GONE);
            showHeader = false;
            return;
        }

        // Old pages are removed from the existing adapter, and it is told its list changed, before
        // a new adapter replaces it.
        if(!viewList.isEmpty()){
            viewList.clear();
            viewPageAdapter.setViewList(viewList);
            viewPageAdapter.notifyDataSetChanged();
        }

        //设置ViewPager的Layout尺寸
        float space = CommonUtils.getScreenWidth(mContext) - AutoUtils.getPercentWidth1px() * 250;
        int onePage_gridItemWidth = (int) (space / 4);
        float onePage_gridItemHeight = AutoUtils.getPercentHeight1px() * 72;
        int ViewPagerHeight = (int) (onePage_gridItemWidth + onePage_gridItemHeight);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewPagerHeight);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.disPre_topPart);
        viewPager.setLayoutParams(layoutParams);
        //设置头部RelativeLayout的整体尺寸
        int containerHeight = (int) (AutoUtils.getPercentHeight1px() * 178);
        RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, containerHeight);
        containerLayoutParams.addRule(RelativeLayout.BELOW, R.id.mainViewPager);
        findViewById(R.id.disHead_bottomPart).setLayoutParams(containerLayoutParams);
        //每4个APP作为ViewPager的一个页面数据
        for (int i = 0; i < viewPagerCount; i++) {
            // Each page takes items from i*4 up to (i+1)*4, capped at the list size. With 10 apps,
            // the third page gets items 8 and 9.
            List temList = appBeanList.subList(i * 4, ((i + 1) * 4) > appBeanList.size() ? appBeanList.size() : (i + 1) * 4);
            PrintLog.printDebug(TAG,"==temList===="+temList.size());
            ViewPagerPresenter viewPagerLayout = new ViewPagerPresenter(mContext, temList,pageType);
            LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            viewPagerLayout.setLayoutParams(layoutParam);
            viewList.add(viewPagerLayout);
        }
        // Dots are built with page 0 marked as selected.
        showIndicator(viewPagerCount, 0);
        PrintLog.printDebug(TAG, "=\u5f53\u524d\u63a8\u8350\u7684APP\u9875\u6570\uff1a==" + viewList.size());
        viewPageAdapter = new ViewPageAdapter(mContext);
        viewPager.setAdapter(viewPageAdapter);
        viewPageAdapter.setViewList(viewList);
        viewPageAdapter.notifyDataSetChanged();
    }

    private void initData(){
        PrintLog.printDebug("HotFollowsPresenter","----\u52a0\u8f7d\u5927\u5bb6\u90fd\u5173\u6ce8\u7684\u8f7b\u5feb\u53f7 \u5f00\u59cb----");
        HashMap<String,String> param=new HashMap<String,String>();
        param.put("model", "zhuzhanapp");
        param.put("method","concern");
        Type type = new DiscoverListToken(this).getType();
        ListDataSource dataSource = new ListDataSource<>("discover_concern",true,false,param,mContext,DiscoverBean.class,type);
        // If the "discover_concern" cache has items, they are drawn at once and refreshData is
        // requested. With an empty cache, loadData is called instead; both report to listCallBack.
        if(!dataSource.getCacheList().isEmpty()){
               createPageView(dataSource.getCacheList());
               dataSource.refreshData(listCallBack);
            }else{
                dataSource.loadData(listCallBack);
            }
    }

    private void initView(){
        PrintLog.printDebug("HotFollowsPresenter","----\u53d1\u73b0\u9875\u9762 \u5927\u5bb6\u90fd\u5173\u6ce8\u7684 \u8f7b\u5feb\u53f7 viewpager\u52a0\u8f7d\u5e03\u5c40\u6587\u4ef6---");
        mInflater.inflate(R.layout.discovery_top_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        contentMore.setOnClickListener(this);
        CommonUtils.setThemeBackground(mContext,recommendTips);
        // Page changes are passed to an IndicatorPageListener that holds this presenter.
        viewPager.addOnPageChangeListener(new IndicatorPageListener(HotFollowsPresenter.this));
    }

    /**
     * ViewPager滚动的当前页数
     *
     * @param index index
     */
    public void changeIndicator(int index) {
        // Every dot is reset first, then only the dot at index is marked. An index past the last
        // dot leaves every dot unselected.
        for (int i = 0; i < dotList.size(); i++) {
            dotList.get(i).setBackgroundResource(R.drawable.dot_unselected);
        }
        if (index <= dotList.size() - 1) {
            View view = dotList.get(index);
            view.setBackgroundResource(R.drawable.dot_selected);
            // The selected dot is tinted with the int stored under "statusColor"; the cast needs
            // the dot_selected background to be a GradientDrawable.
            int backColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
            ((GradientDrawable) view.getBackground()).setColor(backColor);
        }
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_more:
                PrintLog.printDebug(TAG,"\u8df3\u8f6c\u5230\u66f4\u591a\u8f7b\u5feb\u53f7\u9875\u9762");
                PageRouter.openPage(mContext, "mainSiteNavigationList", null, true);
                break;
        }
    }

    /**
     * Repeats the cache-then-refresh load done at construction.
     */
    public void refreshDataList(){
        initData();
    }

    DataLoadListener loadDataListener;
    public void setLoadDataListener(DataLoadListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    /**
     * Clears the container and builds count dots, tinting the one at currSelect with the
     * statusColor value. A count of 0 leaves the container empty but still visible.
     */
    public void showIndicator(int count, int currSelect) {
        dotContainer.removeAllViews();
        dotList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each dot layout is inflated without a parent. Its inner ads_view_dot view is tracked
            // and colored, while the outer view is what goes into the container.
            View view = mInflater.inflate(R.layout.ads_dot, null);
            View view1 = view.findViewById(R.id.ads_view_dot);
            dotList.add(view1);
            if (currSelect == i) {
                view1.setBackgroundResource(R.drawable.dot_selected);
                int backColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                GradientDrawable gradientDrawable = (GradientDrawable) view1.getBackground();
                gradientDrawable.setColor(backColor);
            }
            dotContainer.addView(view);
        }
        dotContainer.setVisibility(View.VISIBLE);
    }
}
