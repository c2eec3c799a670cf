/*
 * Captures the full generic type List<AudioBean> as a Gson TypeToken so a JSON array can be
 * deserialized into audio beans.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AudioBean;

import java.util.List;

class AudioListTypeToken extends TypeToken<List<AudioBean>> {

    final VideoTopView topView;

    AudioListTypeToken(VideoTopView videoTopView) {
        this.topView = videoTopView;
    }
}
