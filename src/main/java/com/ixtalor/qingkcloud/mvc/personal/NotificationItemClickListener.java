/*
 * Handles taps on notification rows. It reads the tapped NotificationMessage from the adapter and,
 * by its type, opens a page through PageRouter or shows a toast. Any failure is logged and
 * swallowed.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Row data is not stored here; each tap fetches it from the parent adapter by position.
 */
class NotificationItemClickListener implements AdapterView.OnItemClickListener
{
    final NotificationMessageActivity activity;
    NotificationItemClickListener(NotificationMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("NotificationMessageActivity","点击列表=======》");
        try{
            // If the adapter holds another item type, this throws ClassCastException, which ends
            // in the catch below.
            final NotificationMessage item = (NotificationMessage) parent.getItemAtPosition(position);
            Map<String,String> params=new HashMap<>();
            // A null type makes the string switch throw NullPointerException, which is also
            // caught; a type matching no case does nothing.
            switch(item.getType()){
                case "goods"://url
                    // The URL is passed as an encoded value, so "a b&c" becomes "a+b%26c". A null
                    // wapUrl throws and is only logged.
                    params.put("url", URLEncoder.encode(item.getWapUrl(),"utf-8"));
                    PageRouter.open(activity,"webView",params,true);
                    break;
                case "feedback"://反馈列表
                    PageRouter.open(activity,"feedBackListPage",null,true);
                    break;
                case "examineNoWorks"://待审核作品
                    PrintLog.printDebug("NotificationMessageActivity","待审核作品");
                    params.put("worksId",item.getProgramId());
                    PageRouter.open(activity,"worksDetailPage",params,true);
                    break;
                case "deleteWorks"://作品已删除
                    // Deleted items only show a toast and do not navigate.
                    ToaskShow.showToast(activity, "该作品已被删除", Toast.LENGTH_SHORT);
                    break;
                case "examineNoTopic"://待审核话题
                    PrintLog.printDebug("NotificationMessageActivity","待审核作话题");
                    params.put("topicId",item.getProgramId());
                    PageRouter.open(activity,"topicDetailPage",params,true);
                    break;
                case "deleteTopic"://话题已删除
                    ToaskShow.showToast(activity, "该话题已被删除", Toast.LENGTH_SHORT);
                    break;
            }
        }catch (Exception e){
            // On any error the screen stays as it was.
            PrintLog.printDebug("NotificationMessageActivity",e.getMessage());
        }
    }
}
