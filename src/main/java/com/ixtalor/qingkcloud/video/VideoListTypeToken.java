/*
 * Subclasses Gson's TypeToken so that getType can recover the full generic type, a List of
 * VideoBean, at runtime.
 */
package com.ixtalor.qingkcloud.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoBean>> {
    final VideoUrlLoader outer;

    VideoListTypeToken(VideoUrlLoader outer) {
        this.outer = outer;
    }
}
