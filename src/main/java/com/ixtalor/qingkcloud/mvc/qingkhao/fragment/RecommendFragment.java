/*
 * Shows the recommended content list in a vertical RecyclerView inside the Qingk mark pager. The
 * root view is inflated, set up and loaded only on the first onCreateView and reused afterwards. A
 * reused view is first detached from its old parent. Each onCreateView hands the root view to the
 * RecommendPagerListener.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.QkhRecommendBean;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.RecommendListAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyRecycleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 内容：推荐的fragment
 */
public class RecommendFragment extends Fragment {

    public static final String TAG = "RecommendFragment";
    /**
     * Handed to RecommendListAdapter at construction, so the adapter is built over this list
     * instance.
     */
    List<QkhRecommendBean> data = new ArrayList<>();
    RecommendListAdapter adapter;
    int totalCount;
    private MyRecycleView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private View rootView;
    /**
     * Default used when no arguments were set; newInstance overwrites it with the value passed in.
     */
    private String tabFlag = "1";
    /**
     * Must be set before the view is created, because onCreateView calls it with no null check.
     */
    private RecommendPagerListener recommendPagerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, setup and the network load run only when no cached view exists; the layout is
        // shared with the information list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_qkh_information, container, false);
            initView(rootView);
            initData();
        } else {
            // A View can have only one parent, and adding one that still has a parent throws, so
            // the cached view is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs for both new and reused views, so the pager is told of the root view every time it
        // is created.
        recommendPagerListener.onRootViewReady(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.infomation_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        adapter = new RecommendListAdapter(data, getContext());
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setMultiClickListener(new RecommendClickListener(this));
    }

    private void initData() {
        // Arguments are read at view creation, so the request uses the flag given to newInstance.
        if (getArguments() != null) {
            tabFlag = getArguments().getString("tabFlag");
        }
        getListData();
    }

    public static RecommendFragment newInstance(String tabFlag) {
        Bundle args = new Bundle();
        args.putString("tabFlag", tabFlag);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取数据
     */
    private void getListData() {
        // Unlike the other tab requests, this one sends no qkmarkId, page or step, only the model,
        // method, flag and an empty keyword.
        HashMap map = new HashMap();
        map.put("model", "qkmark/content");
        map.put("method", "recommendList");
        map.put("tabFlag", tabFlag);
        map.put("keyword", "");
        Type type = new RecommendTypeToken(this).getType();
        ListDataSource dataSource = new ListDataSource((String) map.get("method"), true, true, map, getContext(),
                QkhRecommendBean.class, type);
        dataSource.load(new RecommendDataCallback(this));
    }

    public void setRecommendPagerListener(RecommendPagerListener recommendPagerListener) {
        this.recommendPagerListener = recommendPagerListener;
    }

    /**
     * Package-private, so only classes in this package can implement it; QkhPageFragment passes a
     * RecommendViewCallback.
     */
    interface RecommendPagerListener {
        void onRootViewReady(View rootView);
    }
}
