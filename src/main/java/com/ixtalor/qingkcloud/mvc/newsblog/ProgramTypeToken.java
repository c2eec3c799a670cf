/*
 * Gives Gson the generic type List<ProgramTypeBean>. Subclassing TypeToken records the type
 * argument, and getType() returns it for parsing.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final NewsBlogListFragment fragment;

    ProgramTypeToken(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }
}
