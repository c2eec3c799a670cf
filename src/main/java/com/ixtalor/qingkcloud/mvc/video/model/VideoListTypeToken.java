/*
 * Gson TypeToken subclass whose getType() yields List<VideoBean>; VideoListDataModel uses it to
 * describe the column list response.
 */
package com.ixtalor.qingkcloud.mvc.video.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

/**视频列表gson解析token
 */
class VideoListTypeToken extends TypeToken<List<VideoBean>>{
    final VideoListDataModel videoModel;
    VideoListTypeToken(VideoListDataModel videoModel) {
        this.videoModel = videoModel;
    }
}
