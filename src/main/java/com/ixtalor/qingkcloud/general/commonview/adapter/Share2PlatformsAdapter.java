package com.ixtalor.qingkcloud.general.commonview.adapter;

import android.content.Context;

/**
 * 分享面板（带海报）的平台列表，同 SharePlatformsAdapter
 */
public class Share2PlatformsAdapter extends SharePlatformsAdapter {

    public Share2PlatformsAdapter(Context context) {
        super(context);
    }
}
