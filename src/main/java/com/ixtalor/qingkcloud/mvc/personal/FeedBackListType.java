/*
 * Gson TypeToken subclass that keeps the generic List<FeedBack> type for parsing feedback lists;
 * the stored activity is never read inside it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.FeedBack;

import java.util.List;

class FeedBackListType extends TypeToken<List<FeedBack>>{
    /**
     * 外部类引用
     */
    final FeedBackActivity activity;
    /**
     * 构造函数
     * @param activity 外部类引用
     */
    FeedBackListType(FeedBackActivity activity) {
        this.activity = activity;
    }
}
