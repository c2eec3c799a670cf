/*
 * Builds the request description for the image-and-text live list. Each call to getListParams
 * returns a new ListParamsBean holding the server parameters, the Gson list type, the field keys
 * to show and the bean class, ready for a list screen to use.
 */
package com.ixtalor.qingkcloud.mvc.imagetext.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图文直播的model 类
 */
public class ImgTextDataModel {

    /**
     * 获取图文直播的参数及方法
     * @return listBean
     */
    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "modern");
        dataMap.put("method", "list");
        Type mType = new LiveBroadListType(this).getType();
        // Each key joins two names with an underscore, as in img_modernImg; how the two halves are
        // read is left to whoever consumes the bean.
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_modernTitle");
        keyList.add("secondName_modernStartTime");
        keyList.add("thirdName_modernEndTime");
        keyList.add("fourName_modernStatus");
        keyList.add("img_modernImg");
        keyList.add("type_type");
        ListParamsBean listBean = new ListParamsBean();
        listBean.setmType(mType);
        listBean.setModeType("Default");
        listBean.setPageType("newsPicList");
        listBean.setKeyList(keyList);
        listBean.setDataMap(dataMap);
        listBean.setClazz(LiveBroadBean.class);
        return listBean;
    }
}
