/*
 * Gson TypeToken subclass that captures the generic type List<LiveBroadPlayBackVideo>, so Gson can
 * deserialize a JSON array into that list type.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;

import java.util.List;

class PlayBackTypeToken extends TypeToken<List<LiveBroadPlayBackVideo>> {
    final PlayBackView playBackView;

    PlayBackTypeToken(PlayBackView playBackView2) {
        playBackView = playBackView2;
    }
}
