/*
 * Shows a panel of past programs for a video, or today's broadcast schedule for a live channel,
 * inside a dialog placed at the bottom-right. requestVideoProgramList chooses a mode from the
 * bean's grouping flag. One mode is a flat pull-to-refresh list filled by a "list" request. The
 * other is an expandable list whose groups are months from a "monthList" request and whose
 * children are loaded month by month into dataMap. Every video request goes through
 * dataSourceRequest, which shows cached ListDataSource data when there is any and otherwise loads
 * it with a callback. requestLiveProgramList instead sends a direct HTTP GET.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.builder.OkHttpRequestBuilder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.adapter.VideoPopupWindowAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content root is inflated once in the constructor, and each request method looks up its views
 * on that root.
 */
public class ProgramListPopupWindow extends Dialog {

	private final static String TAG = "ProgramListPopupWindow";
	/**
	 * Only set in this class, never cleared, so after the first call to show(View, boolean) every
	 * later call to it returns early.
	 */
	private boolean isShowing = false;
	View mRoot;
	VideoPopupWindowAdapter videoPopupWindowAdapter;
	/**
	 * Month groups from the monthList request; while null, the adapter reports zero groups.
	 */
	List<VideoBean>groupList;
	Context mContext;
	MonthExpandableAdapter videoAdapter;
	ListDataSource mDataSource;
	PullToRefreshListView programListView;
	ListView liveProgramListView;
	private String programType;
	List<BroadcastProgramRealation> programListData = new ArrayList();
	/**
	 * Maps a monthTime string to that month's programs. A missing key means the month is not
	 * loaded yet, and drawing its group collapsed starts a load.
	 */
	Map<String, List<VideoBean>>dataMap = new HashMap();
	private String channelId;
	String programId = "-1";
	private String columnId;
	VideoBean video;
	ExpandableListView elv;

	public final class ViewHolder {
		TextView title;
		TextView playTime;
	}

	public ProgramListPopupWindow(Context context) {
		super(context, R.style.Dialog_Fullscreen);
		this.mContext = context;
		initWindow();
	}

	int gPosition = -1;
	int cPosition = -1;
	/**
	 * Index of the group whose month matches the current video, used to expand that group.
	 */
	int selectNum = 0;
	DataLoadCallback<VideoBean> myLoadListCallBack = new ProgramListDataCallback(this);


	/**
	 * Builds a cache id from the request parameters. For "list" and "monthList" it is model +
	 * method + columnId, e.g. "video", "monthList", "12" gives "videomonthList12". Per-month
	 * requests insert monthTime before columnId, so each month is cached separately.
	 */
	private void dataSourceRequest(Map<String, String> paramMap) {
		Type type = new ProgramMonthListToken(this).getType();
		// cache key of the data source
		String id;
		if("list".equals(paramMap.get("method"))){
			id = paramMap.get("model") + paramMap.get("method")+ columnId;
		}else if("monthList".equals(paramMap.get("method"))){
			id = paramMap.get("model") + paramMap.get("method")+ columnId;
		}else{
			id = paramMap.get("model") + paramMap.get("method") + paramMap.get("monthTime")+ columnId;
		}
		// Counts groups while searching for the current video's month.
		int i = 0;
		ListDataSource dataSource = new ListDataSource(id, true, false, paramMap,
				this.mContext, VideoBean.class, type);
		this.mDataSource = dataSource;
		// Cached data is shown at once. Only an empty cache leads to loadData.
		if (!this.mDataSource.getDataList().isEmpty()) {
			if ("monthList".equals(paramMap.get("method"))) {
				List<VideoBean> dataList = this.mDataSource.getDataList();
				this.groupList = dataList;
				// expand the month of the current video
				for (VideoBean monthBean : this.groupList) {
					if (monthBean.getMonthTime().equals(this.video.getMonthTime())) {
						this.getProgramListByMonth(this.video.getMonthTime());
						this.selectNum = i;
						this.elv.expandGroup(this.selectNum);
						break;
					}
					++i;
				}
			}else{
				List<VideoBean> dataList = this.mDataSource.getDataList();
				if("monthVideoList".equals(paramMap.get("method")) || "monthAudioList".equals(paramMap.get("method"))){
					// Stores the month's programs under its key and notifies the adapter, so
					// getChildrenCount and getChildView can read them.
					dataMap.put(paramMap.get("monthTime"),dataList);
					videoAdapter.notifyDataSetChanged();
				}else{
					// Flat-list mode: ends the pull-to-refresh state and replaces the adapter's
					// whole list.
					this.programListView.RefreshComplete();
					this.programListView.notifyDidMore();
					this.videoBeanList = dataList;
					this.videoPopupWindowAdapter.setResultList(this.videoBeanList);
					this.videoPopupWindowAdapter.notifyDataSetChanged();
				}
			}
			// Expired data stays on screen while a refresh runs through the callback.
			if (dataSource.isExpired()) {
				PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
				dataSource.refresh(new ProgramListDataCallback(this, dataSource));
			}
		} else {
			dataSource.loadData(new ProgramListDataCallback(this, dataSource));
		}
	}

