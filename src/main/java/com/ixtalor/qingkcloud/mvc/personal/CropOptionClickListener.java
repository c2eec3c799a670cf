/*
 * Click handler for the list of crop apps shown to the user. The clicked position picks a
 * CropOption, and that option's stored intent is launched for a result.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOption;

import java.util.List;

class CropOptionClickListener  implements DialogInterface.OnClickListener {

final PersonMessageActivity personActivity;
    final Activity activity;

    final List<CropOption> cropOptions;

    final int requestCode;

    CropOptionClickListener(PersonMessageActivity personActivity, Activity activity, List<CropOption> cropOptions, int requestCode) {
        this.personActivity=personActivity;
        this.activity=activity;
        this.cropOptions=cropOptions;
        this.requestCode=requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        PrintLog.printDebug("PersonMessageActivity", "裁剪确定。 。。。。。。。");
        // item indexes cropOptions, so the list must be in the same order as the dialog rows. For
        // example, clicking the second row starts cropOptions.get(1).appIntent. The result comes
        // back to the activity under requestCode.
        activity.startActivityForResult(cropOptions.get(item).appIntent, requestCode);
    }

}
