/*
 * Gson type token: getType() on an instance gives List<ProgramTypeBean>, the element type needed
 * to parse a channel list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class FragmentProgramTypeListToken  extends TypeToken<List<ProgramTypeBean>> {
    final NewsBlogListFragment fragment;

    FragmentProgramTypeListToken(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }
}
