/*
 * Screen that lists recommended links for one component. initView reads the title and component id
 * from the intent, sets up the list and XRefreshView, and wires the click and refresh listeners.
 * initData builds a cached ListDataSource. With cached rows it shows them at once and refreshes if
 * needed; with none it loads the first page. RecommendLinkLoadCallback gets the results, and
 * refreshOrMore tells it whether they came from a refresh or a load-more.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.recommendlink.adapter.RecommendLinkAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RecommendLinkListActivity extends BaseActivity{

    private static final String TAG = "RecommendLinkBeanListActivity";

    ListView pullListView;                     //列表视图
    LinearLayout noContentView;                      //公告无内容时
    RelativeLayout annListLayout;                      //公告列表布局
    XRefreshView refreshView;

    /**
     * Created in initView; initData and the callback use it.
     */
    RecommendLinkAdapter adapter;
    //上次刷新还是更多 0=刷新 1=更多
    int refreshOrMore = 0;
    //加载数据基类
    ListDataSource<RecommendLinkBean> mDataSource;

    /**
     * Built in the constructor, so it exists before initData or any refresh listener uses it.
     */
    DataLoadCallback<RecommendLinkBean> callBackListener;

    private String componentId;//组件ID

    public RecommendLinkListActivity() {
        callBackListener = new RecommendLinkLoadCallback(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        PrintLog.printError(TAG, "公告列表页 加载数据开始。。。");
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "zhuzhanrecommond");
        map.put("method", "list");
        map.put("componentId", componentId);
        // Supplies the full generic List<RecommendLinkBean> type so the data source can parse the
        // list.
        Type type = new RecommendLinkTypeToken(this).getType();
        // Cache key, for example componentId "7" gives "zhuzhanrecommondlist7zhuRecommedlinkList".
        // A null componentId puts "null" into the key.
        String listCacheKey = map.get("model") + map.get("method") + componentId + "zhuRecommedlinkList";
        // A new data source is made on every call, including retries from the network-error
        // layout.
        mDataSource = new ListDataSource<>(listCacheKey, true, true, map, this, RecommendLinkBean.class, type);
        //检查缓存
        //判断是否有缓存 有再次异步请求
        if(mDataSource.getDataList()!=null && mDataSource.getDataList().size()>0){
            adapter.setResultList(mDataSource.getDataList());
            adapter.notifyDataSetChanged();
            if(mDataSource.needsRefresh()){
                refreshOrMore = 0;
                mDataSource.refresh(callBackListener);
            }
            showLoadingDialog(false);
        }else {
            // With no cache, the first page is fetched as a load-more, so the callback runs its
            // empty-state check.
            refreshOrMore = 1;
            mDataSource.loadMore(callBackListener);
        }
    }

    @Override
    public void initView() {
        showLoadingDialog(true);
        String targetName = getIntent().getStringExtra("targetName");
        // initData puts componentId into the request and the cache key, so it must be read before
        // initData runs.
        componentId = getIntent().getStringExtra("componentId");
        if (mCenterTitleView != null) {
            if (targetName != null) {
                mCenterTitleView.setText(targetName);
            }
        }

        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        adapter = new RecommendLinkAdapter(this);
        pullListView.setAdapter(adapter);
        pullListView.setDivider(null);

        pullListView.setOnItemClickListener(new RecommendLinkItemClickListener(this));
        refreshView.setPullRefreshEnable(true);
        // Both pull-down refresh and pull-up load-more are on, and RecommendLinkRefreshListener
        // handles them.
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new RecommendLinkRefreshListener(this));
    }



    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "recommendlink-list";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up views from the window's decor view, so the content layout must
        // already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommendlink_list;
    }

    @Override
    public void onClick(View v) {

    }


}
