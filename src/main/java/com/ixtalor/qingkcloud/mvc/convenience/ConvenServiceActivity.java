/*
 * A second-level list of convenience services, shown as a grid with pull-to-refresh. initData
 * builds the request parameters and a ListDataSource keyed by model, method and component id. It
 * shows cached data first and refreshes it when expired, or loads it when no cache exists.
 * ConvenServiceCallback fills the grid or shows an empty or error state. ConvenRefreshListener,
 * through the two runnables, sets isRefresh and then calls refresh or load, and the callback reads
 * that flag to decide which indicator to stop.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.convenience.adapter.ConvenAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 便民服务 二级列表页 */

public class ConvenServiceActivity extends BaseActivity {
    GridView gridView;

    LinearLayout convenNoContent;

    RelativeLayout convernListpage;

    XRefreshView xRefreshView;

    //数据源
    ListDataSource<ConvenServiceBean> mDataSource;

    ConvenAdapter adapter;

    /**
     * True for a pull-to-refresh and false for a plain load; it starts false, so the first load
     * ends with setLoadComplete rather than stopRefresh.
     */
    boolean isRefresh = false;

    private static final String TAG = "ConvenServiceActivity";

    /**
     * Set by ConvenItemClickListener on every tap.
     */
    ConvenServiceBean currentItem;//当前点击的item

    /**
     * One shared callback instance serves the initial load, refreshes, load-more and retries.
     */
    DataLoadCallback<ConvenServiceBean> callBackListener = new ConvenServiceCallback(this);

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        PrintLog.printError(TAG, "获取数据开始");
        // Both extras may be missing: the title is then left alone, and the id goes into the
        // request and cache key as null.
        String targetName = getIntent().getStringExtra("targetName");
        String componentId = getIntent().getStringExtra("componentId");
        if (mCenterTitleView!=null&&targetName!=null)
        mCenterTitleView.setText(targetName);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "thirdParty");
        params.put("method", "list");
        params.put("componentId", componentId);

        // Passing the activity only satisfies the token's constructor; getType yields
        // List<ConvenServiceBean> for parsing.
        Type listToken = new ConvenServiceListTypeToken(this).getType();

        //适配器
        adapter = new ConvenAdapter(this);
        gridView.setAdapter(adapter);

        // The cache key joins model, method, a fixed suffix and the id; for component id 42 it is
        // "thirdPartylistfacilitateList42". A null id adds the text "null".
        mDataSource = new ListDataSource<>(params.get("model") +
                params.get("method")+"facilitateList"+componentId, true, false,
                params, this, ConvenServiceBean.class, listToken);

        //如果已经加载过列表，
        if (mDataSource.getData().size() > 0) {
            adapter.setResultList(mDataSource.getData());
            adapter.notifyDataSetChanged();
            //如果有缓存并是过期状态，直接刷新
            if (mDataSource.isExpired()) {
                mDataSource.refresh(callBackListener);
            }
            //没缓存，就加载
        } else {
            mDataSource.load(callBackListener);
        }
    }

    @Override
    public void initView() {

        // These toolbar buttons come from BaseActivity; only search stays visible on this page.
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        /**刷新、加载配置**/
        xRefreshView.setPullRefreshEnable(true);//设置是否支持下拉刷新

        // Only pull-down refresh is enabled; load more and auto-refresh stay off.
        xRefreshView.setPullLoadEnable(false);//设置是否支持加载更多

        xRefreshView.setAutoLoadMore(false);//是否自动加载更多。

        xRefreshView.setAutoRefresh(false);//设置是否自动刷新，刚打开activity就进行刷新

        xRefreshView.setPinnedTime(500); //设置刷新回弹时间

        xRefreshView.setMoveForHorizontal(false);//如果是ListView、RecyclerView等，设置为false，RelativeLayout等设置为true

        xRefreshView.setXRefreshViewListener(new ConvenRefreshListener(this));

        gridView.setOnItemClickListener(new ConvenItemClickListener(this));

    }

    @Override
    protected String setTitle() {
        return "便民服务";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conven_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields listed in ConvenServiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
