/*
 * Shows the user's own posts and replies as two pages of a ViewPager, each page being a presenter
 * view. initView creates both presenters with this activity as their DataLoadListener and sets up
 * the pager and tab colors; it must run before initData, which dereferences the presenters.
 * currentTab drives both the pager position and changeTabStyle. initData either starts the current
 * tab's first load behind a loading view or asks that tab to check its cache, and loadDataError
 * swaps the pager for a NetErrorLayout.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.presenter.MyPostPresenter;
import com.ixtalor.qingkcloud.mvc.circle.presenter.MyReplyPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyTopicListActivity extends BaseActivity implements DataLoadListener {
    private static final String TAGS = "MyTopicListActivity";
    TextView postTab;

    View postSelectView;

    TextView replyTab;

    View replySelectView;

    ViewPager viewPager;

    RelativeLayout parentLayout;

    private MyReplyPresenter replyPresenter;
    private MyPostPresenter postPresenter;
    private NetErrorLayout errorLayout;
    /**
     * Color for the selected tab, read from preferences in initView, where a stored value of 0 is
     * treated as unset.
     */
    private int statusColor;

    int currentTab=0; // 0我发布的  1 我回复的


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_topic_list;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的话题";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the six view fields through MyTopicListActivity_ViewBinding, which looks them up
        // in the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * Gives the selected tab statusColor and a visible underline and the other tab a fixed color
     * with its underline gone, then shows the pager again, which undoes the hiding done by
     * loadDataError.
     */
    private void changeTabStyle()
    {
        if(currentTab==0){
            postSelectView.setVisibility(View.VISIBLE);
            replySelectView.setVisibility(View.GONE);
            postTab.setTextColor(statusColor);
            replyTab.setTextColor(Color.parseColor("#333333"));
        }else{
            postSelectView.setVisibility(View.GONE);
            replySelectView.setVisibility(View.VISIBLE);
            replyTab.setTextColor(statusColor);
            postTab.setTextColor(Color.parseColor("#333333"));
        }
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        PrintLog.printDebug(TAGS,"==加载列表数据开始=currentTab ="+currentTab);
        changeTabStyle();
        if(currentTab==0){
            // The first visit to a tab shows the loading view and fetches; later visits only ask
            // the presenter to check its cached data.
            if(postPresenter.isHadLoadData()==false) {
                showLoadingView(true,parentLayout);
                postPresenter.loadPostData();
            }else{
                postPresenter.checkDataOutCache();
            }
        }else{
            if(replyPresenter.isHasLoadData()==false) {
                showLoadingView(true,parentLayout);
                replyPresenter.loadReplyData();
            }else{
                replyPresenter.checkDataCacheOut();
            }
        }
    }

    @Override
    public void initView() {
        showLoadingView(true,parentLayout);

        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        postPresenter = new MyPostPresenter(this);
        postPresenter.setDataListener(this);

        replyPresenter = new MyReplyPresenter(this);
        replyPresenter.setDataListener(this);

        List<View> viewList = new ArrayList<>();
        // Presenters are added in tab order, so pager index 0 holds posts and index 1 holds
        // replies, matching currentTab.
        viewList.add(postPresenter);
        viewList.add(replyPresenter);

        ViewPageAdapter  viewPageAdapter = new ViewPageAdapter(viewList);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new TopicPageChangeListener(this));


        statusColor = SharedPreUtils.getPreIntInfo(this,"statusColor");
        // A stored 0 falls back to a resource color: statusColor first holds the resource id and
        // is then replaced by the resolved color value.
        if(statusColor==0){
            statusColor = R.color.common_sort_text_sel;
            statusColor= ContextCompat.getColor(this,statusColor);
        }

        postSelectView.setBackgroundColor(statusColor);
        replySelectView.setBackgroundColor(statusColor);
        postTab.setTextColor(statusColor);


        postTab.setOnClickListener(this);
        replyTab.setOnClickListener(this);

    }


    @Override
    public void loadDataError(Boolean isHeader) {
        PrintLog.printDebug(TAGS,"--列表加载数据失败---");
        // The error layout is created and added to parentLayout only once; later errors reuse it
        // by making it visible again.
        if(errorLayout==null){
            errorLayout = new NetErrorLayout(this,new MyTopicRefreshListener(this));
            parentLayout.addView(errorLayout);
        }else{
            errorLayout.setVisibility(View.VISIBLE);
        }
        showLoadingView(false);
        viewPager.setVisibility(View.GONE);
        errorLayout.setShowErrorView(true);
    }

    @Override
    public void loadDataSuccess(List objs, int totalCount) {
        PrintLog.printDebug(TAGS,"--列表加载数据成功---");

        // Ignores objs and totalCount; only the loading view is hidden.
        showLoadingView(false);
    }

    @Override
    public void onClick(View v) {
       int id = v.getId();
       // Both tabs also move the pager; clicks on any other view leave currentTab unchanged but
       // still restyle the tabs.
       if(id==R.id.myPostTab){
           PrintLog.printDebug(TAGS,"点击我发布的按钮");
           currentTab=0;
           viewPager.setCurrentItem(currentTab);

       }else if(id==R.id.myReplyTab){
           PrintLog.printDebug(TAGS,"点击我回复的按钮");
           currentTab=1;
           viewPager.setCurrentItem(currentTab);
       }
       changeTabStyle();
    }
}
