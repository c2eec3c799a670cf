/*
 * Loads a topic's comment replies in pages and posts new comments, all through one
 * CommentReplyCallback that writes results back into this object's fields. loadCommentData must
 * run first: it fills the beginNum and step defaults, builds the shared params map and a cached
 * data source, and shows cached items before refreshing. loadMoreData and refreshData reuse that
 * map and source and move beginNum by the last item's floor. postCommentData uses a separate
 * source and stores replyCallBack for the callback to read.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.listener.CommentDataListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：加载话题详情中 评论回复的内容
 */
public class TopicReplyModel {
    private static final String TAG = "WorkCommentModel";
    Context context;
    /**
     * Empty until loadCommentData defaults it to "0"; it is kept as a string because it goes
     * straight into params.
     */
    private String beginNum = "";
    /**
     * Page size, which defaults to "18" on the first load.
     */
    private String step = "";
    private String topicId;//话题ID
    boolean firstLoad = true;//是否是第一次加载
    private String  orderType = "asc";//排序方式
    List<CommentBean> dataList=new ArrayList<>();
    /**
     * Set from the cache size in loadCommentData, then from the data source's total on the first
     * callback page.
     */
    int totalCount; //评论总数
    public TopicReplyModel(Context context, String topicId) {
        this.context = context;
        this.topicId = topicId;
    }
    ListDataSource<CommentBean> mDataSource;
    /**
     * Shared request map: loadCommentData replaces it, while loadMoreData and refreshData edit it
     * in place before calling setParams.
     */
    Map<String, String> params = new HashMap<>();
    private DataLoadCallback<CommentBean> myLoadListCallBack = new CommentReplyCallback(this);
    // 评论 接口数据处理
    CommentDataListener commentInterface;

    public void setCommentInterface(CommentDataListener commentInterface) {
        this.commentInterface = commentInterface;
    }

    public TopicReplyModel(Context context, String topicId, String beginNum, String step) {
        this.context = context;
        this.beginNum = beginNum;
        this.topicId = topicId;
        this.step = step;
    }

    public TopicReplyModel(Context context) {
        this.context = context;
    }

    public void setBeginNum(String beginNum) {
        this.beginNum = beginNum;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 加载评论数据
     */
    public void loadCommentData() {
        params = new HashMap<>();
        params.put("model", "reply");
        params.put("method", "list");
        params.put("topicId", topicId);
        if (!CommonUtils.isEmpty(beginNum)) {
            params.put("beginNum", beginNum);
        }else{
            beginNum="0";
            params.put("beginNum", "0");
        }
        if (!CommonUtils.isEmpty(step)) {
            params.put("step", step);
        }else{
            step="18";
            params.put("step", "18");
        }
        params.put("sort",orderType);  //默认的排序方式

        Type listType = new CommentListTypeToken(this).getType();
        // The cache key joins model, method, topicId, beginNum and step, e.g. topic "7" with the
        // defaults gives "replylist7018", so each topic and page window keeps its own cache.
        mDataSource = new ListDataSource<>(params.get("model") +params.get("method") + topicId + beginNum + step, true, true, params,context, CommentBean.class, listType);
        dataList = mDataSource.getDataList();
        totalCount=mDataSource.getDataList().size();
        if (totalCount>0) {       //缓存数据
            if(commentInterface!=null){
                commentInterface.hasDataListener(dataList,totalCount);
            }
            mDataSource.refreshData(myLoadListCallBack); //刷新一次数据
        } else {
            mDataSource.loadMoreData(myLoadListCallBack);//获取更多
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(){
        if (mDataSource != null && myLoadListCallBack != null) {
            // With no items yet the request starts at "0", but the beginNum field is left
            // unchanged.
            if(dataList.isEmpty()){
                params.put("beginNum", "0");
            } else{
                String floor=dataList.get(dataList.size()-1).getFloor();
                PrintLog.printDebug(TAG,"--最后一条数据的 楼层数--"+floor);
                if(CommonUtils.isNumeric(floor)){
                    int num=Integer.parseInt(floor); //将字符转化成数字
                    // In ascending order the next start is the last floor plus one, e.g. floor
                    // "36" gives beginNum "37"; otherwise it is the number of items the data
                    // source holds. A non-numeric floor leaves beginNum as it was.
                    if("asc".equals(orderType)){
                        num=num+1;
                        beginNum=Integer.toString(num);
                    }else{
                        beginNum=Integer.toString(mDataSource.getDataList().size());
                    }
                }

                params.put("beginNum", beginNum);
            }
            mDataSource.setParams(params);
            mDataSource.loadMoreData(myLoadListCallBack);
        }
    }

    /**
     * POST 评论的内容
     * @param topicId 话题ID号      appReplyId 被回复的评论ID
     * @param imgIds 上传图片的id，可为空
     */
    public void postCommentData(String topicId,String content,String imgIds,String appReplyId,CommentDataListener replyCallBack) {
        PrintLog.printDebug(TAG, "===提交评论内容  topicId==" + this.topicId+"===content="+content+"==atReplyId>>>="+appReplyId+">>>>>>>>>imgIds ===="+imgIds);
        // Kept in a field because the shared callback reads it to report the result of the post.
        this.replyCallBack=replyCallBack;
        Map<String, String> params = new HashMap<>();
        params.put("model", "reply");
        params.put("method", "add");
        params.put("topicId", topicId); // 话题id
        params.put("content", content);
        if(!CommonUtils.isEmpty(appReplyId)){
            params.put("atReplyId", appReplyId);
        }
        if(!CommonUtils.isEmpty(imgIds)){
            params.put("imgIds", imgIds);
        }
        // A separate source built from the context alone, so posting leaves the list's mDataSource
        // and params untouched.
        ListDataSource<CommentBean> mDataSource = new ListDataSource<>(context);
        mDataSource.postData(params,myLoadListCallBack);
        //主题评论统计
        StatisticUtils.getInstance().commentaryLog(topicId,"",content);
    }
    //评论成功之后调用的接口
    CommentDataListener replyCallBack;

    /**
     * 刷新评论数据
     */
    public void refreshData() {
        if (mDataSource != null && myLoadListCallBack != null) {
            // A refresh sends the last beginNum computed by loadCommentData or loadMoreData,
            // together with the current orderType.
            params.put("beginNum", beginNum);
            params.put("sort",orderType);
            mDataSource.setParams(params);
            mDataSource.refreshData(myLoadListCallBack);
        }
    }
}
