package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.CitizenOrderListAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：市民点单列表页面
 */
public class CitizenOrderListActivity extends BaseActivity {
    private static final String TAGS = "CitizenOrderListActivity";

    RelativeLayout parentLayout;
    XRefreshView xRefreshview;
    private LinearLayout zanWuLayout;
    private CitizenOrderListAdapter adapter;
    private NetErrorLayout errorLayout;

    int REFRESH_OR_MORE = 0;
    ListDataSource<CitizenOrderBean> dataSource;
    final DataLoadCallback<CitizenOrderBean> dataListCallBack = new OrderListDataCallback(this);
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_orderlist;
    }

    @Override
    public void initView() {
        mCenterTitleView.setText("市民点单");
        parentLayout = (RelativeLayout) findViewById(R.id.my_orderlist_relative);
        xRefreshview = (XRefreshView) findViewById(R.id.order_xRefreshView);
        zanWuLayout = (LinearLayout) findViewById(R.id.order_zanWuLayout);
        ListView listView = (ListView) findViewById(R.id.my_order_listView);
        if (CommonUtils.isNetOk(this)) {
            showLoadingView(true, parentLayout);
        }
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new OrderListXRefreshListener(this));
        adapter = new CitizenOrderListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OrderItemClickListener(this));
    }

    @Override
    public void initData() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("model", "civilized/order");
        dataMap.put("method", "list");
        dataMap.put("step", "10");
        Type typeToken = new CitizenOrderListTypeToken(this).getType();
        dataSource = new ListDataSource<>(TAGS, false, true, dataMap, this, CitizenOrderBean.class, typeToken);
        dataSource.load(dataListCallBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从详情返回后刷新状态
        if (dataSource != null && dataSource.getCount() > 0) {
            handler.post(new CitizenOrderRefreshTask(this));
        }
    }

    final void showDataList(List<CitizenOrderBean> data, int totalNum) {
        PrintLog.printDebug(TAGS, "市民点单条数：" + data.size());
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
        xRefreshview.stopRefresh();
        if (totalNum == 0 || data.isEmpty()) {
            zanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        } else {
            zanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(data);
            adapter.notifyDataSetChanged();
            xRefreshview.setLoadComplete(data.size() >= totalNum);
        }
        showLoadingView(false);
    }

    final void showErrorView() {
        showLoadingView(false);
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new OrderListRefreshListener(this));
            parentLayout.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
    }
}
