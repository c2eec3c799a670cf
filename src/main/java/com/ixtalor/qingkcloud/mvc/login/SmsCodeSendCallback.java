/*
 * Handles the reply to the SMS verification-code request on the registration screen and picks one
 * of three outcomes by ret. "100" hides the image captcha row, starts myCount and restyles and
 * disables the code button. "204" and "200" show the server message and reset the button. Any
 * other value switches to the Geetest captcha path through initYanZhengMa. The loading dialog is
 * hidden first, and a network failure shows a tip and resets the button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class SmsCodeSendCallback implements DataLoadCallback {


    final RegistActivity activity;

    SmsCodeSendCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    public void loadString(String response) {
        this.activity.showLoadingDialog(false);
        String results = GsonUtils.getNoteJsonString(response, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        PrintLog.printDebug(BaseActivity.TAG, "======results==" + '=' + results);

        if ("100".equals(ret)) {
            this.activity.registRandomPart.setVisibility(View.GONE);
            this.activity.myCount.start();
            this.activity.registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
            this.activity.registYanzhengImg.setClickable(false);
            this.activity.registYanzhengImg.setTextColor(RegistActivity.YANZHEN_TEXT_COLOR);
            this.activity.showTips("验证码已发送，请注意查收短信");
        }else if ("204".equals(ret) || "200".equals(ret)) {
            this.activity.showTips(msg);
            this.activity.changeButtonStatus();
        } else {
            // Any other code requires a captcha check before the SMS is sent
            if (!this.activity.firstIn) {
                this.activity.showTips(msg);
            }
            // firstIn suppresses the server message only on the first captcha fallback; clearing
            // it here means every later fallback shows the message.
            this.activity.firstIn = false;
            this.activity.showYanZhengDialog = true;
            this.activity.initYanZhengMa();
            // The code button is restyled and disabled here just as after a successful send, and
            // stays so until another callback calls changeButtonStatus.
            this.activity.registYanzhengImg.setClickable(false);
            this.activity.registYanzhengImg.setTextColor(RegistActivity.YANZHEN_TEXT_COLOR);
            this.activity.registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
        }
    }

    @Override
    public void retLoad(String strContent) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        this.activity.showLoadingView(false);
        this.activity.showTips("获取验证码失败，请重新获取");
        this.activity.changeButtonStatus();
    }
}
