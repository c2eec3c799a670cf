/*
 * Click handler for recommend images that opens the live video detail page through PageRouter,
 * using a fixed set of parameters that is the same for every row. It logs the route path that
 * navigate returns, and keeps its adapter only for that adapter's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;
import java.util.Map;

class RecommendClickListener implements View.OnClickListener{
final  RecommendAdapter adapter;
    RecommendClickListener(RecommendAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public void onClick(View view){
        Map<String,String> paramMap = new HashMap<String,String>();
        paramMap.put("liveVideoID","100");
        paramMap.put("liveVideoType","liveVideo");
        paramMap.put("liveVideoIMG","IMG");
        // The returned path is used only for the error-level log line that follows.
        String path = PageRouter.navigate(adapter.context, "liveVideoDetail", paramMap,true);
        PrintLog.printError("RecommendAdapter","path:" + path);
    }
}
