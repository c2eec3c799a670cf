/*
 * Builds request parameters for the video column list. getChannelParams gives a fixed channel-type
 * query map. getListParams packs the model, the method, an optional channel filter, the Gson type,
 * the key list and the bean class into a ListParamsBean.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsBlogListDataModel {
    /**
     * "-1" means no channel filter, so getListParams leaves channelId out of the map; nothing in
     * this class changes the value.
     */
    private String channelId = "-1";

    /**获取频道的请求响应参数设置*/
    public HashMap<String, String> getChannelParams()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("model","programType");
        map.put("method","list");
        map.put("itemsType", "2");
        return map;
    }



    /**数据请求入口方法*/
    public ListParamsBean getListParams()
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("model","video");
        map.put("method","columnList");
        if(!"-1".equals(channelId)) {
            map.put("channelId", channelId);
        }
        Type type = new VideoColumnListToken(this).getType();
        List<String> list = new ArrayList<String>();
        list.add("firstName_columnName");
        list.add("secondName_videoName");
        list.add("thirdName_playTime");
        list.add("img_videoImg");

        ListParamsBean bean = new ListParamsBean();
        // The type token lets the response list be parsed as List<VideoBean>.
        bean.setmType(type);
        bean.setPageType("videoColumnList");
        bean.setKeyList(list);
        bean.setDataMap(map);
        bean.setChannelId(channelId);
        bean.setClazz(VideoBean.class);
        return bean;
    }

}
