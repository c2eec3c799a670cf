/*
 * Captures the full generic type List<VideoBean> as a Gson TypeToken so a JSON array can be
 * deserialized into video beans.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoBean>> {

    final VideoTopView topView;

    VideoListTypeToken(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }
}
