/*
 * Gson type token that captures the generic type List<VideoBean> for parsing month lists; it
 * stores a popup reference that it never reads.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class ProgramMonthListToken extends TypeToken<List<VideoBean>> {
    final ProgramListPopupWindow popupWindow;

    ProgramMonthListToken(ProgramListPopupWindow programlistpopupwindow) {
        popupWindow = programlistpopupwindow;
    }
}
