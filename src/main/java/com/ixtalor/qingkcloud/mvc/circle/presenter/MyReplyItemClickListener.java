/*
 * Opens a tapped reply in one of two ways, chosen by the reply's platform URL: as a topic detail
 * scrolled to its floor, or as a plain web page.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;

class MyReplyItemClickListener implements AdapterView.OnItemClickListener
{
    final MyReplyPresenter presenter;

    MyReplyItemClickListener(MyReplyPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        CircleMessageBean circleMessageBean = (CircleMessageBean)adapterView.getItemAtPosition(i);

        HashMap<String,String> params = new HashMap<>();
        String url = circleMessageBean.getPlatformUrl();
        // URLs containing this marker open natively on the "positionTopicDetail" page, with the
        // topic id and the reply's floor passed as beginNum. The web view path below is then
        // skipped.
        if (url.contains("wuawtopbuaoostdpxwttxpdqawqqtbts"))
        {
            params.put("topicId",circleMessageBean.getTopicId());
            params.put("beginNum",circleMessageBean.getFloor());
            PageRouter.navigate(presenter.context, "positionTopicDetail", params,  true);
            return;
        }
        try
        {
            // Encoding failures are only logged, and navigation still runs without a "url" entry.
            params.put("url", URLEncoder.encode(url, "utf-8"));
        }
        catch (Exception e)
        {
            PrintLog.printDebug("MyReplyPresenter","error:" + e);
        }

        PageRouter.navigate(presenter.context, "webView", params,  true);
    }
}
