/*
 * Shows the lower half of a program detail screen: a list of related programs, which can be split
 * into months, and a comment list topped by a header view. The constructors store the ids and
 * type, then initView inflates the layout, binds the views and wires the adapters and refresh
 * listeners. loadData picks the plain list or the month list, and both go through
 * dataSourceRequest, which shows items the data source already holds and then refreshes them, or
 * else loads from the network. Comment data is pushed in from outside through setCommentlistData
 * or hasNoData. When the context is a BaseDetailActivity, it receives the loading, error and
 * selection events.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.video.adapter.DemandRelativeListAdapter;
import com.ixtalor.qingkcloud.mvc.video.views.VideoTopView;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频详情页-相关视频、评论列表处理
 */
public class VideoDetailInfoLayout extends RelativeLayout implements View.OnClickListener,CommentListItemAdapter.OnDeleteClickListener {
	private static final String TAG = "VideoDetailInfoLayout";
	ItemTypeScroolView months;//月份滚动区
	ListView demandlistview;//相关视频点播列表
	XRefreshView relativeXrefreshview;//相关视频点播xrefreshview
	RelativeLayout loadedtip;//动画view
	RelativeLayout demandRelativeLayout;//相关视频点播layout
	public ListView commentListView;//评论列表
	XRefreshView xRefreshView;//评论刷新层
	LinearLayout closeButton;//关闭按钮

	DemandRelativeListAdapter demandRelativeAdapter;
	List<VideoBean> programList;
	ListDataSource<VideoBean> mDataSource;
	/**
	 * Index of the month label that matches nowMonthTime, used to highlight it; if no label
	 * matches, it keeps its previous value, starting at 0.
	 */
	int selectNum = 0;
	String nowMonthTime;
	private VideoTopView topView;//头部（广告）
	private CommentListItemAdapter commentAdapter;
	private String programID;//当前节目id
	String programType;
	private VideoBean currentVideo;//当前视频
	private String columnId;//栏目id
	private String channelId;
	private LayoutInflater inflater;
	private View footView;
	/**
	 * Returned by isLastItem() only while topView is null.
	 */
	private boolean isLastItem=true;
	/**
	 * A "-1" sentinel for the position of the selected related item; loadAnotherVieo returns early
	 * when it is given the same position again.
	 */
	private String nowPosition="-1";
	private String showPV;
	private String showQkmall;
	private NetErrorLayout netErrorLayout;
	Boolean isRefresh=false;
	int refreshCommentOrMore=0;//当前刷新还是加载 0初始 1刷新 2加载
	/**
	 * One callback object shared by every request this layout makes, so all list results reach the
	 * same handler.
	 */
	DataLoadCallback<VideoBean> myLoadListCallBack = new ProgramListCallback(this);
	private String httpTag;
	/**
	 * Becomes true once a non-month list has been shown from data already held; while it is false,
	 * showMoreList and setCurrentVideo start a load.
	 */
	boolean isGetMonthData = false;
	Context myContext;
	private LoadCompleteListener loadCompeleteBack;

