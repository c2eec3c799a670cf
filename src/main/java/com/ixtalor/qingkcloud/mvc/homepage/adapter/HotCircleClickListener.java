/*
 * Click handler for hot-circle rows that opens the circle's platform URL in the web view page
 * through PageRouter. It navigates only when the bean has a non-empty circle id. The URL is
 * encoded with UTF-8 so it can travel as a single route parameter.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class HotCircleClickListener implements View.OnClickListener{
    final HotCircleAdapter adapter;
    final  CircleBean bean;
    HotCircleClickListener(HotCircleAdapter adapter, CircleBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public void onClick(View view){
        if(bean!=null&&!CommonUtils.isEmpty(bean.getCircelId())){
            Map<String,String> paramas = new HashMap<String,String>();
            try {
                // If encoding throws, the map has no "url" entry, and navigation still goes ahead
                // without it.
                paramas.put("url", URLEncoder.encode(bean.getPlatformUrl(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            PageRouter.navigate(adapter.context, "webView", paramas,true);
        }
    }
}
