/*
 * Gson TypeToken for List<LiveProgramBean>; LiveListDataModel uses its getType() as the list item
 * type in ListParamsBean.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.bean.LiveProgramBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
* @Description: 直播点播列表数据
*/
class LiveProgramListTypeToken extends TypeToken<List<LiveProgramBean>> {
    final LiveListDataModel model;

    LiveProgramListTypeToken(LiveListDataModel model)
    {
        this.model = model;
    }
}
