/*
 * Configures the shared list screen for the campaign list. initData hides the search and more
 * buttons, then builds the request parameters, a display key list and the element type. It packs
 * these into a ListParamsBean and hands that to setPageList on BaseListActivity, which does the
 * loading and display.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCampaignActivity extends BaseListActivity{

    @Override
    protected String setTitle() {
        return "更多活动";
    }
    @Override
    public void initData() {
        serachButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        // Request parameters for the list call. Across the four screens in this package, only the
        // model and method values differ; fromApp is "other" on each.
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("model", "activity");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "other");
        Type mType = new CampaignTypeToken(this).getType();
        // Each entry is a slot prefix, an underscore and a name, as in "thirdName_beginTime". How
        // the entries are split and matched is left to the base class.
        List<String> keyList=new ArrayList<>();
        keyList.add("firstName_title");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_status");
        keyList.add("fiveName_endTime");
        keyList.add("img_flagImg");
        ListParamsBean listParamsBean =new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("moreCampaignPage");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);listParamsBean.setClazz(Campaign.class);
        // Every setter above must run before this call, since this is the call that passes the
        // parameters on. An empty list is given as the starting data.
        setPageList(new ArrayList(),listParamsBean);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
