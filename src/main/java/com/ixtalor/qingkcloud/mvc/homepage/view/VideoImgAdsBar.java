/*
 * Shows one home-page advertisement slot: either a single image or video, or an endlessly cycling
 * pager of image and video pages. Ads are requested by the slot's component position through a
 * cached ListDataSource. Cached data can be shown first, and fresh results arrive through
 * callBackListener into setAdsList, which builds the pages, dot indicators and title text. A
 * Handler runnable advances the pager on a timer; starting a video locks swiping and stops that
 * timer, and hideVideo or the player's back button restores both. A HomePageCompleteListener and
 * an optional ListCallBack are told after each load whether the slot ended up empty.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.VideoChildViewPager;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.ixtalor.qingkcloud.video.SampleCoverVideo;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.ixtalor.qingkcloud.video.VideoUrlLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页广告
 */
public class VideoImgAdsBar extends RelativeLayout {

	/**
	 * Ads currently shown; setAdsList replaces it with the incoming list object, and doAdNum may
	 * append entries to it so short lists still cycle.
	 */
	public List<TopAdItem> adsList = new ArrayList<TopAdItem>();
	String TAG = VideoImgAdsBar.class.getSimpleName();

	private TextView adTitle;
	private LinearLayout dotContainer;
	private List<ImageView> dotList;
	VideoChildViewPager viewPager = null;
	RelativeLayout footer;
	private GifImageView singleImageView;
	private RelativeLayout rlSingleVideo;

	private TextView totalPageNum;
	boolean isUserScroll = false;
	/**
	 * Posts the auto-scroll runnable; removeCallbacks(run) is called before each new post so only
	 * one pending scroll is queued.
	 */
	Handler mHandler = new VideoAdsHandler(this);

	/**
	 * Auto-scroll interval in milliseconds; beginAutoChange overwrites it from preferences or the
	 * ADBar time.
	 */
	private int delayTime = 5000;
	/**
	 * Index into adsList of the selected page, kept as the pager position modulo the list size.
	 */
	private int currentItem = 0;
	private Context ctx;
	/**
	 * Set by doAdNum when exactly two ads arrived, so the indicator shows two dots even though the
	 * list holds repeated entries.
	 */
	private Boolean twoAds = false;
	/**
	 * Set by doAdNum when one ad arrived; changeIndicator then only ever highlights the first dot.
	 */
	private Boolean oneAds = false;
	private Runnable run = new VideoAdsAutoScroll(this);
	private LayoutInflater inflater;
	private ListDataSource<TopAdItem> mDataSource;
	private int DOT_WIDTH = SizeUtils.dp2px(4);
	private int DOT_HEIGHT = SizeUtils.dp2px(4);
	private DataLoadCallback<TopAdItem> callBackListener = new VideoAdsCallback(this);
	private HomePageCompleteListener homePageCompeleteBack;
	private Boolean isRequestData;//是否请求接口刷新
	private double layoutRatio = 4.43;
	private ADBar myADBar;
	private IndexFragment indexFragment;
	private ListCallBack listCallBack;
	/**
	 * Guards addButtom so its branch runs only once per instance.
	 */
	private boolean isInit;  //用来判断是否已执行过addButtom()中的初始化
	private ViewGroup contentView;//广告视图布局
	/**
	 * Players created by setVideoView for the current pages; hideVideo resets each one's UI, and
	 * setAdsList clears the list before pages are rebuilt.
	 */
	private List<SampleCoverVideo> videoList = new ArrayList<>();

