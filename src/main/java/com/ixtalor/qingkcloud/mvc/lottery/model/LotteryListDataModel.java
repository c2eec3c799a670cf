/*
 * Builds the ListParamsBean for the lottery list: the request fields, element type, page and mode
 * names, display keys and bean class.
 */
package com.ixtalor.qingkcloud.mvc.lottery.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryListDataModel  {
    public ListParamsBean getListParams(){
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "list");// 活动

        // Gives the parsed type List<LotteryBean> rather than a raw List.
        Type mType = new LotteryBeanListTypeToken(this).getType();

        // Five keys in this order, each two names joined by an underscore; they are passed on
        // exactly as written.
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_title");
        keyList.add("secondName_status");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_endTime");
        keyList.add("img_flagImg");

        ListParamsBean params = new ListParamsBean();
        params.setmType(mType);
        params.setPageType("lotteryList");
        params.setModeType("Default");
        params.setKeyList(keyList);
        params.setDataMap(dataMap);
        params.setClazz(LotteryBean.class);

        return params;
    }
}
