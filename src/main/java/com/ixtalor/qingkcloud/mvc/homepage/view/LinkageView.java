/*
 * A home-page banner that inflates its layout, starts hidden and loads linkage entries from a list
 * data source. setAdsList shows only the first entry: its GIF image, label with colored
 * background, title, time and logo. It reports the outcome to the home-page listener and records
 * one exposure. A tap on the image opens the entry's URL in the web page or an in-app path, and
 * records a click through the static addStaticCount.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LinkageBar;
import com.ixtalor.qingkcloud.bean.LinkageBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 百台联动
 */
public class LinkageView extends LinearLayout {
	
	// 声明变量
	private Context context;
	/**
	 * Static so the static addStaticCount can build requests. Every constructor overwrites it with
	 * the application context of the newest instance.
	 */
	private static Context appContext;
	/**
	 * Guards addButtom so the fragment's bottom view is added at most once per instance.
	 */
	private boolean isInit;
	RelativeLayout rlRoot;
	GifImageView linkageImageView;
	SuperTextView stvLabel;
	TextView tvTitle;
	ImageView ivLogo;
	TextView tvLinkTime;
	LinearLayout llyTitle;


	// 声明常量
	private static final String LOG_TAG = "LinkageView";

	// 声明接口、对象
	private HomePageCompleteListener homePageCompeleteBack;
	LinkageBar linkageBar;
	private IndexFragment indexFragment;
	public LinkageBean currentBean;
	ListDataSource<LinkageBean> mDataSource;
	/**
	 * Field initializers run before the constructor bodies, so this callback already exists when
	 * initView calls getImgPath.
	 */
	private DataLoadCallback<LinkageBean> callBackListener = new LinkageAdsCallback(this);

	/**
	 * Boxed, and left null by the AttributeSet constructor. Boolean.TRUE.equals in getImgPath then
	 * treats it as false.
	 */
	private Boolean isRequestData;

	public LinkageView(Context context, boolean isRequestData, HomePageCompleteListener homePageCompeleteBack) {
		super(context);
		this.context = context;
		appContext = context.getApplicationContext();
		this.isRequestData = isRequestData;
		this.homePageCompeleteBack = homePageCompeleteBack;
		initView();
	}


