/*
 * Shows a paged, vertical list of QkhActivityBean items in a fragment whose view is inflated once
 * and then reused. newInstance stores tabFlag, qkmarkId and keyWord as arguments. The first
 * onCreateView sets up the list, reads those arguments and requests page 1 from ListDataSource
 * with the activityLotteryList method. Results go to an ActivityResultCallback and item clicks go
 * to an ActivityItemClickListener, and both are given this fragment, whose package-visible data,
 * adapter, totalCount and loadDataListener fields they can reach. loadMore works out the next page
 * from how many items are already held.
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
import com.ixtalor.qingkcloud.bean.QkhActivityBean;
import com.ixtalor.qingkcloud.mvc.qingkhao.LoadDataListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.ActivityListAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyRecycleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityFragment extends Fragment {
    public static final String TAG = "ActivityFragment";
    //listview容器
    private MyRecycleView recyclerView;
    ActivityListAdapter adapter;
    /**
     * Holds every loaded item across pages, and loadMore derives the next page number from its
     * size.
     */
    List<QkhActivityBean> data = new ArrayList<>();
    private View rootView;
    private LinearLayoutManager linearLayoutManager;

    private int page = 1;             //页码
    private int step = 10;             //每页数量
    /**
     * Never assigned in this class, so it stays 0 until something else in the package sets it;
     * while it is 0, loadMore never requests another page.
     */
    int totalCount;            //总数量
    /**
     * These defaults are replaced by the fragment arguments in initData, and Bundle.getString
     * gives null for a missing key.
     */
    String tabFlag = "1";
    private String qkmarkId = "";
    private String keyWord = "";

    private ActivityPagerListener activityPagerListener;
    LoadDataListener loadDataListener;

    /*
    *加载对应key的数据
    */
    private void getListData(){
        // Each call builds a fresh request from the current tabFlag, qkmarkId, page, step and
        // keyWord, and the method name is also passed as ListDataSource's first argument.
        HashMap<String,String> paramMap = new HashMap<>();
        paramMap.put("model", "qkmark/content");
        paramMap.put("method", "activityLotteryList");
        paramMap.put("tabFlag", tabFlag);
        paramMap.put("qkmarkId", qkmarkId);
        paramMap.put("page", page + "");
        paramMap.put("step", step + "");
        paramMap.put("keyword",keyWord);
        Type type = new ActivityListTypeToken(this).getType();
        new ListDataSource(paramMap.get("method"), true,true, paramMap, getContext(),QkhActivityBean.class, type)
                .loadData(new ActivityResultCallback(this));
    }

    private void initData() {
        if (getArguments() != null) {
            tabFlag = getArguments().getString("tabFlag");
            qkmarkId = getArguments().getString("qkmarkId");
            keyWord = getArguments().getString("keyWord");
        }
        // Requests page 1 here, because page keeps its starting value until loadMore changes it.
        getListData();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.infomation_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new ActivityListAdapter(data,getContext());
        recyclerView.addItemDecoration(getDecoration());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setActivityClickListener(new ActivityItemClickListener(this));
    }

    private DividerItemDecoration getDecoration(){
        // 1 is the vertical orientation, which matches the layout manager, so a divider is drawn
        // between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        return itemDecoration;
    }

    public static ActivityFragment newInstance(String tabFlag, String qkmarkId, String keyWord) {
        ActivityFragment fragment = new ActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabFlag", tabFlag);
        bundle.putString("qkmarkId", qkmarkId);
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    //加载更多
    public void loadMore() {
        // With step 10 and 20 items held, page becomes 20/10 + 1 = 3. Once all totalCount items
        // are held, no request is sent and the listener is told that loading has finished.
        if (data.size() < totalCount) {
            page = data.size() / step + 1;
            getListData();
        }else{
            if (loadDataListener != null) {
                loadDataListener.finishLoadMore();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is cached in rootView, so the list, adapter and loaded items survive
        // view recreation and the first request is sent only once.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_qkh_information, viewGroup, false);
            initView(rootView);
            initData();
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Runs on every onCreateView, including when the cached view is reused.
        if (activityPagerListener != null) {
            activityPagerListener.setActivityPager(rootView);
        }
        return rootView;
    }

    public void setActivityPagerListener(ActivityPagerListener activityPagerListener) {
        this.activityPagerListener = activityPagerListener;
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    /**
     * Lets the host receive the fragment's root view each time it is created or reused.
     */
    public interface ActivityPagerListener {
        public void setActivityPager(View rootView);
    }
}
