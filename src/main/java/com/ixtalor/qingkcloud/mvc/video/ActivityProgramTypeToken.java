/*
 * Gson type token that captures the generic type List<ProgramTypeBean> so a JSON array can be
 * parsed into that list, and it also keeps the owning VideoListActivity.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ActivityProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final VideoListActivity activity;

    ActivityProgramTypeToken(final VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }
}
