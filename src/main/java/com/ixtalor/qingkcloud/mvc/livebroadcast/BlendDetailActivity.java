/*
 * Live broadcast detail screen: a player area sits above a ViewPager of four pages (program list,
 * comment slot, description, playback list) with a matching row of tabs, and currentTab ties a
 * tab, its underline and a pager page together by index 0 to 3. The view fields are injected by
 * the binding class in onCreate. initView then builds the presenters and the pager, and initData
 * starts the network requests, so initView must run first because initData uses the program
 * presenter it creates. Player hooks inherited from the base class are forwarded to the player
 * view. Listener, callback and runnable helpers receive this activity so they can call back into
 * it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.DesPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroadIntroCommentPresent;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveProgramPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.PlayBackPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlendDetailActivity extends BaseDetailActivity {

    private final static String LOG_TAG = "BlendDetailActivity";

    /**
     * Player area; most hooks below reach the real player through getPlayVideoView(), and they
     * check both for null first.
     */
    LiveViewBroadVideoPresenter blendVideoLayout;      //视频部分
    TextView videoTab;                      //视频
    View videoSelectTab;                    //视频下面的线

    TextView commnetTab;                   //评论
    View commentSelectTab;                  //评论下面的线

    TextView desTab;                       //简介
    View desSelectTab;                      //简介下面的线

    TextView playBackTab;                 //直播回放
    View playBackSelectTab;                 //直播回放下面的线

    RelativeLayout liveBroadTotalLayout;    //直播总布局
    ViewPager viewPager;                    //视频,评论,简介
    RelativeLayout spaceLayout;
    RelativeLayout playBackLayout;          //暂时没用

    /**
     * Selected tab index: 0 video list, 1 comment, 2 description, 3 playback; it is also the pager
     * page index, so it must follow the order of viewList.
     */
    int currentTab = 0;
    /**
     * Read from the intent in initView, then sent as modernId in the detail request and passed to
     * the program and playback presenters.
     */
    String liveBroadId;
    /**
     * Broadcast detail; getNextVideoDetail reads its modern id, so it must be set before that
     * call.
     */
    LiveBroadBean liveBroadBean;
    boolean cancelLoading = false;
    /**
     * Id of the video last passed to loadSelectedVideo; it is sent as videoId when asking for the
     * next playback video.
     */
    String currentVideoId;

    private LiveProgramPresenter liveProgramPresenter;
    private LiveBroadIntroCommentPresent commentPresent;
    private DesPresenter desPresenter;
    private PlayBackPresenter playBackPresenter;
    /**
     * Pager pages in tab-index order; an entry may be null, as the comment slot is.
     */
    private List<View> viewList;
    /**
     * Shared by the program and playback presenters, so results from both come back through one
     * listener bound to this activity.
     */
    private DataLoadListener dataListener = new BlendLoadDataListener(this);

    /**
     * Created on the first showErrorView call and kept after that; while it is null, changeStyle
     * treats the error page as not shown.
     */
    private NetErrorLayout errorLayout;                              //加载错误页面

    /**
     * 根据当前选中的标签切换样式
     */
    final void changeStyle() {
        // Every tab is first reset to the unselected colour with its underline hidden, so only the
        // tab for currentTab ends up themed; an index outside 0 to 3 leaves all tabs plain.
        videoTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        commnetTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        desTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        playBackTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        videoSelectTab.setVisibility(View.GONE);
        commentSelectTab.setVisibility(View.GONE);
        desSelectTab.setVisibility(View.GONE);
        playBackSelectTab.setVisibility(View.GONE);
        switch (currentTab) {
            case 0:
                currentTab = 0;
                CommonUtils.setThemeTextViewBackground(this, videoTab);
                CommonUtils.setThemeBackground(this, videoSelectTab);
                videoSelectTab.setVisibility(View.VISIBLE);
                break;
            case 1:
                currentTab = 1;
                CommonUtils.setThemeTextViewBackground(this, commnetTab);
                CommonUtils.setThemeBackground(this, commentSelectTab);
                commentSelectTab.setVisibility(View.VISIBLE);
                if (errorLayout != null && errorLayout.isShowErrorView()) {
                    PrintLog.printDebug(LOG_TAG, "显示错误页面呢");
                } else {
                    // The comment page gets the loading overlay on spaceLayout unless the error
                    // page is on screen.
                    showLoadingView(true, spaceLayout);
                }
                break;
            case 2:
                currentTab = 2;
                CommonUtils.setThemeTextViewBackground(this, desTab);
                CommonUtils.setThemeBackground(this, desSelectTab);
                desSelectTab.setVisibility(View.VISIBLE);
                if (errorLayout != null && errorLayout.isShowErrorView()) {
                    PrintLog.printDebug(LOG_TAG, "显示错误页面呢");
                } else {
                    if (liveBroadBean != null) {
                        //暂无处理
                    }
                }
                break;
            case 3:
                currentTab = 3;
                CommonUtils.setThemeTextViewBackground(this, playBackTab);
                CommonUtils.setThemeBackground(this, playBackSelectTab);
                playBackSelectTab.setVisibility(View.VISIBLE);
                //显示错误页面时不加载回放数据
                if (errorLayout == null || !errorLayout.isShowErrorView()) {
                    if (playBackPresenter != null) {
                        // The playback list is requested again each time this tab is selected, in
                        // addition to the preload in initView.
                        playBackPresenter.loadListData();
                    }
                }
                break;
        }
    }

    /**
     * 根据直播id获取直播详情
     */
    private void getDetail() {
        // Asks the modern model's detail method for liveBroadId; the result is delivered to
        // BlendDetailCallback, which holds this activity.
        Map<String, Object> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "detail");
        params.put("modernId", liveBroadId);
        final ListDataSource<LiveBroadBean> datasource = new ListDataSource<>(params, this);
        datasource.setTag(BlendDetailActivity.class.getSimpleName());
        datasource.setCallback(new BlendDetailCallback(this));
    }

    /**
     * 获取下一个回放视频的信息
     */
    final void getNextVideoDetail() {
        // Asks for the playback video that follows currentVideoId in this broadcast;
        // currentVideoId is null until a video is selected, and the reply goes to
        // PlayBackVideoCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "playBackNextVideo");
        params.put("videoId", currentVideoId);
        params.put("modernId", liveBroadBean.getModernId());
        ListDataSource<VideoBean> dataSource = new ListDataSource<>(params, this);
        dataSource.setCallback(new PlayBackVideoCallback(this));
    }

    /**
     * 显示错误页面，noContent 为 true 时提示暂无视频
     */
    final void showErrorView(boolean noContent) {
        // The error page is built and added to spaceLayout only once, and later calls just show it
        // again, so noContent sets the tip only on the first call.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new BlendRefreshListener(this));
            if (noContent) {
                errorLayout.setErrorTips(getResources().getString(R.string.nocontent_video));
            }
            spaceLayout.addView(errorLayout);
        } else {
            errorLayout.setShowErrorView(true);
            errorLayout.setVisibility(View.VISIBLE);
        }
        // The loading view is switched off in both branches.
        showLoadingView(false);
    }

    @Override
    public void activityOnKeyDown() {
        // Key handling is handed to the player area when it exists.
        if (blendVideoLayout != null)
            blendVideoLayout.onKeyDown();
    }

    @Override
    public void hiddenWatchTime() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().hiddenWatchTime();
        }
    }

    @Override
    public void initData() {
        // When offline, the player is told about the network error and the error page appears
        // without the no-content tip; when online, the broadcast detail and the program list are
        // both requested.
        if (!CommonUtils.isNetOk(this)) {
            blendVideoLayout.onNetError();
            showErrorView(false);
        } else {
            getDetail();
            liveProgramPresenter.loadListData();
        }
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FixAdjustPan.assistActivity(this);
        }
        // The loading overlay appears only when online, because initData shows the error page
        // instead when offline.
        if (CommonUtils.isNetOk(this)) {
            showLoadingView(true, spaceLayout);
        }
        //视频,评论,简介,直播回放
        videoTab.setOnClickListener(this);
        commnetTab.setOnClickListener(this);
        desTab.setOnClickListener(this);
        playBackTab.setOnClickListener(this);

        // The extra key is spelled liveVidoBroadId, and callers must use the same spelling.
        liveBroadId = getIntent().getStringExtra("liveVidoBroadId");
        // programId and programType belong to the base class; loadSelectedVideo later replaces
        // programId with the selected video's id.
        programId = liveBroadId;
        programType = "modern";
        // The video tab is styled here directly, not through changeStyle, to match the initial
        // currentTab of 0.
        CommonUtils.setThemeTextViewBackground(this, videoTab);
        CommonUtils.setThemeBackground(this, videoSelectTab);
        videoSelectTab.setVisibility(View.VISIBLE);
        // Pages are added in tab order, so the pager position equals currentTab.
        viewList = new ArrayList<>();
        liveProgramPresenter = new LiveProgramPresenter(this, liveBroadId, dataListener);
        viewList.add(liveProgramPresenter);

        //评论暂未创建，仅占位保持页面顺序
        viewList.add(commentPresent);

        desPresenter = new DesPresenter(this);
        viewList.add(desPresenter);

        playBackPresenter = new PlayBackPresenter(this, liveBroadId, dataListener);
        viewList.add(playBackPresenter);

        //预先加载回放数据
        playBackPresenter.loadListData();

        // The page list is handed over after the adapter is attached, and notifyDataSetChanged
        // makes the pager pick up all four pages.
        ViewPageAdapter adapter = new ViewPageAdapter(this);
        viewPager.setAdapter(adapter);
        adapter.setViewList(viewList);
        adapter.notifyDataSetChanged();
        // Page changes go to BlendPageChangeListener, which holds this activity.
        viewPager.addOnPageChangeListener(new BlendPageChangeListener(this));

    }

    @Override
    public void loadSelectedVideo(VideoBean videoBean) {
        // The video is tagged modernVideo, and its id becomes both the current video for the
        // next-video request and the programId; the player loads it only if present.
        videoBean.setProgramType("modernVideo");
        currentVideoId = videoBean.getVideoId();
        programId = videoBean.getVideoId();
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().loadSelectedVideo(videoBean);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "mixLive";
        // API 19 is KITKAT; the translucent status flag lets the content draw beneath the status
        // bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the index is set here and the pager moved; an unknown id leaves currentTab
        // unchanged and re-selects the same page.
        switch (view.getId()) {
            case R.id.videoTab:
                currentTab = 0;
                break;
            case R.id.commnetTab:
                currentTab = 1;
                break;
            case R.id.desTab:
                currentTab = 2;
                break;
            case R.id.playBackTab:
                currentTab = 3;
                break;
        }
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player is told about the new configuration only when it exists, but the superclass
        // call runs in every case.
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            blendVideoLayout.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds through BlendDetailActivity_ViewBinding, filling the view fields from
        // the window's decor view; they stay null until this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the program presenter's timer task, as onPause does.
        if (liveProgramPresenter != null) {
            liveProgramPresenter.cancelTimeTask();
        }
    }

    @Override
    public void onNetError() {
        // Closing the loading dialog may throw; the error is logged and not rethrown.
        try {
            showLoadingDialog(false);
        } catch (Exception e) {
            PrintLog.printError(LOG_TAG, e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer stops while paused and is restarted in onResume; the player is also paused,
        // with true passed.
        if (liveProgramPresenter != null) {
            liveProgramPresenter.cancelTimeTask();
        }
        blendVideoLayout.getPlayVideoView().onPause(true);
    }

    @Override
    public void onReachErrorUrl() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().onReachErrorUrl();
        }
    }

    @Override
    public void onRefresh() {
        showLoadingView(true, spaceLayout);
        // The reload runs 200 ms later through a Handler on the calling thread's looper, while the
        // player refreshes at once.
        new Handler().postDelayed(new ReloadRunnable(this), 200);
        blendVideoLayout.onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (liveProgramPresenter != null) {
            liveProgramPresenter.startTimeTask();
        }
    }

    @Override
    public void playNextVideo() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().playNextVideo();
        }
        // After the player moves on, NextVideoRunnable runs 200 ms later with this activity.
        new Handler().postDelayed(new NextVideoRunnable(this), 200);
    }

    @Override
    public void removeLoadingView() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().removeLoadingView();
        }
    }

    @Override
    public void replayAction(CommentBean commentBean) {
        PrintLog.printDebug(LOG_TAG, "点击了回复。");
    }

    @Override
    public void showWatchTime(String time) {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().showWatchTime(time);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the binding class looks up.
        return R.layout.activity_blend_detail;
    }

    @Override
    protected boolean hasBackButton() {
        // The base class shows neither a back button nor a toolbar on this screen.
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }
}
