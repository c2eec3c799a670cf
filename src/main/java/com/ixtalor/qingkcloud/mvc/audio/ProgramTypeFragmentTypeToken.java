/*
 * Subclasses Gson's TypeToken so that getType() returns the generic List<ProgramTypeBean>, which
 * the audio list fragment uses to parse channel entries.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeFragmentTypeToken extends TypeToken<List<ProgramTypeBean>> {
        final AudioListFragment fragment;

    ProgramTypeFragmentTypeToken(AudioListFragment fragment) {
        this.fragment = fragment;
    }
}
