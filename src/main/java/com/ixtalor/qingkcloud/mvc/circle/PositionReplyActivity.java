/*
 * Shows one topic with its replies, starting from a given floor. initView reads topicId and
 * beginNum from the intent, puts PositionReplyPresenter in the list header, and wires up
 * ReplyAdapter and TopicReplyModel. initData loads the topic detail separately through
 * PositionReplyDataCallback. The model reports back through the CommentDataListener methods, which
 * update the adapter, the empty-list footer and the refresh view. Replying opens JoinActivity with
 * request code 8, and a successful return triggers a delayed refresh.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.CommentDataListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.PositionReplyPresenter;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 段首楼层回复页面
 */

public class PositionReplyActivity extends BaseDetailActivity implements CommentDataListener {

    private static final String TAGS="PositionReplyActivity";
    XRefreshView xRefreshView;
    ListView listView;
    RelativeLayout topicDetailLayout;
    ReplyAdapter commentAdapter;
    TopicReplyModel model;
    /**
     * Placeholder footer for the no-comments case; it is non-null exactly while it is attached to
     * listView.
     */
    private View footView;
    private String topicId;
    String beginNum;//段首回复开始的位置

    boolean refreshPosition=false;//下拉刷新的时候，移动到指定位置，只针对段首回复使用

    PositionReplyPresenter topicDetailPresenter;
    Topic currentTopic;//当前的话题信息


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected String setTitle() {
        return "话题";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode= "topic-info";
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        showLoadingDialog(true);
        //解决输入弹框遮挡问题
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT&&Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP){
            FixAdjustPan.assistActivity(this);
        }
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        navigaButton.setVisibility(View.VISIBLE);

        setXrefreshView();
        topicId=getIntent().getStringExtra("topicId");
        beginNum=getIntent().getStringExtra("beginNum");

        //话题的头部导航
        topicDetailPresenter=new PositionReplyPresenter(this);
        // Passing false makes the header unselectable; it is added before setAdapter because
        // ListView before KitKat rejects headers added after an adapter is set.
        listView.addHeaderView(topicDetailPresenter,null,false);

        commentAdapter=new ReplyAdapter(this,"positionTopicDetail");
        listView.setAdapter(commentAdapter);
        commentAdapter.setOnDeleteClickListener(new PositionReplyDeleteListener(this));
        model = new TopicReplyModel(this,topicId,beginNum,"18");
        // Registers this activity as the model's CommentDataListener.
        model.setCommentInterface(this);
    }

    private void setXrefreshView() {
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView,true);
        xRefreshView.setXRefreshViewListener(new PositionReplyXRefreshListener(this));
    }


    @Override
    public void initData() {
        PrintLog.printDebug(TAGS,"获取话题详情信息");
        Map<String,Object> map=new HashMap<>();
        map.put("model","topic");
        map.put("method","detail");
        map.put("topicId",topicId);
        ListDataSource<Void> dataSource=new ListDataSource<>(map,this);
        // The detail request carries only the topic id, and its result goes to
        // PositionReplyDataCallback, separate from the comment model.
        dataSource.loadData(new PositionReplyDataCallback(this));

    }

    public void loadMoreData() {
        //加载更多评论
        model.loadMoreData();
    }

    public void refreshData() {
        //下拉刷新评论
        model.setBeginNum(beginNum);
        model.setFirstLoad(true);
        model.refreshData();
    }

    @Override
    public void noDataListener() {
        PrintLog.printDebug(TAGS,"没有评论信息");
        commentAdapter.setHasData(false);
        //没有评论  就添加占位成分的 底部布局
        if(footView==null){
            footView= LayoutInflater.from(this).inflate(R.layout.comment_nocontent,null);
            listView.addFooterView(footView);
        }
        //更新底部布局
        xRefreshView.stopLoadMore();
        xRefreshView.stopRefresh();
        // With no comments, load-more is marked complete.
        xRefreshView.setLoadComplete(true);
        showLoadingView(false);
    }

    @Override
    public void activityOnKeyDown() {
       finish();
    }

    @Override
    public void hasDataListener(List<CommentBean> list, int count) {
        // commentAdapter.getCount() is read before the new list is set, so this logs the previous
        // count.
        PrintLog.printDebug(TAGS,"获取到评论信息 =="+"count :"+ commentAdapter.getCount());
        commentAdapter.setHasData(true);
        //有评论了之后  要移除底部布局
        if(footView!=null){
            listView.removeFooterView(footView);
            // Nulling footView lets a later noDataListener add a fresh footer.
            footView=null;
        }
        commentAdapter.setResultList(list);
        commentAdapter.notifyDataSetChanged();
        xRefreshView.stopRefresh();

        // A null list, or fewer items than count, keeps load-more open; for example 18 of 40 stays
        // open, while 40 of 40 completes.
        if(list!=null&&list.size()>=count){
            xRefreshView.setLoadComplete(true);
        }else{
            xRefreshView.stopLoadMore();
            xRefreshView.setLoadComplete(false);
        }
        showLoadingView(false);

        // The jump happens once: the list moves to its last item, e.g. setSelection(9) for 10
        // items, and then the flag is cleared.
        if(refreshPosition){
            if(list!=null)
            listView.setSelection(list.size()-1);
            refreshPosition=false;
        }
    }

    @Override
    public void netErrorListener() {
        PrintLog.printDebug(TAGS,"网络链接失败 ");
        // When the device is offline the net-error stop variants are used; otherwise both
        // indicators stop normally.
        if (!CommonUtils.isNetOk(this)) {
            xRefreshView.netErrorStopRefresh();
            xRefreshView.netErrorStopLoad();
        }else{
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
    }

    /**
     * 展示报错页面
     */
    final void showErrorPage(boolean hasCommentCount){
        // Adds a NetErrorLayout over topicDetailLayout whose retry goes to
        // PositionReplyRefreshListener; hasCommentCount true replaces the tip with the no-content
        // string.
        NetErrorLayout errorLayout=new NetErrorLayout(this,new PositionReplyRefreshListener(this));
        if(hasCommentCount)
            errorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        topicDetailLayout.addView(errorLayout);
        showLoadingView(false);
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void replayAction(CommentBean item) {
        PrintLog.printDebug(TAGS,"点击了回复按钮 跳转到回复页面 ");
        Intent intent = new Intent(PositionReplyActivity.this, JoinActivity.class);
        intent.putExtra("page_from", "positionTopicDetail");
        // currentTopic must already hold the loaded topic, or this throws.
        intent.putExtra("topicId", currentTopic.getTopicId());
        if(item!=null){
            intent.putExtra("atReplyId",item.getReplyId());
            intent.putExtra("atCusName",item.getCustomerName());
        }
        startActivityForResult(intent, 8);
    }

    @Override
    public void replyError()
    {

    }

    @Override
    public void replySuccess() {
        PrintLog.printDebug(TAGS,"添加评论成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS,"PINGLUN成功  开始毁掉");
        // 8 is the request code replayAction uses; other codes go to the superclass.
        if (requestCode == 8) {// 评论
            if (Activity.RESULT_OK == resultCode) {
                Toast.makeText(this,"评论成功",Toast.LENGTH_SHORT).show();
                //添加新评论后  刷新列表
                new Handler().postDelayed(new PositionRefreshTask(this),1500);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