	public VideoDetailInfoLayout(Context context) {
		super(context);
		myContext = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	public VideoDetailInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		myContext = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	/**
	 * The fields are set before initView because initView hands programType and programID to the
	 * related-list adapter.
	 */
	public VideoDetailInfoLayout(Context context, String programID, String programType, String columnId, String channelId, LoadCompleteListener loadCompleteBack) {
		super(context);
		myContext = context;
		this.programID = programID;
		this.programType = programType;
		this.columnId = columnId;
		this.channelId = channelId;
		this.loadCompeleteBack = loadCompleteBack;
		inflater = LayoutInflater.from(context);
		initView();
	}

	/**
	 * If currentVideo is null, the ids stay null, but programType and the listener are still
	 * stored before initView needs them.
	 */
	public VideoDetailInfoLayout(Context context, VideoBean currentVideo, String programType,LoadCompleteListener loadCompleteBack) {
		super(context);
		myContext = context;
		if (currentVideo != null) {
			this.currentVideo = currentVideo;
			this.columnId = currentVideo.getColumnId();
			this.channelId = currentVideo.getChannelId();
			this.programID = currentVideo.getVideoId();
		}
		this.programType=programType;
		this.loadCompeleteBack = loadCompleteBack;
		inflater = LayoutInflater.from(context);
		initView();
	}

	private void initView() {
		// The layout is inflated before bind, so the bound fields exist for every later step.
		inflater.inflate(R.layout.demand_detail_layout, this);
		ButterKnife.bind(this);
		AutoUtils.auto(this);
		loadedtip.setVisibility(VISIBLE);
		if(this.myContext instanceof BaseDetailActivity)
			((BaseDetailActivity)this.myContext).showLoadingView(true,loadedtip);

		programList = new ArrayList<VideoBean>();
		demandRelativeAdapter = new DemandRelativeListAdapter(this.myContext);
		demandlistview.setAdapter(demandRelativeAdapter);
		demandRelativeAdapter.setProgramType(this.programType);
		demandRelativeAdapter.setProgramID(programID);
		demandRelativeAdapter.setShowPV(this.showPV);
		setXrefreshView();

		// The header is added before setAdapter, which older Android versions require for ListView
		// headers.
		topView = new VideoTopView(this.myContext, this.currentVideo,this.programType,this);//设置头部（广告）内容
		commentListView.addHeaderView(topView);
		
		commentAdapter=new CommentListItemAdapter(this.myContext);
		commentListView.setAdapter(commentAdapter);
		commentAdapter.setOnDeleteClickListener(this);
		
		closeButton.setOnClickListener(this);
	}

	private void setXrefreshView() {
		// 相关视频内容刷新
		CommonUtils.setXrefreshViewBasicProperty(relativeXrefreshview, true);
		relativeXrefreshview.setXRefreshViewListener(new InfoLayoutRefreshListener(this));
		demandlistview.setOnItemClickListener(new RelatedVideoItemClickListener(this));
		// 评论内容刷新
		CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
		xRefreshView.setXRefreshViewListener(new CommentRefreshListener(this));
	}
//----------------------------------------相关视频内容加载----------------------------------------

	/**
	 * 列表数据获取
	 */
	private void dataSourceRequest(Map<String, String> paramMap) {
		// The first argument is built by joining strings, so a missing map value becomes "null";
		// for example, model "video", method "list" and columnId "12" give "videolistnull12".
		Type token = new VideoListToken(this).getType();
		if("monthList".equals(paramMap.get("method"))) {
			mDataSource = new ListDataSource<VideoBean>(
					paramMap.get("model") + paramMap.get("method") + columnId,
					true, false, paramMap, this.myContext, VideoBean.class,
					token);
		}else {
			mDataSource = new ListDataSource<VideoBean>(
					paramMap.get("model") + paramMap.get("method") + paramMap.get("monthTime") + columnId,
					true, true, paramMap, this.myContext, VideoBean.class,
					token);
		}
		mDataSource.setHttpTag(httpTag);
		// An empty data source goes to the network; otherwise the items it holds are used right
		// away.
		if(mDataSource.getDataList().isEmpty()) {
			mDataSource.loadFromNetwork(myLoadListCallBack);
		}else {
			programList = mDataSource.getDataList();
			Log.d(TAG, "dataSourceRequest: --programList--"+programList);
			if ("monthList".equals(paramMap.get("method"))) {
				if (CommonUtils.isNetOk(this.myContext)) {
					mDataSource.refresh(myLoadListCallBack);
				} else {
					// Offline month path: build the month labels from the held items, note which
					// one equals nowMonthTime, then load that month's programs.
					int i = 0;
					List<String> mDataList = new ArrayList<>();
					for (VideoBean programBean : programList) {
						mDataList.add(programBean.getMonthTime());
						if (programBean.getMonthTime().equals(nowMonthTime)) {
							selectNum = i;
						}
						i++;
					}
					months.initData(mDataList, "#ffffff");
					months.getQxsxGridView().setOnItemClickListener(
							new MonthItemClickListener(this,mDataList)
					);
					months.refreshView(selectNum);
					this.getProgramListByMonth(nowMonthTime);
				}
			} else {
				// Plain list path: hide the loading tip, show the held items at once, mark the
				// data as fetched, then refresh in the background.
				loadedtip.setVisibility(GONE);
				if(this.myContext instanceof BaseDetailActivity)
					((BaseDetailActivity)this.myContext).showLoadingView(false);
				demandRelativeAdapter.setResultList(mDataSource.getDataList());
				demandRelativeAdapter.notifyDataSetChanged();
				isGetMonthData = true;
				mDataSource.refresh(myLoadListCallBack);
			}
		}
	}
	/**
	 * 按月加载获取
	 */
	final void getMonthsList() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("model", this.programType);
		paramMap.put("method", "monthList");
		paramMap.put("columnId", columnId);
		dataSourceRequest(paramMap);
	}

