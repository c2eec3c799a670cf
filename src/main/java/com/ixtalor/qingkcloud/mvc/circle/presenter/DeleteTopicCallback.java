/*
 * Handles the server response to a topic delete request. On success it shows the server message,
 * picks a result Intent based on which page opened the topic detail, sets it as the activity
 * result and finishes the activity. Otherwise it shows the message, or a fixed failure toast on a
 * system error. The presenter's context is cast to Activity, so it must be one.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.List;

import okhttp3.Request;

/**
* 删除话题
*/
class DeleteTopicCallback implements DataLoadCallback
{
    final TopicDetailPresenter presenter;

    DeleteTopicCallback(TopicDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void loadString(String result)
    {
        // The reply is unwrapped first, so ret and msg are read from the object under "results",
        // not from the top level.
        result = GsonUtils.getNoteJsonString(result,"results");
        String ret = GsonUtils.getNoteJsonString(result,"ret");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(result,"msg"));
        PrintLog.printDebug("WorksDetailTopPresenter","删除帖子 ：ret = "+ret);
        // Only ret "100" counts as success. Any other code, including a missing one, shows msg as
        // a toast and keeps the page open.
        if("100".equals(ret))
        {
            Toast.makeText(presenter.context,msg,Toast.LENGTH_SHORT).show();
            // Stays null when pageFrom matches neither known source, so the result then carries no
            // Intent data.
            Intent data = null;
            if ("circleDetailPage".equals(presenter.pageFrom))//圈子详情页面
            {
                data = new Intent(presenter.context, CircleDetailActivity.class);
            }
            else if ("recomTopicList".equals(presenter.pageFrom))//推荐页面的，返回推荐
            {
                // When this stored flag is true, the recommended-list case returns to
                // HomePageActivity; otherwise it returns to RecomActivity.
                if (SharedPreUtils.getPreBooleanInfo(presenter.context, "wuawtopbuaoostdpxwttxpdqawqqtbts_hasLiveModel"))
                {
                    data = new Intent(presenter.context, HomePageActivity.class);
                }
                else
                {
                    data = new Intent(presenter.context, RecomActivity.class);
                }
            }
            ((Activity)presenter.context).setResult(Activity.RESULT_OK,data);
            ((Activity)presenter.context).finish();
        }
        else
        {
            ToaskShow.showToast(presenter.context,msg,Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void retLoad(String result) {}

    @Override
    public void systemError(Request request, String LoadState, Exception e)
    {
        ToaskShow.showToast(presenter.context,"删除失败",Toast.LENGTH_SHORT);
    }

    @Override
    public void loadList(List lists) {}
}
