/*
 * Handles the server reply to deleting a work. When ret is 100, it toasts the server's msg, sets
 * result -1 (Activity.RESULT_OK) with an intent whose target class depends on isShowSnapTitle, and
 * finishes the activity. Any other ret toasts msg without closing, and a request failure toasts a
 * fixed message.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.PaiKeDetailActivity;
import com.ixtalor.qingkcloud.mvc.personal.MyCampaignActivity;

import java.util.List;

import okhttp3.Request;

/**
 * Description :删除作品请求结果回调
 */

class DeleteWorksCallback implements DataLoadCallback {
    final WorksDetailTopPresenter presenter;

    DeleteWorksCallback(WorksDetailTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadString(String json) {
        json = GsonUtils.getNoteJsonString(json,
                "results");
        String ret = GsonUtils.getNoteJsonString(json, "ret");
        // msg is read before the branch because both outcomes show it to the user.
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(
                json, "msg"));
        PrintLog.printDebug("WorksDetailTopPresenter", "删除作品 ：" + "ret = " + ret);
        if ("100".equals(ret)) {
            Toast.makeText(presenter.context, msg, Toast.LENGTH_SHORT).show();
            // presenter.context must be an Activity, or the casts below throw. The intent only
            // reaches the caller as result data in its onActivityResult; no activity is started.
            Intent intent ;
            if (presenter.workBean.isShowSnapTitle()){
                 intent = new Intent(presenter.context, MyCampaignActivity.class);
            }else {
                 intent= new Intent(presenter.context, PaiKeDetailActivity.class);
            }
            ((Activity) presenter.context).setResult(-1, intent);
            ((Activity) presenter.context).finish();
        } else {
            ToaskShow.showToast(presenter.context, msg, Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void systemError(Request request, String err, Exception e) {
        // err and e are not shown or logged; the user always sees the same fixed text.
        ToaskShow.showToast(presenter.context, "删除失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }
}
