/*
 * Gson type token giving List<ProgramTypeBean> through getType(), constructed with the owning
 * NewsBlogListActivity.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListToken2 extends TypeToken<List<ProgramTypeBean>>{
    final NewsBlogListActivity activity;

    ProgramTypeListToken2(NewsBlogListActivity activity) {
        this.activity = activity;
    }
}
