/*
 * Shows a paged vertical list of QkhSpecialBean records for one tab. newInstance packs tabFlag,
 * qkmarkId and keyWord into the arguments. On its first call, onCreateView inflates and wires the
 * list, and initData then reads those arguments and requests page one. Each request goes through
 * ListDataSource with a SpecialDataCallback built on this fragment. The package-visible data,
 * adapter, totalCount and loadDataListener fields are reachable from such helpers. loadMore
 * derives the next page from how many records are held, and the pager listener receives the root
 * view every time it is returned.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.QkhSpecialBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.mvc.qingkhao.LoadDataListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.SpecialListAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyRecycleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialFragment extends Fragment {

    private View rootView;
    private LinearLayoutManager linearLayoutManager;
    private MyRecycleView recyclerView;
    /**
     * The adapter is built on this same list instance, so records appended here show once the
     * adapter is notified.
     */
    List<QkhSpecialBean> data = new ArrayList<>();
    SpecialListAdapter adapter;
    /**
     * The 1-based page number sent with each request. loadMore recomputes it.
     */
    private int page = 1;
    /**
     * The page size sent as "step", which loadMore also uses to derive the page number.
     */
    private int step = 10;
    String tabFlag = "1";
    private String qkmarkId="";
    private String keyWord="";
    private SpecialPagerListener specialPagerListener;
    LoadDataListener loadDataListener;
    /**
     * The server's total record count. loadMore requests more only while data holds fewer, so
     * while it is 0 no further page is requested.
     */
    int totalCount;

    public static final String TAG = "SpecialFragment";

    public void setSpecialPagerListener(SpecialPagerListener specialPagerListener) {
        this.specialPagerListener = specialPagerListener;
    }

    /**
     * 回调
     */
    public interface SpecialPagerListener {
        void setSpecialPager(View view);
    }

    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }


    private void initData() {

        // Without arguments the defaults stay: tabFlag "1" and empty qkmarkId and keyWord. A key
        // missing from present arguments yields null.
        if (getArguments() != null) {
            tabFlag = getArguments().getString("tabFlag");
            qkmarkId = getArguments().getString("qkmarkId");
            keyWord = getArguments().getString("keyWord");

        }

        getListData();


    }

    private void getListData() {

        Map<String, String> map = new HashMap<>();
        // The "method" value is also passed as the first ListDataSource argument below.
        map.put("model", "qkmark/content");
        map.put("method", "subjectList");
        map.put("tabFlag", tabFlag);
        map.put("qkmarkId", qkmarkId);
        map.put("page", page + "");
        map.put("step", step + "");
        map.put("keyword", keyWord);
        Type listType = new SpecialTypeToken(this).getType();
        // SpecialDataCallback receives the outcome of this load and works on this fragment's
        // fields.
        new ListDataSource<>(map.get("method"), true, true, map, getContext(), QkhSpecialBean.class, listType).loadData(new SpecialDataCallback(this));
    }


    private void initView(View view) {
        recyclerView = (MyRecycleView) view.findViewById(R.id.infomation_recyclerView);

        linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        adapter = new SpecialListAdapter(data, getContext());
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Rows are separated by the gray line divider drawable.
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        recyclerView.addItemDecoration(decoration);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // SpecialItemClickListener handles row taps and gets this fragment.
        adapter.setSpecialClickListener(new SpecialItemClickListener(this));



    }

    /**
     * The values travel through the arguments Bundle, so a fragment the system recreates still has
     * them.
     */
    public static SpecialFragment newInstance(String tabFlag, String qkmarkID, String keyword) {
        SpecialFragment fragment = new SpecialFragment();
        //设置参数
        Bundle args = new Bundle();
        args.putString("tabFlag", tabFlag);
        args.putString("qkmarkId", qkmarkID);
        args.putString("keyWord", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadMore() {
        // For example, with totalCount 25, step 10 and 20 records held, page = 20/10+1 = 3. With
        // 25 held, no request is made and load-more is finished instead.
        if (data.size()<totalCount){
            page = data.size()/step+1;
            getListData();
        }else {
            if (loadDataListener!=null)
                loadDataListener.finishLoadMore();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and initialised only once. Later calls detach it from its old
        // parent first, because a view may have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_qkh_information, container, false);
            initView(rootView);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The pager listener is told about the view on every call, including reuse.
        if (specialPagerListener != null) {
            specialPagerListener.setSpecialPager(rootView);
        }
        return rootView;
    }

}
