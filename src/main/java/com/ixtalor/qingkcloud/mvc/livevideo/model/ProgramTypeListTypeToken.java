/*
 * Gson TypeToken for List<ProgramTypeBean>, created in getChannelParams; the subclass preserves
 * the generic type, and the model is only stored.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
* @Description: 节目类型类型
*/
class ProgramTypeListTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final LiveListDataModel model;

    ProgramTypeListTypeToken(LiveListDataModel model) {
        this.model = model;
    }
}
