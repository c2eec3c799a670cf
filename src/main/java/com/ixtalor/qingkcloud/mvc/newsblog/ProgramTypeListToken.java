/*
 * Gson TypeToken subclass whose getType returns the generic type List<ProgramTypeBean>, used when
 * deserializing channel type lists.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListToken extends TypeToken<List<ProgramTypeBean>> {

    final NewsBlogListActivity activity;

    ProgramTypeListToken(NewsBlogListActivity newsBlogListActivity) {
        this.activity = newsBlogListActivity;
    }
}
