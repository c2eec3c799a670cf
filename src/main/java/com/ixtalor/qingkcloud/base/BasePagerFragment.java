/*
 * Paged list fragment built on BaseFragment that wires a RecyclerView adapter and a
 * SmartRefreshLayout, then merges each page of results into mDataList. initData sets up the
 * adapter, shows loading and registers the refresh and load-more listeners. It then either
 * triggers an automatic refresh or calls requstData. Results come back through bindData, which
 * appends pages, or bindStepData, which replaces all data. mIndexPage, isNextPage and isRefresh
 * are shared with PageRefreshListener and PageLoadMoreListener, which reset or check them.
 */
package com.ixtalor.qingkcloud.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类列表Fragment
 * 优化使用 SmartLayout+RecyclerView+StatusView
 */

public abstract class BasePagerFragment<T> extends BaseFragment {
    /**
     * This class assigns the list and refresh views only through setBaseRcy and setBaseSmartFresh.
     * While they are null, the steps that use them are skipped.
     */
    protected RecyclerView baseRcy;
    protected BaseQuickAdapter mBaseAdapter;
    protected SmartRefreshLayout baseSmartRefresh;
    protected boolean isNextPage;
    protected List<T> mDataList = new ArrayList<>();
    protected boolean isAutoFresh = false;//是否自动请求接口
    /**
     * The page index that pull-to-refresh restores. setStepPull(true) changes it to 0.
     */
    public int DEFAULT_PAGE_INDE = 1;//默认从第一页开始
    /**
     * Page size set through setPageSzie. In step mode it also becomes the next value of
     * mIndexPage.
     */
    public int PAGE_MAX_NUM = 10;//默认一页展示的数据
    protected int mIndexPage = DEFAULT_PAGE_INDE;
    protected boolean isRefresh = true;
    /**
     * In step mode, mIndexPage is not counted up by one. After a page with more to come, it is set
     * to PAGE_MAX_NUM instead.
     */
    private boolean isStepPull;//是否从0开始递增

    /**
     * The adapter is fetched from the subclass each time this runs. The layout manager is set even
     * when no adapter is returned.
     */
    private void initAdatper() {
        mBaseAdapter = getRcyAdapter();
        if (baseRcy != null) {
            if (mBaseAdapter != null) {
                baseRcy.setAdapter(mBaseAdapter);
            }
            baseRcy.setLayoutManager(getRcyLayoutManager());
        }
    }

    public void autoFresh(boolean autoFrush) {
        if (baseSmartRefresh != null && autoFrush) {
            baseSmartRefresh.autoRefresh();
        }
    }

    public void autoLoadMore() {
        if (baseSmartRefresh != null) {
            baseSmartRefresh.autoLoadMore();
        }
    }

