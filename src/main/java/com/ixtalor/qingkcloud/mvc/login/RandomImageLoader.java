/*
 * Builds the captcha image URL for FindPasswordActivity, loads it into findPassRandomImg with
 * Picasso, and then marks that an image is present.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Bitmap;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

class RandomImageLoader implements Runnable {
    final FindPasswordActivity activity;

    RandomImageLoader(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        params.put("method", "randomCode");
        // The model/method path is appended to the current randomImgUrl, so the field must hold
        // the base address when run starts; the result is then written back with the query
        // parameters added.
        activity.randomImgUrl += params.get("model") + "/" + params.get("method");
        params.put("appid", "YOUR_APP_ID");
        params.put("os", "android");
        params.put("timestamp", AppContext.timestamp());
        params.put("terminal", "1");
        params.put("v", AppContext.version());
        params.put("udid", AppContext.uid());
        activity.randomImgUrl = CommonUtils.appendParams(activity.randomImgUrl, params);
        PrintLog.printError("FindPasswordActivity", "imgUrl:" + activity.randomImgUrl);
        // RGB_565 decoding uses two bytes per pixel, half of what ARGB_8888 needs.
        Picasso.with(activity)
                .load(activity.randomImgUrl)
                .config(Bitmap.Config.RGB_565)
                .into(activity.findPassRandomImg);
        activity.hasRandomgImg = true;
    }
}
