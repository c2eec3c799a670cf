/*
 * Subclassing TypeToken keeps the generic List<ProgramTypeBean> type at runtime, so getType() can
 * guide Gson deserialization; the constructor only stores the fragment.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
* @Description: 节目类型列表类型
*/
class ProgramTypeListFragmentType extends TypeToken<List<ProgramTypeBean>> {
    final LiveVideoListFragement fragement;

    ProgramTypeListFragmentType(LiveVideoListFragement fragement)
    {
        this.fragement = fragement;
    }
}