	/**
	 * 获取列表信息
	 */
	final void getProgramList() {
		Map<String, String> paramMap = new HashMap<>();
		// For categoryVideo the model becomes "video" and the list is filtered by channelId
		// instead of columnId.
		if("categoryVideo".equals(this.programType)){
			paramMap.put("model", "video");
			paramMap.put("channelId", channelId);
		}else{
			paramMap.put("model", this.programType);
			paramMap.put("columnId", columnId);
		}
		paramMap.put("method", "list");
		dataSourceRequest(paramMap);
	}

	final void getProgramListByMonth(String monthTime) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("model", this.programType);
		// Only "audio" uses monthAudioList; any other type uses monthVideoList, and the model
		// stays programType.
		if("audio".equals(this.programType))
			paramMap.put("method", "monthAudioList");
		else
			paramMap.put("method", "monthVideoList");
		paramMap.put("columnId", columnId);
		paramMap.put("monthTime",monthTime);
		dataSourceRequest(paramMap);
	}

	public void loadData(String permission) {
		// A permission of "0" hides the months strip and loads the plain list; any other value,
		// null included, loads the month list. Both start after 200 ms on a Handler bound to the
		// calling thread's looper.
		if ("0".equals(permission)) {//回顾展示
			months.setVisibility(View.GONE);
			new Handler().postDelayed(new ProgramListLoadTask(this),200);
		} else {
			new Handler().postDelayed(new MonthsLoadTask(this),200);
		}
	}



//--------------------------------------------评论内容加载----------------------------------------


	/**
	 * 加载商品列表
	 */
	public void loadGoodsList() {
		// All three conditions must hold; showQkmall is set through setShowQkmall, for example
		// from setCurrentVideo.
		if ("1".equals(showQkmall) && ("video".equals(programType)||"categoryVideo".equals(programType)) && null != currentVideo) {// 判断是否含有购物信息
			topView.getGoodsList();
		}
	}

	public void loadCommentError() {
		if (xRefreshView != null) {
			// A mode of 1 ends a pull refresh, 2 ends a load-more, and 0 (the initial state) shows
			// the full error layout.
			if (refreshCommentOrMore == 1)
				xRefreshView.netErrorStopRefresh();
			else if (refreshCommentOrMore == 2)
				xRefreshView.netErrorStopLoad();
			else
				showErrorLayout(false);
		} else {
			showErrorLayout(false);
		}
	}

