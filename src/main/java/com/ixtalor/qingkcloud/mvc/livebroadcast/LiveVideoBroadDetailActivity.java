/*
 * Shows the detail screen for a live broadcast. It reads the page type and broadcast id from the
 * intent and fetches the detail through a ListDataSource. That request is tagged with the class's
 * simple name, so onDestroy and activityOnKeyDown can cancel it. Playback goes through
 * liveViewBroadVideoPresenter, and page info, comments and timers go through
 * liveBroDetailPresenter; both are filled in by the view binding. The activity also counts like
 * taps for the animation and bumps the shown praise count. On destroy it reports taps beyond the
 * first 16 in one batch. It fetches follow-on playback videos and handles the permission-check
 * dialog.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroDetailPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CheckDialog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeStar;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveVideoBroadDetailActivity extends BaseDetailActivity {
  private static final String LOG_TAG = "LiveVideoBroadDetailActivity";

  RelativeLayout liveBroadTotalLayout;

  LiveViewBroadVideoPresenter liveViewBroadVideoPresenter;


  LiveBroDetailPresenter liveBroDetailPresenter;


  LiveBroadBean liveBroadBean;

  String liveBroadId;
  String pageType;
  String currentVideoId;

  CheckDialog checkDialog;

  LikeStar divergeView;

  /**
   * Index of the like view to animate next; addLike cycles it through 0 to 6.
   */
  private int mIndex = 0;

  /**
   * Like taps counted in this session; only taps after the first 16 change the praise count or get
   * reported.
   */
  int likeNum = 0;

  //是否有查看权限
  boolean isLoginPermission;

  //处理点赞的线程
  Handler imgHandler = new Handler();

  /**
   * Posted by onWindowFocusChanged only while no like has been counted, and removed in
   * activityOnKeyDown.
   */
  Runnable runnable = new LikeRunnable(this);

  @Override
  protected void onBeforeSetContentLayout() {
    // Any page type other than "mixLive", including a missing extra, is normalized to "modern"
    // with page code "spotlive-info".
    pageType = getIntent().getStringExtra("pageType");
    PrintLog.printDebug(BaseActivity.TAG, "----pageType:-----" + pageType);
    if ("mixLive".equals(pageType)) {
      pageCode = "mixLive";
    } else {
      this.pageType = "modern";
      pageCode = "spotlive-info";
    }
    // Applies the full-screen flags for the current orientation before the content layout is set.
    onWindowFocusChanged(true);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_live_video_broad_detail;
  }

  @Override
  protected boolean hasToolBar() {
    return false;
  }

  @Override
  protected boolean hasBackButton() {
    return false;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    setLikeImgPosition();
  }

  @Override
  public void initData() {
    // The extra key is spelled "liveVidoBroadId"; the sending intent must use that exact key.
    liveBroadId = getIntent().getStringExtra("liveVidoBroadId");
    programId = liveBroadId;
    programType = "modern";
    // The loading view goes up before the request starts, so it covers the whole pending detail
    // fetch.
    showLoadingView(true, liveBroDetailPresenter);
    getDetail();
    liveBroDetailPresenter.initPageInfo(liveBroadId, pageType);
  }

  /**
   * 获取直播详细信息
   */
  final void getDetail() {
    Map<String, String> params = new HashMap<>();
    params.put("model", "modern");
    params.put("method", "detail");
    params.put("modernId", liveBroadId);

    ListDataSource<String> dataSource = new ListDataSource<>(params, this);
    // This tag is what the cancelTag calls in onDestroy and activityOnKeyDown match. The
    // permission-check request below is not tagged, so those calls do not cancel it.
    dataSource.setTag(LiveVideoBroadDetailActivity.class.getSimpleName());
    dataSource.loadData(new DetailLoadCallback(this));
  }

  /**
   * 权限验证接口
   */
  final void checkPermission() {
    PrintLog.printDebug(BaseActivity.TAG, "--获取用户权限---");
    Map<String, String> params = new HashMap<>();
    params.put("model", "modern");
    params.put("method", "permissionCheck");
    params.put("modernId", liveBroadId);
    ListDataSource<String> dataSource = new ListDataSource<String>(this);
    dataSource.loadDataWithParams(params, new PermissionCheckCallback(this));
  }

  //未登录时全屏显示，已登录时底部显示
  final void creatCheckDialog() {
    // The dialog is built only once. Its style is fixed by login state at creation: full screen
    // when logged out, bottom sheet when logged in.
    if (checkDialog == null) {
      if (!CommonUtils.isLogin(this)) {
        checkDialog = new CheckDialog(this, liveBroadId, R.style.Dialog_Fullscreen);
      } else {
        checkDialog = new CheckDialog(this, liveBroadId, R.style.BottomSheetEdit);
      }
      checkDialog.setOnDismissListener(new CheckDialogDismissListener(this));
    }
  }

  //获取下一个视频
  final void getNextVideoDetail() {
    Map<String, String> params = new HashMap<>();
    params.put("model", "modern");
    params.put("method", "playBackNextVideo");
    params.put("videoId", currentVideoId);
    // liveBroadBean must already be loaded, since it is dereferenced here. currentVideoId is
    // whatever loadSelectedVideo or the last playback response stored.
    params.put("modernId", liveBroadBean.getModernId());

    ListDataSource<String> dataSource = new ListDataSource<>(params, this);
    dataSource.loadData(new PlayBackCallback(this));
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // After a successful return for request 1001, an open dialog is dismissed if permission is
    // already held, or permission is checked again otherwise. Comments refresh in either case.
    if (resultCode == RESULT_OK && requestCode == 1001) {
      if (checkDialog != null) {
        if (isLoginPermission) {
          checkDialog.dismiss();
        } else {
          checkPermission();
        }
      }
      if (liveBroDetailPresenter != null) {
        liveBroDetailPresenter.refreshCommentData();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      FixAdjustPan.assistActivity(this);
    }
    //对头像上的小点进行处理
    CommonUtils.isHasUnreadMessage(this, new XiaoXiVisibilityListener(this));
    if (liveViewBroadVideoPresenter != null){
      liveViewBroadVideoPresenter.onResume();
    }
    // Timers started here are stopped with stopTimerTasks(2) in onPause and stopTimerTasks(3) in
    // onDestroy and activityOnKeyDown.
    liveBroDetailPresenter.startTimeTasks();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      // Both orientations clear FLAG_FULLSCREEN. Landscape reloads the danmu data. Portrait
      // reattaches FixAdjustPan if it has no instance and resets the comment bar margin.
      if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        //横屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        liveViewBroadVideoPresenter.getPlayVideoView().initDanMuData();
      } else {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (FixAdjustPan.instance == null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
          FixAdjustPan.assistActivity(this);
        }
        //恢复竖屏后，对评论框的位置做调整。
        liveBroDetailPresenter.setBottomMargin();
      }
      // The like animation box depends on orientation, so its position is recomputed here.
      setLikeImgPosition();
      liveViewBroadVideoPresenter.onConfigurationChanged(newConfig);
    }

  }

  /**
   * Repeats initData's loading sequence but keeps the current liveBroadId instead of rereading the
   * intent.
   */
  public void reloadData() {
    showLoadingView(true, liveBroDetailPresenter);
    showLoadingView(true, liveBroDetailPresenter);
    getDetail();
    liveBroDetailPresenter.initPageInfo(liveBroadId, pageType);
  }

  @Override
  public void onPause() {
    // Assumes the video presenter and its play view are bound.
    liveViewBroadVideoPresenter.getPlayVideoView().onPause(true);
    liveBroDetailPresenter.stopTimerTasks(2);
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Pending tagged requests are cancelled before the presenters are torn down.
    OkHttpUtils.getInstance().cancelTag(LiveVideoBroadDetailActivity.class.getSimpleName());
    PrintLog.printDebug(LOG_TAG, "onDestroy");
    liveViewBroadVideoPresenter.onDestroy();
    liveBroDetailPresenter.stopTimerTasks(3);
    liveViewBroadVideoPresenter.onDestroy();
    // Sends any surplus like taps before the activity is destroyed.
    addLikeNum();
    super.onDestroy();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      if (ScreenUtil.isLandScape(this)) {
        ScreenUtil.setLandFllScreen(this);
      } else {
        ScreenUtil.setFllScreen(this);
      }
    }
    //点赞
    if (likeNum == 0 && divergeView != null) {
      imgHandler.post(runnable);
    }
  }

  @Override
  public void onRefresh() {
    showLoadingView(true, liveBroDetailPresenter);
    // The detail reload runs after 200 ms through DetailRunnable, while the video presenter
    // refreshes at once.
    new Handler().postDelayed(new DetailRunnable(this), 200);
    liveViewBroadVideoPresenter.onRefresh();
  }

  @Override
  public void onReachErrorUrl() {
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      liveViewBroadVideoPresenter.getPlayVideoView().onReachErrorUrl();
    }
  }

  @Override
  public void onNetError() {
    // Any exception from hiding the loading dialog is logged and swallowed.
    try {
      showLoadingDialog(false);
    } catch (Exception ex) {
      PrintLog.printError(LOG_TAG, ex.getMessage());
    }

  }

  public void changeSelectTab() {
    if (liveBroDetailPresenter != null) {
      liveBroDetailPresenter.changeTab();
    }
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void replayAction(CommentBean bean) {
    PrintLog.printDebug("LiveVideoDetailActivity:", "点击了回复。");
    // Opens the reply input over liveBroadTotalLayout, wired to the detail presenter's comment
    // presenter.
    super.addViewOnKeyBoard(this, liveBroadTotalLayout, bean, liveBroDetailPresenter.getCommentPresent(), null);
  }

  @Override
  public void activityOnKeyDown() {
    if (liveViewBroadVideoPresenter != null) {
      liveViewBroadVideoPresenter.onKeyDown();
    }
    // Leaving by key press cancels tagged requests, stops the timers and drops any pending like
    // runnable.
    OkHttpUtils.getInstance().cancelTag(LiveVideoBroadDetailActivity.class.getSimpleName());
    liveBroDetailPresenter.stopTimerTasks(3);
    imgHandler.removeCallbacks(runnable);
  }

  /**
   * 实现视频的连播功能
   */
  @Override
  public void playNextVideo() {
    // The next-video fetch runs after 200 ms through LiveNextVideoRunnable.
    new Handler().postDelayed(new LiveNextVideoRunnable(this), 200);
  }

  @Override
  public void showLoadingKView() {
    showLoadingDialog(true);
  }

  @Override
  public void removeLoadingKView() {
    showLoadingDialog(false);
  }

  @Override
  public void loadSelectedVideo(VideoBean bean) {
    if (bean == null) {
      return;
    }
    bean.setProgramType("modernVideo");
    // Storing the id here means the next getNextVideoDetail request sends this video id.
    currentVideoId = bean.getVideoId();
    programId = bean.getVideoId();
    // Participation text appears only when showPv is "1". A numType of "playNum" uses the play
    // count, otherwise the visit count; for example, a play count of "25" gives "25人参与". Otherwise
    // the text is empty.
    if (liveBroadBean != null && "1".equals(liveBroadBean.getShowPv())) {
      if ("playNum".equals(liveBroadBean.getNumType())) {
        bean.setNumString(liveBroadBean.getPlayNum() + "人参与");
      } else {
        bean.setNumString(liveBroadBean.getVisitNum() + "人参与");
      }
    } else {
      bean.setNumString("");
    }
    bean.setVideoStatus("playBack");
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      liveViewBroadVideoPresenter.getPlayVideoView().loadSelectedVideo(bean);
      liveViewBroadVideoPresenter.getPlayVideoView().setVideoViewBackground(bean.getFlagImg(), "modern");
    }
  }

  @Override
  public void showWatchTime(String watchTimeString) {
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      liveViewBroadVideoPresenter.getPlayVideoView().showWatchTime(watchTimeString);
    }
  }

  @Override
  public void hiddenWatchTime() {
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      liveViewBroadVideoPresenter.getPlayVideoView().hiddenWatchTime();
    }
  }

  @Override
  public void removeLoadingView() {
    if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
      liveViewBroadVideoPresenter.getPlayVideoView().removeLoadingView();
    }
  }

  public void addLike() {

    // Wraps the index so views cycle 0 to 6; after index 6 is used mIndex is 7, and the next call
    // resets it to 0.
    if (mIndex == 7) {
      mIndex = 0;
    }
    if (divergeView != null) {
      divergeView.addLoveView(mIndex);
      mIndex = mIndex + 1;
      likeNum = likeNum + 1;
      // The first 16 taps only animate. From the 17th tap on, each tap adds one to a numeric
      // praise count: "120" becomes "121", while "9999" becomes 10000 and is shown through
      // numFormat.
      if (likeNum > 16) {
        if (liveBroadBean != null && CommonUtils.isNumeric(liveBroadBean.getPraiseNum())) {
          int pNum = Integer.parseInt(liveBroadBean.getPraiseNum()) + 1;
          if (pNum >= 10000) {
            String formatNum = CommonUtils.numFormat(String.valueOf(pNum));
            liveBroadBean.setPraiseNum(formatNum);
            liveViewBroadVideoPresenter.getPlayVideoView().refreshLikeNum(formatNum);
          } else {
            liveBroadBean.setPraiseNum("" + pNum);
            liveViewBroadVideoPresenter.getPlayVideoView().refreshLikeNum("" + pNum);
          }
          // Hands the updated bean to the detail presenter so both views share the new count.
          liveBroDetailPresenter.setCurrentBroadBean(liveBroadBean);
        }
      }
    }

  }

  /**
   * Reports only taps beyond 16; for example, 20 taps send 4, and 16 or fewer send nothing.
   */
  public void addLikeNum() {
    if (likeNum > 16) {
      CommentModel commentModel = new CommentModel(this);
      commentModel.batchPraise(liveBroadId, "modern", (likeNum - 16));
    }
  }

  /**
   * 设置点赞gif动画根据手机是横屏还是竖屏显示位置
   */
  public void setLikeImgPosition() {
    RelativeLayout.LayoutParams divergeViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
            .LayoutParams
            .WRAP_CONTENT);
    // The like box is 75 by 300 dp, pinned to the bottom right of its parent.
    divergeViewLayoutParams.width = CommonUtils.dip2px(this, 75);
    divergeViewLayoutParams.height = CommonUtils.dip2px(this, 300);
    divergeViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    divergeViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    // divergeView must be bound, since both branches dereference it. In landscape the bottom
    // margin is 160 scaled units. In portrait it is the bottom bar height plus 125 scaled units;
    // for example, a 96 px bar at scale 1.0 gives 221. With no bottom bar, the portrait params are
    // not applied at all.
    if (ScreenUtil.isLandScape(this)) {
      PrintLog.printDebug(BaseActivity.TAG, "------设置位置--");
      divergeViewLayoutParams.bottomMargin = (int) (160.0f * AutoUtils.getPercentHeight1px());
      divergeView.setLayoutParams(divergeViewLayoutParams);
    } else {
      int bottomSatusHeight = CommonUtils.getBottomStatusHeight(this);
      if (bottomSatusHeight > 0) {
        divergeViewLayoutParams.bottomMargin = (int) (bottomSatusHeight + 125.0f * AutoUtils.getPercentHeight1px());
        divergeView.setLayoutParams(divergeViewLayoutParams);
      }
    }

  }

  public void setShowNextButton() {
    // Assumes the video presenter and its play view are bound.
    liveViewBroadVideoPresenter.getPlayVideoView().showNextButton();
  }


}
