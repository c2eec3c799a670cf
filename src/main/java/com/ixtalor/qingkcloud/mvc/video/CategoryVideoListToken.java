/*
 * Gson type token that captures the generic type List<VideoBean> for deserialization; it stores an
 * activity reference that it never reads.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class CategoryVideoListToken extends TypeToken<List<VideoBean>> {
    final CategoryVideoListActivity activity;

    CategoryVideoListToken(CategoryVideoListActivity categoryvideolistactivity) {
        activity = categoryvideolistactivity;
    }
}
