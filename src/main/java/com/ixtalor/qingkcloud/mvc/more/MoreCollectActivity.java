/*
 * Sets up the shared list screen for collected items. initData fills a ListParamsBean with request
 * parameters for the collect model, four display keys, the List<Collect> type and the
 * "moreCollectPage" page type. It then passes the bean to BaseListActivity through setPageList.
 * There is no hasBackButton override here, so the base decides whether a back button shows.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCollectActivity extends BaseListActivity {
    @Override
    protected String setTitle() {
        return "更多收藏";
    }
    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("model", "collect");
        dataMap.put("method", "list");
        dataMap.put("fromApp", "other");
        Type mType = new CollectTypeToken(this).getType();
        // Four keys here with no fourName or fiveName slot, against six keys on the campaign and
        // gift screens.
        List<String> keyList=new ArrayList<>();
        keyList.add("firstName_programName");
        keyList.add("secondName_programType");
        keyList.add("thirdName_platformName");
        keyList.add("img_programImg");
        ListParamsBean listParamsBean =new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("moreCollectPage");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(Collect.class);
        // The bean is complete at this point; setPageList receives it together with an empty
        // starting list.
        setPageList(new ArrayList(),listParamsBean);
    }
}
