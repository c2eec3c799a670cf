/*
 * Builds the two request descriptions for the on-demand audio screens: a map that asks for the
 * program-type list, and a ListParamsBean that describes the per-channel audio list. The bean
 * bundles the request map, the Gson type for List<AudioBean>, the element class, the page type and
 * the display keys.
 */
package com.ixtalor.qingkcloud.mvc.audio.model;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.ListParamsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioListDataModel {

    /**
     * "-1" means no channel is selected.
     */
    private String  channelId = "-1";

    public AudioListDataModel() {
    }


    /**
     * 获取广播点播栏目列表参数
     *
     * @return
     */
    public HashMap<String, String> getChannelParams() {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        //请求数据
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "3");
        return dataMap;
    }

    /**
     * 获取广播点播内容列表参数
     *
     * @return
     */
    public ListParamsBean getListParams() {

        HashMap<String, String> dataMap = new HashMap<String, String>();

        dataMap.put("model", "audio");
        dataMap.put("method", "columnList");
        // With channelId "-1" the request carries only model and method; any other value, such as
        // "12", also adds channelId=12 as a filter.
        if (!"-1".equals(channelId)) {
            dataMap.put("channelId", channelId);
        }
        List<String> keys = new ArrayList<>();

        keys.add("firstName_columnName");
        keys.add("secondName_audioName");
        keys.add("thirdName_playTime");
        keys.add("img_audioImg");

        Type type = new AudioListTypeToken(this).getType();


        ListParamsBean listParamsBean = new ListParamsBean();

        listParamsBean.setmType(type);
        listParamsBean.setPageType("audioColumnList");
        listParamsBean.setKeyList(keys);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setChannelId(channelId);
        listParamsBean.setClazz(AudioBean.class);

        return listParamsBean;


    }
}
