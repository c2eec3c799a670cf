/*
 * Builds an embeddable video player: it inflates a layout around an IjkVideoView and manages the
 * loading, error and mobile-network overlays, a portrait or landscape media controller, and a
 * scrolling danmaku layer fed from paged comment lists. initData (posted to the view queue) binds
 * the VideoBean, picks a controller by orientation, installs the player listeners and registers a
 * connectivity receiver. broadCastPlay and seekToWatchTime start loading, onPrepared removes the
 * overlay, and onError routes to onLoadError. Danmaku flow through a Runnable on danHandler that
 * shows one comment per second from danMuList and asks CommentModel for more pages, whose results
 * come back through loadListSuccess and loadFail. The host must forward onPause, onResume and
 * onDestroy, and several paths cast the context to BaseDetailActivity or BaseActivity.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.listener.NetVitamioworkRecever;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.DanMuEditDialog;
import com.ixtalor.qingkcloud.mvc.player.IMediaController;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.player.VideoBigMediaController;
import com.ixtalor.qingkcloud.mvc.player.VideoSmallMediaController;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import okhttp3.Request;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements CommentListListener so the CommentModel created in loadDanMuData reports comment
 * pages back through loadListSuccess and loadFail.
 */
public class PlayVideoView extends LinearLayout implements CommentListListener {

	/**
	 * 直播视频播放器
	 */
	@BindView(R.id.livevideoview)
	IjkVideoView livevideoview;
	/**
	 * 直播视频viewRelativeLayout
	 */
	@BindView(R.id.live_video_layout)
	RelativeLayout liveVideoViewLayout;
	/**
	 * 直播视频背景
	 */
	@BindView(R.id.livevideoview_background)
	ImageView livevideoviewBackground;
	/**
	 * 直播视频加载圆形进度条
	 */
	@BindView(R.id.livevideoview_loadingbar)
	ProgressBar liveVideoLoadingbar;
	/**
	 * 直播视频头部视图
	 */
	@BindView(R.id.loadedtip)
	RelativeLayout loadedtip;
	/**
	 * 直播视频加载文本info
	 */
	@BindView(R.id.mediacontroller_loading_text)
	TextView mediacontrollerLoadingText;
	/**
	 * 网络加载错误逝的刷新按钮
	 */
	@BindView(R.id.playvideo_reload)
	ImageView playvideoReload;
	/**
	 * 获取返回按钮
	 */
	public ImageView getBackView() {
		return backView;
	}

	@BindView(R.id.back)
	ImageView backView;
	/**
	 * 画布大小改变按钮
	 */
	@BindView(R.id.small_to_full)
	ImageView smallToFull;
	/**
	 * 继续播放视图
	 */
	@BindView(R.id.video_view_mobile_tips_part)
	RelativeLayout videoViewMobileTipsPart;
	/**
	 * 继续播放按钮
	 */
	@BindView(R.id.mobile_tips_button)
	ImageView mobileTipsButton;
	/**
	 * 观看时间view
	 */
	@BindView(R.id.player_time_info)
	TextView playerTimeInfo;

	/**
	 * 弹幕视图
	 */
	@BindView(R.id.danmaku_view)
	DanmakuView danmakuView;


	/**
	 * Used in onMeasure to rescale child layout params before measuring.
	 */
	private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
	private DanmakuContext danmakuContext;

	/**
	 * 用户点击播放
	 */
	Boolean hasClickPlay = false;
	/**
	 * Set to true only in the completion listener and read through getIsComplete.
	 */
	Boolean isPlayComplete = false;
	private String TAG = "PlayVideoView";
	private LayoutInflater inflater;
	private Context context;
	private IMediaController controller;
	/**
	 * Gates danmaku emission: the runnable and generateSomeDanmaku do nothing while false;
	 * startDanMu sets it and pauseDanMu clears it.
	 */
	private boolean showDanmaku = false;//不显示弹幕
	private NetVitamioworkRecever receiver;
	private VideoBean videoBean;
	private VideoBean shareBean;
	/**
	 * True after changeToLandscape; cleared by setSmallController, the portrait config change and
	 * setChangeSize. onKeyDown uses it to choose between leaving the page and leaving full screen.
	 */
	private Boolean isFullScreen = false;
	/**
	 * Yields an empty Danmakus so the view starts with no preloaded items; every item on screen is
	 * added at runtime by addDanmaku.
	 */
	private BaseDanmakuParser parser = new BaseDanmakuParser() {
		@Override
		protected IDanmakus parse() {
			return new Danmakus();
		}
	};
	/**
	 * Created during construction, so it posts to the looper of the thread that built the view.
	 */
	private Handler danHandler = new Handler();
	/**
	 * Guards setNetWorkListener against registering a second receiver; onDestroy clears it after
	 * unregistering.
	 */
	private boolean isRegist = false;
	/**
	 * True once removeLoadingView runs; showLoadingView and loadSelectedVideo reset it.
	 * onLoadError, onResume, hideMobileTips and setSmallController branch on it.
	 */
	private Boolean hasLoad = false;
	private boolean isShowNext = false;
	private boolean hasClickHide = false;
	/**
	 * Index of the next entry in danMuList to show; totalCount holds the server total from the
	 * last page.
	 */
	private int hasAddNum = 0;
	private CommentModel model;
	private int totalCount;
	private List<CommentBean> danMuList = new ArrayList<>();
	/**
	 * runnable
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (showDanmaku) {
				// Worked case: totalCount 25 and 20 loaded items show items 0 to 19 one per
				// second; at index 20 the list is not larger than 20 and is smaller than 25, so
				// the last branch asks for the next page and loadListSuccess restarts emission
				// after appending.
				if (!danMuList.isEmpty()) {
					PrintLog.printDebug(TAG, "--danMuList--" + danMuList.size());
					// 一次生成一条弹幕
					if (danMuList.size() > hasAddNum && hasAddNum < totalCount) {
						// Reads the current index and then advances it, so each pass shows one
						// comment and reschedules itself one second later.
						CommentBean bean = danMuList.get(hasAddNum);//集合中获取的对象
						hasAddNum++;
						String text = bean.getContent();
						addDanmaku(text, false);
						danHandler.postDelayed(runnable, 1000);
					} else if (danMuList.size() >= totalCount) {//相等说明已经获取完毕
						PrintLog.printDebug(TAG, "---弹幕已经全部展示完了- 从头开始飘-");
						// If three minutes have passed since lastClickTime, the list is reloaded
						// (isFastClick also stamps the time); otherwise the index rewinds to 0 and
						// the same comments replay.
						if (!isFastClick(3 * 60 * 1000)) {
							PrintLog.printDebug(TAG, "---开始获取新数据去了-");
							loadNextPageData(false);
						} else {
							hasAddNum = 0;
							hasAddNum = 0;
							danHandler.postDelayed(runnable, 1000);
						}
					} else {
						// More items exist on the server than are held locally, so the cached path
						// asks the model for more.
						PrintLog.printDebug(TAG, "---有下一页数据 去拿下一页数据--");
						loadNextPageData(true);
					}
				} else {
					// With an empty list nothing is rescheduled; a reload happens only if the user
					// just sent a comment and ten seconds have passed, or if the previous load
					// failed.
					if (customSend && !isFastClick(10 * 1000)) {
						loadNextPageData(false);
					}
					if (loadDanMuError) {
						loadNextPageData(false);
					}
				}
			}
		}
	};
	/**
	 * 是否是自定义发的数据
	 */
	private boolean customSend = false;
	private boolean loadDanMuError = false;

