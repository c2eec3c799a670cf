/*
 * A Gson TypeToken subclass that captures List<Collect>, so getType returns the generic list type
 * at run time. It also holds a reference to MyCollectionActivity.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Collect;

import java.util.List;

class MyCollectionLoadCallbackHolder extends TypeToken<List<Collect>>{
    final MyCollectionActivity activity;

    MyCollectionLoadCallbackHolder(MyCollectionActivity activity) {
        this.activity = activity;
    }
}