	private void getMonthsList() {
		Map<String, String> paramMap = new HashMap();
		paramMap.put("model", this.programType);
		paramMap.put("method", "monthList");
		paramMap.put("columnId", this.columnId);
		this.dataSourceRequest(paramMap);
	}

	private void getProgramList() {
		Map<String, String> paramMap = new HashMap();
		// A "categoryVideo" request uses model "video" and channelId instead of columnId, but the
		// cache id still ends with columnId.
		if ("categoryVideo".equals(this.programType)) {
			paramMap.put("model", "video");
			paramMap.put("channelId", this.channelId);
		} else {
			paramMap.put("model", this.programType);
			paramMap.put("columnId", this.columnId);
		}
		paramMap.put("method", "list");
		dataSourceRequest(paramMap);
	}

	/**
	 * Package-private so the adapter's group view can request a month. The method name chooses the
	 * audio or video month list.
	 */
	final void getProgramListByMonth(String monthTime) {
		Map<String, String> paramMap = new HashMap();
		paramMap.put("model", this.programType);
		if ("audio".equals(this.programType)) {
			paramMap.put("method", "monthAudioList");
		} else {
			paramMap.put("method", "monthVideoList");
		}
		paramMap.put("columnId", this.columnId);
		paramMap.put("monthTime", monthTime);
		dataSourceRequest(paramMap);
	}


	@Override
	protected void onStart() {
		super.onStart();
		// The navigation bar is hidden only when the device is in landscape at start.
		if (ScreenUtil.isLandScape(this.mContext)) {
			this.hideNavBar();
		}
	}

	private void hideNavBar() {
		Window window = this.getWindow();
		// Passes the same value as both flags and mask, then sets the decor view's system UI
		// visibility.
		int flag = 1024;
		window.setFlags(flag, flag);
		window.getDecorView().setSystemUiVisibility(2822);
	}

	private void initWindow() {
		this.mRoot = LayoutInflater.from(mContext).inflate(R.layout.porgram_list, null);
		this.setContentView(this.mRoot);
		// A touch outside the panel cancels the dialog.
		this.setCanceledOnTouchOutside(true);
	}

	/**
	 * The adapter is bound to programListData before the request and handed to the callback. Item
	 * clicks are cleared. dayTime is the device's current date in yyyy-MM-dd form.
	 */
	public void requestLiveProgramList(String liveVideoId, final String programType) {
		this.liveProgramListView = (ListView) this.mRoot.findViewById(R.id.program_listview);
		RelativeLayout introLayout = (RelativeLayout) this.mRoot.findViewById(R.id.player_program_intro);
		CommonUtils.setThemeBackground(this.mContext, introLayout);
		this.liveProgramListView.setVisibility(View.VISIBLE);
		BroadcastProgramAdapter broadcastProgramAdapter = new BroadcastProgramAdapter(this.mContext);
		broadcastProgramAdapter.setResultList(this.programListData);
		this.liveProgramListView.setAdapter(broadcastProgramAdapter);
		this.liveProgramListView.setOnItemClickListener(null);
		Map<String, String> paramMap = new HashMap();
		paramMap.put("model", "liveVideo");
		paramMap.put("method", "broadcast");
		paramMap.put("liveVideoId", liveVideoId);
		paramMap.put("programType", programType);
		Date today = new Date();
		String dayTime = new SimpleDateFormat("yyyy-MM-dd").format(today);
		paramMap.put("dayTime", dayTime);
		OkHttpRequestBuilder requestBuilder = OkHttpUtils.get();
		requestBuilder.params(paramMap);
		requestBuilder.build().execute(new LiveProgramRequestCallback(this,broadcastProgramAdapter));
	}