	/**
	 * Leaves isRequestData and the listener null, so getImgPath skips the network request and
	 * shows only the data source's initial list.
	 */
	public LinkageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		appContext = context.getApplicationContext();
		initView();
	}

	public LinkageView(Context context, boolean isRequestData, HomePageCompleteListener homePageCompeleteBack, LinkageBar linkageBar, IndexFragment indexFragment) {
		super(context);
		this.context = context;
		appContext = context.getApplicationContext();
		this.isRequestData = isRequestData;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.linkageBar = linkageBar;
		this.indexFragment = indexFragment;
		initView();
	}

	/**
	 * Needs both indexFragment and linkageBar, which only the five-argument constructor sets.
	 */
	private void addButtom() {
		LogUtils.d("addButtom--getBottomMargin--- ");
		if(!isInit&&indexFragment!=null&&linkageBar!=null){
			LogUtils.d("addButtom--getBottomMargin--- "+linkageBar.getBottomMargin());
			indexFragment.addButtomView(linkageBar.getBottomMargin());
			isInit = true;
		}

	}

	private void initContent() {

	}

	private void initView() {
		PrintLog.printDebug(LOG_TAG, "初始化百台联动组件");
		// The layout must be inflated into this view before ButterKnife.bind, which fills the
		// fields listed in LinkageView_ViewBinding and throws if an id is missing.
		LayoutInflater.from(context).inflate(R.layout.linkage_layout, this);
		ButterKnife.bind(this);
		AutoUtils.autoSize(this);

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(context), SizeUtils.dp2px(100f));
		linkageImageView.setLayoutParams(params1);


		// The view stays hidden until setAdsList receives a non-empty list.
		setVisibility(GONE);
		getImgPath();


		linkageImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks before any entry is loaded do nothing. Type "2" counts a click, while
				// setAdsList sends "1" for an exposure.
				if (currentBean != null) {
					changeToPage();
					addStaticCount(currentBean.getLinkageId(), "2");
				}
			}
		});
	}


	/**
	 * Only the first entry is used. Null or empty input hides the view and tells the listener the
	 * result is empty (true); otherwise it reports false, counts an exposure and shows the view.
	 */
	final void setAdsList(List<LinkageBean> list) {
		if (list != null && !list.isEmpty()) {
			currentBean = list.get(0);
			if (!CommonUtils.isEmpty(currentBean.getPropagatePicture())) {
				CommonUtils.setGifImgView(context, currentBean.getPropagatePicture(), linkageImageView);
			}
			this.setContent();
			if (homePageCompeleteBack != null) {
				homePageCompeleteBack.onLinkageView(LinkageView.this, false, isRequestData);
			}
			// 增加曝光量
			PrintLog.printDebug(LOG_TAG, "---增加曝光量---");
			addStaticCount(currentBean.getLinkageId(), "1");
			this.setVisibility(VISIBLE);
		} else {
			this.setVisibility(GONE);
			if (homePageCompeleteBack != null) {
				homePageCompeleteBack.onLinkageView(LinkageView.this, true, isRequestData);
			}
		}
	}

	/**
	 * Any exception skips the remaining fields. For example, a malformed label color makes
	 * Color.parseColor throw, so the title, time and logo stay unset.
	 */
	private void setContent(){
		try {
			if (currentBean != null) {
				stvLabel.setText(currentBean.getLabel());
				stvLabel.setSolid(Color.parseColor(currentBean.getLabelColor()));
				stvLabel.setCorner(SizeUtils.dp2px(5f));

				tvTitle.setText(currentBean.getLinkageName());
				tvLinkTime.setText(currentBean.getLinkageTime());
				AppImageLoader.instance.loadFittedImage(getContext(), ivLogo,
						currentBean.getAppLogo(), R.mipmap.icon_qkh_small_head,
						R.mipmap.icon_qkh_small_head, CommonUtils.dip2px(getContext(), 5f));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void getImgPath() {
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("model", "linkage");
		paramMap.put("method", "detail");

		// Gives the data source the generic List<LinkageBean> type, which a plain class literal
		// cannot express.
		Type type = new LinkageListTypeToken(this).getType();
		mDataSource = new ListDataSource<>("homeLinkageDetailwuawtopbuaoostdpxwttxpdqawqqtbts",
				true,true,
				paramMap,context, LinkageBean.class,type);
		// Only when online and isRequestData is true: the first entry's image is set from the list
		// available up front, before the request starts. This happens only if a listener is
		// present.
		List<LinkageBean> dataList = mDataSource.getData();
		if (CommonUtils.isNetOk(context) && Boolean.TRUE.equals(isRequestData)) {
			if (dataList != null && !dataList.isEmpty()) {
				if(homePageCompeleteBack!=null){
					currentBean = dataList.get(0);
					if (!CommonUtils.isEmpty(currentBean.getPropagatePicture())) {
						CommonUtils.setGifImgView(context, currentBean.getPropagatePicture(), linkageImageView);
					}
				}
			}
			mDataSource.requestData(callBackListener);
		} else {
			// Offline or not requested, the available list is shown directly, and a null or empty
			// list hides the view.
			setAdsList(dataList);
		}


	}

	/**
	 * Assumes currentBean is non-null; the click handler checks this first.
	 */
	final void changeToPage() {
		String url = currentBean.getLinkageUrl();
		if (!CommonUtils.isEmpty(url)) {
			if (url.toLowerCase().startsWith("http") || url.startsWith("https") || url.startsWith("www")) {
				Intent intent = new Intent();
				intent.putExtra("url", url);
				intent.putExtra("page_style", "linkageView");
				intent.putExtra("linkageId", currentBean.getLinkageId());
				intent.setClass(context, CommonWebActivity.class);
				context.startActivity(intent);
			} else if (url.startsWith("qk")) {
				PageRouter.openPath(context, url);
			}
		}
	}



	public static void addStaticCount(String linkageId, String linkageType) {
		// When AppConfig.APP_ISEXAMINE is set, nothing is sent at all.
		if (AppConfig.APP_ISEXAMINE) {
			return;
		}
		HashMap<String, String> paramMap = new HashMap<>();
		paramMap.put("model", "linkage");
		paramMap.put("method", "click");
		paramMap.put("linkageId", linkageId);
		paramMap.put("type", linkageType);
		// Relies on appContext having been set by a LinkageView constructor before this static
		// call.
		ListDataSource<LinkageBean> source = new ListDataSource<>(paramMap,appContext);
		source.sendRequest(new LinkageLogCallback());
	}

	public LinkageBean getCurrentBean() {
		return currentBean;
	}
}
