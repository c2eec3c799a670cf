/*
 * Gson type token whose getType() gives NewsBlogBean, for parsing AppInfoActivity's news list.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

class NewsBlogTypeToken extends TypeToken<NewsBlogBean> {
    final AppInfoActivity activity;

    NewsBlogTypeToken(AppInfoActivity this$0) {
        activity = this$0;
    }
}
