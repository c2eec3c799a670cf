/*
 * Gson type token that captures the generic type List<VideoBean>; it stores a layout reference
 * that it never reads.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoListToken extends TypeToken<List<VideoBean>> {
    final VideoDetailInfoLayout layout;

    VideoListToken(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }
}
