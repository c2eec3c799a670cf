/*
 * Search variant of the linkage-circle list, with the same list, adapter and refresh wiring as
 * LinkCircleActivity but with every model request carrying keyWord. Nothing is fetched in
 * initData. The first request comes from SearchEditorActionListener, which stores the typed
 * keyword and calls requestData. Refresh and load-more repeat the query with the current keyWord,
 * and results arrive in onLinkCircleList.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.LinkCircleBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.LinkCircleListener;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.LinkCircleAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.model.LinkCircleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 联动圈搜索
 */
public class LinkCircleSearchActivity extends BaseActivity implements LinkCircleListener {

    List<LinkCircleBean> mDataList;
    LinkCircleAdapter adapter;
    LinkCircleModel model;
    /**
     * Holds the last text submitted through the keyboard search action. It is read by the refresh
     * and load-more listeners and written by SearchEditorActionListener.
     */
    String keyWord = "";

    SmartRefreshLayout baseSmartRefresh;
    RecyclerView recyclerView;
    ImageView ivDelete;
    EditText etSearch;

    TextWatcher textWatcher = new SearchTextWatcher(this);
    TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener(this);
    OnItemChildClickListener itemChildClickListener
            = new LinkCircleSearchItemClickListener(this);
    OnLoadMoreListener loadMoreListener = new LinkCircleSearchLoadMoreListener(this);

    OnRefreshListener refreshListener = new LinkCircleSearchRefreshListener(this);

    @Override
    public void initData() {
        // No request is made here, so the list stays empty until a search is submitted.
        model = new LinkCircleModel(mContext, this);
    }

    @Override
    public void initView() {
        // ivDelete and etSearch come from LinkCircleSearchActivity_ViewBinding, which must have
        // run before initView.
        ivDelete.setOnClickListener(this);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);

        baseStatusView = findViewById(R.id.base_status_view);
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);
        baseSmartRefresh.setOnRefreshListener(refreshListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataList = new ArrayList<>();
        adapter = new LinkCircleAdapter(mDataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clears only the text box; keyWord and the rows already shown stay until the next
                // search.
                etSearch.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        model.detach();
        super.onDestroy();
    }

    @Override
    public void onLinkCircleList(List<LinkCircleBean> list, int pageType, boolean success) {
        if (success) {
            if (list == null || list.isEmpty()) {
                showEmptyView();
            } else {
                showContent();
                mDataList.clear();
                mDataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            showNoNetWorkView();
        }
    }

    @Override
    public void requestData() {
        if (baseStatusView != null) baseStatusView.showLoading();
        // Passing true requests the first page for the current keyWord.
        model.getLinkCircleList(true, keyWord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_circle_search;
    }

    @Override
    protected String setTitle() {
        return "联动圈";
    }
}
