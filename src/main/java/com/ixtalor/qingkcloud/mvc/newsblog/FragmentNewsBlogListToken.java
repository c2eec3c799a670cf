/*
 * Gson type token: getType() on an instance yields List<NewsBlogBean>, for parsing JSON arrays of
 * news items.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

import java.util.List;

class FragmentNewsBlogListToken extends TypeToken<List<NewsBlogBean>>{
    final NewsBlogListFragment fragment;

    FragmentNewsBlogListToken(NewsBlogListFragment fragment) {
        this.fragment = fragment;
    }
}
