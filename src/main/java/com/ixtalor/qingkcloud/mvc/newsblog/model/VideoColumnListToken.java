/*
 * Gson type token giving List<VideoBean>; NewsBlogListDataModel passes its getType() result into
 * the list params.
 */
package com.ixtalor.qingkcloud.mvc.newsblog.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoColumnListToken extends TypeToken<List<VideoBean>> {
    final NewsBlogListDataModel model;

    VideoColumnListToken(NewsBlogListDataModel model) {
        this.model = model;
    }
}
