/*
 * Subclassing TypeToken keeps the generic List<ProgramTypeBean> type at runtime, so getType() can
 * guide Gson deserialization; the constructor only stores the list activity.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
* @Description: 节目类型接口类型
*/
class ProgramTypeListActivityType extends TypeToken<List<ProgramTypeBean>> {
    final LiveVideoListActivity listActivity;

    ProgramTypeListActivityType(LiveVideoListActivity activity)
    {
        this.listActivity = activity;
    }
}
