/*
 * Search screen for the linkage lists, showing either choiceness or broadcast results depending on
 * the "tab" extra. initView reads the extras, wires the search box, the clear icon and the refresh
 * layout, and builds only the adapter for the chosen tab, over a list this activity owns. The
 * search, refresh and load-more listeners call searchChoicenessData or searchCastData, which pass
 * queryTitle and queryAppId to the matching model. The model answers through onChoicenessList or
 * onBroadCastList, which refill that shared list in place.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.BroadCastListener;
import com.ixtalor.qingkcloud.general.listener.ChoicenessListener;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.LinkedContentAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.adapter.StationLinkedAdapter;
import com.ixtalor.qingkcloud.mvc.qklinked.model.BroadCastModel;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ChoicenessModel;

import java.util.ArrayList;
import java.util.List;

public class QkLinkedSearchActivity extends BaseActivity implements ChoicenessListener,BroadCastListener{

    /**
     * QkLinkedSearchActivity_ViewBinding fills these view fields, and initView dereferences them,
     * so binding has to happen before initView runs.
     */
    SmartRefreshLayout baseSmartRefresh;
    RecyclerView recyclerView;

    ImageView ivDelete;
    EditText etSearch;
    /**
     * Holds the last submitted search text, set by SearchEditorActionListener. It stays null until
     * the first search action, and refresh and load-more reuse it.
     */
    String queryTitle;
    private String queryAppId;

    /**
     * A value of 0 selects the choiceness list and any other value selects the broadcast list. It
     * is read from the intent and checked by every search listener.
     */
    int tab = 0;

    private ChoicenessModel model;
    private BroadCastModel castModel;

    private LinkedContentAdapter jingxuanAdapter;
    private StationLinkedAdapter linkedAdapter;

    /**
     * If the extras are missing, tab stays 0 and queryAppId stays null.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            tab = getIntent().getIntExtra("tab", 0);
            queryAppId = getIntent().getStringExtra("queryAppId");
        }
    }

    /**
     * These lists are package-private so the item click listeners can index them. Each one is the
     * same instance handed to its adapter, so it must be refilled in place and never reassigned.
     */
    List<LinkChoicenessBean> jingxuanData = new ArrayList<>();
    List<LinkBroadCastBean> linkData = new ArrayList<>();

    /**
     * StationLinkedActivity passes its current tab index here, so 0 opens a choiceness search and
     * 1 opens a broadcast search.
     */
    public static void intoQkLinkedSearchActivity(Context mContext, int tab, String queryAppId) {
        Intent intent = new Intent(mContext, QkLinkedSearchActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("queryAppId", queryAppId);
        mContext.startActivity(intent);
    }



    /**
     * castModel is only created in initData, so this needs initData to have run first.
     */
    final void searchCastData(boolean isRefresh) {
        castModel.getBroadCastList(isRefresh, queryTitle, queryAppId);
    }

    final void searchChoicenessData(boolean isRefresh) {
        model.getChoicenessList(isRefresh, queryTitle, queryAppId);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while the box has text. INVISIBLE keeps the icon's layout
            // space, so the box does not shift.
            if (TextUtils.isEmpty(s)) {
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);

            }
        }
    };
    TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener(this);
    OnLoadMoreListener loadMoreListener = new SearchLoadMoreListener(this);
    OnRefreshListener refreshListener = new SearchRefreshListener(this);
    /**
     * Both models are created whatever the tab is, and each reports back to this activity.
     */
    @Override
    public void initData() {
        model = new ChoicenessModel(mContext, this);
        castModel = new BroadCastModel(mContext, this);
    }

    @Override
    public void initView() {
        getIntentData();
        ivDelete.setOnClickListener(this);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);
        baseStatusView = findViewById(R.id.base_status_view);
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);

        baseSmartRefresh.setOnRefreshListener(refreshListener);
        // Only the adapter for the chosen tab is built. The other adapter field stays null, so
        // that list's callback must not arrive on this screen.
        if (tab == 0) {
            mCenterTitleView.setText("星河联动");
            jingxuanAdapter = new LinkedContentAdapter(jingxuanData);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(jingxuanAdapter);
            jingxuanAdapter.setOnItemClickListener(new ChoicenessItemClickListener(this));
        } else {
            mCenterTitleView.setText("星河联动");
            linkedAdapter = new StationLinkedAdapter(linkData);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(linkedAdapter);
            linkedAdapter.setOnItemClickListener(new BroadCastItemClickListener(this));
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_circle_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clearing the text also triggers afterTextChanged, which hides this icon again.
                etSearch.setText("");
                break;
        }

    }

    @Override
    public void onBroadCastList(List<LinkBroadCastBean> broadCastList, int totalPages, boolean refresh) {
        // Only refresh results change the list. An empty or null result shows the empty view and
        // leaves the old items alone; otherwise the list is replaced with the new one.
        if (refresh) {
            if (null == broadCastList || broadCastList.size() == 0) {
                showEmptyView();
            } else {
                showContent();
                linkData.clear();
                linkData.addAll(broadCastList);

                linkedAdapter.notifyDataSetChanged();
            }
        } else {
            showNoNetWorkView();
        }
    }

    /**
     * This method is required by BroadCastListener; station lists have no adapter on this screen.
     */
    @Override
    public void onLinkStationList(List<LinkStationBean> linkStationList, int totalPages, boolean refresh) {

    }
    @Override
    public void onChoicenessList(List<LinkChoicenessBean> choicenessList, int totalPages, boolean refresh) {
        // Follows the same rules as onBroadCastList, but for jingxuanData and jingxuanAdapter.
        if (refresh) {
            if (null == choicenessList || choicenessList.size() == 0) {
                showEmptyView();
            } else {
                showContent();
                jingxuanData.clear();
                jingxuanData.addAll(choicenessList);

                jingxuanAdapter.notifyDataSetChanged();
            }
        } else {
            showNoNetWorkView();
        }
    }

}
