/*
 * Captures List<Announcement> as a runtime Type through Gson's TypeToken, so an announcement array
 * can be parsed with its element type.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

/**
 * 类描述：保存公告列表的泛型类型
 */
class AnnouncementListTypeToken2 extends TypeToken<List<Announcement>> {
    final IndexAnnScrollTextViewBar bar;

    AnnouncementListTypeToken2(IndexAnnScrollTextViewBar bar) {
        this.bar = bar;
    }
}
