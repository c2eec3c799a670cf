/*
 * Handles the permission-check reply for CheckPerModel by unwrapping the ret code, hiding the
 * post-loading view and branching on that code; a network failure shows a short toast and hides
 * the view too.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.widget.Toast;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class CheckPermissionCallback implements DataLoadCallback {
    final CheckPerModel checkPerModel;

    CheckPermissionCallback(CheckPerModel checkPerModel1) {
        checkPerModel = checkPerModel1;
    }

    public void retLoad(String s) {
    }

    /**
     * Reads results, then ret inside it: "100" calls allowPermisson when a listener is set, "201"
     * opens the login page, and any other value, including a missing ret, shows a long toast.
     */
    public void loadString(String s) {
        s = GsonUtils.getNoteJsonString(s, "results");
        s = GsonUtils.getNoteJsonString(s, "ret");
        ((BaseActivity) checkPerModel.context).showPostLoadingView(false);
        if ("100".equals(s)) {
            if (checkPerModel.listener != null) {
                checkPerModel.listener.allowPermisson();
            }
        } else if ("201".equals(s)) {
            PageRouter.openPage(checkPerModel.context, "loginPage", null, true);
        } else {
            ToaskShow.showToast(checkPerModel.context, "\u7528\u6237\u88ab\u7981\u6b62\u53d1\u8a00", Toast.LENGTH_LONG);
        }
    }

    public void loadList(List list) {
    }

    public void systemError(Request request, String s, Exception exception) {
        Toast.makeText(checkPerModel.context, "\u67e5\u770b\u7528\u6237\u6743\u9650\u5931\u8d25", 0).show();
        ((BaseActivity) checkPerModel.context).showPostLoadingView(false);
    }
}
