/*
 * Limits what can be typed into the volunteer ID card field: only characters in the activity's
 * idCardList pass, and an x or X is refused unless the text reaches eighteen characters.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

class IdCardInputFilter implements InputFilter {
    final VolunteerModifyActivity volunteerModifyActivity;

    IdCardInputFilter(VolunteerModifyActivity volunteerModifyActivity) {
        this.volunteerModifyActivity = volunteerModifyActivity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            // Returning null keeps the input as typed; returning an empty string drops it.
            return null;
        }
        //1.判断输入的字符在数字里面
        //2.判断x只能在第18位输入才有用？
        for (int i = 0; i < source.toString().length(); i++) {
            if (!volunteerModifyActivity.idCardList.contains(String.valueOf(source.charAt(i)))) {
                return "";
            }
        }

        // The length counted is the current text plus the new text. With 17 characters present,
        // typing X makes 18 and is kept. With 10 present, typing x makes 11 and is dropped.
        if (dest.length() + source.length() < 18) {
            if ("x".equals(String.valueOf(source.charAt(source.length() - 1))) ||
                    "X".equals(String.valueOf(source.charAt(source.length() - 1)))) {
                Log.e("IdCardInput", "x return");
                return "";
            }
        }
        return null;
    }

}
