/*
 * Shows one work's details together with its comment list. initView sets up the pull-to-refresh
 * view, a header from WorksDetailTopPresenter and a comment adapter, then creates a
 * WorkCommentModel that reports back through the IComment callbacks. initData requests the work
 * details for the worksId intent extra and passes the answer to WorkDetailLoadCallback. Comment
 * results arrive in hasDataListener or noDataListener, which update the adapter, the count label
 * and the refresh view's load state. A static model field lets addComment reach a comment model,
 * and onResume points that field back to this activity's model.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.paike.presenter.WorksDetailTopPresenter;

import java.util.HashMap;
import java.util.List;

public class WorkDetailActivity extends BaseDetailActivity implements WorkCommentModel.IComment {

    /**
     * The fields up to commentPart are filled by WorkDetailActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate.
     */
    XRefreshView xRefreshView;
    RelativeLayout workLayout;
    ListView workCommentListView;
    RelativeLayout bottomCommentPart;
    ImageView commentShareView;
    TextView commentTotalCountView;
    TextView commentContentTextview;
    RelativeLayout commentPart;
    private static final String TAG = "WorkDetailActivity....";
    /**
     * 作品Id
     */
    private String workId;
    /**
     * Shared by all instances: initView and onResume set it to the current activity's model, and
     * addComment posts through it.
     */
    static WorkCommentModel model;
    private WorkCommentModel commentModel;
    WorksDetailTopPresenter topPresenter;
    CommentListItemAdapter commentAdapter;
    WorksBean worksBean;

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        showLoadingDialog(true);
        // Adjust-pan fix applied on API 19 and 20 only
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        setXrefreshView();
        workId = getIntent().getStringExtra("worksId");
        topPresenter = new WorksDetailTopPresenter(this);
        // The header goes in before setAdapter and is marked not selectable, with no data object
        // attached.
        workCommentListView.addHeaderView(topPresenter, null, false);
        commentAdapter = new CommentListItemAdapter(this);
        workCommentListView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new CommentDeleteCallback(this));
        // The comment model is tied to this work id with the type "works"; refreshData and
        // loadMoreData use it without a null check.
        commentModel = new WorkCommentModel(this, workId, "works");
        commentModel.setCommentInterface(this);
        model = commentModel;

        commentShareView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        commentContentTextview.setOnClickListener(this);
        commentPart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        workId = getIntent().getStringExtra("worksId");
        PrintLog.printError(TAG, "snapId:" + getIntent().getStringExtra("snapId"));
        // The loading overlay covers workLayout while the detail request is pending.
        showLoadingView(true,workLayout);
        getDetails();
    }

    /**
     * 获取作品的详情信息
     */
    private void getDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "snap");
        map.put("method", "worksDetail");
        map.put("worksId", workId);
        map.put("statusType", "1");
        ListDataSource<WorksBean> dataSource = new ListDataSource<WorksBean>(map, this);
        dataSource.requestData(new WorkDetailLoadCallback(this));
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    /**
     * 设置下拉刷新的控件属性
     */
    private void setXrefreshView() {
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new WorkDetailXRefreshListener(this));
    }

    /**
     * 设置手机返回键的响应
     */
    @Override
    public void activityOnKeyDown() {
        WorkDetailActivity.this.finish();
    }

    @Override
    public void addCommentListener() {
    }

    // 刷新数据
    public void refreshData() {
        commentModel.refreshData();
    }

    // 加载更多
    public void loadMoreData() {
        commentModel.loadMoreData();
    }

    // 点击评论回复
    @Override
    public void replayAction(CommentBean comment) {
        PrintLog.printDebug("WorkDetailActivity:", "点击了回复。");
        super.addViewOnKeyBoard(this, this.workLayout, comment, null, topPresenter);
    }

    /**
     * Posts through whichever model the static field holds at the time of the call, not
     * necessarily this instance's model.
     */
    public static void addComment(String articlesId, String content, String comment_id,
                                  WorkCommentModel.IComment myhandler) {
        model.postCommentData(articlesId, content, comment_id, myhandler);
    }

    @Override
    public void commitDataListenwe() {
        PrintLog.printDebug(TAG, "添加评论 ");
        PrintLog.printDebug(TAG, "开始刷新数据  ");
        // The refresh runs 1000 ms later on this thread's looper through RefreshDataRunnable, not
        // at once.
        new Handler().postDelayed(new RefreshDataRunnable(this), 1000);
    }

    /**
     * 网络失败页面
     */
    final void showErrorPage(boolean isNews) {
        // The retry on the error layout goes to WorkDetailRefreshListener; isNews swaps in the
        // no-content tip, and otherwise NetErrorLayout keeps its own text.
        NetErrorLayout layout = new NetErrorLayout(this, new WorkDetailRefreshListener(this));
        if (isNews) {
            layout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        }
        workLayout.addView(layout);
        showLoadingView(false);
    }

    @Override
    public void updateCommentText() {
    }

    @Override
    public void netErrorListener() {
        if (xRefreshView != null) {
            // With no network the refresh view gets its net-error stop calls; otherwise it just
            // ends both refresh and load-more.
            if (!CommonUtils.isNetOk(WorkDetailActivity.this)) {
                xRefreshView.netErrorStopRefresh();
                xRefreshView.netErrorStopLoad();
            } else {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        }
    }

    /**
     * The footer holding the no-comment layout; it is non-null only while that footer is attached,
     * so the footer is never added twice.
     */
    View footView;

    @Override
    public void hasDataListener(List<CommentBean> result, int totalCount) {
        PrintLog.printDebug(TAG, "count :" + commentAdapter.getCount());
        // Counts above 999 are capped in the label: 1500 shows "999+", and 42 shows "42".
        if (totalCount > 999)
            commentTotalCountView.setText("999+");
        else
            commentTotalCountView.setText(Integer.toString(totalCount));
        commentTotalCountView.setVisibility(View.VISIBLE);
        commentAdapter.setHasData(true);
        if (footView != null) {
            workCommentListView.removeFooterView(footView);
            footView = null;
        }

        commentAdapter.setResultList(result);
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // Load-more stays open while fewer items are loaded than the total: 20 of 35 leaves it
        // open, while 35 of 35 marks it complete; a null result also leaves it open.
        if (result == null || result.size() < totalCount) {
            xRefreshView.setLoadComplete(false);
        } else {
            xRefreshView.setLoadComplete(true);
        }
    }

    @Override
    public void noDataListener() {
        commentAdapter.setHasData(false);
        if (footView == null) {
            footView = LayoutInflater.from(this).inflate(R.layout.comment_nocontent, null);
            workCommentListView.addFooterView(footView);
        }
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // With no comments there is nothing more to load, so load-more is closed.
        xRefreshView.setLoadComplete(true);
        commentTotalCountView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through WorkDetailActivity_ViewBinding after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

	@Override
	protected int getLayoutId() {
		return R.layout.activity_work_detail;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Puts the static model back to this activity's model, since another instance may have
		// replaced it; commentModel is still null if initView has not run.
		if (commentModel != null) {
			model = commentModel;
		}
		CommonUtils.isHasUnreadMessage(this, new UnreadMessageListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comment_shareView:
			if (worksBean != null) {
				// The share text wraps the title in 《》, and the work image is sent only when
				// isUsedImg is "1"; otherwise an empty image string is passed.
				String translateTitle = "《" + worksBean.getTitle() + "》这是我的拍客作品，赶快来支持我吧！";
				String img = "";
				if ("1".equals(worksBean.getIsUsedImg())) {
					img = worksBean.getWorksImg();
				}
				shareAction(this, workLayout, worksBean.getTitle(),
						translateTitle, img, worksBean.getPlatformUrl(),
						"worksDetailPage");
			}

			break;
		case R.id.comment_content_textview:
			// Returns early whenever skipLoginPage reports true, so the comment input opens only
			// when that check passes.
			if (CommonUtils.skipLoginPage(this))
				return;
			// Opens the keyboard input with a null comment, whereas replies from a comment row
			// pass that comment in.
			replayAction(null);
			break;
		case R.id.comment_commitPart:
			// Scrolls past the header to the comments, by the header's bottom edge or, when that
			// is 0 because it is not laid out yet, by 70% of the screen height; a 1920 px screen
			// scrolls 1344 px over 1000 ms.
			int viewHeight = topPresenter.getBottom();
			if (viewHeight == 0) {
				viewHeight = (int) (CommonUtils.getScreenHeight(this) * 0.7);
			}
			workCommentListView.smoothScrollBy(viewHeight, 1000);
			break;
		}
	}

	@Override
	protected void onBeforeSetContentLayout() {
		// Set before the content layout so the base class knows which page code this screen uses.
		pageCode = "photograph-works-info";
	}
}