	/**
	 * Constructors without an ADBar leave myADBar null, so setViewStyle and getAdList return at
	 * once and no ads load.
	 */
	public VideoImgAdsBar(Context context) {
		super(context);
		ctx = context;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	public VideoImgAdsBar(Context context, ADBar myADBar,
						  HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData) {
		super(context);
		ctx = context;
		this.myADBar = myADBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	public VideoImgAdsBar(Context context, ADBar myADBar,
						  HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData,
						  IndexFragment indexFragment) {
		super(context);
		ctx = context;
		this.myADBar = myADBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		inflater = LayoutInflater.from(ctx);
		this.indexFragment = indexFragment;
		initAdsView();
	}

	public VideoImgAdsBar(Context ctx, ADBar myADBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, ListCallBack listCallBack) {
		super(ctx);
		this.ctx = ctx;
		this.myADBar = myADBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		this.listCallBack = listCallBack;
		inflater = LayoutInflater.from(this.ctx);
		initAdsView();
	}

	/**
	 * Used when the view is inflated from XML; like the other constructors it finishes by calling
	 * initAdsView.
	 */
	public VideoImgAdsBar(Context context, AttributeSet attrs) {// 构造代码
		super(context, attrs);
		ctx = context;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	public VideoImgAdsBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		ctx = context;
		inflater = LayoutInflater.from(ctx);
		initAdsView();
	}

	/**
	 * 初始化广告控件
	 */
	private final void initAdsView() {
		// Clears any children before inflating so the bar holds exactly one content layout.
		removeAllViews();
		contentView = (ViewGroup) inflater.inflate(R.layout.ads_video_view_layout, null);
		addView(contentView);
		rlSingleVideo = contentView.findViewById(R.id.rl_single_video);
		adTitle = (TextView) contentView.findViewById(R.id.ads_view_title);
		footer = (RelativeLayout) contentView.findViewById(R.id.ads_view_footer);
		// The footer stays hidden until setAdsList has ads to show.
		footer.setVisibility(View.INVISIBLE);
		totalPageNum = (TextView) contentView.findViewById(R.id.ad_view_pageNum);
		singleImageView = contentView.findViewById(R.id.single_ad_imageView);

		viewPager = (VideoChildViewPager) contentView.findViewById(R.id.adsViewPager);
		dotContainer = (LinearLayout) contentView.findViewById(R.id.ads_view_dot_container);
		PrintLog.printDebug(TAG,"---myADBar-" + myADBar +
				"====" + (myADBar == null ? null : myADBar.getStyle()));
		viewPager.addOnPageChangeListener(new AdPageChangeListener());
		viewPager.setOnTouchListener(new AdTouchListener(this));
		// Style must be applied before the data load, because getAdList may call setAdsList right
		// away with cached ads and that path expects the views to be styled.
		setViewStyle();
		getAdList();
	}

	/**
	 * 广告点击统计
	 */
	final void addCount(TopAdItem item) {
		// Sends a click statistic for the ad id as a separate request; its reply is handled by
		// VideoAdsLogCallback.
		PrintLog.printDebug(TAG, "添加广告统计数据" + item.getAdvertisementId());
		Map<String, String> paramsData = new HashMap<String, String>();
		paramsData.put("model", "ad");
		paramsData.put("method", "click");
		paramsData.put("adId", "" + item.getAdvertisementId());
		new ListDataSource<>(paramsData, ctx).request(new VideoAdsLogCallback(this));
	}

	/**
	 * 打开广告详情
	 */
	final void openAdDetail(TopAdItem item) {
		// The URL is matched case-insensitively for "http", which also covers "https"; a "www"
		// prefix is opened the same way, a "qk" prefix goes to the in-app router, and any other
		// scheme does nothing.
		if (!CommonUtils.isEmpty(item.getClientUrl())) {
			if (item.getClientUrl().toLowerCase().startsWith("http") || item.getClientUrl().startsWith("https")
					|| item.getClientUrl().startsWith("www")) {
				Intent intent = new Intent();
				intent.putExtra("url", item.getClientUrl());
				intent.putExtra("page_style", "ad");
				intent.setClass(ctx, CommonWebActivity.class);
				ctx.startActivity(intent);
			} else if (item.getClientUrl().startsWith("qk")) {
				// qk开头的地址交给应用内路由处理
				PageRouter.openUrl(ctx, item.getClientUrl());
			}
		}
	}

	/**切换底部指示器 */
	public void changeIndicator(int index) {
		// Resets every dot to normal size and image first, so only the dot chosen below ends up
		// highlighted and wider.
		for (int i = 0; i < dotList.size(); i++) {
			ImageView image = dotList.get(i);
			LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(DOT_WIDTH, DOT_HEIGHT);
			pp.rightMargin = DOT_WIDTH;
			image.setLayoutParams(pp);
			image.setImageResource(R.mipmap.scrollpagenormalhelp);
		}
		// 2个广告一样的文件 所以长度为1
		if (oneAds) {
			LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
			dotList.get(0).setLayoutParams(pp);
			dotList.get(0).setImageResource(R.mipmap.scrollpagecurhelp);
		} else {
			// An index past the last dot is ignored, leaving all dots unhighlighted instead of
			// throwing.
			if (index <= dotList.size() - 1) {
				LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
				pp.rightMargin = DOT_WIDTH;
				dotList.get(index).setLayoutParams(pp);
				dotList.get(index).setImageResource(R.mipmap.scrollpagecurhelp);
			}
		}

	}

	/**
	 * 获取广告列表
	 */
	public void getAdList() {
		// Without an ADBar there is no component position to query, so nothing is requested.
		if (myADBar == null) {
			return;
		}
		HashMap<String, String> paramsData = new HashMap<String, String>();
		paramsData.put("model", "ad");
		paramsData.put("method", "list");
		paramsData.put("componentId", myADBar.getPosition());
		// The single-ad flag selects which adv_type value is sent; refreshData builds the same
		// parameters.
		if (myADBar != null && myADBar.getSingleAd()) {
			paramsData.put("adv_type", "dantu");
		} else {
			paramsData.put("adv_type", "lunbo");
		}
		Type type = new VideoAdsTypeToken(this).getType();
		// The cache key joins model, method, position and a fixed suffix, for example "adlist" +
		// position + "announcementDetail", so each slot caches separately.
		mDataSource = new ListDataSource<TopAdItem>(paramsData.get("model")
				+ paramsData.get("method") + myADBar.getPosition()
				+ "announcementDetail", true, true, paramsData, ctx,
				TopAdItem.class, type);
		// Reads whatever the data source already holds before any network reply.
		List<TopAdItem> data = mDataSource.getData();
		LogUtils.d(TAG,"getAdList----");
		// With network and a refresh request, cached ads are shown first only when a completion
		// listener exists and the cache is non-empty; the callback then delivers fresh data.
		// Otherwise the cached list, possibly empty, is shown directly, and an empty list hides
		// the bar.
		if (CommonUtils.isNetOk(ctx) && isRequestData) {
			if (homePageCompeleteBack != null){
				if(data!=null && !data.isEmpty()) {
					// 有优先缓存及缓存有数据先加载缓存数据
					setAdsList(data);
				}
			}
			LogUtils.d(TAG,"getAdList--刷新--");
			mDataSource.addCallback(callBackListener);
		} else {
			//广告数据
			setAdsList(data);
		}
	}

	public List<TopAdItem> getAdsList() {
		return adsList;
	}

	public List<TopAdItem> getDataSourceAdList() {
		return mDataSource.getData();
	}

	public ADBar getMyADBar() {
		return myADBar;
	}

	/**
	 * Ends all playback and returns the slot to carousel mode: covers restored, footer shown,
	 * style reapplied and swiping allowed again.
	 */
	public void hideVideo() {
		GSYVideoManager.releaseAllVideos();
		if(EmptyUtils.isNotEmpty(videoList)){
			for (SampleCoverVideo sampleCoverVideo:
					videoList) {
				sampleCoverVideo.showPlayingUi();
			}
		}
		footer.setVisibility(VISIBLE);
		setViewStyle();
		viewPager.setIsNoScroll(false);

	}

	public void onBackPressed() {
		// Leaves full-screen playback if it is active; the result only ends the method early.
		if (GSYVideoManager.backFromWindowFull(this.getContext())) {
			return;
		}

	}

	protected void onDestroy() {
		GSYVideoManager.releaseAllVideos();
	}

	/**
	 * Pauses the player and cancels the pending auto-scroll so pages do not advance while hidden.
	 */
	public void onPause() {
		GSYVideoManager.onPause();
		stopAutoPlay();
	}

	/**
	 * Resuming also stops any video, because resumeAutoBanner calls hideVideo before restarting
	 * the timer.
	 */
	public void onResume() {
		resumeAutoBanner();
	}
	/**
	 * 广告数据刷新方法
	 */
	public void refreshData() {
		// Does nothing until getAdList has created a data source, which requires a non-null ADBar.
		if (mDataSource != null) {
			// Cancels scrolling and empties adsList so startAutoPlay does nothing until the new
			// list arrives.
			mHandler.removeCallbacks(run);
			adsList = new ArrayList<TopAdItem>();
			HashMap<String, String> paramsData = new HashMap<String, String>();
			paramsData.put("model", "ad");
			paramsData.put("method", "list");
			if (myADBar != null && myADBar.getSingleAd()) {
				paramsData.put("adv_type", "dantu");
			} else {
				paramsData.put("adv_type", "lunbo");
			}
			paramsData.put("componentId", myADBar.getPosition());
			Type type = new TopAdListTypeToken(this).getType();
			mDataSource = new ListDataSource<TopAdItem>(paramsData.get("model")
					+ paramsData.get("method") + myADBar.getPosition()
					+ "announcementDetail", true, true, paramsData, ctx,
					TopAdItem.class, type);
			// Unlike getAdList, no cached data is shown here; the view changes only when
			// callBackListener delivers results.
			mDataSource.addCallback(callBackListener);
		}

	}

	/**
	 * 恢复自动轮播
	 */
	public void resumeAutoBanner() {
		hideVideo();
		isUserScroll = false;
		startAutoPlay();
	}

	/**
	 * 恢复轮播器
	 */
	public void resumeOtherBanners() {
		// Restarts auto-scroll in every other ad bar the fragment holds, leaving this one alone,
		// for example while this bar plays a video.
		if (indexFragment != null) {
			List<VideoImgAdsBar> adsBars = indexFragment.getIndexAdsBarList();
			if (EmptyUtils.isNotEmpty(adsBars)) {
				for (VideoImgAdsBar adsBar : adsBars) {
					if (!VideoImgAdsBar.this.equals(adsBar)) {
						adsBar.resumeAutoBanner();
					}
				}
			}
		}
	}

	public void setFooterHide(boolean ishide) {
		if (ishide) {
			footer.setVisibility(INVISIBLE);
		} else {
			footer.setVisibility(VISIBLE);
		}
	}
	/**
	 * 处理广告个数
	 * @param adsListTemp 传来的广告总数
	 */
	private void doAdNum(List<TopAdItem> adsListTemp) {
		// With exactly two ads, the items are appended to adsList, which setAdsList has just
		// pointed at this same list, so the pager has repeated pages; twoAds keeps the indicator
		// at two dots.
		if (adsListTemp != null && adsListTemp.size() == 2) {
			twoAds = true;
			adsList.addAll(adsListTemp);
		} else {
			twoAds = false;
		}
		// With one ad, the item is appended twice so the pager has several copies to swipe
		// through, while oneAds keeps a single highlighted dot.
		if (adsListTemp == null || adsListTemp.size() == 1) {
			oneAds = true;
			adsList.addAll(adsListTemp);
			adsList.addAll(adsListTemp);
		} else {
			oneAds = false;
		}
	}

	/**
	 * 设置图片服务器数据
	 */
	final void setAdsList(List<TopAdItem> adsListTemp) {
		LogUtils.d(TAG,"setAdsList() called with: list = [" + adsListTemp + "]");
		// The incoming list becomes adsList directly, and old player references are dropped
		// because the pages are about to be rebuilt.
		adsList = adsListTemp;
		videoList.clear();
		if (EmptyUtils.isNotEmpty(adsListTemp)) {
			setVisibility(VISIBLE);
			//这里走一遍addButtom()方法
			addButtom();
		} else {
			setVisibility(GONE);
		}
		// Listeners learn whether the slot is empty before the views are built, so they can react
		// even when the bar is hidden.
		setCallback(adsListTemp);
		// myADBar must be set by this point, since the single-versus-carousel choice reads it.
		if (myADBar.getSingleAd()) {
			setSingleAd(adsListTemp);
		} else {
			// Carousel slots always use the video aspect ratio because any page may hold a player.
			setLayoutParams(true);
			if (adsListTemp != null && adsListTemp.size() != 0) {
				/**
				 * 处理广告个数
				 */
				doAdNum(adsListTemp);
				viewPager.setVisibility(VISIBLE);
				if (adsListTemp.size() != 0) {
					setFooterHide(false);
					if (twoAds) {
						// The dot count comes from the ad count received, not from adsList, which
						// may now hold repeated entries.
						showIndicator(2, 0);
					} else if (oneAds) {
						showIndicator(1, 0);
					} else {
						showIndicator(adsListTemp.size(), 0);
					}
					adTitle.setText(adsListTemp.get(0).getAdvName());
					totalPageNum.setText(adsListTemp.get(0).getAdvName());
				}
				List<View> views = new ArrayList<View>();
				// Pages are built from adsList after doAdNum, so repeated entries get their own
				// View objects.
				setViewList(adsList, views);
				AdPagerAdapter adsPagerAdapter = new AdPagerAdapter(views);
				viewPager.setAdapter(adsPagerAdapter);
				viewPager.setCurrentItem(0);
				// Auto-scroll starts only when there is more than one page; after doAdNum a single
				// ad also qualifies.
				if (adsList.size() > 1) {
					beginAutoChange();
				}
			} else {
				viewPager.setVisibility(INVISIBLE);
				setTitleHide(true);
				setFooterHide(true);
				if (myADBar.getSingleAd()) {
					singleImageView.setVisibility(GONE);
					setFooterHide(true);
				}
				setVisibility(GONE);
			}
		}

	}

	private boolean setCallback(List<TopAdItem> adsListTemp) {
		// An empty or null list reports true to the completion listener and returns at once, so
		// listCallBack is called only when the list has ads or no completion listener exists.
		if (adsListTemp == null || adsListTemp.size() == 0) {
			if (homePageCompeleteBack != null) {
				homePageCompeleteBack.onVideoImgAdsBar(this, true,isRequestData);
				return true;
			}
		} else {
			if (homePageCompeleteBack != null) {
				homePageCompeleteBack.onVideoImgAdsBar(this, false,isRequestData);
			}
		}
		if (listCallBack != null) {
			listCallBack.callBack(this);
		}
		return false;
	}


	private void setLayoutParams(boolean isVideoRatio) {
		// Only bars built with a completion listener resize themselves, and only once layout
		// params exist.
		if (ctx == null || homePageCompeleteBack == null) {
			return;
		}
		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);//得到现在窗口的宽度
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			return;
		}

		if (isVideoRatio) { // 视频比例
			// Height follows the screen width: for a 1080-pixel width the video ratio gives 1080 /
			// 1.78 = 606 pixels and the banner ratio gives 1080 / 4.43 = 243 pixels.
			lp.height = (int) (wm.getDefaultDisplay().getWidth() / 1.78);
		} else {
			lp.height = (int) (wm.getDefaultDisplay().getWidth() / 4.43);
		}
		setLayoutParams(lp);
	}

