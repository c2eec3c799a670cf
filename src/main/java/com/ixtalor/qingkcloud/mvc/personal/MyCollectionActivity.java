/*
 * Shows the user's saved items in a pull-to-refresh list backed by a cached ListDataSource. Each
 * onResume runs loadData, which builds a new adapter and listeners, then either shows the cached
 * list at once and refreshes it, or does a plain load when nothing is cached; both paths report to
 * loadCallBack. deleteThisItem sends a delete request whose result goes to
 * DeleteCollectionCallback. The view fields are filled by ButterKnife.bind in onCreate, so
 * loadData must not run before it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {
    private static final String TAGS = "MyCollectionActivity";
    PullToRefreshListView myCollectListView;
    LinearLayout myCollectNoContent;
    RelativeLayout myCollectLayout;

    ListDataSource dataSource;
    SinglePicAdapter adapter;
    /**
     * True when the cached list is already on screen and a refresh was started; false when the
     * first load runs with nothing shown.
     */
    boolean isRefresh = false;
    /**
     * Created with the field initializers, so one callback instance serves every loadData call for
     * this activity.
     */
    DataLoadCallback loadCallBack = new CollectionLoadCallback(this);

    public MyCollectionActivity() {
    }

    @Override
    protected void onBeforeSetContentLayout() {
        this.pageCode = "usercollect";
    }

    /**
     * Sends a collect/delete request for one id through a fresh ListDataSource, with the result
     * going to DeleteCollectionCallback.
     */
    final void deleteThisItem(String collectId) {
        PrintLog.printError(TAGS, "删除该项收藏内容");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "collect");
        dataMap.put("method", "delete");
        dataMap.put("collectId", collectId);
        ListDataSource loadDataSource = new ListDataSource(this);
        loadDataSource.request(dataMap, new DeleteCollectionCallback(this));
    }

    final void loadData() {
        // Because this runs on every onResume, the adapter and all listeners are rebuilt each time
        // and any rows shown before are replaced.
        this.showLoadingView(true, this.myCollectLayout);
        this.adapter = new SinglePicAdapter(this,"myCollectPage");
        this.myCollectListView.getListView().setAdapter(this.adapter);
        this.myCollectListView.getListView().setDivider(null);
        this.myCollectListView.getListView().setOnItemClickListener(new CollectItemClickListener(this));
        this.myCollectListView.getListView().setOnItemLongClickListener(new CollectionLongClickListener(this));
        this.myCollectListView.setOnPullDownListener(new CollectionPullDownListener(this));
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "collect");
        dataMap.put("method", "list");
        dataMap.put("fromApp", "all");
        Type mType = new MyCollectionLoadCallbackHolder(this).getType();
        List<String> keyNeeds = new ArrayList<>();
        keyNeeds.add("firstName_programName");
        keyNeeds.add("secondName_programType");
        keyNeeds.add("thirdName_platformName");
        keyNeeds.add("img_programImg");
        this.adapter.setKeyList(keyNeeds);
        // The cache key joins model, method, the stored customer id and the page name; with
        // customer id 42 it is collectlist42myCollectPage, so each user gets a separate cache.
        this.dataSource = new ListDataSource(dataMap.get("model") + (String) dataMap.get("method") + SharedPreUtils.getPreStringInfo(this, "user_customerId") + "myCollectPage", true, true, dataMap, this, Collect.class, mType);
        List<Object> list = this.dataSource.getCachedList();
        // A null or empty cache counts as no cache and falls through to a full load.
        if (list != null && !list.isEmpty()) {
            PrintLog.printError(TAGS, "从缓存中获取到数据");
            this.myCollectNoContent.setVisibility(View.GONE);
            this.myCollectListView.setVisibility(View.VISIBLE);
            this.adapter.setResultList(list);
            this.adapter.notifyDataSetChanged();
            this.isRefresh = true;
            this.dataSource.refresh(this.loadCallBack);
        } else {
            this.isRefresh = false;
            this.dataSource.load(this.loadCallBack);
        }

    }

    @Override
    public void initView() {
        //隐藏标题栏上的按钮
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);

        moreButton.setOnClickListener(new OpenMoreCollectListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three view fields through MyCollectionActivity_ViewBinding, which looks them
        // up in the window's decor view; it follows super.onCreate and must come before onResume,
        // where loadData uses them.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so collections changed elsewhere show up here.
        this.loadData();
    }

    @Override
    protected String setTitle() {
        return "我的收藏";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_collect_page;
    }
}
