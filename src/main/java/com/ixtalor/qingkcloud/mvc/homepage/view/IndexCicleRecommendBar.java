/*
 * Home-page recommendation bar with two parts: a horizontally scrolling single-row grid of circles
 * and a non-scrolling grid of topics. After inflation, ButterKnife fills the view fields through
 * IndexCicleRecommendBar_ViewBinding, the title presenter receives the bar settings and style, and
 * two adapters are attached. When both the RecommendBar and isRequestData are given, each part
 * gets its own ListDataSource. Each part then either loads through it or shows local data capped
 * at four circles or three topics, notifies the home page listener and reloads expired data.
 * refreshData reloads only the circle source.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.IndexCircleAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.IndexTopicAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页推荐栏目
 *
 */
public class IndexCicleRecommendBar extends RelativeLayout{

	private LayoutInflater inflater;

	// 数据封装部分
	private RecommendBar myRecommendBar;
	Context context;
	HomePageCompleteListener homePageCompeleteBack;
	private final int line_num=6;
	private final String TAG="IndexRecommendBar";
	Boolean isRequestData;
	private int column=1;
	private ListDataSource<CircleBean> mDataSource;
	private ListDataSource<Topic> mTopicDataSource;
	private String style,ad_style;
	GridView  contentGridView;
	NoScrollGridView topiclistview;
	RelativeLayout indexRecommendbar;
	RecommendContentTitlePresenter titlePresenter;
	IndexCircleAdapter indexCircleAdapter;
	IndexTopicAdapter indexTopicAdapter;
	HorizontalScrollView listlayout;

	/**
	 * Receives circle results from mDataSource.loadData; the topic source uses the separate
	 * callback below.
	 */
	private DataLoadCallback<CircleBean> myLoadListCallBack = new CircleListCallback(this);
	private DataLoadCallback<Topic> myTopicLoadListCallBack = new TopicListCallback(this);


	public IndexCicleRecommendBar(Context context) {
		super(context);
	    this.context=context;
	    initRecommendBarsView();
	}

