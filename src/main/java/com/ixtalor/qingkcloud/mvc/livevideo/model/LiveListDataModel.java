/*
 * Builds request parameters for the live list. getChannelParams returns the map for the program
 * type list. getListParams packs the live video list request, a List<LiveProgramBean> type, the
 * display key names, page type liveList and the channel ID into a ListParamsBean for the list
 * layer.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* @Description: 直播列表需要返回的数据结构
*/
public class LiveListDataModel {

    private String channelId = "-1";

    public HashMap<String, String> getChannelParams(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "programType");
        map.put("method", "list");
        map.put("itemsType","1");
        new ProgramTypeListTypeToken(this).getType();
        return map;
    }

    public ListParamsBean getListParams(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "liveVideo");
        map.put("method", "list");
        map.put("sign", "true");

        // "-1" means all types; any other channel ID adds a programType filter to the request.
        if(!"-1".equals(channelId)){
            map.put("programType", channelId);
        }
        Type type = new LiveProgramListTypeToken(this).getType();
        List<String> keyList = new ArrayList<String>();

        // These key names are handed over unchanged, in this order, through setKeyList.
        keyList.add("firstName_liveVideoName");
        keyList.add("secondName_nowBroadcast");
        //Top Item 显示下一个播出节目
        keyList.add("thirdName_nextBroadcast");
        keyList.add("img_flagImg");
        keyList.add("showBroadCast_isShow");
        keyList.add("programType_programType");


        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(type);
        listParamsBean.setPageType("liveList");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(map);
        listParamsBean.setChannelId(channelId);
        listParamsBean.setClazz(LiveProgramBean.class);
        return listParamsBean;
    }
}
