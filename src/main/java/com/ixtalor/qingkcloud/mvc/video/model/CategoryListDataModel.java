/*
 * Builds request parameters for a video category page: a fixed map that asks for the channel list,
 * and a ListParamsBean that bundles the video list request map, the Gson list type, three keys, a
 * page type and the VideoBean class. Neither method changes any state, so each call returns new
 * objects.
 */
package com.ixtalor.qingkcloud.mvc.video.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryListDataModel {

    /**
     * The value "-1" means no channel filter: getListParams then leaves the channelId key out of
     * the request map, but still passes the value to the bean.
     */
    private String channelId = "-1";

    /**获取频道参数
     * @return 频道参数集合*/
    public HashMap<String,String> getChannelParams(){
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("model", "programType");
        params.put("method", "list");
        // "6" is the only value that differs from the column page's channel request, which uses
        // "2".
        params.put("itemsType", "6");
        return params;

    }

    /**获取视频列表参数
     * @return 视频列表参数实例*/
    public ListParamsBean getListParams(){
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("model", "video");
        params.put("method","list");
        if (!"-1".equals(channelId)){
            params.put("channelId", channelId);
        }
        Type type = new CategoryListTypeToken(this).getType();
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_videoName");
        keyList.add("thirdName_playTime");
        keyList.add("img_videoImg");
        ListParamsBean listParams = new ListParamsBean();
        listParams.setmType(type);
        listParams.setPageType("categoryVideo");
        listParams.setKeyList(keyList);
        listParams.setDataMap(params);
        listParams.setChannelId(channelId);
        listParams.setClazz(VideoBean.class);

        return listParams;
    }


}
