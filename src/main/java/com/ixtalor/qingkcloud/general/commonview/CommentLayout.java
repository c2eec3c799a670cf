/*
 * Shows a paged, pull-to-refresh list of comments for one program, with a bottom bar holding the
 * comment count, a scroll-to-top button, a share button and a tap target for writing a comment.
 * initData stores the program id and type, builds a ListDataSource for them, and either shows
 * cached items and refreshes them or loads the first page; the XRefreshView pull and load-more
 * gestures reuse that same data source. A single callback object handles list results, results of
 * posting a comment, and errors, using refreshOrMore to tell which request failed. The hosting
 * Context is cast to BaseActivity, and to BaseDetailActivity for the write action, so it must be
 * one. initData must run before postCommentData or a delete, because mDataSource is created there.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 评论列表布局
 */
public class CommentLayout extends LinearLayout{
	
	private String TAG = CommentLayout.class.getSimpleName();
	private Context myContext;
	private View footView;
	private LinearLayout headView;  //头部
	private RelativeLayout otherHeadLayout;
	private ListView commentListView;
	private XRefreshView refreshView;
	private CommentListItemAdapter commentAdapter;
	private String reportType="comment";
	/**
	 * Which request is in flight: 0 for the first load, 1 for a refresh, 2 for the next page, 3
	 * for a post. systemError reads it to pick its error handling.
	 */
	private int refreshOrMore =0;
    private String programID;
    private String programType;
    private LinearLayout bottomLayout;

    public  TextView commentContentTextview; //底部评论TextArea
    private TextView commentNumTextview; //评论数量
    private ImageView commentImg,commentShare; //评论图标、分享按钮
    private String pageType;
    private LiveBroadBean liveBroadBean;

	private ImageView orderImg;
/*评论排序区*/    private RelativeLayout commentOrderPart;
    private LayoutInflater inflater;
    private ListDataSource mDataSource;

    /**
     * Set by postCommentData and cleared by requestCommentList. It is checked only in the last
     * branch of systemError.
     */
    private Boolean isPostComment = false; //标识为发表评论

    public CommentLayout(Context context) {
        super(context);
        myContext=context;
        initView();
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext=context;
        initView();
    }

