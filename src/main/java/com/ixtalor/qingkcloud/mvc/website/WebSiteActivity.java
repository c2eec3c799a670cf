/*
 * Screen that lists frequently used websites. initData reads the template type from the intent,
 * turns on refresh and builds a request description that the base list activity receives through
 * setPageList. onBeforeSetContentLayout sets the page code before the layout is applied.
 */
package com.ixtalor.qingkcloud.mvc.website;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能:常用网站 栏目列表
 */
public class WebSiteActivity extends BaseListActivity {
    private static final String TAG = "WebSiteActivity";
    private String modeType;//模板类型
    @Override
    public void initData() {
        PrintLog.printError(TAG,"常用网站列表页面");
        //获取传过来的showType
        modeType = getIntent().getStringExtra("showType");
        // A missing or empty showType extra falls back to "Default".
        if(modeType==null||"".equals(modeType)){
            modeType = "Default";
        }
        isNeedRefresh = true;//设置刷新模式
        getDataList();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // 在此方法中设置相关属性。
        pageCode = "recommend-list";
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        PrintLog.printError(TAG,"获取广播列表数据，拼装请求参数");
        HashMap<String,String> map = new HashMap<>();
        map.put("model", "webSite");
        map.put("method", "list");
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_webSiteName");
        keyList.add("img_webSiteImg");
        // The TypeToken subclass carries the full generic type List<WebSite>, which a plain class
        // literal cannot express.
        Type mType = new WebSiteListTypeToken(this).getType();
        ListParamsBean params = new ListParamsBean();
        params.setmType(mType);
        params.setModeType("Default");
        params.setPageType("webSite");
        params.setKeyList(keyList);
        params.setDataMap(map);
        params.setClazz(WebSite.class);
        setPageList(new ArrayList<WebSite>(), params);
    }


    @Override
    protected String setTitle() {
        return "常用网站";
    }

}
