/*
 * Gson TypeToken subclass whose getType() yields List<AudioBean>, which AudioListDataModel stores
 * in the list parameters.
 */
package com.ixtalor.qingkcloud.mvc.audio.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AudioBean;

import java.util.List;

class AudioListTypeToken extends TypeToken<List<AudioBean>> {
    final AudioListDataModel model;

    AudioListTypeToken(AudioListDataModel model) {
        this.model = model;
    }
}
