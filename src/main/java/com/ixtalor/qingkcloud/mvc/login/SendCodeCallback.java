/*
 * Handles the reply to the SMS code request on the find-password screen. The "ret" code inside the
 * "results" node picks the outcome: 100 starts the countdown and locks the captcha input, 204
 * clears the captcha text, 200 keeps the form, and any other code clears the SMS code and loads a
 * new captcha image. Every failing branch calls changeButtonState and shows the server message.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class SendCodeCallback implements DataLoadCallback {
    final FindPasswordActivity activity;

    SendCodeCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String result) {
        String msgs = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(msgs, "ret");
        // The message is extracted once up front and reused by the three failure branches; the
        // success branch shows its own fixed text.
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(msgs, "msg"));
        if ("100".equals(ret)) {
            ToaskShow.showToast(activity, "验证码已发送到您的手机上，请查收", Toast.LENGTH_SHORT);
            activity.myCount.start();
            // Setting canRefresh false and making the captcha field non-focusable freezes the
            // captcha the code was sent for.
            activity.canRefresh = false;
            activity.findPassRandomText.setFocusable(false);
            activity.findPassRandomText.setFocusableInTouchMode(false);
            activity.findPassRefreshRandomImg.setClickable(true);
            activity.findPassRandomPart.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.login_button_bg));
            activity.findPassRefreshRandomImg.setVisibility(View.INVISIBLE);
        } else if ("204".equals(ret)) {
            activity.findPassRandomText.setText("");
            activity.changeButtonState();
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        } else if ("200".equals(ret)) {
            activity.changeButtonState();
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        } else {
            activity.changeButtonState();
            activity.findPassYanzhengText.setText("");
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
            activity.getRandomImg();
            activity.findPassRandomPart.setBackgroundDrawable(null);
            activity.findPassRefreshRandomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A transport failure only restores the button state; no toast is shown and the captcha is
     * kept.
     */
    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        activity.changeButtonState();
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String code) {

    }


}
