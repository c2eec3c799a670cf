/*
 * Builds the request description for the campaign list. A parameter map selects the activity
 * model's list method. It is packed, together with the Gson type for a campaign list, the key
 * list, the page and mode names and the Campaign class, into one new ListParamsBean that is
 * returned on each call.
 */
package com.ixtalor.qingkcloud.mvc.campaign.model;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**活动数据model类
 */
public class CampainListDataModel {

     /** 
     * 获取列表的请求参数。
     */
    public ListParamsBean getListParams(){
        HashMap<String,String> params = new HashMap<>();
        params.put("model", "activity");
        params.put("method","list");

        // The TypeToken subclass keeps the generic argument Campaign at runtime; a plain List
        // class object would lose the element type.
        Type type = new CampaignListTypeToken(this).getType();

        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_title");
        keyList.add("secondName_status");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_endTime");
        keyList.add("img_flagImg");


        ListParamsBean bean = new ListParamsBean();
        bean.setmType(type);
        bean.setModeType("Default");
        bean.setPageType("announceAreaList");
        bean.setKeyList(keyList);
        bean.setDataMap(params);
        bean.setClazz(Campaign.class);

        return bean;
    }
}
