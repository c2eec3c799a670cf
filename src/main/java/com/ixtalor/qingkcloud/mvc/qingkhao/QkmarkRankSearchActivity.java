/*
 * Search screen over the rank list. The user types a keyword and submits it from the keyboard or
 * the right-hand button, and QkmarkRankModel returns pages through onQkmarkListCallback, which
 * replaces or ends the list. The right-hand button acts as search while the box holds non-blank
 * text and as cancel otherwise. Tapping a row opens QkhDetailsActivity for a result. A RESULT_OK
 * return marks this screen for refresh, and that flag is passed to its own caller on exit.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.QkmarkListListener;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.QkmarkRankAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.model.QkmarkRankModel;

import java.util.ArrayList;
import java.util.List;

public class QkmarkRankSearchActivity extends BaseActivity implements QkmarkListListener, OnItemClickListener {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_search_frame)
    RelativeLayout rlSearchFrame;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.base_smart_refresh)
    SmartRefreshLayout baseSmartRefresh;//刷新加载控件
    @BindView(R.id.base_rcy)
    RecyclerView recyclerView;//recycleView
    /**
     * Replaced in initView by the "qkmark_search_type" extra, which can be null. Only "2" maps
     * tabFlag to "2"; anything else, null included, maps it to "1".
     */
    private String qkmark_type = "2";
    QkmarkRankModel model;
    QkmarkRankAdapter adapter;
    /**
     * Set once a details screen opened with request code 30 returns RESULT_OK; read on back to
     * return "isRefresh" to the caller.
     */
    private boolean needFrefresh = false;
    List<QkmarkRankBean> mDataList;
    String tabFlag;
    /**
     * Empty until the first submit. onResume only re-queries when this is non-empty, and load-more
     * reuses the last submitted value rather than the text currently typed.
     */
    String keyWord = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qkmark_rank_search;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initData() {

    }

    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The only call that passes false as the last argument; requestData and onResume pass
            // true.
            if (model != null) {
                model.getRankList(tabFlag,keyWord, false);
            }
        }
    };


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Blank or whitespace-only text counts as empty and puts the button back to cancel.
            if (s != null && !s.toString().trim().equals("")) {
                setSearchCancel(true);
            } else {
                setSearchCancel(false);
            }
        }
    };

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Either the IME search action or an Enter key event submits; the raw, untrimmed text
            // becomes the keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyWord = etSearch.getText().toString();
                requestData();
            }
            // Returning false leaves the event unconsumed, so the default editor handling still
            // runs.
            return false;
        }
    };

    private void handleBackPressed() {
        if (needFrefresh) {
            Intent intent = new Intent();
            intent.putExtra("isRefresh", true);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    boolean isSearchStatus = false;

    // 切换右侧按钮的“搜索”/“取消”状态
    final void setSearchCancel(boolean isSearchStatus) {
        // Skips work when the state is unchanged, so the per-keystroke calls from the text watcher
        // only touch views on a real switch.
        if (this.isSearchStatus == isSearchStatus) {
            return;
        }

        this.isSearchStatus = isSearchStatus;

        if (isSearchStatus) {
            ivDelete.setVisibility(View.VISIBLE);
            tvSearchCancel.setText("搜索");
        } else {
            ivDelete.setVisibility(View.GONE);
            tvSearchCancel.setText("取消");
        }
    }


    @Override
    public void onBackPressed() {
        this.handleBackPressed();
    }

    @Override
    public void initView() {
        int color = SharedPreUtils.getPreIntInfo(this, "headerColor");
        StatusBarCompat.setStatusBar(this);
        rlSearch.setBackgroundColor(color);
        GradientDrawable drawable = (GradientDrawable) rlSearchFrame.getBackground();
        // The header color comes from preferences. A white header gets dark cancel text and a
        // tinted frame; any other color gets white text and a white frame.
        if (color == Color.WHITE) {
            tvSearchCancel.setTextColor(getResources().getColor(R.color.qkmark_rank_title));
            drawable.setColor(getResources().getColor(R.color.qkmark_search_bg));
        } else {
            tvSearchCancel.setTextColor(Color.WHITE);
            drawable.setColor(Color.WHITE);
        }
        tvSearchCancel.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        etSearch.addTextChangedListener(textWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);

        baseStatusView = findViewById(R.id.base_status_view);
        baseSmartRefresh.setOnLoadMoreListener(loadMoreListener);
        baseSmartRefresh.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        model = new QkmarkRankModel(getApplicationContext(), this);
        mDataList = new ArrayList<>();
        // The adapter wraps mDataList itself, so onQkmarkListCallback updates rows by editing that
        // list and calling notifyDataSetChanged.
        adapter = new QkmarkRankAdapter(mDataList, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        if (getIntent() != null) {
            qkmark_type = getIntent().getStringExtra("qkmark_search_type");
        }
        if ("2".equals(qkmark_type)){
            tabFlag = "2";
        }else {
            tabFlag = "1";
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 30, the code used by onItemClick, marks the screen for
                // refresh; other codes and results are ignored.
                case 30:
                    needFrefresh = true;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                // In search state the button submits the current text; otherwise it acts like
                // back.
                if (isSearchStatus) {
                    keyWord = etSearch.getText().toString();
                    requestData();
                } else {
                    handleBackPressed();
                }
                break;

            case R.id.iv_delete:
                // Clearing the text fires the watcher, which switches the button back to cancel
                // and hides this icon.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model != null) {
            // The model gets this activity as its listener in initView and is detached here when
            // the screen is destroyed.
            model.detach();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QkmarkRankBean bean = (QkmarkRankBean) adapter.getItem(position);
        if (bean != null) {
            String qkmarkId = bean.getQkMarkKey();
            Intent i = new Intent(QkmarkRankSearchActivity.this, QkhDetailsActivity.class);
            i.putExtra("qkmarkId", qkmarkId);
            startActivityForResult(i, 30);
        }
    }

    @Override
    public void onQkmarkListCallback(List<QkmarkRankBean> classificationInfosList, int total, String flag) {
        // "-1" shows the no-network view. "0" replaces the whole list, or shows the empty view
        // when no rows came. "1" marks the footer as having no more data. Any other flag leaves
        // the views alone.
        if ("-1".equals(flag)) {
            showNoNetWorkView();
            baseSmartRefresh.finishLoadMore();
        } else if ("0".equals(flag)) {
            if (classificationInfosList != null && !classificationInfosList.isEmpty()) {
                showContent();
                // Clear then addAll keeps the same list instance that the adapter holds.
                mDataList.clear();
                mDataList.addAll(classificationInfosList);
                adapter.notifyDataSetChanged();
            } else {
                showEmptyView();
            }
            baseSmartRefresh.finishLoadMore();
        } else if ("1".equals(flag)) {
            baseSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen after a keyword was submitted, for example from a details page,
        // re-runs the first query and resets the no-more-data footer.
        if (!EmptyUtils.isEmpty(keyWord)){
            baseSmartRefresh.setNoMoreData(false);
            model.getRankList(tabFlag, keyWord,true);
        }
    }

    @Override
    public void requestData() {
        if (baseStatusView != null){
            baseStatusView.showLoading();
        }
        // Resetting no-more-data first lets load-more work again after a previous search reached
        // its end.
        baseSmartRefresh.setNoMoreData(false);
        model.getRankList(tabFlag, keyWord,true);
    }

}
