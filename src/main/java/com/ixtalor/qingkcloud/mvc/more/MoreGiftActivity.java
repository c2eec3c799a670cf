/*
 * Sets up the shared list screen for prizes. initData hides the search and more buttons and logs
 * the start of loading. It then builds the request parameters for the lottery model, six display
 * keys and the List<LotteryBean> type. It stores these in a ListParamsBean with the "moreGiftPage"
 * page type and passes that to setPageList on BaseListActivity.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreGiftActivity extends BaseListActivity {
    private final static String TAG="MoreGiftActivity";
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "更多奖品";
    }

    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        // Logs at error level through PrintLog under the literal tag "MoreGiftActivity".
        PrintLog.printError("MoreGiftActivity", "加载数据开始》》》》》");
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "other");
        // Keys use a slot prefix, an underscore and a name, here covering title, platform, the two
        // expiry times, status and image.
        List<String> keyList=new ArrayList<>();
        keyList.add("firstName_prizeTitle");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_expiryBeginTime");
        keyList.add("fourName_expiryEndTime");
        keyList.add("fiveName_prizeStatus");
        keyList.add("img_prizeImg");
        // The token fixes the parsed list type to List<LotteryBean>, matching the LotteryBean
        // class passed to setClazz below.
        Type mType = new GiftTypeToken(this).getType();
        ListParamsBean listParamsBean =new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("moreGiftPage");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(LotteryBean.class);
        setPageList(new ArrayList(),listParamsBean);
    }
}
