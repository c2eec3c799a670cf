/*
 * Gson type token that captures List<ProgramTypeBean> for parsing JSON into that generic list, and
 * it also keeps the owning VideoListFragment.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class FragmentProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final VideoListFragment fragment;

    FragmentProgramTypeToken(final VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }
}
