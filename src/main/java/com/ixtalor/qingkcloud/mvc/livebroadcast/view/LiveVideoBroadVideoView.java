/*
 * A plain View with a single constructor that takes only a context, and no drawing or behaviour of
 * its own.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.view.View;

/**
 * 直播视频播放界面View
 **/
public class LiveVideoBroadVideoView extends View {

    public LiveVideoBroadVideoView(Context context) {
        super(context);
    }
}
