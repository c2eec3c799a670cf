/*
 * Subclassing Gson's TypeToken with a concrete type argument lets getType return
 * List<BroadcastProgramRealation>, which setRecentProgram passes to its data source.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;

import java.util.List;

class RecentProgramTypeToken extends TypeToken<List<BroadcastProgramRealation>>{
    final LiveDetailTopView liveDetailTopView;

    RecentProgramTypeToken(LiveDetailTopView liveDetailTopView) {
        this.liveDetailTopView = liveDetailTopView;
    }
}
