package com.ixtalor.qingkcloud.general.baseactivity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类列表Activity（同 base/BasePagerFragment）
 * SmartLayout+RecyclerView+StatusView
 */
public abstract class BasePagerActivity<T> extends BaseActivity {
    protected RecyclerView baseRcy;
    public BaseQuickAdapter mBaseAdapter;
    protected SmartRefreshLayout baseSmartRefresh;
    protected boolean isNextPage;
    protected List<T> mDataList = new ArrayList<>();
    public int DEFAULT_PAGE_INDE = 1;//默认从第一页开始
    public int PAGE_MAX_NUM = 10;//默认一页展示的数据
    public int mIndexPage = DEFAULT_PAGE_INDE;
    public boolean isRefresh = true;

    private void initAdatper() {
        mBaseAdapter = getRcyAdapter();
        if (baseRcy != null) {
            if (mBaseAdapter != null) {
                baseRcy.setAdapter(mBaseAdapter);
            }
            baseRcy.setLayoutManager(getRcyLayoutManager());
        }
    }

    public void bindStepData(List<T> result, int totalCount) {
        if (EmptyUtils.isEmpty(result)) {
            showEmptyView();
            return;
        }
        showContent();
        LogUtils.d(TAG, "bindStepData:---result--size-- " + result.size() + "--totalCount--" + totalCount);
        if (mBaseAdapter != null) {
            mBaseAdapter.setNewData(result);
            isNextPage = mBaseAdapter.getData().size() < totalCount;
        }
        if (isNextPage) {
            mIndexPage = PAGE_MAX_NUM;//直接改变请求条目数，相当于PAGE_MAX_NUM
        } else if (baseSmartRefresh != null) {
            baseSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取适配器
     */
    public abstract BaseQuickAdapter getRcyAdapter();

    /**
     * 子类可以自定义LayoutManager
     */
    protected RecyclerView.LayoutManager getRcyLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void initData() {
        initAdatper();
        showLoading();
        initSmartFresh();
        requestData();
    }

    /**
     * 注册下拉刷新和加载更多监听
     */
    public void initSmartFresh() {
        if (baseSmartRefresh == null) {
            return;
        }
        baseSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mIndexPage = DEFAULT_PAGE_INDE;
                isRefresh = true;
                requestData();
                baseSmartRefresh.finishRefresh();
                baseSmartRefresh.setNoMoreData(false);
            }
        });
        baseSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                if (!isNextPage) {
                    baseSmartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    requestData();
                    baseSmartRefresh.finishLoadMore();
                }
            }
        });
    }
}