	/**
	 * 单图广告
	 * @param adsList 这是传过来的广告总数
	 */
	private void setSingleAd(final List<TopAdItem> adsList) {
		LogUtils.d(TAG, "setSingleAd() ----单图-- list = ["
				+ adsList + "]");
		singleImageView.setVisibility(VISIBLE);
		// Only the first ad is used, and the footer is hidden whether or not any ad exists.
		if (adsList != null && adsList.size() > 0) {
			TopAdItem item = adsList.get(0);
			setFooterHide(true);
			if(item == null){
				return;
			}
			// Video ads get an embedded player at the video ratio; other ads show an image,
			// possibly animated, at the banner ratio, and taps open the ad.
			if(TextUtils.equals(item.getHrefType(),"video")
					||TextUtils.equals(item.getHrefType(),"categoryVideo")){ //这里判断视频条
				singleImageView.setVisibility(GONE);
				View videoView = setVideoView(adsList.subList(0, 1), 0);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				rlSingleVideo.addView(videoView,params);
				setLayoutParams(true);
			}else {
				CommonUtils.setGifImgView(ctx, item.getAdvImg(),singleImageView);
				singleImageView.setOnClickListener(
						new AdOnClickListener<TopAdItem>(ctx, item));
				setLayoutParams(false);
			}
		} else {
			setFooterHide(true);
			singleImageView.setVisibility(GONE);
		}
	}

