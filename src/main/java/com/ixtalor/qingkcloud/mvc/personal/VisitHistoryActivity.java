/*
 * Shows the visit history list. Logged-in users get it from the server through a cached, paged
 * ListDataSource, while logged-out users get it from the local visitHistory preferences. initView
 * sets up the adapter and listeners, and initData then picks the source. Offline while logged in
 * shows a NetErrorLayout with a retry listener instead. deleteHistoryCache sends a clean request
 * for one program, but only when the user is logged in.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.VisitHistoryAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 浏览记录
 */
public class VisitHistoryActivity extends BaseActivity {
    private static final String TAGS="VisitHistoryActivity";
    XRefreshView pullListView;
    LinearLayout noContentView;
    ListView historyListView;
    RelativeLayout historyLayout;

    /**
     * Stays null until requestHistoryList runs, which happens only on the logged-in path.
     */
    ListDataSource<CustomerVisit> mDataSource;
    /**
     * Replaced, not refilled, by both load paths. On the server path it becomes the data source's
     * own list.
     */
    List<CustomerVisit> dataList=new ArrayList<>();
    VisitHistoryAdapter adapter;

    /**
     * Created when the field is initialised, so refresh and load-more share one callback instance.
     */
    DataLoadCallback<CustomerVisit> myLoadListCallBack = new VisitHistoryCallback(
            VisitHistoryActivity.this);

