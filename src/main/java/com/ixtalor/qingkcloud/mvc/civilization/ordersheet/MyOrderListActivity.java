/*
 * Shows the stored customer's orders as a pull-to-refresh list: the citizen's placed orders or the
 * volunteer's services, chosen by the "userType" intent extra. initView reads that extra, then
 * sets the title, add button and dividers for the role and wires up the refresh listener, item
 * clicks and adapter. initData depends on the roleType set there: it builds the request and loads
 * it through a ListDataSource with a MyOrderListCallback, and showDataList and showErrorView
 * update the screen. A child screen that returns RESULT_OK makes the activity post a delayed
 * MyOrderListReloadTask on the shared handler.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyOrderInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.MyOrderListAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：点单/我的服务列表页面
 */
public class MyOrderListActivity extends BaseActivity {

    /**
     * 进入创建点单页面请求码
     */
    public static final int INTO_ADD_REQUEST_CODE = 20;
    /**
     * 进入详情页请求码
     */
    public static final int INTO_DETAILS_REQUEST_CODE = 10;

    private static final String TAGS = "MyOrderListActivity";
    /**
     * Role codes compared against the "userType" extra: "1" shows the citizen's orders with an add
     * button, "2" the volunteer's services without one.
     */
    public static final String TYPE_CITIZEN = "1";
    public static final String TYPE_VOLUNTEER = "2";

    private String customerId;

    private NetErrorLayout errorLayout;

    @BindView(R.id.my_orderlist_relative)
    RelativeLayout parentLayout;
    @BindView(R.id.order_xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.my_order_listView)
    ListView listView;
    @BindView(R.id.order_zanWuLayout)
    LinearLayout zanWuLayout;
    @BindView(R.id.page_listNoContent)
    TextView noContextStr;

    /**
     * getIntentData replaces this value. A missing extra leaves it null, which matches neither
     * role branch in initView and selects myServices in initData.
     */
    String roleType = TYPE_CITIZEN;

    private MyOrderListAdapter adapter;
    private String userId;

    /**
     * Starts at 0. initData sets it to 1 when it shows items the data source already holds before
     * calling loadCache.
     */
    int REFRESH_OR_MORE = 0;

    String orderId;

    ListDataSource<MyOrderInfoBean> dataSource;
    final DataLoadCallback<MyOrderInfoBean>
            dataListCallBack = new MyOrderListCallback(this);

    /**
     * Handler created with the activity on its thread; onActivityResult posts the delayed list
     * reload task on it.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_orderlist;
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "我的点单/服务列表---");
        getIntentData();
        if (TYPE_CITIZEN.equals(roleType)) {
            mCenterTitleView.setText("我的点单");
            feedBackButton.setVisibility(View.VISIBLE);
            // A white header color stored under "headerColor" gets the black add icon; any other
            // color gets the white one.
            if (SharedPreUtils.getPreIntInfo(this, "headerColor") == Color.parseColor("#FFFFFF")) {
                feedBackButton.setBackgroundResource(R.mipmap.ic_addition_black);
            } else {
                feedBackButton.setBackgroundResource(R.mipmap.ic_addition_white);
            }

            listView.setDivider(null);
            listView.setDividerHeight(0);
        } else if (TYPE_VOLUNTEER.equals(roleType)) {
            mCenterTitleView.setText("我的服务");
            feedBackButton.setVisibility(View.GONE);
            ColorDrawable dividerColor = new ColorDrawable(Color.parseColor("#F6F8FB"));
            listView.setDivider(dividerColor);
            // Volunteer rows are separated by a 50-pixel band of the divider color, while citizen
            // rows have no divider.
            listView.setDividerHeight(50);
        }

        feedBackButton.setOnClickListener(this);
        if (CommonUtils.isNetOk(this)) {
            showLoadingView(true, parentLayout);
        }
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new MyOrderRefreshListener(this));
        adapter = new MyOrderListAdapter(this, roleType);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyOrderItemClickListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The request code is not checked, so a RESULT_OK from either the add screen or the
            // details screen posts the MyOrderListReloadTask 1.5 s later.
            handler.postDelayed(new MyOrderListReloadTask(this), 1500);
        }
    }


    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "加载列表数据");
        customerId = SharedPreUtils.getPreStringInfo(this, "user_customerId");
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("model", "civilized/order");
        dataMap.put("customerId", customerId);
        dataMap.put("step", "10");

        // Any role other than "1" requests myServices. The chosen method name is also passed as
        // the first ListDataSource argument below.
        if (TYPE_CITIZEN.equals(roleType)) {
            dataMap.put("method", "myList");
        } else {
            dataMap.put("method", "myServices");
        }

        // turn data to list
        Type typeToken = new MyOrderInfoListTypeToken(this).getType();

        dataSource = new ListDataSource<>((String) dataMap.get("method"), false, true, dataMap, this, MyOrderInfoBean.class, typeToken);

        // If the data source already reports items, they are shown at once and loadCache is
        // called; otherwise only load is called.
        if (dataSource.getCount() > 0) {
            showDataList(dataSource.getData(), dataSource.getCount());
            REFRESH_OR_MORE = 1;
            dataSource.loadCache(dataListCallBack);
        } else {
            dataSource.load(dataListCallBack);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton: // 返回按钮
                finish();
                break;

            case R.id.toolbar_edit: //添加点单
                // Started for a result with INTO_ADD_REQUEST_CODE, so a RESULT_OK return reaches
                // onActivityResult.
                Intent externalIntent = new Intent(this, CitizenOrderAddActivity.class);
                startActivityForResult(externalIntent, INTO_ADD_REQUEST_CODE);
                break;

        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            roleType = getIntent().getStringExtra("userType");
            userId = getIntent().getStringExtra("userId");
        }
    }

    final void showDataList(List<MyOrderInfoBean> data, int totalNum) {
        PrintLog.printError(TAG, "--------进入showDataList方法中" + data.size());
        // A zero total or an empty list shows the empty-state layout and hides the refresh view;
        // the adapter keeps its previous rows.
        if (totalNum == 0 || data.isEmpty()) {
            PrintLog.printDebug(TAGS, "该列表下暂无数据");
            zanWuLayout.setVisibility(View.VISIBLE);
            xRefreshView.setVisibility(View.GONE);
        } else {
            zanWuLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            adapter.setResultList(data);
            adapter.notifyDataSetChanged();
            xRefreshView.stopRefresh();
            // Loading counts as complete only once the held rows reach the total. For example, 10
            // rows of 25 passes false, while 25 of 25 passes true.
            if (data.size() < totalNum) {
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        }

        showLoadingView(false);
    }

    final void showErrorView() {
        showLoadingView(false);
        // The error layout is created and added to parentLayout only on the first failure. Later
        // failures make the same instance visible again, so layouts do not stack.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new MyOrderListRefreshListener(this));
            parentLayout.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }

        showLoadingView(false);
    }


}
