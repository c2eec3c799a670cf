/*
 * Gson type token that captures the generic type List<ProgramTypeBean> for parsing program types;
 * it stores an activity reference that it never reads.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class CategoryVideoProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final CategoryVideoListActivity activity;

    CategoryVideoProgramTypeToken(CategoryVideoListActivity categoryvideolistactivity) {
        activity = categoryvideolistactivity;
    }
}
