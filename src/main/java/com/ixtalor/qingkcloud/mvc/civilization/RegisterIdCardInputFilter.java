/*
 * An InputFilter for VolunteerRegisterActivity that accepts only characters found in the
 * activity's idCardList and blocks an x or X while fewer than 18 characters would result.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

/**
 * 限制输入身份证
 */
class RegisterIdCardInputFilter implements InputFilter {
    final VolunteerRegisterActivity activity;

    RegisterIdCardInputFilter(VolunteerRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) return null;
        //过滤表情符号
        for (int i = 0; i < source.toString().length(); i++) {
            // A single disallowed character rejects the whole insertion by returning an empty
            // string. Returning null keeps the input as typed.
            if (!activity.idCardList.contains(String.valueOf(source.charAt(i)))){
                return "";
            }
        }
        //can only "X" at last location
        if ((dest.length() + source.length()) < 18) {
            if ("x".equals(String.valueOf(source.charAt(source.length() - 1))) || "X".equals(String.valueOf(source.charAt(source.length() - 1)))) {
                Log.e("dyx", "x return");
                return "";
            }
        }
        return null;

    }

}
