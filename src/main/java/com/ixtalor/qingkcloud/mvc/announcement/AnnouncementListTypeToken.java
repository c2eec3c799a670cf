/*
 * Subclasses Gson's TypeToken so the generic type List<Announcement> survives erasure and can be
 * handed to the list data source for parsing.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

class AnnouncementListTypeToken extends TypeToken<List<Announcement>> {

    final AnnouncementListActivity activity;

    AnnouncementListTypeToken(AnnouncementListActivity activity) {
        this.activity = activity;
    }
}
