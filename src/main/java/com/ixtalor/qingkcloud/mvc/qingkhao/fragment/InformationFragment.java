/*
 * Shows a paged, vertical list of QkhInfomationBean items in a fragment whose view is inflated
 * once and then reused. newInstance stores tabFlag, qkmarkId and keyWord as arguments. The first
 * onCreateView builds the list and adapter, then reads the arguments, sets the adapter's details
 * mode and requests page 1 with the microblogList method. Results are handled by an
 * InformationResultCallback and item clicks by an InformationItemClickListener, and both are given
 * this fragment. loadMore requests the next page only while fewer than totalCount items are held.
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
import com.ixtalor.qingkcloud.bean.QkhInfomationBean;
import com.ixtalor.qingkcloud.mvc.qingkhao.LoadDataListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.InformationListAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyRecycleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationFragment extends Fragment {
    public static final String TAG = "InformationFragment";
    InformationListAdapter adapter;
    /**
     * Accumulates items from every page, and its size decides which page loadMore asks for next.
     */
    List<QkhInfomationBean> data = new ArrayList<>();
    private MyRecycleView recyclerView;
    private View rootView;
    private LinearLayoutManager linearLayoutManager;

    private int page = 1;             //页码
    private int step = 10;             //每页数量
    /**
     * Not assigned in this class; until another class in the package sets it, it stays 0 and
     * loadMore asks for no further pages.
     */
    int totalCount;            //总数量

    /**
     * Overwritten from the arguments in initData, where a missing key yields null.
     */
    private String tabFlag = "1";
    private String qkmarkId = "";
    private String keyWord = "";

    private InformationPagerListener informationPagerListener;
    LoadDataListener loadDataListener;

    /**
     * 加载数据集
     */
    private void getListData() {
        // A new parameter map is built per request, so changes to page or the filter fields take
        // effect on the next call.
        HashMap<String,String> paramMap = new HashMap<>();
        paramMap.put("model", "qkmark/content");
        paramMap.put("method", "microblogList");
        paramMap.put("tabFlag", tabFlag);
        paramMap.put("keyword", keyWord);
        paramMap.put("page", page + "");
        paramMap.put("step", step + "");
        paramMap.put("qkmarkId", qkmarkId);
        Type type = new InformationListTypeToken(this).getType();
        new ListDataSource(paramMap.get("method"), true,true, paramMap, getContext(),QkhInfomationBean.class, type)
                .loadData(new InformationResultCallback(this));
    }

    /*
     *初始化要加载的数据Key
     */
    private void initData() {
        if (getArguments() != null) {
            tabFlag = getArguments().getString("tabFlag");
            qkmarkId = getArguments().getString("qkmarkId");
            keyWord = getArguments().getString("keyWord");
        }
        // tabFlag "3" turns on the adapter's details mode, and any other value, null included,
        // turns it off. This needs the adapter, so initView must have run first.
        if ("3".equals(tabFlag)) {
            adapter.setDetails(true);
        } else {
            adapter.setDetails(false);
        }
        getListData();
    }

    /*
    *初始化View
    */
    private void initView(View rootView) {
        recyclerView = (rootView).findViewById(R.id.infomation_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // LinearLayoutManager.VERTICAL has the same value as DividerItemDecoration's vertical
        // constant, so dividers fall between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        adapter = new InformationListAdapter(data, getContext());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setInformationListener(new InformationItemClickListener(this));
    }

    public static InformationFragment newInstance(String tabFlag, String qkmarkId, String keyWord) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabFlag", tabFlag);
        bundle.putString("qkmarkId", qkmarkId);
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    //加载更多
    public void loadMore() {
        if (data.size() < totalCount) {
            // Integer division gives the next page: with step 10 and 25 items held, page is 25/10
            // + 1 = 3.
            page = data.size() / step + 1;
            getListData();
        } else {
            // Nothing more to fetch, so the load-more indicator is closed without a request.
            if (loadDataListener != null) {
                loadDataListener.finishLoadMore();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // initView and initData run only on the first call, so the adapter, list contents and
        // first request are not repeated when the view is recreated.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_qkh_information, viewGroup, false);
            initView(rootView);
            initData();
        } else {
            // The cached view may still sit in its old container, and a view can have only one
            // parent, so it is removed first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The host is handed the root view on every creation, including reuse.
        if (informationPagerListener != null) {
            informationPagerListener.setInformationPager(rootView);
        }
        return rootView;
    }

    public void setInformationPagerListener(InformationPagerListener informationPagerListener) {
        this.informationPagerListener = informationPagerListener;
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public interface InformationPagerListener {
        public void setInformationPager(View rootView);
    }
}
