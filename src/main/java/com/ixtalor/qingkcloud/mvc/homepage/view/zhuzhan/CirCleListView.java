/*
 * Builds the recommended-topic list screen. It inflates and binds the layout, installs the refresh
 * listener, adapter, item click handler and hot circle header, then loads data. loadDatas shows
 * cached topics at once and refreshes them, or loads the first page when nothing is cached.
 * Results arrive through listCallBack into setListDatas. An empty result turns the adapter into
 * one no-content row sized to fill the screen.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CirCleListView extends RelativeLayout {
    private static final String TAG = "CirCleListView";
    public static final int RECOM_TO_TOPIC = 6;
    ListView circleListView;
    XRefreshView xRefreshView;
    TextView pageListNoContent;
    LinearLayout pageZanWuLayout;
    private LayoutInflater inflater;
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    Context context;
    HotCircleView hotCircleView;
    ListDataSource mDataSource;
    private RecomAdapter adapter;
    int refreshOrMore = 0;// 0为默认，1为下拉刷新推荐，2为加载更多推荐
    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * initCircleView calls loadDatas.
     */
    DataLoadCallback<Topic> listCallBack = new CircleListCallback(this);

    public CirCleListView(Context context) {
        super(context);
        this.context = context;
        initCircleView();
    }

    private void initCircleView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.zhuzhan_circlelistview, this);
        // Binding must follow inflation, because it looks up the inflated children; xRefreshView
        // and circleListView are null until then.
        ButterKnife.bind(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new CirCleListRefreshListener(this));
        adapter = new RecomAdapter(context, "zhuzhancircle");
        adapter.setZhuZhan(true);
        circleListView.setAdapter(adapter);
        circleListView.setOnItemClickListener(new TopicItemClickListener(this));
        // HotCircleView's constructor fetches its own data, so the header starts loading here.
        hotCircleView = new HotCircleView(context);
        circleListView.addHeaderView(hotCircleView);
        // 获取推荐话题列表
        loadDatas();
    }

    /**
     * Compares the shown count with the data source's total. For example, 20 of 45 ends the
     * current load-more and keeps it enabled, while 45 of 45 marks loading complete. context must
     * be a BaseActivity, because the loading overlay is hidden through a cast.
     */
    final void setListDatas(List<Topic> topicList) {
        if (topicList.size() > 0) {
            pageZanWuLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            adapter.setShowNoContent(false);
            adapter.setResultList(topicList);
            adapter.notifyDataSetChanged();
            if (topicList.size() < mDataSource.getTotalCount()) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
            ((BaseActivity) context).showLoadingView(false);
        } else {
            showNoContent(0);
            ((BaseActivity) context).showLoadingView(false);
        }
    }

    /**
     * A value of 0 gives the first-post wording and any positive value the "more" wording. One
     * placeholder Topic makes the adapter render a single no-content row.
     */
    private void showNoContent(int refreshOrMore) {
        if (refreshOrMore > 0) {
            adapter.setNoContentText("暂无更多话题");
            adapter.setSecondText("快来发表吧");
        } else {
            adapter.setNoContentText("暂无话题");
            adapter.setSecondText("快来发表第一条吧");
        }
        List<Topic> list = new ArrayList<Topic>();
        list.add(new Topic());
        adapter.setResultList(list);
        adapter.setShowNoContent(true);
        // The row height is the screen minus the status bar, 56dp and 80 scaled units per
        // (refreshOrMore + 1). For example, 0 subtracts 80 units and 1 subtracts 160.
        int noContentHeight = (int) (CommonUtils.getScreenHeight(context) - CommonUtils.getStatusBarHeight(context) - CommonUtils.dip2px(context, 56) - AutoUtils.getPercentHeight1px() * (80 * (refreshOrMore + 1)));
        adapter.setNoContentViewHeight(noContentHeight);
        adapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
    }

    /**
     * Each call replaces mDataSource with a new source keyed by model plus method. Cached topics
     * are shown and then refreshed; otherwise the first page comes from loadMore.
     */
    public void loadDatas() {
        PrintLog.printDebug(TAG, "加载推荐列表的数据");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "topic");
        map.put("method", "zhuzhanRecommend");
        TopicListTypeToken type = new TopicListTypeToken(this);
        mDataSource = new ListDataSource(map.get("model") + map.get("method"), true, true, map, context, Topic.class, type.getType());
        List<Topic> homes = mDataSource.getCacheList();
        if (homes != null && homes.size() > 0) {
            // 设置数据
            PrintLog.printDebug(TAG, "展示缓存信息");
            setListDatas(homes);
            mDataSource.refresh(listCallBack);
        } else {
            //没有缓存
            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is skipped in the layout editor; otherwise the auto-layout helper rescales child
        // sizes before the normal measure.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }
}
