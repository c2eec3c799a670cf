/*
 * Opens a tapped post from the user's own list in the in-app web view page, passing the post's
 * platform URL as the "url" parameter.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;

class MyPostItemClickListener implements AdapterView.OnItemClickListener
{
    final MyPostPresenter presenter;

    MyPostItemClickListener(MyPostPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        PrintLog.printDebug("MyPostPresenter","跳转到自己发布的话题详情页");
        CircleMessageBean item = (CircleMessageBean)adapterView.getItemAtPosition(i);

        String url = item.getPlatformUrl();
        HashMap<String,String> params = new HashMap<>();
        try
        {
            // The URL is UTF-8 percent-encoded before routing. If encoding throws, the error is
            // only logged and navigation still happens without a "url" entry.
            params.put("url", URLEncoder.encode(url, "utf-8"));
        }
        catch (Exception e)
        {
            PrintLog.printDebug("MyPostPresenter","error:"+e);
        }

        PageRouter.navigate(presenter.context, "webView",params ,true);
    }
}
