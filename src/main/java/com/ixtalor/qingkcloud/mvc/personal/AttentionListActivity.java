/*
 * Shows the signed-in user's follow list, with pull-to-refresh and paging. initView sets up the
 * adapter and listeners. initData builds a ListDataSource keyed per customer id, then either shows
 * cached entries at once and refreshes, or loads the first page. showDataList and showErrorView
 * switch between the list, the empty layout and the error layout. REFRESH_OR_MORE is set to 1 just
 * before a cache-backed refresh.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.AttentionAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 我的关注
 */
public class AttentionListActivity extends BaseActivity {

	ListView listView;

	XRefreshView xRefreshview;
	LinearLayout noContentLayout;
	private NetErrorLayout errorLayout;
	private final static String TAGS = "AttentionListActivity";

	RelativeLayout parentLayout;
	ListDataSource<AppBean> dataSource;

	@Override
	public void onClick(View v) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_attention_list;
	}

	private AttentionAdapter listAdapter;
	int REFRESH_OR_MORE = 0;

	final DataLoadCallback<AppBean> dataListCallBack = new AttentionListCallback(this);

	final void showDataList(List<AppBean> dataList, int total) {
		// A total of 0 and an empty list both show the empty layout. dataList is not null-checked,
		// so callers must pass a list.
		if (total == 0 || dataList.isEmpty()) {
			PrintLog.printDebug(TAGS, "该列表下暂无数据");
			noContentLayout.setVisibility(View.VISIBLE);
			xRefreshview.setVisibility(View.GONE);
		} else {
			noContentLayout.setVisibility(View.GONE);
			xRefreshview.setVisibility(View.VISIBLE);
			// listAdapter is created in initView, so initView must have run before initData can
			// call this method from the cache path.
			listAdapter.setResultList(dataList);
			listAdapter.notifyDataSetChanged();
			xRefreshview.stopRefresh();
			// Example: 10 loaded out of a total of 25 keeps load-more enabled. 25 out of 25 marks
			// loading complete, so no further page is requested.
			if (dataList.size() < total) {
				// 设置加载前
				xRefreshview.stopLoadMore();
				xRefreshview.setLoadComplete(false);
			} else {
				// 没有更多数据,先加载完成，然后在显示已经加载全部
				xRefreshview.setLoadComplete(true);
			}
		}
		showLoadingView(false);
	}

	final void showErrorView() {
		// 显示错误
		showLoadingView(false);
		// The error layout is created on the first failure and added to parentLayout once. Later
		// failures only make that same instance visible again.
		if (errorLayout == null) {
			errorLayout = new NetErrorLayout(this, new AttentionRefreshListener(this));
			parentLayout.addView(errorLayout);
		} else {
			errorLayout.setVisibility(View.VISIBLE);
			errorLayout.setShowErrorView(true);
		}
		showLoadingView(false);
	}


	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected String setTitle() {
		return "我的关注";
	}

	@Override
	public void initData() {
		PrintLog.printDebug(TAGS, "加载列表数据");
		HashMap<String, String> params = new HashMap<>();
		params.put("model", "customer");
		params.put("method", "followList");
		Type type = new AttentionListTypeToken(this).getType();
		// The key joins the request method name with the stored customer id, so each customer id
		// gets its own key.
		String key = "customer_followList" + SharedPreUtils.getPreStringInfo(this, "user_customerId");
		dataSource = new ListDataSource<AppBean>(key, true, true, params, this, AppBean.class,
				type);
		// A positive count means entries are already available. They are shown at once, and a
		// refresh is then started; otherwise the first page is requested.
		if (dataSource.getTotalCount() > 0) {
			PrintLog.printDebug(TAGS, "-列表的--展示缓存列表信息");
			// 存在缓存，直接显示
			showDataList(dataSource.getDataList(),dataSource.getTotalCount());
			REFRESH_OR_MORE = 1;
			dataSource.refresh(dataListCallBack);
		} else {
			dataSource.loadNextPage(dataListCallBack);
		}

	}

	@Override
	public void initView() {
		PrintLog.printDebug(TAGS, "我的关注列表---");
		// The loading overlay starts visible; showDataList and showErrorView are where it is
		// hidden.
		showLoadingView(true, parentLayout);
		serachButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
		xRefreshview.setXRefreshViewListener(new AttentionListRefreshListener(this));
		listAdapter = new AttentionAdapter(this);
		listView.setAdapter(listAdapter);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 隐藏ListView点击滑动时的背景色
		listView.setOnItemClickListener(new AttentionListItemClickListener(this));
	}
}
