/*
 * Validates the phone number field of FindPasswordActivity whenever the watched view gains focus:
 * an empty field brings a short toast asking for the number, otherwise the text goes to
 * CommonUtils.checkMobile together with the format error message.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class FindPasswordFocusListener implements View.OnFocusChangeListener {

    final FindPasswordActivity activity;

    FindPasswordFocusListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus runs no check at all.
        if (hasFocus) {
            if (CommonUtils.isEmpty(activity.findPassNameText.getText().toString())) {
                ToaskShow.showToast(activity, "请输入您的手机号码", Toast.LENGTH_SHORT);
            } else {
                CommonUtils.checkMobile(activity, activity.findPassNameText.getText().toString(), "手机号码格式不对");
            }
        }
    }
}