    @Override
    protected String setTitle() {
        return "浏览记录";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_history;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Offline and logged out does not reach this branch. It falls through to the local
        // preferences, which need no network.
        if (!CommonUtils.isNetOk(VisitHistoryActivity.this)&&CommonUtils.isLogin(VisitHistoryActivity.this)) {
            NetErrorLayout retryView = new NetErrorLayout(VisitHistoryActivity.this, new VisitHistoryRetryListener(VisitHistoryActivity.this));
            this.historyLayout.addView(retryView);
        } else {
            if (CommonUtils.isLogin(VisitHistoryActivity.this)) {
                requestHistoryList();
            } else {
                // The local list has no server to page or refresh from, so both pull gestures are
                // turned off.
                this.pullListView.setPullRefreshEnable(false);
                this.pullListView.setPullLoadEnable(false);
                PrintLog.printError(TAGS, "用户未登录 获取本地存储的数据");
                // Each entry's key has the form type_id, and its value has the form img_name_time.
                // Any "_" inside a part is stored as "&&", so splitting on "_" keeps the parts
                // apart.
                SharedPreferences sp = getSharedPreferences("visitHistory", MODE_PRIVATE);
                Map<String, ?> visitMaps = sp.getAll();
                PrintLog.printError(TAGS, "总数据量 size :" + visitMaps.size());
                if (visitMaps.size() > 0) {
                    this.dataList = new ArrayList<>();
                    Iterator<? extends Map.Entry<String, ?>> it = visitMaps.entrySet().iterator();
                    CustomerVisit customerVisit;
                    while (it.hasNext()) {
                        // entry表示迭代器中的一组键值对
                        customerVisit = new CustomerVisit();
                        Map.Entry<String, ?> entry = it.next();
                        String key = entry.getKey().toString();
                        String value = entry.getValue().toString();
                        PrintLog.printDebug(TAG, "----key-----" + key);
                        PrintLog.printDebug(TAG, "----value-----" + value);
                        // For example, key "app_42" gives type "app" and id "42". A key without
                        // "_" throws ArrayIndexOutOfBoundsException here, and a value with fewer
                        // than three parts fails on index 2.
                        customerVisit.setProgramId(key.split("_")[1]);
                        customerVisit.setProgramType(key.split("_")[0]);
                        customerVisit.setProgramImg(value.split("_")[0]);
                        customerVisit.setVisitiTime(value.split("_")[2]);
                        String programName = value.split("_")[1];
                        if(!CommonUtils.isEmpty(programName) && programName.contains("&&")){
                            // Restores the underscores that were written as "&&". For example,
                            // "Shop&&One" becomes "Shop_One".
                            programName = programName.replaceAll("&&", "_");
                        }
                        customerVisit.setProgramName(programName);
                        String programImg = value.split("_")[0];
                        if(!CommonUtils.isEmpty(programImg) && programImg.contains("&&")){
                            programImg = programImg.replaceAll("&&", "_");
                        }
                        // Overwrites the image set at 560 with the "&&"-restored version.
                        customerVisit.setProgramImg(programImg);
                        // Every local entry gets the same platform name, read from the titleName
                        // preference.
                        customerVisit.setPlatformName(SharedPreUtils.getPreStringInfo(VisitHistoryActivity.this, "titleName"));
                        this.dataList.add(customerVisit);
                        PrintLog.printError(TAGS, "time :" + customerVisit.getVisitiTime());
                    }
                    // Preference maps have no set order, so the list is sorted with
                    // VisitTimeComparator before display.
                    Collections.sort(this.dataList, new VisitTimeComparator(VisitHistoryActivity.this));
                    this.adapter.setResultList(dataList);
                    this.adapter.notifyDataSetChanged();
                } else {
                    this.noContentView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initView() {
        // The loading view is shown only under the same online and logged-in condition that leads
        // initData to request from the server.
        if (CommonUtils.isNetOk(VisitHistoryActivity.this) && CommonUtils.isLogin(VisitHistoryActivity.this)) {
            showLoadingView(true, historyLayout);
        }
        super.serachButton.setVisibility(View.GONE);
        super.shareButton.setVisibility(View.GONE);
        super.userInfoButton.setVisibility(View.GONE);
        super.moreButton.setVisibility(View.GONE);
        this.adapter = new VisitHistoryAdapter(VisitHistoryActivity.this);
        this.historyListView.setAdapter(this.adapter);
        this.historyListView.setDivider(null);
        this.pullListView.setPullRefreshEnable(true);
        this.pullListView.setPullLoadEnable(true);
        this.pullListView.setPinnedTime(500);
        // Tap, long press and pull gestures are each handled by their own listener class, which
        // holds this activity.
        this.historyListView.setOnItemClickListener(new VisitHistoryItemClickListener(this));
        this.historyListView.setOnItemLongClickListener(new VisitHistoryItemLongClickListener(this));
        this.pullListView.setXRefreshViewListener(new VisitHistoryRefreshListener(this));
    }

    final void requestHistoryList(){
        Map<String, String> params = new HashMap<>();
        params.put("model", "customerVisit");
        params.put("method", "list");
        params.put("fromApp", "all");
        Type type = new VisitHistoryListTypeToken(this).getType();
        // The cache key here comes out as "customerVisitlistvisitHistoryPage".
        String dataUrlKey = params.get("model") + params.get("method")+"visitHistoryPage";
        mDataSource = new ListDataSource<>(dataUrlKey,true, true, params, this, CustomerVisit.class, type);
        // When the data source already holds cached rows, they are shown at once and then
        // refreshed. Otherwise the first page is fetched through loadNextPage.
        if (!mDataSource.getDataList().isEmpty()) {
            // dataList now refers to the data source's own list rather than a copy made here.
            this.dataList=mDataSource.getDataList();
            adapter.setResultList(mDataSource.getDataList());
            adapter.notifyDataSetChanged();
            showLoadingDialog(false);
            mDataSource.refreshData(myLoadListCallBack);
        }else{
            mDataSource.loadNextPage(myLoadListCallBack);
        }
    }

    final void deleteHistoryCache(String programId,String programType){
        // When the user is not logged in, this method sends nothing.
        if (CommonUtils.isLogin(VisitHistoryActivity.this)) {
            // 说明用户已登录 清空服务器上历史记录
            PrintLog.printError("VisitHistoryActivity","用户已登录，清空服务器上历史记录");
            HashMap<String, String> params = new HashMap<>();
            params.put("model", "customerVisit");
            params.put("method", "clean");
            params.put("programId", programId);
            params.put("programType", programType);
            ListDataSource dataSource = new ListDataSource(VisitHistoryActivity.this);
            dataSource.sendRequest(params, new VisitHistoryCleanCallback(
                    VisitHistoryActivity.this));
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through VisitHistoryActivity_ViewBinding. They are null before
        // this line.
        ButterKnife.bind(this);
	}

    @Override
    protected void onBeforeSetContentLayout() {
        // Sets the page code that BaseActivity holds before the content layout is set.
        super.pageCode="userrecord";
    }
}
