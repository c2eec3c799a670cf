/*
 * Captures List<LiveBroadPlayBackVideo> as a Gson TypeToken so PlayBackModel.loadListData can give
 * ListDataSource the full generic list type.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;

import java.util.List;

 class PlayBackListTypeToken extends TypeToken<List<LiveBroadPlayBackVideo>> {
            final PlayBackModel model;

            PlayBackListTypeToken(PlayBackModel model) {
                this.model = model;
            }
        }
