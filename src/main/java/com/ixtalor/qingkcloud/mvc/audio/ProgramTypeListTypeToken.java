/*
 * Gson TypeToken subclass whose getType() yields List<ProgramTypeBean>, which the audio list
 * activity passes on to parse the channel list.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final AudioListActivity activity;

    ProgramTypeListTypeToken(AudioListActivity activity) {
        this.activity = activity;
    }
}