	/**
	 * Builds one pager page for the ad at position. Video ads get a configured player with a cover
	 * and start button; other ads get a plain cover image, titled only in style "4". A null item
	 * returns null, which stops setViewList.
	 */
	private View setVideoView(List<TopAdItem> viewList, final int position) {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.ad_video_banner_item, null);
		final ImageView ivBack = view.findViewById(R.id.video_back_iv);
		final ImageView ivCover = view.findViewById(R.id.video_conver_iv);
		final ImageView ivMore = view.findViewById(R.id.video_more_iv);
		final TextView tvTitle = view.findViewById(R.id.video_title_tv);
		final RelativeLayout videoTitleRl = view.findViewById(R.id.top_video_title_rl);
		final RelativeLayout playerRl = view.findViewById(R.id.item_player_rl);
		final ImageView itemStartIv = (ImageView) view.findViewById(R.id.item_start_iv);
		final SampleCoverVideo videoPlay = (SampleCoverVideo) view.findViewById(R.id.video_item_player);
		// The player is recorded before the null check, so hideVideo can still reach it.
		videoList.add(videoPlay);
		final TopAdItem item = viewList.get(position);
		if(EmptyUtils.isEmpty(item)){
			return null;
		}
		if (TextUtils.equals(item.getHrefType(), "video") ||
				TextUtils.equals(item.getHrefType(), "categoryVideo")) {
			//这里是视频条
			if (myADBar != null) {
				// The player's own title is hidden in carousels except style "4"; single ads and
				// one-page lists also hide the back button, because there is no carousel to return
				// to.
				if (!myADBar.getSingleAd()&& !"4".equals(myADBar.getStyle())) {//不是单图，且不是4的广告
					videoPlay.getTitleTextView().setVisibility(GONE);
				} else {
					videoPlay.getTitleTextView().setVisibility(VISIBLE);
				}
				if(myADBar.getSingleAd() || viewList.size()==1){
					videoPlay.getBackButton().setVisibility(GONE);
				}
			}
			videoTitleRl.setVisibility(GONE);
			playerRl.setVisibility(VISIBLE);
			ivBack.setVisibility(VISIBLE);
			ivMore.setVisibility(VISIBLE);
			ivCover.setVisibility(GONE);
			videoPlay.setVisibility(VISIBLE);

			videoPlay.setThumbPlay(true);
			// The tag combines the class name and slot position, so each slot's players can be
			// told apart in the shared video manager.
			videoPlay.setPlayTag(TAG + myADBar.getPosition());
			videoPlay.setPlayPosition(position);
			videoPlay.setReleaseWhenLossAudio(false);
			videoPlay.setIsTouchWiget(false);
			videoPlay.loadCover(item.getAdvImg(), R.mipmap.admore_placeholder);
			videoPlay.getTitleTextView().setText(item.getAdvName());
			VideoImgAdsBar.VideoPlayClickListener listener = new VideoImgAdsBar.VideoPlayClickListener(videoPlay);
			videoPlay.getBackButton().setOnClickListener(listener);
			videoPlay.getIvStateBack().setOnClickListener(listener);
			// The ad id is the cache key, matching the lookup in getVideoUrlAndPlay.
			videoPlay.setCacheKey(item.getAdvertisementId());
			videoPlay.setNetSateCallback(new AdVideoStateListener(this));
			videoPlay.setVideoAllCallBack(new TopAdVideoPlayCallback(this,videoPlay,item));
			videoPlay.getMoreIv().setOnClickListener(new VideoAdClickListener(this,item,videoPlay));
			// If this slot and page are what the shared manager is playing, the thumbnail stays
			// hidden so a rebuilt page does not cover the running video.
			if(GSYVideoManager.instance().getPlayTag().equals(TAG + myADBar.getPosition()) &&
					position == GSYVideoManager.instance().getPlayPosition()){
				videoPlay.getThumbImageViewLayout().setVisibility(View.GONE);
			}else {
				videoPlay.getThumbImageViewLayout().setVisibility(View.VISIBLE);
			}

			itemStartIv.setOnClickListener(new VideoCoverClickListener(this,videoPlay,item,itemStartIv));
		}else{
			if (TextUtils.equals(myADBar.getStyle(),"4")) {
				videoTitleRl.setVisibility(VISIBLE);
				tvTitle.setVisibility(VISIBLE);
			}else{
				videoTitleRl.setVisibility(GONE);
			}
			playerRl.setVisibility(GONE);
			ivBack.setVisibility(GONE);
			ivMore.setVisibility(GONE);
			ivCover.setVisibility(VISIBLE);
			videoPlay.setVisibility(GONE);
		}
		// A cover tap opens the ad for both kinds, and the cover image loads in every case.
		ivCover.setOnClickListener(new VideoAdOpenClickListener(this,item));
		tvTitle.setText(item.getAdvName());
		String adImgUrl = item.getAdvImg();
		AppImageLoader.instance.loadFittedImage(ctx,
				ivCover, adImgUrl + "", R.mipmap.admore_placeholder,
				R.mipmap.admore_placeholder, 0);

