/*
 * Relays playback video lists from PlayBackModel's data source to its dataListener. Success passes
 * the list with the source's page count, and a system error calls loadDataError(true).
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class PlayBackListCallback implements DataLoadCallback<LiveBroadPlayBackVideo> {
            final PlayBackModel model;

            PlayBackListCallback(PlayBackModel model) {
                this.model = model;
            }

            @Override
            public void loadList(List<LiveBroadPlayBackVideo> tList) {
                // Unlike LiveListCallback, this has no null check. dataListener is set by
                // PlayBackModel's only constructor, and a null one would throw here.
                model.dataListener.loadDataSuccess(tList, model.mDataSource.getPageCount());
            }

            @Override
            public void loadString(String jsonData) {
            }

            @Override
            public void retLoad(String retData) {
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                model.dataListener.loadDataError(true);
            }
        }
