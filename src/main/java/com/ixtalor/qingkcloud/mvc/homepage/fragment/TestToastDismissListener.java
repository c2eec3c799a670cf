/*
 * Button listener for the trial-version notice dialog. It clears the fragment's isShowTestToast
 * flag, so IndexLoadCallback stops showing the notice on later responses, and logs the new value.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

import com.blankj.utilcode.util.LogUtils;

class TestToastDismissListener implements DialogInterface.OnClickListener {
    final IndexLoadCallback indexCallback;

    TestToastDismissListener(IndexLoadCallback indexCallback){
        this.indexCallback = indexCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        indexCallback.indexFragment.isShowTestToast = false;
        LogUtils.d("myLoadListCallBack-222--isShowTestToast--"+String.valueOf(indexCallback.indexFragment.isShowTestToast));
    }
}