	/**
	 * Stores the bar, listener, flag and style before initRecommendBarsView, which reads them; the
	 * style goes into ad_style, not the style field.
	 */
	public IndexCicleRecommendBar(Context context, RecommendBar myRecommendBar,
	                              HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, String style) {
		super(context);
		this.context=context;
		this.myRecommendBar = myRecommendBar;
		this.homePageCompeleteBack =  homePageCompeleteBack ;
		this.isRequestData = isRequestData;
		this.ad_style=style;
	    initRecommendBarsView();
	}
	public IndexCicleRecommendBar(Context context, RecommendBar myRecommendBar,
	                              HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, String style, IndexFragment indexFragment) {
		super(context);
		this.context=context;
		this.myRecommendBar = myRecommendBar;
		this.homePageCompeleteBack =  homePageCompeleteBack ;
		this.isRequestData = isRequestData;
		this.ad_style=style;
		this.indexFragment=indexFragment;
	    initRecommendBarsView();
	}
	@SuppressLint("NewApi")
    public IndexCicleRecommendBar(
			Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	    initRecommendBarsView();
	}
	public IndexCicleRecommendBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		inflater = LayoutInflater.from(context);
       initRecommendBarsView();
	}
	/**
	 * 增加底部间距
	 */
	private void addButtom() {
		LogUtils.d("addButtom--getBottomMargin--- ");
		// Adds the fragment's bottom spacer only once, and only when both a fragment and bar
		// settings are present.
		if (!isInit && indexFragment != null && myRecommendBar !=null) {
			LogUtils.d("addButtom--getBottomMargin--- " + myRecommendBar.getBottomMargin());
			indexFragment.addButtomView(myRecommendBar.getBottomMargin());
			isInit = true;
		}
	}
	/**
	 * Guard flag for addButtom; stays false until the spacer has been added.
	 */
	private boolean isInit ;
	private IndexFragment indexFragment;

	private final void initRecommendBarsView() {
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.index_recommendcirclebar, this);
		// Binding must follow inflate, since it finds the views inside this layout, and must
		// precede every use of titlePresenter, the grids and listlayout below.
		ButterKnife.bind(this);
		AutoUtils.auto(this);

		// Runs even when myRecommendBar is null, as with the constructors that take no bar.
		titlePresenter.setData(myRecommendBar, ad_style);
		indexCircleAdapter = new IndexCircleAdapter(context);
		contentGridView.setAdapter(indexCircleAdapter);
		indexTopicAdapter = new IndexTopicAdapter(context);
		topiclistview.setAdapter(indexTopicAdapter);

		// Both checks are needed because the requests read the bar's position and unbox
		// isRequestData.
		if (myRecommendBar != null && isRequestData != null) {
        requestCircleRequest();
	    requestTopicRequest();
		}
		contentGridView.setOnItemClickListener(new CircleItemClickListener(this));
		topiclistview.setOnItemClickListener(new RecommendTopicClickListener(this));
		// Resets the horizontal scroll to its start edge.
		listlayout.smoothScrollTo(0,0);


	}


	  private void requestCircleRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType","circel");
		Type type = new CircleListTypeToken(this).getType();
	    // The first argument joins model, method and position only, e.g. "homerecommendList7" for
	    // position "7"; the topic source adds "topic" so its string differs.
	    mDataSource = new ListDataSource<CircleBean>(params.get("model") + params.get("method")+ myRecommendBar.getPosition(), true, true, params, context,CircleBean.class, type);
		if (CommonUtils.isNetOk(context) && isRequestData) {
			mDataSource.loadData(myLoadListCallBack);
		} else {
			List<CircleBean> tmpRecommend = mDataSource.getLocalData();
			if(!tmpRecommend.isEmpty()){
				if (tmpRecommend != null) {
					// subList returns a view of the first four items, so at most four circles are
					// shown.
					if (tmpRecommend.size() > 4) {
						tmpRecommend = tmpRecommend.subList(0, 4);
					}
				} else {
					tmpRecommend = null;
				}

				//总宽度
				int gridviewWidth = (int) (tmpRecommend.size() * 258 * AutoUtils.getPercentWidth1px() + 20);
				//每项宽度
				int itemWidth = (int) (258 * AutoUtils.getPercentWidth1px());
				// Width is items × 258 scaled px plus 20; with 4 items and a scale of 0.5 that is
				// 4×258×0.5+20 = 536 px, and each column is 129 px. The cast requires the grid's
				// parent to be a LinearLayout.
				LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)contentGridView.getLayoutParams();
				params2.width = gridviewWidth;
				this.contentGridView.setLayoutParams(params2);
				// 设置每项的宽度
				contentGridView.setColumnWidth(itemWidth);
				// NO_STRETCH keeps each column at itemWidth, and one column per item keeps all
				// circles on a single row inside the horizontal scroll view.
				contentGridView.setStretchMode(GridView.NO_STRETCH);
				// 设置列数量=列表集合数
				contentGridView.setNumColumns(tmpRecommend.size());
				contentGridView.setHorizontalSpacing(10);
				indexCircleAdapter.setResultList(tmpRecommend);
				indexCircleAdapter.notifyDataSetChanged();
                // On this path isRequestData can be true only when the network check failed.
                homePageCompeleteBack.onVisibilityChanged(isRequestData);
				//如果数据过期了,重新请求数据刷新列表
				if (mDataSource.isExpired() && isRequestData) {
					PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
					// Expired local circles are shown first, then loadData is called to replace
					// them through myLoadListCallBack.
					mDataSource.loadData(myLoadListCallBack);
				}
				contentGridView.setVisibility(View.VISIBLE);
			}else {
				// An empty local list hides the circle grid, and the listener is not notified for
				// this part.
				contentGridView.setVisibility(View.GONE);
			}

		}
	}

	private void requestTopicRequest() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType","topic");
		Type type = new TopicListTypeToken(this).getType();
		mTopicDataSource = new ListDataSource<Topic>(params.get("model") + params.get("method") + params.get("recommendType") + myRecommendBar.getPosition(), true, true, params, context, Topic.class, type);
		if (CommonUtils.isNetOk(context) && isRequestData) {
			mTopicDataSource.loadData(myTopicLoadListCallBack);
		} else {
			List<Topic> tmpRecommend = mTopicDataSource.getLocalData();
			// Unlike the circle path, there is no empty check: an empty or null list goes straight
			// to the adapter.
			if (tmpRecommend != null) {
				if (tmpRecommend.size() > 3) {
					// At most three topics from local data are shown.
					tmpRecommend = tmpRecommend.subList(0, 3);
				}
			} else {
				tmpRecommend = null;
			}

			indexTopicAdapter.setResultList(tmpRecommend);
			indexTopicAdapter.notifyDataSetChanged();
			// Called for topics as well, so on the local-data path the listener can receive up to
			// two calls, one per part.
			homePageCompeleteBack.onVisibilityChanged(isRequestData);
			//如果数据过期了,重新请求数据刷新列表
			if (mTopicDataSource.isExpired() && isRequestData) {
				PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
				// Expired local topics stay visible until myTopicLoadListCallBack receives the
				// reloaded list.
				mTopicDataSource.loadData(myTopicLoadListCallBack);
			}
		}
	}

	/**
	 * 刷新数据
	 */
	public void refreshData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "home");
		params.put("method", "recommendList");
		params.put("recommendType","circel");
		Type type = new CircleListTypeToken(this).getType();
		// Only the circle source is rebuilt and loaded, so topics keep their current data;
		// myRecommendBar must be non-null here.
		mDataSource = new ListDataSource<CircleBean>(params.get("model") + params.get("method")+ myRecommendBar.getPosition(), true, true, params, context,CircleBean.class, type);
		mDataSource.loadData(myLoadListCallBack);
	}

}
