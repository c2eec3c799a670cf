/*
 * Supplies the two requests behind the converged-communication list. getChannelParams gives the
 * parameter map for the channel (tab) list. getListParams builds the item list request with its
 * Gson type, display key and WebSite bean class. channelId is the filter that goes into both the
 * map and the bean; at its default of "-1" no filter parameter is sent.
 */
package com.ixtalor.qingkcloud.mvc.integration.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 融合传播的web通道的model 类
 */
public class IntegrtionListDataModel {

    /**
     * 业务系列id
     */
    private String channelId = "-1";

    public IntegrtionListDataModel(){}

    /**
     * 获取tab 的name,id
     * @return hashmap
     */
    public HashMap<String, String> getChannelParams() {
        // A new map is made on each call, so a caller can change it without affecting later calls.
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "7");
        return dataMap;
    }

    /**
     * 获取融合传播列表的参数及方法
     * @return listBean
     */
    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "integration");
        dataMap.put("method", "list");

        if(!"-1".equals(channelId)){
            //筛选的id 不为默认值时才传入
            dataMap.put("programTypeId", channelId);
        }

        // The token yields List<WebSite>, matching the class passed to setClazz below.
        Type mType = new WebSiteListType(this).getType();
        List<String> keyList = new ArrayList<String>();
        //图片
        keyList.add("img_itemPic");
        ListParamsBean listBean = new ListParamsBean();
        listBean.setmType(mType);
        listBean.setModeType("Three");
        listBean.setPageType("convergeGroup");
        listBean.setKeyList(keyList);
        listBean.setDataMap(dataMap);
        listBean.setChannelId(channelId);
        listBean.setClazz(WebSite.class);
        return listBean;
    }
}
