/*
 * Builds the URL of the registration image captcha and loads it into the activity's image view
 * with Picasso. It appends the customer/randomCode path and the app, OS, timestamp, terminal,
 * version and device parameters to randomImgUrl. The image is then decoded at 100 by 40 dp in
 * RGB_565.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Bitmap;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

class RegistCaptchaImageLoader implements Runnable {
    final RegistActivity activity;

    RegistCaptchaImageLoader(RegistActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Map<String, String> regist = new HashMap<String, String>();
        regist.put("model", "customer");
        regist.put("method", "randomCode");
        // The path is appended to whatever randomImgUrl currently holds and written back, so the
        // field must hold the base address before each run.
        this.activity.randomImgUrl = this.activity.randomImgUrl + regist.get("model") + "/" + regist.get("method");
        regist.put("appid", "YOUR_APP_ID");
        regist.put("os", "android");
        regist.put("timestamp", AppContext.timestamp());
        regist.put("terminal", "1");
        regist.put("v", AppContext.version());
        regist.put("udid", AppContext.uid());
        this.activity.randomImgUrl = CommonUtils.appendParams(this.activity.randomImgUrl, regist);
        PrintLog.printError("RegistActivity ", "imgUrl:" + this.activity.randomImgUrl);
        Picasso.with(this.activity).load(this.activity.randomImgUrl).resize(CommonUtils.dip2px(this.activity, 100.0f), CommonUtils.dip2px(this.activity, 40.0f)).config(Bitmap.Config.RGB_565).into(this.activity.registRandomImg);
    }
}