    /**
     * Example with PAGE_MAX_NUM 10 and totalCount 25: page 1 brings 10 items; 10 < 25, so the list
     * is replaced and mIndexPage becomes 2. Page 2 brings 10; 10 + 10 = 20 < 25, so the items are
     * appended and mIndexPage becomes 3. Page 3 brings 5; 20 + 5 = 25 < 25 is false, so load-more
     * ends with no more data.
     */
    public void bindData(List<T> result, int totalCount) {
        LogUtils.d(TAG, "bindData() -----mBaseAdapter--" + mBaseAdapter + "-result--" + (result == null ? 0 : result.size()));
        // An empty result past the first page keeps the existing list and ends load-more. On the
        // first page, or when nothing is loaded yet, the empty state is shown instead.
        if (EmptyUtils.isEmpty(result)) {
            if (mIndexPage > 1 && !mDataList.isEmpty()) {//加载更多时没有新数据
                isNextPage = false;
                if (baseSmartRefresh != null) {
                    baseSmartRefresh.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            showEmptyView();
            return;
        }
        showContent();
        //如果初始化页码大于以后，应该有下一页
        if (mBaseAdapter != null) {
            // isNextPage is recomputed only when an adapter exists. Otherwise its previous value
            // is used below.
            isNextPage = (mIndexPage > 1 ? mDataList.size() + result.size() : result.size()) < totalCount;
        }

        if (mIndexPage > 1) {//在后面状态
            mDataList.addAll(result);
        } else {
            mDataList.clear();
            mDataList.addAll(result);
        }
        // In step mode the index jumps to PAGE_MAX_NUM rather than growing by one.
        if (isNextPage) {
            if (isStepPull) {
                mIndexPage = PAGE_MAX_NUM;//直接改变请求条目数，相当于PAGE_MAX_NUM
            } else {
                mIndexPage++;
            }
        } else {
            if (baseSmartRefresh != null) {
                baseSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
        if (mBaseAdapter != null)
            mBaseAdapter.notifyDataSetChanged();

    }

    /**
     * Replaces the adapter's whole data set with result instead of appending, and leaves mDataList
     * unchanged. Whether more data exists is judged by the adapter's item count.
     */
    public void bindStepData(List<T> result, int totalCount) {
        if (EmptyUtils.isEmpty(result)) {
            showEmptyView();
            return;
        }
        showContent();
        LogUtils.d(TAG, "bindStepData:---result--size-- " + result.size() + "--totalCount--" + totalCount);

        //直接递增和递减的使用
        //获取 size 进行条目数增加 代表下一次请求
        LogUtils.d(TAG, "bindStepData:---isNextPage-- " + isNextPage + "--baseSmartRefresh--" + baseSmartRefresh);
        if (mBaseAdapter != null) {
            mBaseAdapter.setNewData(result);
        }
        if (mBaseAdapter != null) {
            // Example: 10 items shown with totalCount 30 gives isNextPage true, so mIndexPage
            // becomes PAGE_MAX_NUM. With totalCount 10, load-more ends with no more data.
            isNextPage = mBaseAdapter.getData().size() < totalCount;
        }
        if (isNextPage) {
            mIndexPage = PAGE_MAX_NUM;//直接改变请求条目数，相当于PAGE_MAX_NUM
        } else {
            if (baseSmartRefresh != null) {
                baseSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public RecyclerView getBaseRcy() {
        return baseRcy;
    }

    /**
     * 获取适配器
     *
     * @return
     */
    public abstract BaseQuickAdapter getRcyAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.base_fresh_state_recy;
    }

    public int getIndexPage() {
        return mIndexPage;
    }

    /**
     * 子类可以自定义LayoutManager
     *
     * @return
     */
    protected RecyclerView.LayoutManager getRcyLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    //自动初始化获取数据
    @Override
    public void initData() {
        // The listeners are registered before autoFresh, so the automatic refresh reaches
        // PageRefreshListener, which resets the page index and calls requstData.
        initAdatper();
        showLoading();
        initSmartFresh();
        if (isAutoFresh) {
            autoFresh(isAutoFresh);
        } else {
            requstData();
        }
    }

    /**
     * 注册下拉刷新和加载更多监听
     */
    public void initSmartFresh() {
        if (baseSmartRefresh != null) {
            baseSmartRefresh.setOnRefreshListener(new PageRefreshListener(this));
            baseSmartRefresh.setOnLoadMoreListener(new PageLoadMoreListener(this));
        }

    }

    /**
     * 设置自动刷新
     *
     * @param autoRefresh
     */
    public void setAutoFresh(boolean autoRefresh) {
        this.isAutoFresh = autoRefresh;
    }


    public void setBaseRcy(RecyclerView baseRcy) {
        this.baseRcy = baseRcy;
    }


    public void setBaseSmartFresh(SmartRefreshLayout baseSmartRefresh) {
        this.baseSmartRefresh = baseSmartRefresh;
    }


    public void setIndexPage(int indexPage) {
        this.mIndexPage = indexPage;
    }

    /**
     * 设置每页条目数
     *
     * @param size
     */
    public void setPageSzie(int size) {
        PAGE_MAX_NUM = size;
    }

    /**
     * 设置翻页过程中 是否设置为递增的
     *
     * @param stepPull
     */
    public void setStepPull(boolean stepPull) {
        // Turning step mode on moves both the default and the current index to 0. Turning it off
        // leaves both unchanged.
        this.isStepPull = stepPull;
        if (isStepPull) {
            DEFAULT_PAGE_INDE = 0;
            mIndexPage = DEFAULT_PAGE_INDE;
        }
    }

}
