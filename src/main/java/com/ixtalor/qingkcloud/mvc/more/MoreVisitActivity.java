/*
 * Sets up the shared list screen for visit records. initData fills a ListParamsBean with request
 * parameters for the customerVisit model, four display keys, the List<CustomerVisit> type and the
 * "moreHistoryPage" page type. It then hands the bean to BaseListActivity through setPageList.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多足迹
 */
public class MoreVisitActivity extends BaseListActivity {
    private final static String TAG="MoreGiftActivity";
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "更多记录";
    }

    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        // Logs at error level through PrintLog with the literal tag "MoreGiftActivity".
        PrintLog.printError("MoreGiftActivity", "加载数据开始》》》》》");
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("model", "customerVisit");
        dataMap.put("method", "list");
        dataMap.put("fromApp", "other");
        Type mType = new VisitTypeToken(this).getType();
        // These are the same four keys as the collect screen, with no fourName or fiveName slot.
        List<String> keyList=new ArrayList<>();
        keyList.add("firstName_programName");
        keyList.add("secondName_programType");
        keyList.add("thirdName_platformName");
        keyList.add("img_programImg");
        ListParamsBean listParamsBean =new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("moreHistoryPage");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        // The element class matches the type token built above, so both describe CustomerVisit.
        listParamsBean.setClazz(CustomerVisit.class);
        setPageList(new ArrayList(),listParamsBean);
    }
}
