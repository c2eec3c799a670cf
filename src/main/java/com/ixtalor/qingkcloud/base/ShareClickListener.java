/*
 * Share button handler that reads the fragment's share title, platform URL and page type at click
 * time and passes them with a fixed message to the activity's shareAction.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

class ShareClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    ShareClickListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        BaseActivity mActivity = this.fragment.mActivity;
        mActivity.shareAction(mActivity, null, this.fragment.shareTitle, "更多精彩，尽在示例频道!", null, this.fragment.platformUrl, this.fragment.pageType);
    }
}
