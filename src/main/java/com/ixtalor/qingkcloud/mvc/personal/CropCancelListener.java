/*
 * Runs when the crop chooser dialog is cancelled. In one case, given below, it deletes the content
 * entry behind the photo URI.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CropCancelListener implements DialogInterface.OnCancelListener {

    final PersonMessageActivity personActivity;

    final Uri uri;

    final Activity activity;

    CropCancelListener(PersonMessageActivity personActivity,Uri uri,Activity activity) {
        this.personActivity=personActivity;
        this.uri=uri;
        this.activity=activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The delete runs only when the URI is non-null and CommonUtils.isEmpty reports its path
        // empty; otherwise the entry is left in place.
        if (uri != null && CommonUtils.isEmpty(uri.getPath())) {
            PrintLog.printDebug("PersonMessageActivity", "取消裁剪 ，，。 。。。。。。。");
            activity.getContentResolver().delete(uri, null, null);
        }
    }
}