		return view;
	}

	@SuppressWarnings("deprecation")
	private void setViewList(List<TopAdItem> adsList, List<View> viewList) {
		// Stops at the first page that cannot be built, so later ads get no page.
		for (int i = 0; i < adsList.size(); i++) {
			final View view = setVideoView(adsList, i);
			if(view == null){
				return;
			}
			viewList.add(view);
		}
	}

	/**
	 * 广告样式设置
	 */
	private void setViewStyle() {
		if (myADBar == null)
			return;
		LogUtils.d(TAG, "setViewStyle:--myADBar-- " + myADBar.toString());
		// Style "1" shows the title and dots; "2" shows dots on the left with 15dp margins plus
		// the page-name text; "4" shows only dots; any other style shows dots over a footer
		// background.
		if (myADBar != null && !myADBar.getSingleAd()) {// 轮播广告
			singleImageView.setVisibility(GONE);
			if ("1".equals(myADBar.getStyle())) {// style=1时，底部有标题，有指示条
				adTitle.setVisibility(VISIBLE);
				dotContainer.setVisibility(VISIBLE);
			} else if ("2".equals(myADBar.getStyle())) {
				dotContainer.setVisibility(VISIBLE);
				adTitle.setVisibility(GONE);
				totalPageNum.setVisibility(VISIBLE);
				LayoutParams p = (LayoutParams) dotContainer.getLayoutParams();
				p.leftMargin = SizeUtils.dp2px(15);
				p.bottomMargin = SizeUtils.dp2px(15);
				dotContainer.setLayoutParams(p);
				dotContainer.setGravity(Gravity.LEFT);
			} else {
				if("4".equals(myADBar.getStyle())){
					adTitle.setVisibility(GONE);//样式4，纯图，无标题
					dotContainer.setVisibility(VISIBLE);
					totalPageNum.setVisibility(GONE);
				}else{
					adTitle.setVisibility(GONE);
					dotContainer.setVisibility(VISIBLE);
					footer.setBackgroundResource(R.mipmap.index_banner_bottom);
				}
			}
		} else {
			// Single-ad slots hide the pager and show the single image over a white background,
			// without title or footer.
			viewPager.setVisibility(GONE);
			singleImageView.setVisibility(VISIBLE);
			contentView.setBackgroundResource(R.mipmap.indexad_bg);
			setBackgroundColor(ctx.getResources().getColor(R.color.white));
			setTitleHide(true);
			setFooterHide(true);
		}

	}

	public void setTitleHide(boolean ishide) {
		// For any non-null style other than "3" the title is toggled; for style "3" or a null
		// style it is only ever hidden, and only for single ads.
		if (myADBar.getStyle()!=null && !myADBar.getStyle().equals("3")) {
			if (ishide) {
				adTitle.setVisibility(INVISIBLE);
			} else {
				adTitle.setVisibility(VISIBLE);
			}
		}else{
			if (myADBar.getSingleAd()) {
				adTitle.setVisibility(INVISIBLE);
			}
		}

	}

	public void beginAutoChange() {
		// A stored interval of 900 ms or less, including a missing value, falls back to 5000 ms;
		// an ADBar time in seconds wins and is stored, so "3" gives 3000 ms for this and later
		// bars.
		delayTime = SharedPreUtils.getPreIntInfo(ctx, "adLunBoTime");
		if (delayTime <= 900) {
			delayTime = 5000;
		}
		//设置轮播时长
		if (myADBar != null) {
			if(!CommonUtils.isEmpty(myADBar.getTime())){
				delayTime = Integer.parseInt((myADBar.getTime())) * 1000;
				SharedPreUtils.setIntToPre(ctx, "adLunBoTime",
						delayTime);
			}
		}
		mHandler.postDelayed(run, delayTime);
	}

	/** 底部指示器 */
	public void showIndicator(int indicatorNum, int currentItem) {
		// Rebuilds the dots from scratch, replacing dotList, so changeIndicator always works on
		// the current set.
		dotContainer.removeAllViews();
		dotList = new ArrayList<ImageView>();
		ImageView img;
		int pixel = DOT_WIDTH;
		int height = DOT_HEIGHT;

		for (int i = 0; i < indicatorNum; i++) {
			img = new ImageView(getContext());
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LinearLayout.LayoutParams pp;
			// The current dot is twice as wide as the others, for example 8dp against 4dp, and
			// each dot has a 4dp right margin.
			if (currentItem == i) {
				pp = new LinearLayout.LayoutParams(pixel * 2, height);
				pp.rightMargin = pixel;
				img.setImageResource(R.mipmap.scrollpagecurhelp);
			} else {
				pp = new LinearLayout.LayoutParams(pixel, height);
				pp.rightMargin = pixel;
				img.setImageResource(R.mipmap.scrollpagenormalhelp);
			}
			dotList.add(img);
			dotContainer.addView(img, pp);
		}
	}

	public void startAutoPlay() {
		// Runs only when there are ads; the pending run is removed first so repeated calls do not
		// queue several scrolls.
		if (adsList.size() > 0) {
			mHandler.removeCallbacks(run);
			mHandler.postDelayed(run, delayTime);
		}
	}

	public void stopAutoPlay() {
		mHandler.removeCallbacks(run);
	}

	private void addButtom() {
		LogUtils.d(TAG,"addButtom: ");
		// The branch runs only on the first call made with a fragment and an ADBar present, and it
		// only records that it ran.
		if (!isInit && indexFragment != null && myADBar != null) {
			LogUtils.d(TAG,"addButtom--getBottomMargin--- " + myADBar.getBottomMargin());
			isInit = true;

		}
	}



	final void playVideo(VideoBean videoBean, SampleCoverVideo videoPlay,ImageView openVideoIv) {
		LogUtils.d(TAG,"playVideo: videoBean--"+videoBean);
		// A bean without a standard-definition URL is treated as a failed address lookup and
		// reported with a toast.
		if (videoBean == null || CommonUtils.isEmpty(videoBean.getSDUrl())) {
			LogUtils.d("获取播放地址失败:签名错误");
			ToastUtils.showShort( "获取播放地址失败");
			return;
		}
		if (videoPlay != null) {
			videoBean.setMoudleType(10);
			// The bean is cached before playback so a later tap on the same ad skips the URL
			// request.
			VideoCacheManager.getInstance().addVideo(videoBean);
			videoPlay.setProgramId(videoBean.getProgramId());
			videoPlay.setUpLazy(videoBean.getDefaultUrl(),false,null,null,videoBean.getVideoName());
			// On mobile data with the mobile tip enabled, playback is not started here; the
			// player's error view handles it.
			if (!(NetworkUtils.isMobileData() && GSYVideoManager.needMobileTip)) {
				videoPlay.startPlayLogic();
			}
		}
	}

	/**
	 * Locks swiping, stops auto-scroll, hides the footer and releases other players before
	 * loading, so only one video plays; any exception is printed and ignored.
	 */
	final void playVideo(SampleCoverVideo videoPlay, TopAdItem topAdItem, ImageView itemStartIv) {
		try {
			viewPager.setIsNoScroll(true);
			stopAutoPlay();
			footer.setVisibility(View.GONE);
			GSYVideoManager.releaseAllVideos();
			getVideoUrlAndPlay(topAdItem, videoPlay, itemStartIv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getVideoUrlAndPlay(final TopAdItem topAdItem, final SampleCoverVideo videoPlay,
								   final ImageView itemStartIv) {
		if (topAdItem == null) {
			return;
		}
		LogUtils.d("getVideoUrlAndPlay:--topAdItem--" + topAdItem.toString());
		itemStartIv.setVisibility(View.GONE);
		videoPlay.getTitleTextView().setVisibility(View.VISIBLE);
		// Cached beans are looked up by ad id, the same key setVideoView uses for the player
		// cache.
		final VideoBean videoBean = VideoCacheManager.getInstance().getVideoBean2(topAdItem.getAdvertisementId());
		// On mobile data with the tip enabled the player shows its error view; otherwise playback
		// starts while the address may still be loading.
		if(NetworkUtils.isMobileData()&& GSYVideoManager.needMobileTip){//移动数据

			videoPlay.showErrorView2(-100);
		}else{
			videoPlay.startPlayLogic();
		}
		if (videoBean != null) {
			videoBean.setVideoName(topAdItem.getAdvName());
			playVideo(videoBean, videoPlay,itemStartIv);
		} else {
			// Without a cached bean, the play address is requested by the ad's type key and href
			// type, and VideoLoadCallback continues with the result.
			VideoUrlLoader videoUrlLoader = new VideoUrlLoader(getContext());

			String programId = topAdItem.getTypeKey();
			String hrefType = topAdItem.getHrefType();
			DataCallback<VideoBean> videoBeanDataCallback = new VideoLoadCallback(this,videoPlay,itemStartIv,topAdItem);
			videoBeanDataCallback.setClass(VideoBean.class);
			videoUrlLoader.loadPlayerUrl(programId,hrefType,videoBeanDataCallback);

		}
	}


    public void setListCallBack(ListCallBack listCallBack) {
        this.listCallBack = listCallBack;
    }

    /**
     * Returns this bar so the setter can be chained.
     */
    public VideoImgAdsBar setLayoutRatio(double layoutRatio) {
        this.layoutRatio = layoutRatio;
        return this;
    }

	/**
	 * Notified after each list is applied, when setCallback does not return early.
	 */
	public interface ListCallBack {
		void callBack(VideoImgAdsBar adsBar);
	}

	/**
	 * Handles the player's back controls: it ends playback and returns the page to carousel mode.
	 */
	private class VideoPlayClickListener implements OnClickListener {
		SampleCoverVideo video;

		public VideoPlayClickListener(SampleCoverVideo video) {
			this.video = video;
		}

		@Override
		public void onClick(View v) {
			// Fast repeated taps are ignored.
			if (CommonUtils.isFastClick()) {// 防止快速点击
				return;
			}
			GSYVideoManager.releaseAllVideos();
			// Title visibility follows the same rule as in setVideoView.
			if(myADBar.getSingleAd() || "4".equals(myADBar.getStyle())){
				video.getTitleTextView().setVisibility(VISIBLE);
			}else{
				video.getTitleTextView().setVisibility(GONE);
			}
			video.showPlayingUi();
			viewPager.setIsNoScroll(false);
			footer.setVisibility(View.VISIBLE);
			startAutoPlay();

		}

	}

	/**
	 * 轮播广告适配器
	 */
	class AdPagerAdapter extends PagerAdapter {

		private List<View> views;

		/**
		 * Each view in the list is one page; positions wrap around it.
		 */
		public AdPagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			// A very large count lets the pager keep moving forward; the modulo in instantiateItem
			// maps it back to real pages.
			return Integer.MAX_VALUE;// 实现无限轮播
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		@SuppressWarnings("deprecation")
		public Object instantiateItem(ViewGroup container, int position) {
			// Positions map back through modulo, so with three views position 7 uses view 1. A
			// view still attached elsewhere is removed first, because a view can have only one
			// parent.
			if (views.get(position % views.size()).getParent() == null) {
				((ViewPager) container).addView(views.get(position % views.size()), 0);
			} else {
				ViewGroup parent = (ViewGroup) views.get(
						position % views.size()).getParent();
				parent.removeView(views.get(position % views.size()));
				((ViewPager) container).addView(views.get(position % views.size()), 0);
			}
			return views.get(position % views.size());
		}
	}

	private class AdPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// When twoAds is set the list holds repeated entries, so modulo 2 maps the page to one
			// of the two real ads; otherwise the list size is used, so page 5 of 3 ads maps to ad
			// 2.
			if (adsList.size() != 0) {
				if (twoAds) {
					int totalSize = 2;
					position = position % totalSize;
				} else {
					int totalSize = adsList.size();
					position = position % totalSize;
				}
				if(dotContainer.getVisibility() == VISIBLE){
					changeIndicator(position);
				}
				// 显示对应的文字内容
				try {
					if (adTitle.getVisibility() == VISIBLE) {
						adTitle.setText(adsList.get(position).getAdvName());
					}
					if(totalPageNum.getVisibility()== VISIBLE){
						totalPageNum.setText(adsList.get(position).getAdvName());
					}
				} catch (Exception e) {
					PrintLog.printDebug(TAG, "errorInfo" + e);
				}

				if (adsList != null && adsList.size() != 0) {
					currentItem = position % adsList.size();
				}
			}
			LogUtils.d(TAG,"onPageSelected--adsList--size-- "+adsList.size());
			LogUtils.d(TAG,"onPageSelected() called with: position = ["
					+ position + "]--currentItem--" + currentItem);
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}
	}

}
