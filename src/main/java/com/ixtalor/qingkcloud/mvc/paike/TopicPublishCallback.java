/*
 * Receives the server's reply to a topic publish started from JoinActivity. loadString hides the
 * posting view and reads results.ret. On "100" it sets the activity's result intent, chosen by
 * pageFrom, clears the stored topic text for this customer, opens the new topic's detail page,
 * caches the author's name and avatar under the topic id, shows a toast and finishes. For any
 * other ret it shows the server's msg. systemError hides the posting view and shows a fixed
 * failure toast; loadList and retLoad do nothing.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Function:话题活动发布结果回调
 */
class TopicPublishCallback implements DataLoadCallback{
    private final JoinActivity activity;

    TopicPublishCallback(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }
    @Override
    public void loadString(String data) {
        activity.showPostLoadingView(false);
        // Both body and ret are read from inside the results object, not from the top level of
        // data.
        String resultsJson = GsonUtils.getNoteJsonString(data,"results");
        String bodyJson = GsonUtils.getNoteJsonString(resultsJson,"body");
        //获取返回数据
        String result = GsonUtils.getNoteJsonString(resultsJson,"ret");
        if("100".equals(result)){
            //成功
            Intent intent = null;
            // Only two pageFrom values pick a target; for any other value intent stays null and
            // setResult is called with no data.
            if("circleDetailPage".equals(activity.pageFrom)){
                intent = new Intent(activity,CircleDetailActivity.class);
            }else if("recomTopicList".equals(activity.pageFrom)){
                //推荐列表
                if(SharedPreUtils.getPreBooleanInfo(activity,"wuawtopbuaoostdpxwttxpdqawqqtbts_hasLiveModel")){
                    intent = new Intent(activity, HomePageActivity.class);
                }else{
                    intent = new Intent(activity, RecomActivity.class);
                }
            }
            // -1 is Activity.RESULT_OK, so the caller's onActivityResult sees a successful result.
            activity.setResult(-1,intent);


            // Writing an empty string under the per-cusId key clears the topic text stored for
            // this customer.
            SharedPreUtils.setStringToPre(activity, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_"
                    + activity.cusId, "");
            Topic topic = new Gson().fromJson(bodyJson,Topic.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("topicId", topic.getTopicId());
            PageRouter.openPage(activity, "topicDetailPage", params, true);
            // The value joins customerName and customerImg with the separator &_&, giving
            // name&_&img; any reader has to split on that exact token.
            SharedPreUtils.setStringToPre(activity, topic.getTopicId(),
                    SharedPreUtils.getPreStringInfo(activity, "user_customerName")
                            + "&_&"
                            + SharedPreUtils.getPreStringInfo(activity, "user_customerImg"));
            // A non-empty score gets the score-style toast; otherwise a plain success toast is
            // shown.
            if(!CommonUtils.isEmpty(topic.getScore())){
                ToaskShow.getInstance().ToastShow(activity,null,topic.getScore(),"发布成功");
            }else{
                Toast.makeText(activity, "发布成功" , Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        } else {
            // For any ret other than 100, the text shown comes from the server's msg rather than a
            // fixed message.
            String msg = GsonUtils.getNoteJsonString(resultsJson,"msg");
            ToaskShow.showToast(activity, CommonUtils.removeQuotes(msg),
                    Toast.LENGTH_SHORT);
        }
    }
    @Override
    public void retLoad(String json) {

    }
    @Override
    public void systemError(Request request, String errorMessage, Exception e) {
        // The posting view is hidden on failure as well, so the form is usable again.
        ToaskShow.showToast(activity, "发布话题失败，请稍后重试", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }
}