	/**
	 * 拿新页面数据
	 */
	private void loadNextPageData(boolean isCache) {
		// A false isCache discards the list and index and requests comments again via
		// loadDanMuData; true keeps the list and calls model.registerListCallback.
		if (!isCache) {
			//重置变量
			hasAddNum = 0;
			danMuList = new ArrayList<>();
			loadDanMuData();
		} else {
			model.registerListCallback();
		}
		// Restamps the shared time so the three-minute and ten-second windows in the runnable
		// count from this load.
		lastClickTime = System.currentTimeMillis();
	}

	/**
	 * 上一次快的点击事件
	 */
	private static long lastClickTime;

	/**
	 * 距上次记录的时间是否不足指定间隔，不足时不更新记录时间
	 */
	private synchronized boolean isFastClick(long interval) {
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - lastClickTime < interval) {
			return true;
		}
		lastClickTime = currentTimeMillis;
		return false;
	}

	/**
	 * 一次生成弹幕
	 */
	private void generateSomeDanmaku() {
		// The first comment appears one second after this call; nothing is posted while danmaku
		// are hidden.
		if (showDanmaku) {
			danHandler.postDelayed(runnable, 1000);
		}
	}

	/**
	 * 构造函数
	 *
	 * @param context
	 */
	public PlayVideoView(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	/**
	 * @param context
	 * @param attrs
	 * @param defStyleAttr
	 */
	public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	public PlayVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {
		// Attaches the inflated children to this layout; ButterKnife.bind must run after inflation
		// so the @BindView fields resolve, and initDanMuView runs after binding because it uses
		// danmakuView.
		inflater.inflate(R.layout.videoviewlayout, this, true);
		ButterKnife.bind(this);
		AutoUtils.auto(this);

		// Confirms playback on mobile data. If playback had already started, it just resumes;
		// otherwise it shows the loading state, marks the play as clicked and passes an empty path
		// to setVideoPath, the same call used elsewhere to load the current videoBean.
		mobileTipsButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//点击直播 具体在手机网络下播放的点击事件
				if (livevideoview != null && CommonUtils.isNetOk(context)) {
					videoViewMobileTipsPart.setVisibility(View.GONE);
					liveVideoViewLayout.setVisibility(View.VISIBLE);
					if (hasClickPlay) {
						//播放
						livevideoview.start();
						showLoadingProgress(false);
						removeLoadingView();
					} else {
						playvideoReload.setVisibility(View.GONE);
						livevideoview.setMediaBufferingIndicator(liveVideoLoadingbar);
						loadedtip.setVisibility(View.VISIBLE);
						backView.setVisibility(VISIBLE);
						showLoadingProgress(true);
						mediacontrollerLoadingText.setText("即将播放: " + videoBean.getVideoName());
						hasClickPlay = true;
						livevideoview.setVideoPath("");
					}
				}
			}
		});

		// Same as the hardware back path: leaves the page in portrait or leaves full screen in
		// landscape.
		backView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				onKeyDown();
			}
		});

		initDanMuView();

		smallToFull.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				changeToLandscape();
			}
		});
	}

	/**
	 * Forwards the type as the visibility of the controller's "msg" view; without a controller
	 * nothing happens.
	 */
	public void showXiaoXiTiXing(int type) {
		if (controller != null) {
			controller.showView("msg", type);
		}
	}

	/**
	 * Empty paths are ignored. The image is resized to screen width by the scaled player height
	 * and decoded as RGB_565, which uses two bytes per pixel instead of four; on failure the
	 * bundled placeholder is shown.
	 */
	public void setVideoViewBackground(String VideoPath) {
		if (EmptyUtils.isEmpty(VideoPath)) {
			return;
		}
		Picasso.with(context).load(VideoPath).error(R.mipmap.livevideo_videoviewbg).resize(CommonUtils.getScreenWidth(context), (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px())).config(Bitmap.Config.RGB_565)
				.into(livevideoviewBackground);
	}

	/**
	 * Same load as the one-argument form, but center-crops the image to fill the target size.
	 */
	public void setVideoViewBackground(String VideoPath, String cropImage) {
		if (EmptyUtils.isEmpty(VideoPath)) {
			return;
		}
		Picasso.with(context).load(VideoPath).error(R.mipmap.livevideo_videoviewbg).resize(CommonUtils.getScreenWidth(context), (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px())).
				centerCrop().config(Bitmap.Config.RGB_565).into(livevideoviewBackground);

	}

	/**
	 * 初始化弹幕view和弹幕数据
	 */
	private void initDanMuView() {
		// Limits scrolling danmaku to four lines, turns off duplicate merging and prevents overlap
		// for scrolling and top-fixed items.
		danmakuContext = DanmakuContext.create();
		//设置最大显示行数
		HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
		maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 4); // 滚动弹幕最大显示4行
		//设置是否禁止重叠
		HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
		overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
		overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
		danmakuContext.setDanmakuStyle(1, 3).
				setDuplicateMergingEnabled(false).setScrollSpeedFactor(2.0f).
				setMaximumLines(maxLinesPair).setScaleTextSize(1.6f).setDanmakuBold(true).
				preventOverlapping(overlappingEnablePair);
		if (danmakuView != null) {
			danmakuView.setCallback(new DrawHandler.Callback() {
				@Override
				public void updateTimer(DanmakuTimer timer) {

				}

				@Override
				public void drawingFinished() {

				}

				@Override
				public void danmakuShown(BaseDanmaku danmaku) {
				}

				@Override
				public void prepared() {

				}
			});
		}
		danmakuView.showFPS(false);
		danmakuView.enableDanmakuDrawingCache(true);
		// Prepares the view with the empty parser; startDanMu checks isPrepared before it starts
		// drawing.
		danmakuView.prepare(parser, danmakuContext);

	}

	/**
	 * 去加载弹幕数据
	 */
	private void loadDanMuData() {
		// Created lazily with this view as listener, so every load result comes back through
		// loadListSuccess or loadFail.
		if (model == null) {
			model = new CommentModel(context, this);
		}
		model.loadCommentList(videoBean);
	}

	/**
	 * Resets the index, list and pending runnable, hides and clears the view, then reloads
	 * comments. It leaves showDanmaku unchanged, so emission restarts in loadListSuccess only if
	 * danmaku are still enabled.
	 */
	public void initDanMuData() {
		PrintLog.printDebug(TAG, "-清空但数据--");
		hasAddNum = 0;
		danMuList.clear();
		danMuList = new ArrayList<>();
		removeHanderTask();
		if (danmakuView != null) {
			danmakuView.hide();
			danmakuView.removeAllDanmakus(true);
		}
		loadDanMuData();
	}

	/**
	 * 发布新的弹幕
	 */
	private void addDanmaku(String danmuStr, boolean islive) {
		// Text over 25 characters is cut to 25 plus "...", so a 30-character comment becomes 28
		// characters. Each item gets a random color, and live (user-sent) items also get a border
		// in that color. The item is timed at the view's current time so it enters at once. Any
		// exception drops the item silently.
		try {
			BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
			danmuStr = danmuStr.length() > 25 ? danmuStr.substring(0, 25) + "..." : danmuStr;
			danmaku.text = danmuStr;
			danmaku.padding = 8;
			danmaku.textSize = 36;
			int textColor;//随机颜色
			textColor = CommentModel.randomColor();
			danmaku.textColor = textColor;//设置文本颜色
			danmaku.textShadowColor = Color.parseColor("#4D000000");// 设置文本的阴影颜色

			danmaku.setTime(danmakuView.getCurrentTime());
			if (islive) {
				danmaku.borderColor = textColor;
			}
			danmakuView.addDanmaku(danmaku);

		} catch (Exception e) {
		}
	}

	/**
	 * 初始化数据，绑定预加载事件 --- 该方法通过post运行
	 *
	 * @param itemBean
	 */
	public void initData(final VideoBean itemBean) {
		// Runs later on the view's message queue. The bean is assigned before the null check, so a
		// null argument clears videoBean and skips all setup. The player then seeks to the bean's
		// saved position, and the share entry is shown in landscape or for "subject" programs.
		post(new Runnable() {
			@Override
			public void run() {
				videoBean = itemBean;
				if (videoBean == null) {
					return;
				}
				LogUtils.d(TAG, "initData---videoBean---" + videoBean.toString());
				livevideoview.setVideoBean(videoBean);
				livevideoview.seekTo(videoBean.getCurrentPercent());
				if (!ScreenUtil.isLandScape(context)) {
					setSmallController();
				} else {
					setBigController();
				}
				if (ScreenUtil.isLandScape(context) || "subject".equals(videoBean.getProgramType())) {
					controller.showView("share", View.VISIBLE);//显示启动分享
				}
				setListener();
				setNetWorkListener();
			}
		});

	}

	/**
	 * 设置网络监听
	 */
	public void setNetWorkListener() {
		// Registers once for connectivity changes; if registration throws, the flag stays false
		// and a later call tries again.
		try {
			if (!isRegist) {
				//注册网路连接监听
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				receiver = new NetVitamioworkRecever(context, livevideoview, this);
				context.registerReceiver(receiver, filter);
				isRegist = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据不同情况设置监听
	 */
	private void setListener() {
		//节目加载监听
		livevideoview.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer iMediaPlayer) {
				//当预加载完成的时候
				try {
					// Playback starts as soon as the source is prepared; if starting throws, the
					// same error handling as a player error is used.
					livevideoview.start();
					removeLoadingView();
				} catch (Exception e) {
					onLoadError();
				}
			}
		});
		//播放错误监听
		livevideoview.setmOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
				// Every player error is routed to onLoadError, which either reloads or shows the
				// error overlay depending on hasLoad.
				onLoadError();
				return false;
			}
		});
		livevideoview.setmOnInfoListener(new IMediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
				return false;
			}
		});
		//播放完成
		livevideoview.setmOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(IMediaPlayer mediaPlayer) {
				// Live streams replay unless CommonUtils.isFastClick reports a recent call. Other
				// types except "subject" reload if they stopped more than five seconds early; for
				// example, with a 600000 ms duration, position 590000 reloads, while 596000 saves
				// a length of -1 and asks the activity for the next video. "subject" programs do
				// nothing.
				PrintLog.printDebug(TAG, "-----播放完成---");
				isPlayComplete = true;
				if (videoBean.getProgramType().equals("liveVideo")) {
					if (!CommonUtils.isFastClick()) {
						livevideoview.setVideoPath("");//然后重播
					}
				} else {
					if (!"subject".equals(videoBean.getProgramType())) {
						if (mediaPlayer.getCurrentPosition() + 5000 < mediaPlayer.getDuration()) {
							if (!CommonUtils.isFastClick()) {
								livevideoview.setVideoPath("");
							}
						} else {
							((BaseDetailActivity) (context)).saveBroadLength(-1);
							((BaseDetailActivity) (context)).playNextVideo();
						}

					}
				}
			}
		});
	}

	/**
	 * 大画面的视频播放控制器 --- 横屏
	 */
	private void setBigController() {
		// Builds a fresh landscape controller on each call, passing isShowNext and any share bean,
		// and replaces the stored controller. The play button is hidden while the loading tip is
		// still visible.
		VideoBigMediaController controller = new VideoBigMediaController(context, videoBean, isShowNext);
		if (shareBean != null) {
			controller.setShareBean(shareBean);
		}
		controller.setVideoView(this);
		if (livevideoview != null) {
			livevideoview.setMediaController(controller);
			controller.setAnchorView(livevideoview);
		}
		if (loadedtip.getVisibility() == View.VISIBLE) {
			//初始化就是显示loading状态 就不显示暂停按钮
			controller.showView("playButton", View.GONE);
		}
		this.controller = controller;
	}

	/**
	 * 小画面的弹窗式播放控制器 --- 竖屏
	 */
	private void setSmallController() {
		// Builds a fresh portrait controller. When nothing has loaded and the back button is
		// hidden, show(Integer.MAX_VALUE) keeps the controller visible instead of auto-hiding it.
		VideoSmallMediaController controller = new VideoSmallMediaController(context, videoBean);
		isFullScreen = false;
		controller.setVideoView(this);
		if (hasLoad) {
			controller.loadCompeleteShow();
		}
		if (livevideoview != null) {
			controller.setAnchorView(livevideoview);
			livevideoview.setMediaController(controller);
		}
		if (backView.getVisibility() != View.VISIBLE && !hasLoad) {
			controller.show(Integer.MAX_VALUE);
		} else {
			controller.show();
		}
		this.controller = controller;
	}

	/**
	 * 加载数据
	 */
	public void broadCastPlay() {

		// Returns early with a toast when the network is down or there is no bean, and returns
		// quietly when the id or program type is empty.
		if (!CommonUtils.isNetOk(context)) {
			ToaskShow.showToast(context, getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
			return;
		}
		if (videoBean == null) {
			ToaskShow.showToast(context, "节目加载失败，请稍后重试", Toast.LENGTH_LONG);
			return;
		}
		if (!CommonUtils.isEmpty(videoBean.getVideoId())) {
			if (CommonUtils.isEmpty(videoBean.getProgramType())) {
				return;
			}
			livevideoviewBackground.setVisibility(View.GONE);
			livevideoview.requestFocus();
			livevideoview.setMediaBufferingIndicator(liveVideoLoadingbar);
			loadedtip.setVisibility(View.VISIBLE);
			liveVideoLoadingbar.setVisibility(View.VISIBLE);
			// "subject" programs load their SD URL directly or fail. A repeat call after a click
			// only hides the progress, and a first call goes through seekToWatchTime.
			if (hasClickPlay || "subject".equals(videoBean.getProgramType())) {
				if ("subject".equals(videoBean.getProgramType())) {
					if (!CommonUtils.isEmpty(videoBean.getSDUrl())) {
						livevideoview.setVideoPath(videoBean.getSDUrl());
					} else {
						onLoadError();
					}
				} else {
					showLoadingProgress(false);
				}
			} else {
				seekToWatchTime();
			}
			// In portrait on KitKat and later, both the player area and the mobile-tips overlay
			// are pinned to the scaled player height.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if (!isFullScreen) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px()));
					liveVideoViewLayout.setLayoutParams(params);
					videoViewMobileTipsPart.setLayoutParams(params);
				}
			}
		}
	}

	/**
	 * 跳转到观看进度
	 */
	private void seekToWatchTime() {
		// Despite the name, no seek happens here: it shows the "about to play" tip and then either
		// shows the mobile-data prompt or starts loading. On mobile data hasClickPlay stays false,
		// so the prompt's button takes its first-start branch.
		mediacontrollerLoadingText.setTextColor(0xffffffff);
		if (videoBean != null && !CommonUtils.isEmpty(videoBean.getProgramType())) {
			playvideoReload.setVisibility(View.GONE);
			PrintLog.printDebug(TAG, "----backView-显示-");
			backView.setVisibility(View.VISIBLE);
			showLoadingProgress(true);
			mediacontrollerLoadingText.setText("即将播放: " + videoBean.getVideoName());
			if (CommonUtils.isFourg(context)) {
				showMobileTips();
			} else {
				hasClickPlay = true;
				livevideoview.setVideoPath("");
			}
		} else {
			// Without a bean or program type, the pending seek is reset to 0 and a failure toast
			// is shown.
			livevideoview.setmSeekWhenPrepared(0);
			ToaskShow.showToast(context, "节目加载失败，请稍后重试", Toast.LENGTH_LONG);
		}
	}


	/**
	 * Returns 0 when there is no player view.
	 */
	public long getCurrentPos() {
		if (livevideoview != null) {
			return livevideoview.getCurrentPosition();
		}
		return 0;
	}

	/**
	 * 显示加载界面
	 */
	private void showLoadingView() {
		// Marks the video as not loaded and sizes the player area: the scaled fixed height in
		// portrait, the full parent in landscape.
		hasLoad = false;
		liveVideoViewLayout.setVisibility(View.VISIBLE);
		if (!ScreenUtil.isLandScape(context)) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px()));
			liveVideoViewLayout.setLayoutParams(params);
		} else {
			liveVideoViewLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		loadedtip.setVisibility(View.VISIBLE);
		liveVideoLoadingbar.setVisibility(View.VISIBLE);
	}

	/**
	 * 切换横竖屏 --- 返回 或者切换
	 */
	public boolean onKeyDown() {
		// In portrait this destroys the player and finishes the activity, returning false. In full
		// screen an open danmaku dialog is dismissed first and true is returned; otherwise danmaku
		// are cleared and portrait is requested through setChangeSize.
		if (!isFullScreen) {
			onDestroy();
			((BaseDetailActivity) (context)).finish();
		} else {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				return true;
			}
			removeDanMu();
			setChangeSize(isFullScreen);
		}
		return false;
	}

	/**
	 * 去横屏
	 */
	private void changeToLandscape() {
		// Fills the parent, hides the full-screen button, starts loading if nothing is loaded or
		// playing, then switches the player and controller to their landscape forms. It is also
		// called from the landscape branch of onConfigurationChanged.
		isFullScreen = true;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		liveVideoViewLayout.setLayoutParams(params);
		videoViewMobileTipsPart.setLayoutParams(params);
		smallToFull.setVisibility(GONE);
		if (!hasLoad && !livevideoview.isPlaying()) {
			broadCastPlay();
		}
		livevideoview.fullScreen(isFullScreen);
		setBigController();
		PrintLog.printDebug(TAG, "--size :--" + danMuList.size());
	}

	/**
	 * /加载完成 去掉加载View
	 */
	public void removeLoadingView() {
		// Setting hasLoad here is what later lets onLoadError reload, and lets onResume and
		// hideMobileTips restart playback.
		PrintLog.printDebug(TAG, "---去除加载页面-" + hasLoad);
		hasLoad = true;
		loadedtip.setVisibility(View.GONE);
		liveVideoLoadingbar.setVisibility(View.GONE);
		playvideoReload.setVisibility(View.GONE);
	}

	/**
	 * 设置大小改变
	 */
	private void setChangeSize(Boolean isFull) {
		//竖屏
		if (isFull) {
			// A true argument requests portrait and clears the flag; false requests landscape and
			// sets it. The context must be a BaseActivity.
			isFullScreen = false;
			((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else {
			//横屏
			isFullScreen = true;
			((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

	}

	/**
	 * After a successful load, an error shows progress and reloads when the network is up. Before
	 * any load, it shows the error tip (logging to the server only when the network is up) and a
	 * reload button that hides itself and calls reload.
	 */
	public void onLoadError() {
		if (hasLoad) {
			//如果是有切换屏幕动作的时候
			showLoadingProgress(true);
			if (CommonUtils.isNetOk(context)) {
				reload();
			}
		} else {//没加载成功本身就调用了
			backView.setVisibility(View.VISIBLE);
			if (CommonUtils.isNetOk(context)) {
				sendLoadErrorLog();
				mediacontrollerLoadingText.setText("加载失败 :(");
				mediacontrollerLoadingText.setTextColor(Color.parseColor("#888888"));
				loadedtip.setVisibility(View.VISIBLE);
			} else {
				//如果网络加载错误
				showLoadingProgress(false);
				mediacontrollerLoadingText.setText("网络断开了 ");
				loadedtip.setVisibility(View.VISIBLE);
			}
			playvideoReload.setVisibility(View.VISIBLE);
			showLoadingProgress(false);
			playvideoReload.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playvideoReload.setVisibility(View.GONE);
					reload();
				}
			});
		}
	}

	/**
	 * 发送播放错误的log
	 */
	private void sendLoadErrorLog() {
		// Builds the error report from the video id, program type and player URI, sends it through
		// ListDataSource as a commonLog call, and only logs the results.
		String log = "<es_index>earlywarning</es_index><es_type>videoplay</es_type>" + "{\"videoId:\":\"" + videoBean.getVideoId() + "\",\"videoType\":\" " + videoBean.getProgramType() + "\",\"videoUrl\":\"" + livevideoview.getmUri() + "\",\"appid\":\"YOUR_APP_ID\",\"appName\":\"演示应用\"}";
		PrintLog.printError(TAG, "errorLog:" + log);
		Map<String, String> params = new HashMap<>();
		params.put("model", "common");
		params.put("method", "commonLog");
		params.put("logStr", log);
		params.put("logLevel", "error");
		new ListDataSource(params, context).loadData(new DataLoadCallback() {

			@Override
			public void loadString(String result) {
				PrintLog.printError(TAG, "returnString:" + result);
			}

			@Override
			public void loadList(List list) {

			}

			@Override
			public void retLoad(String errorCode) {
				PrintLog.printError(TAG, "code:" + errorCode);
			}

			@Override
			public void systemError(Request request, String string, Exception ex) {
				PrintLog.printError(TAG, "errorInfo:" + string + ":" + ex.getMessage());
			}
		});
	}

	/**
	 * Created once in showDanMuEdit and reused; onKeyDown dismisses it before leaving full screen.
	 */
	private DanMuEditDialog dialog;

	public void showDanMuEdit() {
		PrintLog.printDebug(TAG, "===playvideoVideo= 显示输入框 =");
		if (dialog == null) {
			dialog = new DanMuEditDialog(context, R.style.BottomSheetEdit, this);
		}
		dialog.show();
	}

	/**
	 * 停止播放
	 */
	public void stopPlayback() {
		if (livevideoview != null) {
			// Releases the underlying player; onDestroy and playNextVideo rely on this before
			// tearing down or switching videos.
			livevideoview.release(true);
		}
	}

	/**
	 * 需要重新加载数据
	 */
	public void reload() {
		// Non-"subject" programs outside the CommonUtils.isFastClick window reload through an
		// empty path. "subject" programs, and repeat reloads inside that window, load the SD URL.
		liveVideoLoadingbar.setVisibility(View.VISIBLE);
		mediacontrollerLoadingText.setText("正在加载，请稍后。");
		if (livevideoview != null) {
			if (!CommonUtils.isFastClick() && !"subject".equals(videoBean.getProgramType())) {
				livevideoview.setVideoPath("");
			} else {
				livevideoview.setVideoPath(videoBean.getSDUrl());
			}
		}
	}

	/**
	 * 显示播放时间
	 */
	public void showWatchTime(String playTime) {
		playerTimeInfo.setVisibility(View.VISIBLE);
		playerTimeInfo.setText(playTime);
	}

	/**
	 * 隐藏观看时间
	 */
	public void hiddenWatchTime() {
		playerTimeInfo.setVisibility(GONE);
	}

	public Boolean getHasClickPlay() {
		return hasClickPlay;
	}

	/**
	 * 设置分享的bean
	 *
	 * @param shareBean
	 */
	public void setShareBean(VideoBean shareBean) {
		this.shareBean = shareBean;
	}

	public void addLike() {
		// Likes are forwarded only when the host is a LiveVideoBroadDetailActivity; otherwise the
		// call is ignored.
		if (context instanceof LiveVideoBroadDetailActivity) {
			((LiveVideoBroadDetailActivity) context).addLike();
		}
	}

	public void refreshLikeNum(String text) {
		// Keeps the bean's count in step with what the controller displays.
		if (videoBean != null) {
			videoBean.setPraiseNum(text);
		}
		if (controller != null) {
			controller.refreshLikeNum(text);
		}
	}

	/**
	 * 显示正在加载进度条
	 */
	public void showLoadingProgress(Boolean isTrue) {
		if (isTrue) {
			liveVideoLoadingbar.setVisibility(View.VISIBLE);
		} else {
			liveVideoLoadingbar.setVisibility(View.GONE);
		}
	}

	public Boolean getIsComplete() {
		return isPlayComplete;
	}


	/**
	 * Resets the index, list and totalCount, and pauseDanMu(true) stops emission and hides the
	 * view before it is cleared. Because pauseDanMu sets hasClickHide, the next startDanMu skips
	 * its first branch.
	 */
	public void removeDanMu() {
		PrintLog.printDebug(TAG, "清空弹幕");
		hasAddNum = 0;
		danMuList.clear();
		danMuList = new ArrayList<>();
		totalCount = 0;
		if (danmakuView != null) {
			pauseDanMu(true);
			danmakuView.removeAllDanmakus(false);
			danmakuView.clear();
			PrintLog.printDebug(TAG, "已经执行了release 重新初始化");
		}
	}

	/**
	 * 配置变化调用方法
	 *
	 * @param newConfig
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only landscape and portrait are handled. Portrait rebuilds the small controller,
		// restores the scaled height, shows the full-screen button and clears danmaku.
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE://横屏
				PrintLog.printDebug(TAG, "===横屏 =!!!=" + hasLoad);
				changeToLandscape();
				break;
			case Configuration.ORIENTATION_PORTRAIT://竖屏
				PrintLog.printDebug(TAG, "===竖屏 ==");
				setSmallController();
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px()));
				videoViewMobileTipsPart.setLayoutParams(params);
				isFullScreen = false;
				liveVideoViewLayout.setLayoutParams(params);
				smallToFull.setVisibility(View.VISIBLE);
				livevideoview.fullScreen(isFullScreen);
				removeDanMu();
				break;
		}
	}


	/**
	 * 弹幕发布按钮
	 */
	public void sendDanMu(String content) {
		// A sent comment shows at once with a border when danmaku are visible, and stamping the
		// time makes the runnable's empty-list branch reload after ten seconds. It is posted to
		// the server only once a model exists, using the channel id for "modernVideo" and "modern"
		// programs and the video id otherwise.
		if (showDanmaku) {
			addDanmaku(content, true);
			customSend = true;
			lastClickTime = System.currentTimeMillis();
		}
		//编写后台发布弹幕动作
		if (model != null) {
			String targetId = videoBean.getVideoId();
			if ("modernVideo".equals(videoBean.getProgramType()) || "modern".equals(videoBean.getProgramType())) {
				targetId = videoBean.getChannelId();//如果是图文则是栏目的id
			}
			model.addComment(targetId, "modern", content);
		}
	}

	/**
	 * There are three paths: first start when the view is prepared and was never paused, resume
	 * when paused, or start and load when neither applies. The paused path trims the list to
	 * totalCount first; for example, 35 items with a total of 30 keep the first 30 as a subList
	 * view.
	 */
	public void startDanMu() {
		if (danmakuView != null) {
			PrintLog.printDebug(TAG, "prepare :" + danmakuView.isPrepared());
			PrintLog.printDebug(TAG, "hasClickHide :" + hasClickHide);
			lastClickTime = System.currentTimeMillis();
			if (danmakuView.isPrepared() && !hasClickHide) {
				showDanmaku = true;
				danmakuView.start();
				generateSomeDanmaku();
				PrintLog.printDebug(TAG, "start");
			} else if (danmakuView.isPaused()) {
				PrintLog.printDebug(TAG, "- --danMuList.size()-" + danMuList.size());
				PrintLog.printDebug(TAG, "- --totalCount-" + totalCount);
				if (danMuList.size() > totalCount) {
					danMuList = danMuList.subList(0, totalCount);
				}
				showDanmaku = true;
				generateSomeDanmaku();
				danmakuView.resume();
				PrintLog.printDebug(TAG, "resume");
			} else {
				showDanmaku = true;
				PrintLog.printDebug(TAG, "-----" + danMuList.size());
				danmakuView.start();
				// A failed previous load or an empty list triggers a full reload; otherwise
				// existing items resume emitting.
				if (loadDanMuError) {
					initDanMuData();
				} else {
					if (!danMuList.isEmpty()) {
						generateSomeDanmaku();
					} else {
						initDanMuData();
					}
				}
			}
			danmakuView.show();
		}
	}

	/**
	 * Uses View.isShown, which is false if this view or any ancestor is not visible.
	 */
	public boolean isDanMuShown() {
		if (danmakuView != null) {
			return danmakuView.isShown();
		}
		return false;
	}

	/**
	 * Stops emission and cancels the queued runnable, pauses the view, updates the controller's
	 * pause button and marks danmaku as hidden by the user. A true isHidden also hides the view.
	 */
	public void pauseDanMu(boolean isHidden) {
		PrintLog.printDebug(TAG, "--暂停当前弹幕的播放---");
		if (danmakuView != null) {
			showDanmaku = false;
			danmakuView.pause();
			if (controller != null) {
				controller.setPauseButton();
			}
			hasClickHide = true;
			if (isHidden) {
				danmakuView.hide();//弹幕暂停
			}
			removeHanderTask();
		}

	}

	/**
	 * 去掉弹幕计时器
	 */
	private void removeHanderTask() {
		if (danHandler != null && runnable != null) {
			danHandler.removeCallbacks(runnable);
		}
		PrintLog.printDebug(TAG, "size :" + danMuList.size());
	}

	/**
	 * Returning true consumes every key event before the input method sees it.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		return true;
	}

	public void clearDanMu() {
		removeHanderTask();
		//销毁画布
		if (danmakuView != null) {
			// After release the field is null, so later danmaku calls guarded by a null check do
			// nothing.
			danmakuView.release();
			danmakuView = null;
		}
	}

	public void onDestroy() {
		// Teardown order: release the player, unregister the receiver, hide the controller and
		// stop its timer, then release danmaku. An exception skips the remaining steps and is only
		// logged.
		try {
			//去掉停止播放
			stopPlayback();
			//去掉监听网络状态
			if (receiver != null) {
				if (isRegist) {
					context.unregisterReceiver(receiver);
					PrintLog.printError(TAG, "销毁网络监听");
					receiver = null;
					isRegist = false;
				}
			}
			if (controller != null) {
				controller.hide();
				controller.stopTimerTask();
			}
			clearDanMu();
		} catch (Exception e) {
			e.printStackTrace();
			PrintLog.printError(TAG, "onDestroyListener:" + e.getMessage());
		}
	}

	public void onPause(boolean isHidden) {
		if (livevideoview != null && videoBean != null) {
			try {
				// Only "video" programs save their position to the host activity before pausing.
				if ("video".equals(videoBean.getProgramType())) {
					((BaseDetailActivity) (context)).saveBroadLength(livevideoview.getCurrentPosition());
				}
				livevideoview.pause();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Danmaku are paused only if the view was prepared; isHidden decides whether they are also
		// hidden.
		if (danmakuView != null && danmakuView.isPrepared()) {
			pauseDanMu(isHidden);
		}
	}

	/**
	 * 回到页面时继续播放（已加载过的视频）
	 */
	public void onResume() {
		// Restarts only a video that has loaded, is not behind the mobile-data prompt and was not
		// paused by the user through the controller.
		if (livevideoview != null && hasLoad && videoViewMobileTipsPart.getVisibility() != View.VISIBLE
				&& (controller == null || !controller.getUserPauseFlag())) {
			livevideoview.start();
		}
	}

	public void seekTo(int position) {
		LogUtils.d(TAG, "seekTo() called with: percent = [" + position + "]");
		// Percent seeking is supported only by the portrait controller; in landscape the call just
		// logs.
		if (controller != null && controller instanceof VideoSmallMediaController) {
			((VideoSmallMediaController) controller).seekToPercent(position);
		}
	}

	/**
	 * 到达错误地址
	 */
	public void onReachErrorUrl() {
		// Shows the error tip and a reload button; clicking it hides the overlays and the back
		// button, then reloads.
		PrintLog.printDebug(TAG, "===onReachErrorUrl==");
		if (CommonUtils.isNetOk(context)) {
			mediacontrollerLoadingText.setText("加载失败 :(");
			mediacontrollerLoadingText.setTextColor(Color.parseColor("#888888"));
			loadedtip.setVisibility(View.VISIBLE);
		} else {
			mediacontrollerLoadingText.setText("网络断开了 ");
		}
		if (controller != null) {
			controller.showView("playButton", View.GONE);
		}
		livevideoviewBackground.setBackgroundColor(Color.BLACK);
		playvideoReload.setVisibility(View.VISIBLE);
		showLoadingProgress(false);
		backView.setVisibility(View.VISIBLE);
		playvideoReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				videoViewMobileTipsPart.setVisibility(View.GONE);
				liveVideoViewLayout.setVisibility(View.VISIBLE);
				playvideoReload.setVisibility(View.GONE);
				backView.setVisibility(View.GONE);
				reload();
			}
		});
	}

	/**
	 * 显示错误view
	 *
	 * @return Boolean 显示 或者隐藏
	 */
	public boolean isShowError() {
		// Also true during normal loading, since the loading tip shares visibility with the error
		// text.
		return playvideoReload != null && (loadedtip.getVisibility() == View.VISIBLE || playvideoReload.getVisibility() == View.VISIBLE);
	}

	public ImageView getPlayvideoReload() {
		return playvideoReload;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Skipped in the layout editor preview.
		if (!isInEditMode()) {
			mHelper.adjustChildren();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * @param isLive 是否是直播
	 */
	public void setIsLive(Boolean isLive) {
		livevideoview.setIsLive(isLive);
	}

	@Override
	public void loadListSuccess(List list, int total, int page) {
		// Appends the page only while the server total exceeds the list size; for example, total
		// 25, size 20 and a five-item page give 25, while a page arriving when the size already
		// reaches the total is dropped.
		totalCount = total;
		loadDanMuError = false;
		if (totalCount > danMuList.size()) {//如果服务器比集合要大 集合就继续添加数据
			danMuList.addAll(list);
		}
		if (showDanmaku) {
			generateSomeDanmaku();
		}
	}

	@Override
	public void loadFail() {
		// Read by the runnable's empty-list branch and by startDanMu to trigger a fresh load.
		loadDanMuError = true;
	}

	public void loadDetailSuccess(Object o) {

	}

	public void onRefresh() {

	}

	public void onNetError() {

	}


	/**
	 * @param videoBean
	 */
	public void loadSelectedVideo(VideoBean videoBean) {
		// Resets the load flags, binds the new bean, ensures the receiver is registered and picks
		// a controller by orientation. broadCastPlay then goes through seekToWatchTime because
		// hasClickPlay is false.
		LogUtils.d(TAG, "loadSelectedVideo() called with: videoBean = [" + videoBean.toString() + "]");
		showLoadingProgress(false);
		hasClickPlay = false;
		hasLoad = false;
		this.videoBean = videoBean;
		setNetWorkListener();
		livevideoview.setFirstLoad(true);
		livevideoview.setVideoBean(videoBean);
		liveVideoLoadingbar.setVisibility(GONE);
		mediacontrollerLoadingText.setText("正在加载，请稍后。");
		mediacontrollerLoadingText.setText("正在加载: " + videoBean.getVideoName());
		if (!ScreenUtil.isLandScape(context)) {//如果是竖屏状态
			isFullScreen = false;
			setSmallController();
		} else {
			setBigController();
		}
		broadCastPlay();
	}

	public void showNextButton() {
		// Read only in setBigController, so it affects landscape controllers built after this
		// call.
		isShowNext = true;
	}

	public void playNextVideo() {
		// Detaches and stops the old controller, shows the loading overlay, releases the player
		// and reloads danmaku for the current bean. No new source is set; playback begins only
		// when a later call loads one.
		hasClickPlay = false;
		mediacontrollerLoadingText.setText("正在加载，请稍后。");
		livevideoview.setMediaController(null);
		showLoadingView();
		stopPlayback();
		if (controller != null) {
			controller.hide();
			controller.stopTimerTask();
		}
		initDanMuData();
		livevideoview.setFirstLoad(true);
		livevideoviewBackground.setVisibility(View.GONE);
		livevideoview.requestFocus();

		livevideoview.setMediaBufferingIndicator(liveVideoLoadingbar);
		loadedtip.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示手机网络下播放提示
	 */
	public void showMobileTips() {
		// Pausing with false keeps danmaku visible but stopped, and saves the position for "video"
		// programs.
		videoViewMobileTipsPart.setVisibility(View.VISIBLE);
		if (controller != null) {
			controller.hide();
		}
		onPause(false);
	}

	public void hideMobileTips() {
		// Playback restarts only for an already loaded video; otherwise only the overlay and
		// progress are hidden.
		videoViewMobileTipsPart.setVisibility(View.GONE);
		liveVideoViewLayout.setVisibility(View.VISIBLE);
		showLoadingProgress(false);
		if (hasLoad) {
			removeLoadingView();
			livevideoview.start();
		}


	}
}
