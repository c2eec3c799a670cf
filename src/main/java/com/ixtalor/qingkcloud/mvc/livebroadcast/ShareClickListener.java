/*
 * On click, shares the component's platform URL as an "imageText" item through the activity's
 * shareAction. The title is the component name plus a fixed suffix, followed by a fixed tagline.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;

class ShareClickListener implements View.OnClickListener {
    final LiveBroadListFragment fragment;
    final CompenInfo info;

    ShareClickListener(LiveBroadListFragment fragment, CompenInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.shareAction(fragment.mActivity, null, info.getComponentName() + "_示例电视",
                "更多精彩，尽在示例电视!", null, info.getPlatformUrl(), "imageText");
    }
}
