/*
 * Passes a loaded list of LiveBroadPlayBackVideo items to PlayBackView.showPlayBackVideoList. The
 * string, retry and system-error callbacks have empty bodies, so those outcomes leave the view
 * unchanged.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;

import java.util.List;

import okhttp3.Request;

class PlayBackLoadCallback implements DataLoadCallback<LiveBroadPlayBackVideo> {
    final PlayBackView playBackView;

    PlayBackLoadCallback(PlayBackView playBackView2) {
        playBackView = playBackView2;
    }

    @Override // com.ixtalor.qingkcloud.data.callback.DataLoadCallback
    public void loadList(List<LiveBroadPlayBackVideo> videoBeans) {
        // The list is handed over exactly as received, with no null or empty check at this point.
        playBackView.showPlayBackVideoList(videoBeans);
    }

    @Override // com.ixtalor.qingkcloud.data.callback.DataLoadCallback
    public void loadString(String resultString) {
    }

    @Override // com.ixtalor.qingkcloud.data.callback.DataLoadCallback
    public void retLoad(String resultString) {
    }

    @Override // com.ixtalor.qingkcloud.data.callback.DataLoadCallback
    public void systemError(Request response, String resultString, Exception e) {
    }
}