//	-------------------------------------------公共方法、外部调用方法----------------------------------------
	/**
	 * 调回评论列表
	 */
	public void jumpToListPosition() {
		if (null != topView)
			topView.go2ListPosition();
	}

	/**
	 * 刷新页面内容
	 */
	public void loadAnotherVieo(VideoBean selectedVideo, String position) {
		// These two setters run before the early returns, so the bean is changed even when the
		// selection is ignored.
		selectedVideo.setFlagImg(selectedVideo.getVideoImg());
		selectedVideo.setProgramType(this.programType);
		PrintLog.printDebug("VideoDetailInfoLayout"," nowPosition "+nowPosition + "=== \n position "+position);
		// The selection is skipped if it is the same position, or if its video or audio id matches
		// the current programID.
		if(nowPosition.equals(position))
			return;
		if(!CommonUtils.isEmpty(selectedVideo.getVideoId())&&null!=this.programID&&this.programID.equals(selectedVideo.getVideoId()))
			return;
		if(!CommonUtils.isEmpty(selectedVideo.getAudioId())&&null!=this.programID&&this.programID.equals(selectedVideo.getAudioId()))
			return;
		if("audio".equals(this.programType)){
			selectedVideo.setAudioId(selectedVideo.getAudioId());
		}
		PrintLog.printDebug("VideoDetailInfoLayout","--------");
		nowPosition = position;
		this.currentVideo = selectedVideo;
		if(null!=this.topView) {
			this.topView.setCurrentVideo(this.currentVideo);
			this.topView.setCurrentVideoDetails();//显示视频详情
		}
		// Reset to 0 so that a comment load error for the new program shows the error layout
		// rather than stopping a refresh.
		this.refreshCommentOrMore=0;
		if(this.myContext instanceof BaseDetailActivity)
			((BaseDetailActivity)this.myContext).loadSelectedVideo(selectedVideo);//加载视频数据
	}

	/**
	 * 最近节目加载完成后通知回调
	 */
	public void hasLoadRecentProgram() {
		// Only the video types set the static flag and notify the listener; audio does nothing.
		if ("video".equals(programType)||"categoryVideo".equals(programType)) {
			LiveVideoDetailActivity.isGetRecent = true;
			if (null != loadCompeleteBack)
				loadCompeleteBack.onSecond();
		}
	}

	public void addReply() {
		// The context is cast without a check, so it must be a LiveAudioDetailActivity for any
		// type except video and categoryVideo, and a LiveVideoDetailActivity otherwise.
		if (!"video".equals(programType) && !"categoryVideo".equals(programType))
			((LiveAudioDetailActivity) myContext).replayAction(null);
		else
			((LiveVideoDetailActivity) myContext).replayAction(null);
	}
	
	/**
	 * 关闭相关节目列表
	 */
	@Override
	public void onClick(View v) {
		if(R.id.programCloseButton==v.getId()){
			// Hiding the related list brings the comment list back.
			demandRelativeLayout.setVisibility(GONE);
	    	xRefreshView.setVisibility(VISIBLE);
		}
	}

	@Override
	public void onItemClick(int position) {//删除评论
		PrintLog.printDebug(TAG,"删除一条评论");
		// The count shown comes from the adapter's current viewList size, and the list is reloaded
		// after 1 second.
		this.setCommentNum(Integer.toString(commentAdapter.viewList.size()));
        new Handler().postDelayed(new LiveCommentRefreshTask(this),1000);
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public void setCommentlistData(List<CommentBean> commentList, int totalCount){
		PrintLog.printDebug(TAG,"重新设置数据  "+"获取最新的数据列表");
		// Removes the no-content footer that hasNoData may have added.
		if (footView != null) {
			commentListView.removeFooterView(footView);
			footView = null;
		}
		commentAdapter.setResultList(commentList);
		commentAdapter.notifyDataSetChanged();
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		// Loading is complete when the list holds at least totalCount items: 20 of 20 stops
		// load-more, 10 of 35 allows it, and a null list always allows it.
		if (commentList != null && commentList.size() >= totalCount)
			xRefreshView.setLoadComplete(true);
		else
			xRefreshView.setLoadComplete(false);
	}

	public void hasNoData() {
		commentAdapter.setHasData(false);
		// The null check keeps the footer from being added twice when there is still no data.
		if (footView == null) {
			footView = LayoutInflater.from(myContext).inflate(R.layout.comment_nocontent, null);
			commentListView.addFooterView(footView);
		}
		commentAdapter.setResultList(new ArrayList<CommentBean>());
		commentAdapter.notifyDataSetChanged();
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		xRefreshView.setLoadComplete(true);
	}

	public void setCurrentVideo(VideoBean currentVideo) {
		PrintLog.printDebug(TAG,"SHE设置当前播放的节目内容");
		this.currentVideo = currentVideo;
		if(null!=this.topView) {
			this.topView.setCurrentVideo(this.currentVideo);
			this.topView.setCurrentVideoDetails();//显示视频详情
			// When topView exists, currentVideo must not be null here; showQkmall is set before
			// loadGoodsList because that method checks it.
			this.setShowQkmall(this.currentVideo.getContainsQkMall());
			this.loadGoodsList();
			this.topView.refreshRecentProgram();
		}
		// Opening the related list before its data was fetched starts a load for the new video.
		if(!isGetMonthData&&demandRelativeLayout.getVisibility()==View.VISIBLE)
			showMoreList();
	}

	public void setShowQkmall(String showQkmall) {
		this.showQkmall = showQkmall;
	}
	
	public void setHttpTag(String httpTag) {
		this.httpTag=httpTag;
	}

	public String getHttpTag() {
		return httpTag;
	}
	
	public boolean isLastItem() {
		if(null!=topView)
			return this.topView.getIsLastItem();
		else
			return isLastItem;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setCurProgramID(String programId) {
		this.programID=programId;
		demandRelativeAdapter.setProgramID(this.programID);
		demandRelativeAdapter.setShowPV(this.showPV);
		demandRelativeAdapter.notifyDataSetChanged();
		// The program id is also stored as nowPosition, so a later loadAnotherVieo with that id as
		// its position returns early.
		nowPosition=this.programID;
	}

	public void setShowPV(String showPV) {
		this.showPV=showPV;
	}

	public void setCommentNum(String total) {
		if(null!=topView)
			this.topView.setCommentNum(total);
	}
	
	public void showErrorLayout(Boolean isNoContent) {
		// The error view is created and added only once; later calls make it visible again.
		if(netErrorLayout==null){
			netErrorLayout=new NetErrorLayout(this.myContext, new InfoRefreshListener(this));
			addView(netErrorLayout);
		}else{
			netErrorLayout.setVisibility(VISIBLE);
		}
		// For a network error, the no-content text appears only when a current video has an empty
		// video id; otherwise the layout keeps its own tips.
		if(!isNoContent){
			if(null!=currentVideo&&CommonUtils.isEmpty(currentVideo.getVideoId())){
				netErrorLayout.setErrorTips(this.myContext.getResources().getString(R.string.nocontent_video));
				netErrorLayout.hiddLoadImg();
			}
		}else{
			netErrorLayout.setErrorTips(this.myContext.getResources().getString(R.string.nocontent_video));
			netErrorLayout.hiddLoadImg();
		}
		if(this.myContext instanceof BaseDetailActivity)
			((BaseDetailActivity)this.myContext).onNetError();
	}
	
	public void setNowMonthTime(String nowMonthTime) {
		this.nowMonthTime=nowMonthTime;
	}
	
	public void showMoreList() {
		// A load starts only if none has been shown yet, using the video's grouping flag as the
		// permission for loadData; the visibility swap always happens.
		if(!isGetMonthData){
			loadedtip.setVisibility(VISIBLE);
			if(this.myContext instanceof BaseDetailActivity)
				((BaseDetailActivity)this.myContext).showLoadingView(true,loadedtip);
			if(null!=currentVideo)
				loadData(currentVideo.getIsGrouping());
		}
		demandRelativeLayout.setVisibility(VISIBLE);
		xRefreshView.setVisibility(GONE);
	}

	public List<VideoBean> getProgrameList() {
		if(null!=this.topView)
			return this.topView.getProgrameList();
		// Without a header, a new empty list is returned.
		return new ArrayList<VideoBean>();
	}
}
