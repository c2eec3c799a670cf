/*
 * Click handler for CommunityFragment's share button. It shares through the activity's shareAction
 * using the component name and platform URL from compenInfo, and does nothing until
 * CompenInfoLoadListener has filled that field.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final CommunityFragment fragment;

    ShareButtonListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.compenInfo!=null){
            fragment.mActivity.shareAction(fragment.mActivity,null,fragment.compenInfo.getComponentName()+"_示例频道","更多精彩，尽在示例频道!",null,fragment.compenInfo.getPlatformUrl(),"liveCircle");
        }
    }
}
