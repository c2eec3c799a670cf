/*
 * A container view for a live broadcast's detail screen: a tab row, a ViewPager of page views, and
 * a bottom bar with share, like and comment controls. initPageInfo must run before anything else
 * that touches the pages, because it builds viewList, creates the child presenters and wires the
 * click listeners. The page order depends on the mode. "mixLive" gives program, description,
 * comments, playback; any other value gives description, comments, playback, mall. Tab clicks and
 * timer starts use fixed indices per mode, while loadPageData chooses by page type. The hosting
 * context is cast to activity types for sharing, liking and replying.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.TabListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeAnimationView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class LiveBroDetailPresenter extends RelativeLayout implements DataLoadListener, TabListener, View.OnClickListener {


    /**
     * Tags that isShowTab compares against to decide which tab to show, or which page to hide and
     * remove.
     */
    public static final String TAB_PLAYBACK = "tab_playback";
    public static final String TAB_MALLSELL = "tab_mallSell";

    SuperTextView tabZhibo;//直播
    SuperTextView tabChat;//聊天
    SuperTextView tabIntroduce;//介绍
    SuperTextView tabPlayBack;//回播
    SuperTextView tabSell;//和购
    ImageView btShare;
    LikeAnimationView btLike;
    TextView commentTextview;
    ViewPager viewPager;
    RelativeLayout bottomChatView;//弹幕和回复父控件
    SuperTextView detailLikeNum;
    RelativeLayout rootLayout;

    Context context;

    private NetErrorLayout errorLayout;
    LiveBroadIntroCommentPresent commentPresent;
    private PlayBackPresenter playBackPresenter;
    /**
     * Its order is the ViewPager's page order. isShowTab can remove entries, which shifts the
     * index of every later page.
     */
    private List<View> viewList;
    private ViewPageAdapter viewPageAdapter;
    private MallPresenter mallPresenter;
    /**
     * False only when initPageInfo got "mixLive". Mix mode puts the program page first, so every
     * shared page sits one index higher.
     */
    private boolean isVideoPage;
    private String liveBroadId;

    private DesPresenter desPresenter;
    private LiveBroadBean currentBroadBean;
    private LiveProgramPresenter liveProgramPresenter;

    public LiveBroDetailPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LiveBroDetailPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LiveBroDetailPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflation into this view must come before ButterKnife.bind so the bound fields resolve.
        LayoutInflater.from(context).inflate(R.layout.livebro_detaillayout, this);
        ButterKnife.bind(this);
        // These params replace the pager's params from the layout, stretching it between the tab
        // row and the bottom chat bar.
        RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mParam.addRule(RelativeLayout.ABOVE, R.id.liveBro_bottomChatView);
        mParam.addRule(RelativeLayout.BELOW, R.id.liveBro_tabs);
        viewPager.setLayoutParams(mParam);
        setBottomMargin();
    }


    /**
     * Called both from setCurrentBroadBean and when the description page is shown, so whichever
     * happens second fills the page, and only once. desPresenter exists only after initPageInfo.
     */
    private void loadDesData() {
        if (!desPresenter.isHasSetData() && currentBroadBean != null) {
            desPresenter.setContent(currentBroadBean.getDetailContent(), currentBroadBean.getModernTitle());
        }
    }

    /**
     * Puts every tab back to the normal colour, 32 design-px text, no bold and no indicator. The
     * playback and sell tabs are touched only while visible.
     */
    private void resertTabs() {
        this.tabZhibo.setShowState2(false);
        this.tabZhibo.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_normal));
        this.tabZhibo.getPaint().setFakeBoldText(false);
        this.tabZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * AutoUtils.getPercentWidth1px());
        this.tabChat.setShowState2(false);
        this.tabChat.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_normal));
        this.tabChat.getPaint().setFakeBoldText(false);
        this.tabChat.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * AutoUtils.getPercentWidth1px());
        this.tabIntroduce.setShowState2(false);
        this.tabIntroduce.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_normal));
        this.tabIntroduce.getPaint().setFakeBoldText(false);
        this.tabIntroduce.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * AutoUtils.getPercentWidth1px());
        if (tabPlayBack.getVisibility() == View.VISIBLE) {
            this.tabPlayBack.setShowState2(false);
            this.tabPlayBack.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_normal));
            this.tabPlayBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * AutoUtils.getPercentWidth1px());
            this.tabPlayBack.getPaint().setFakeBoldText(false);
        }
        if (tabSell.getVisibility() == View.VISIBLE) {
            this.tabSell.setShowState2(false);
            this.tabSell.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_normal));
            this.tabSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * AutoUtils.getPercentWidth1px());
            this.tabSell.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Highlights one tab with the select colour, 40 design-px bold text and its indicator. The
     * indicator must be a GradientDrawable, since it is cast and tinted with the colour stored
     * under "statusColor".
     */
    private void setThemeColor(SuperTextView tab) {
        tab.setTextColor(getResources().getColor(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.livebro_tab_select));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * AutoUtils.getPercentWidth1px());
        tab.getPaint().setFakeBoldText(true);
        tab.setShowState2(true);
        GradientDrawable gradientDrawable = (GradientDrawable) tab.getDrawable2();
        gradientDrawable.setColor(SharedPreUtils.getPreIntInfo(context, "statusColor"));
    }

    private void changeTabStyle(SuperTextView tab) {
        resertTabs();
        setThemeColor(tab);
    }

    @Override
    public void onClick(View v) {
        // Tab indices follow the page order. For example, chat is page 1 in video mode
        // (description 0, comments 1) and page 2 in mix mode (program 0, description 1, comments
        // 2).
        switch (v.getId()) {
            case R.id.tab_zhibo://直播
                // This tab is visible only in mix mode, where page 0 is the program list. No
                // highlight is applied here.
                resertTabs();
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_chat://聊天
                resertTabs();
                setThemeColor(tabChat);
                int chatindex = 1;
                if (isVideoPage) {
                    chatindex = 1;
                } else {
                    chatindex = 2;
                }
                viewPager.setCurrentItem(chatindex);
                break;
            case R.id.tab_introduce://介绍
                resertTabs();
                setThemeColor(tabIntroduce);
                int index = 0;
                if (isVideoPage) {
                    index = 0;
                } else {
                    index = 1;
                }
                viewPager.setCurrentItem(index);
                break;
            case R.id.tab_playBack://回播
                resertTabs();
                // Playback is page 2 in video mode and page 3 in mix mode. Sell below uses 3 and 4
                // on the same pattern.
                int backIndex = 2;
                if (isVideoPage) {
                    backIndex = 2;
                } else {
                    backIndex = 3;
                }
                viewPager.setCurrentItem(backIndex);
                break;
            case R.id.tab_sell: //和购
                resertTabs();
                int mallIndex = 3;
                if (isVideoPage) {
                    mallIndex = 3;
                } else {
                    mallIndex = 4;
                }
                viewPager.setCurrentItem(mallIndex);
                break;
            case R.id.bt_share://分享
                if (currentBroadBean != null) {
                    // The thumbnail is sent only when getIsUsedImg is "1"; otherwise an empty
                    // string is passed.
                    String thumb = "";
                    if ("1".equals(currentBroadBean.getIsUsedImg())) {
                        thumb = currentBroadBean.getSmallImg();
                    }
                    ((BaseActivity) context).shareAction(context, null, currentBroadBean.getModernTitle(),
                            currentBroadBean.getShareContent(), thumb, currentBroadBean.getPlatformUrl(), "modern");
                }
                break;
            case R.id.bt_like: //点赞
                // The context must be a LiveVideoBroadDetailActivity, or the cast below throws
                // ClassCastException.
                btLike.start();
                ((LiveVideoBroadDetailActivity) context).addLike();
                break;
            case R.id.comment_content_textview:
                // Opens the reply input only when skipLoginPage returns false.
                if (!CommonUtils.skipLoginPage(context)) {
                    ((LiveVideoBroadDetailActivity) context).replayAction(null);
                }
                break;
        }
    }

    /**
     * 初始化数据
     *
     * @param isVideoPage
     */
    public void initPageInfo(String liveBroadId, String isVideoPage) {
        this.liveBroadId = liveBroadId;
        if ("mixLive".equals(isVideoPage)) {
            this.isVideoPage = false;
        } else {
            this.isVideoPage = true;
        }
        // Only one of liveProgramPresenter and mallPresenter is created, depending on the mode, so
        // the other stays null.
        viewList = new ArrayList<View>();
        if (!this.isVideoPage) {
            liveProgramPresenter = new LiveProgramPresenter(context, this.liveBroadId, this);
            viewList.add(liveProgramPresenter);
            tabZhibo.setVisibility(View.VISIBLE);
        } else {
            tabZhibo.setVisibility(View.GONE);
            mallPresenter = new MallPresenter(context, this.liveBroadId, this);
        }
        desPresenter = new DesPresenter(context);
        viewList.add(desPresenter);
        commentPresent = new LiveBroadIntroCommentPresent(context, "mixLive", this.liveBroadId);
        viewList.add(commentPresent);
        playBackPresenter = new PlayBackPresenter(context, this.liveBroadId, this, this);
        viewList.add(playBackPresenter);
        // The playback list is loaded in both modes; its result later decides, through isShowTab,
        // whether the tab stays.
        playBackPresenter.loadListData();
        if (this.isVideoPage) {
            viewList.add(mallPresenter);
            mallPresenter.loadListData();
        }
        viewPageAdapter = new ViewPageAdapter(context);
        viewPager.setAdapter(viewPageAdapter);
        // The list is handed to the adapter after it is attached, and notifyDataSetChanged then
        // makes the pager pick up the pages.
        viewPageAdapter.setViewList(viewList);
        viewPageAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        tabZhibo.setOnClickListener(this);
        tabChat.setOnClickListener(this);
        tabIntroduce.setOnClickListener(this);
        tabPlayBack.setOnClickListener(this);
        tabSell.setOnClickListener(this);
        btShare.setOnClickListener(this);
        btLike.setOnClickListener(this);
        commentTextview.setOnClickListener(this);
        // Video mode opens on the description page and preloads comments. Mix mode opens on the
        // program page and loads its list.
        if (this.isVideoPage) {
            commentPresent.loadListData();
            changeTabStyle(tabIntroduce);
            loadDesData();
        } else {
            liveProgramPresenter.loadListData();
            changeTabStyle(tabZhibo);
        }
    }

    /**
     * 加载页面数据的操作
     *
     * @param position
     */
    final void loadPageData(int position) {
        // Type 3 stops both the program and comment timers, so only the timer of the page now
        // shown gets restarted. Description, playback and mall pages start none.
        stopTimerTasks(3);
        View view = viewList.get(position);
        // Matching by type keeps this correct after isShowTab has removed pages and shifted
        // indices.
        if (view instanceof LiveProgramPresenter) {
            changeTabStyle(tabZhibo);
            liveProgramPresenter.startTimeTask();
        } else if (view instanceof LiveBroadIntroCommentPresent) {
            changeTabStyle(tabChat);
            if (!commentPresent.isHasLoadData()) {
                commentPresent.loadListData();
            }
            commentPresent.startTimerTask();
        } else if (view instanceof DesPresenter) {
            changeTabStyle(tabIntroduce);
            loadDesData();
        } else if (view instanceof PlayBackPresenter) {
            changeTabStyle(tabPlayBack);
            // Reloads only when nothing has been cached yet, so returning to the tab does not
            // fetch again.
            if (!playBackPresenter.isHasCache()) {
                playBackPresenter.loadListData();
            }
        } else if (view instanceof MallPresenter) {
            changeTabStyle(tabSell);
            if (!mallPresenter.isHasLoadData()) {
                mallPresenter.loadListData();
            }
        }
    }


    @Override
    public void loadDataSuccess(List data, int page) {

    }

    @Override
    public void loadDataError(Boolean type) {

    }

    @Override
    public void isShowTab(boolean flag, String otherTag) {
        if (TAB_PLAYBACK.equals(otherTag)) {
            if (flag) {
                tabPlayBack.setVisibility(View.VISIBLE);
                if (playBackPresenter.getTotalCount() > 1) {
                    ((LiveVideoBroadDetailActivity) context).setShowNextButton();
                }
            } else {
                tabPlayBack.setVisibility(View.GONE);
                viewList.remove(playBackPresenter);
                viewPageAdapter.notifyDataSetChanged();
            }
        } else if (TAB_MALLSELL.equals(otherTag)) {
            if (flag) {
                tabSell.setVisibility(View.VISIBLE);
            } else {
                tabSell.setVisibility(View.GONE);
                viewList.remove(mallPresenter);
                viewPageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 切换页面
     */
    public void changeTab() {
        // If the comments page is already showing, its refresh is posted 1000 ms later. Otherwise
        // the pager jumps to comments (1 in video mode, 2 in mix) and a reload is posted only if
        // comments were loaded before.
        int position = viewPager.getCurrentItem();
        View view = viewList.get(position);
        PrintLog.printDebug("LiveBroDetailPresenter", "-position--");
        if (view instanceof LiveBroadIntroCommentPresent) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new DetailCommentRefreshTask(this), 1000);
        } else {
            PrintLog.printDebug("LiveBroDetailPresenter", "-ZHIzh执行该方法--");
            if (this.isVideoPage) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(2);
            }
            if (commentPresent.isHasLoadData()) {
                Handler handler = new Handler();
                handler.postDelayed(new DetailCommentReloadTask(this), 1000);
            }
        }
    }


    /**
     * Refreshes comments only while the comments page is the current item.
     */
    public void refreshCommentData() {
        int position = viewPager.getCurrentItem();
        View view = viewList.get(position);
        PrintLog.printDebug("LiveBroDetailPresenter", "-position--");
        if (view instanceof LiveBroadIntroCommentPresent) {
            commentPresent.refreshListData();
        }
    }

    /**
     * 刷新回播列表中的选项
     *
     * @param progressId
     */
    public void refreshPlayBackSelect(String progressId) {
        // playBackPresenter is created in initPageInfo, so calls made before it are ignored.
        if (playBackPresenter != null) {
            playBackPresenter.changeSelectItem(progressId);
        }
    }


    /**
     * 设置底部留空
     */
    public void setBottomMargin() {
        // Changes the bar only when getBottomStatusHeight is positive. The bar is then 96 design
        // px tall, aligned to the bottom and lifted by that height, and the new params replace
        // those from the layout.
        int bottomHeight = CommonUtils.getBottomStatusHeight(context);
        if (bottomHeight > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (96 * AutoUtils.getPercentHeight1px()));
            params.bottomMargin = bottomHeight;
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomChatView.setClipChildren(false);
            bottomChatView.setLayoutParams(params);
        }
    }

    /**
     * The bean must be non-null, as it is dereferenced at once. It is kept for sharing and for
     * filling the description page.
     */
    public void setCurrentBroadBean(LiveBroadBean liveBroadBean) {
        currentBroadBean = liveBroadBean;
        detailLikeNum.setText(CommonUtils.numFormat(currentBroadBean.getPraiseNum()));
        loadDesData();
    }

    public LiveBroadIntroCommentPresent getCommentPresent() {
        return commentPresent;
    }


    public void showErrorLayout() {
        showErrorLayout(true);
    }

    /**
     * Creates the error view lazily and adds it to rootLayout only once; later calls make the same
     * view visible again. Passing false replaces the tip with a fixed message.
     */
    public void showErrorLayout(boolean showDefault) {
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(context, new DetailRefreshListener(this));
            if (!showDefault) {
                errorLayout.setErrorTips("哎呀，您的页面走丢啦");
            }
            rootLayout.addView(errorLayout);
        } else {
            if (!showDefault) {
                errorLayout.setErrorTips("哎呀，您的页面走丢啦");
            }
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
    }

    public void startTimeTasks() {
        // Index-based: in video mode only page 1, comments, has a timer. In mix mode page 0 is the
        // program list and page 2 is comments.
        int position = viewPager.getCurrentItem();
        if (this.isVideoPage) {
            if (position == 1) {
                commentPresent.startTimerTask();
            }
        } else {
            if (position == 0) {
                liveProgramPresenter.startTimeTask();
            } else if (position == 2) {
                commentPresent.startTimerTask();
            }
        }
    }

    /**
     * 1 cancels the program timer, 2 stops the comment timer, and any other value does both. The
     * null checks allow calls before initPageInfo, and video mode never creates a program
     * presenter.
     */
    public void stopTimerTasks(int timerType) {
        if (timerType == 1) {
            if (liveProgramPresenter != null) {
                liveProgramPresenter.cancelTimeTask();
            }
        } else if (timerType == 2) {
            if (commentPresent != null) {
                commentPresent.stopTimerTask();
            }
        } else {
            if (liveProgramPresenter != null) {
                liveProgramPresenter.cancelTimeTask();
            }
            if (commentPresent != null) {
                commentPresent.stopTimerTask();
            }
        }
    }

}
