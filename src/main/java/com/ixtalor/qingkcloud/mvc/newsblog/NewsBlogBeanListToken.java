/*
 * Gson type token giving List<NewsBlogBean> through getType(), constructed with the owning
 * NewsBlogListActivity.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

import java.util.List;

class NewsBlogBeanListToken extends TypeToken<List<NewsBlogBean>> {
    final NewsBlogListActivity activity;

    NewsBlogBeanListToken(NewsBlogListActivity activity) {
        this.activity = activity;
    }
}