    public CommentLayout(Context context, String pageType) {
        super(context);
        myContext=context;
        this.pageType = pageType;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {

        // Stored in the inputMethodManager field, which is declared further down in the class.
        inputMethodManager =(InputMethodManager)myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inflater = LayoutInflater.from(myContext);
		// Inflating with this view as the root attaches the layout's children directly to this
		// LinearLayout.
		inflater.inflate(R.layout.gengral_comment_layout,this);
		
		refreshView = (XRefreshView) findViewById(R.id.comment_xrefreshview);
		commentListView = (ListView)findViewById(R.id.comment_listView);
		
		// The header is added to the list as a header view. Position 0 is therefore the header,
		// and the scroll-to-top button scrolls to it.
		headView = (LinearLayout) inflater.inflate(R.layout.general_comment_headview, null);
		otherHeadLayout = (RelativeLayout)headView.findViewById(R.id.otherheadView);
        orderImg = (ImageView) headView.findViewById(R.id.reply_orderImg);
        commentOrderPart = (RelativeLayout)headView.findViewById(R.id.comment_orderPart);
        commentListView.addHeaderView(headView);

        //底部布局
        bottomLayout = (LinearLayout)findViewById(R.id.common_comment_layout);

        // The bar is pinned to its parent's bottom with a margin of
        // CommonUtils.getBottomStatusHeight. The rule only takes effect if the bar's parent in the
        // inflated layout is a RelativeLayout.
        RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parentParams.bottomMargin= CommonUtils.getBottomStatusHeight(myContext);
        parentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(parentParams);
        commentNumTextview = (TextView)bottomLayout.findViewById(R.id.comment_totalCountView);
        commentImg =(ImageView)bottomLayout.findViewById(R.id.comment_conmentButton);
        commentShare =(ImageView)bottomLayout.findViewById(R.id.comment_shareView);
        commentContentTextview = (TextView)bottomLayout.findViewById(R.id.comment_content_textview);
        
		commentAdapter = new CommentListItemAdapter(myContext);
        //删除评论后更新评论数
        commentAdapter.setOnDeleteClickListener(new CommentListItemAdapter.OnDeleteClickListener() {
            @Override
            public void onItemClick(int count) {
                refreshCommentNum();
            }
        });
		commentListView.setAdapter(commentAdapter);
		// The adapter is told that items here are of report type "comment".
		commentAdapter.setReportType(reportType);

        commentContentTextview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUtils.skipLoginPage returns true, the tap stops here and the write
                // action is not started.
                if(CommonUtils.skipLoginPage(myContext)){
                    return;
                }
                ((BaseDetailActivity)myContext).replayAction(null);
            }
        });

		commentImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PrintLog.printDebug(TAG, "---列表跳转到第一条内容-");
				commentListView.smoothScrollToPosition(0);
			}
		});

		commentShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// liveBroadBean is only set by initData(LiveBroadBean), so after initData(String,
				// String) this button does nothing. The small image is only shared when
				// getIsUsedImg is "1".
				if(liveBroadBean!=null){
					String smallImg = "";
					if("1".equals(liveBroadBean.getIsUsedImg())){
						smallImg = liveBroadBean.getSmallImg();
					}
					((BaseActivity)myContext).shareAction(myContext,null,liveBroadBean.getModernTitle(),liveBroadBean.getShareContent(),smallImg,liveBroadBean.getPlatformUrl(),"modern");
				}
			}
		});
	}

	/**
	 * 如果没有评论数据时设置 
	 */
	private void hasNoData() {
		commentAdapter.setHasData(false);
		// footView doubles as a flag for whether the no-content footer is attached. This keeps it
		// from being added twice, and loadList removes it and nulls it.
		if(footView==null){
			footView = LayoutInflater.from(myContext).inflate(R.layout.comment_nocontent, null);
			commentListView.addFooterView(footView);
		}
        commentNumTextview.setVisibility(View.GONE);
	}

    public RelativeLayout getOtherHeadLayout(){
        return otherHeadLayout;
    }

    public void initData(LiveBroadBean liveBroadBean){
        this.liveBroadBean = liveBroadBean;
        // A LiveBroadBean always loads comments with the fixed program type "modern".
        initData(liveBroadBean.getModernId(),"modern");
    }

    public void initData(String programID,String programType) {

        this.programID = programID;
        this.programType = programType;

        commentAdapter.setProgramType(programType);

        // The first request is sent before the pull listener is installed. Pull gestures made
        // later start requests through that listener.
        requestCommentList();

        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh() {
                PrintLog.printError(TAG, "onRefresh");
                refreshOrMore = 1;
                // The listener reads the mDataSource field each time it fires, so it always uses
                // the latest source built by requestCommentList.
                mDataSource.refresh(myLoadListCallBack);
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                PrintLog.printError(TAG, "onLoadMore");
                refreshOrMore = 2;
                mDataSource.loadNextPage(myLoadListCallBack);
            }
        });
    }

    private void requestCommentList() {

        Map<String, String> parames = new HashMap<String, String>();

        // Each new list request starts as a first load (0) that is not a post.
        refreshOrMore =0;
        isPostComment = false;

        parames.put("model", "comment");
        parames.put("method", "list");
        parames.put("statusType", "1");
        parames.put("programId", programID);
        parames.put("programType", programType);

        Type type = new TypeToken<List<CommentBean>>(){}.getType();
        // The key joins model, method, id and type: id "12" with type "modern" gives
        // "commentlist12modern". Each program and type therefore gets its own source and cache.
        mDataSource = new ListDataSource<CommentBean>(parames.get("model")+parames.get("method")+programID+programType
                ,true,true,parames,myContext, CommentBean.class,type);
        mDataSource.setPageSize(18);
        // Cached comments are shown at once and then refreshed, with refreshOrMore set to 1. With
        // no cache, the first page is fetched with refreshOrMore left at 0.
        if (mDataSource.getCachedList().size()>0) {
            List<CommentBean> resultList = mDataSource.getCachedList();
            commentAdapter.setResultList(resultList);
            commentAdapter.notifyDataSetChanged();
            PrintLog.printError(TAG,"评论完成后自动刷新。");
            refreshOrMore = 1;
            mDataSource.refresh(myLoadListCallBack);
        } else {
            mDataSource.loadNextPage(myLoadListCallBack);
        }
    }

    private void refreshCommentNum(){
        //显示评论总数
        if (mDataSource.getTotalCount() -1  > 999) {
            commentNumTextview.setText("999+");
        } else {
            commentNumTextview.setText(Integer.toString(mDataSource.getTotalCount() - 1));
        }
        // The refresh is delayed one second and posted through a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                refreshOrMore = 1;
                mDataSource.refresh(myLoadListCallBack);
            }
        }, 1000);
    }

    private DataLoadCallback<CommentBean> myLoadListCallBack = new DataLoadCallback<CommentBean>() {

        @Override
        public void retLoad(String result) {
        }

        @Override
        public void loadList(List<CommentBean> list) {

            // A total of zero or less shows the no-content footer and hides the count. Otherwise
            // the footer is removed and the list handed over replaces the adapter contents.
            if (mDataSource.getTotalCount() <= 0) {
                hasNoData();
            } else {
                if (footView != null) {
                    commentListView.removeFooterView(footView);
                    footView = null;
                }
                commentAdapter.setResultList(list);
                commentAdapter.notifyDataSetChanged();

                //显示评论总数
                if (mDataSource.getTotalCount() > 999) {
                    commentNumTextview.setText("999+");
                } else {
                    commentNumTextview.setText(Integer.toString(mDataSource.getTotalCount()));
                }
                commentNumTextview.setVisibility(View.VISIBLE);
            }

            refreshView.stopRefresh();
            // Loading is marked complete once the list holds at least the total, for example 36 of
            // 36. A null or shorter list keeps load-more available.
            if(list!=null && list.size() >=mDataSource.getTotalCount()){
                refreshView.setLoadComplete(true);
            }else{
                refreshView.stopLoadMore();
                refreshView.setLoadComplete(false);
            }

            ((BaseActivity) myContext).showLoadingView(false);

        }

        @Override
        public void loadString(String data) {
            //加载提交评论得结果
            ((BaseActivity) myContext).showPostLoadingView(false);

            // The post result is read from results.ret. A ret of 100 means success, 201 triggers
            // CommonUtils.auto_login plus a failure toast, and any other value shows the server's
            // msg.
            String result = GsonUtils.getNoteJsonString(data, "results");
            String retNum = GsonUtils.getNoteJsonString(result, "ret");
            if (!CommonUtils.isEmpty(retNum) && Integer.parseInt(retNum) == 100) {
                String body = GsonUtils.getNoteJsonString(result, "body");
                Gson gson = new Gson();
                Customer cust = gson.fromJson(body, Customer.class);
                // A non-empty score on the returned Customer is shown through ToaskShow. Otherwise
                // a plain success toast is shown.
                if (!CommonUtils.isEmpty(cust.getScore())) {
                    ToaskShow.getInstance().ToastShow(myContext, null, cust.getScore(), "评论成功!");
                } else {
                    ((BaseActivity) myContext).showToast("评论成功!", R.mipmap.ic_launcher, Gravity.CENTER);
                }
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        refreshOrMore = 1;
                        // startRefresh is expected to fire the listener's onRefresh, which reloads
                        // the list through mDataSource.refresh.
                        refreshView.startRefresh();
                    }
                }, 1000);
            } else if (!CommonUtils.isEmpty(retNum) && Integer.parseInt(retNum) == 201) {
                CommonUtils.auto_login(myContext);

                ((BaseActivity) myContext).showToast("评论失败，请重试!", R.mipmap.ic_launcher, Gravity.CENTER);

            } else {
                String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(result, "msg"));
                ((BaseActivity) myContext).showToast(msg, R.mipmap.ic_launcher, Gravity.CENTER);
            }
            // The input text and hint are reset whatever the outcome of the post.
            commentContentTextview.setHint("我来说两句");
            commentContentTextview.setText("");
        }

        @Override
        public void systemError(Request request, String errorCode, Exception e) {
            PrintLog.printError(TAG, errorCode + e.getMessage()+"====="+refreshOrMore);
            ((BaseActivity) myContext).showLoadingView(false);
            // For a failed first load or refresh, the no-content footer appears only if the
            // adapter holds no items. A failed next page shows a toast and keeps load-more open.
            // Any other value (3) toasts only for a post.
            if (refreshOrMore == 1||refreshOrMore == 0) {
                if(commentAdapter.viewList.size()==0){
                    hasNoData();
                }
                refreshView.netErrorStopRefresh();
            } else if (refreshOrMore == 2) {
                ToaskShow.showToast(myContext, "加载数据异常", Toast.LENGTH_SHORT);
                refreshView.netErrorStopLoad();
                refreshView.stopLoadMore();
                refreshView.setLoadComplete(false);
            } else {
                if(isPostComment){
                    ToaskShow.showToast(myContext, "评论失败，请稍后重试", Toast.LENGTH_SHORT);
                }
            }
        }
    };

    InputMethodManager inputMethodManager;

    /**
     * 发表评论
     * @param commentStr 评论内容
     */
    public void postCommentData(String commentStr, String atCustomerId, String atCommentId,final CommentCallBack commentCallBack) {

        // Set before sending, so a network error is routed to the post branch of systemError.
        isPostComment = true;
        refreshOrMore = 3;
        this.commentCallBack = commentCallBack;
        Map<String, String> parames = new HashMap<String, String>();

        parames.put("model", "comment");
        parames.put("method", "add");
        parames.put("programId", programID);
        parames.put("programType", programType);
        parames.put("content", commentStr);
        if (!CommonUtils.isEmpty(atCustomerId)) {
            parames.put("atCustomerId", atCustomerId);
        }
        if (!CommonUtils.isEmpty(atCommentId)){
            parames.put("atCommentId", atCommentId);
            PrintLog.printError(TAG,"评论id:"+atCommentId);
        }

        PrintLog.printInfor(TAG, "评论内容："+commentStr);
        // The response comes back through loadString of the shared callback.
        mDataSource.postData(parames,myLoadListCallBack);

        // The caller's callback runs right after the request is sent, not when its result arrives.
        if(this.commentCallBack!=null){
            this.commentCallBack.commentCallBack();
        }

    }

    /**
     * The sort area is always made visible. The order icon inside it shows only when isShowOrder
     * is true.
     */
    public void showHeadTitle(boolean isShowOrder){
        if (isShowOrder){
            orderImg.setVisibility(View.VISIBLE);
        }else {
            orderImg.setVisibility(View.GONE);
        }
        commentOrderPart.setVisibility(View.VISIBLE);
    }

    private CommentCallBack commentCallBack;

    /**
     * Only commentCallBack is invoked in this class, and only from postCommentData.
     */
    public interface CommentCallBack{
        void commentCallBack();
        void addErrorListener();
    }
}
