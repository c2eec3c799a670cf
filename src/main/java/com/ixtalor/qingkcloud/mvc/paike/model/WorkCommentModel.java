/*
 * Loads, pages, refreshes and posts comments for one program id and type through a ListDataSource,
 * with CommentLoadCallback turning results into IComment calls. loadCommentData must run first: it
 * creates mDataSource, which loadMoreData and refreshData skip while null and postCommentData uses
 * directly. The list listener comes from setCommentInterface, while postCommentData stores its own
 * listener in addComment.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCommentModel {
    private static final String TAG = "WorkCommentModel";
    /**
     * Set from the data source in loadCommentData and again by the callback after each list load.
     */
    public int totalCount;
    public List<CommentBean> dataList = new ArrayList<CommentBean>();
    ListDataSource<CommentBean> mDataSource;
    Context context;
    //评论关联id
    private String programId;
    //评论内容类型
    private String programType;
    IComment commentInterface;
    IComment addComment;

    //接口定义
    public interface IComment {
        void hasDataListener(List<CommentBean> dataList, int totalCount);
        void noDataListener();
        void netErrorListener();
        void commitDataListenwe();
        void updateCommentText();
        void addCommentListener();
    }

    public WorkCommentModel(Context context,String programId,String programType) {
        this.context = context;
        this.programId = programId;
        this.programType = programType;
    }

    public String getProgramId() {
        // Null becomes an empty string so callers need no null check.
        if (programId == null) {
            return "";
        }
        return programId;
    }


    //加载评论列表
    public void loadCommentData(){
        Map<String,String> params = new HashMap();
        params.put("model", "comment");
        params.put("method", "list");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("statusType", "1");
        Type listType = new CommentListType(this).getType();
        // The first argument joins model, method, id and type, so for programId 42 and programType
        // 3 it is commentlist423, giving each program its own cached list.
        mDataSource = new ListDataSource<CommentBean>(params.get("model")+params.get("method")+programId+programType, true,true, params, context, CommentBean.class, listType);
        dataList = mDataSource.getDataList();
        totalCount = mDataSource.getTotalCount();
        PrintLog.printDebug(TAG,"缓存数据的条数" + totalCount);
        // With cached rows present they are shown at once and then refreshed; with none, a plain
        // load is started.
        if(totalCount > 0){
            if (commentInterface != null) {
                commentInterface.hasDataListener(dataList,totalCount);
            }
            mDataSource.refreshData(myLoadListCallBack);
        }else{
            mDataSource.loadData(myLoadListCallBack);
        }
    }

    //加载更多数据
    public void loadMoreData(){
        if(mDataSource != null){
            if(myLoadListCallBack != null){
                mDataSource.loadData(myLoadListCallBack);
            }
        }
    }

    //添加评论
    public void postCommentData(String contentStr, String atCustomId, String atCommentId, final IComment addCommentFlag){
        // Held so the shared callback can also notify this caller after the post and on network
        // errors.
        this.addComment = addCommentFlag;
        Map<String,String> params = new HashMap<>();
        params.put("model", "comment");
        params.put("method", "add");
        params.put("statusType", "1");
        params.put("programId", programId);
        params.put("programType", programType);
        params.put("content", contentStr);
        // Reply targets are optional and only sent when non-empty.
        if (!CommonUtils.isEmpty(atCustomId)) {
            //被评论人id 可选
            params.put("atCustomerId", atCustomId);
        }
        if(!CommonUtils.isEmpty(atCommentId)){
            params.put("atCommentId",atCommentId);
            PrintLog.printError(TAG,"评论id:"+atCommentId);
        }
        StatisticUtils.getInstance().commentaryLog(programId,"",contentStr);
        // The post goes through mDataSource, so loadCommentData must have run first.
        mDataSource.postData(params,myLoadListCallBack);
    }


    //刷新数据
    public void refreshData(){
        if(mDataSource != null){
            if(myLoadListCallBack != null){
                mDataSource.refreshData(myLoadListCallBack);
            }
        }
    }


    /**
     * One callback instance serves loads, refreshes and posts for this model.
     */
    private DataLoadCallback<CommentBean> myLoadListCallBack = new CommentLoadCallback(this);

    public void setCommentInterface(IComment commentInterface) {
        this.commentInterface = commentInterface;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }
}
