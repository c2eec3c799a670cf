/*
 * Subclassing Gson's TypeToken captures List<Announcement> as a runtime Type, which generic
 * parsing needs because of erasure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

/**
 * 类描述：保存公告列表的泛型类型
 */
class AnnouncementFetchTypeToken extends TypeToken<List<Announcement>> {
    final IndexAnnScrollTextViewBar bar;

    AnnouncementFetchTypeToken(IndexAnnScrollTextViewBar bar) {
        this.bar = bar;
    }
}