	/**
	 * Stores the request context that the data methods read. It must run before any
	 * dataSourceRequest, since that method uses programListView, elv and the adapters set up here.
	 */
	public void requestVideoProgramList(String programId, String columnId, VideoBean bean, String programType) {
		this.programType = programType;
		this.programId = programId;
		this.columnId = columnId;
		this.video = bean;
		this.channelId = this.video.getChannelId();
		elv = (ExpandableListView) this.mRoot.findViewById(R.id.expandableListView1);
		this.programListView = (PullToRefreshListView) this.mRoot.findViewById(R.id.program_relative_listview);
		this.programListView.setVisibility(View.VISIBLE);
		RelativeLayout introLayout = (RelativeLayout) this.mRoot.findViewById(R.id.player_program_intro);
		CommonUtils.setThemeBackground(this.mContext, introLayout);
		((TextView) this.mRoot.findViewById(R.id.player_program_introtextView)).setText("往期节目");
		// Only an isGrouping value of "0" gives the flat list. A null or any other value gives the
		// month view.
		if(bean.getIsGrouping()!=null&&bean.getIsGrouping().equals("0")) {
			elv.setVisibility(View.GONE);
			videoPopupWindowAdapter = new VideoPopupWindowAdapter(this.mContext);
			this.programListView.getListView().setAdapter(this.videoPopupWindowAdapter);
			this.programListView.setOnPullDownListener(new ProgramListRefreshListener(this));
			this.getProgramList();
			this.programListView.getListView().setOnItemClickListener(new ProgramItemClickListener(this));
		} else {
			videoAdapter = new MonthExpandableAdapter(this.mContext);
			elv.setVisibility(View.VISIBLE);
			this.elv.setAdapter(videoAdapter);
			this.elv.setOnChildClickListener(new ProgramChildClickListener(this));
			this.elv.setGroupIndicator(null);
			this.elv.setDivider(null);
			this.getMonthsList();
		}
	}

	List<VideoBean> videoBeanList;


	/**
	 * The parameters are not read. The dialog is shown first, then its window is set to 340dp
	 * (converted to pixels) wide, full height, anchored bottom-right.
	 */
	public void show(View paramView, boolean paramBoolean) {
		if (this.isShowing) {
			return;
		}
		show();
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.gravity =  Gravity.BOTTOM | Gravity.RIGHT;
		layoutParams.width = CommonUtils.dip2px(this.mContext, 340.0F);
		layoutParams.height =  WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParams);
		this.isShowing = true;
	}

	/**
	 * Reads the outer groupList and dataMap directly, so it reflects whatever dataSourceRequest
	 * last stored.
	 */
	class MonthExpandableAdapter extends BaseExpandableListAdapter {
		Context context;

		public MonthExpandableAdapter(Context context) {
			this.context = context;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			if (dataMap == null || groupList == null) {
				return null;
			}

			return ((List)dataMap.get(groupList.get(groupPosition).getMonthTime())).get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are plain positions, which matches hasStableIds returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
								 ViewGroup parent) {
			// When the month is not in dataMap, the row is not bound and convertView is returned
			// as passed.
			if (dataMap.get(groupList.get(groupPosition).getMonthTime())!=null) {
				VideoBean childVideo = dataMap.get(groupList.get(groupPosition).getMonthTime()).get(childPosition);
				Log.e(TAG, childVideo.getVideoName() + ":::" + childVideo.getPlayTime());
				ViewHolder viewHolder = null;
				// Reuses the recycled row's ViewHolder to avoid repeated findViewById calls.
				if (convertView == null) {
					LayoutInflater layoutInflater = LayoutInflater.from(context);
					convertView = layoutInflater.inflate(R.layout.historylistcell, null);
					viewHolder = new ViewHolder();
					viewHolder.playTime = (TextView) convertView.findViewById(R.id.playtime);
					viewHolder.title = (TextView) convertView.findViewById(R.id.videoname);
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				if (childVideo != null) {
					viewHolder.playTime.setText(childVideo.getPlayTime());
					viewHolder.title.setText(childVideo.getVideoName());
				}
				viewHolder.title.setGravity(3);
			}
			return convertView;

		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Any exception, such as a month with no list yet, reports zero children.
			try {
				return dataMap.get(groupList.get(groupPosition).getMonthTime()).size();
			} catch (Exception e) {
				e.printStackTrace();
				return 0;
			}
		}

		@Override
		public Object getGroup(int groupPosition) {
			if (groupList == null) {
				return null;
			}
			return groupList.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			if (groupList == null)
				return 0;
			else
				return groupList.size();

		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.historylistexpand, null);
			}
			TextView monthView = (TextView) convertView.findViewById(R.id.month);
			monthView.setText(groupList.get(groupPosition).getMonthTime());
			PrintLog.printDebug(TAG,"month:" + groupList.get(groupPosition).getMonthTime());
			ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandicon);
			// The icon follows the expanded state. Only collapsed groups check whether their month
			// is cached.
			if (isExpanded) {
				expandIcon.setImageResource(R.mipmap.iconcollapsibletrue);
			}else{
				expandIcon.setImageResource(R.mipmap.iconcollapsiblefalse);
				// load the month's programs when they are not cached yet
				if(dataMap.get(groupList.get(groupPosition).getMonthTime())==null){
					getProgramListByMonth(groupList.get(groupPosition).getMonthTime());
				}
			}

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}


}
