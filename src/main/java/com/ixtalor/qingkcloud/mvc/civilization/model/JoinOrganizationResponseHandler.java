/*
 * Reports the result of a join-organization request. When the outer code is 200, it passes the raw
 * results.ret string to the weakly held view of OrganizationInfoModel. Any other code, and any
 * network error, shows a short toast through the model's context.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.widget.Toast;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class JoinOrganizationResponseHandler implements DataLoadCallback{
    final OrganizationInfoModel model;

    JoinOrganizationResponseHandler(OrganizationInfoModel organizationInfoModel) {
        this.model = organizationInfoModel;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        if ("200".equals(GsonUtils.getNoteJsonString(result, "code"))) {
            PrintLog.printDebug("devtag","加入组织回调");
            if (model.weakReference != null && model.weakReference.get() != null){
                // ret is forwarded as an unparsed string, so the view decides what each value
                // means; if the view is gone, a success reply is dropped silently.
                String results= GsonUtils.getNoteJsonString(result,"results");
                String ret= GsonUtils.getNoteJsonString(results, "ret");
                model.weakReference.get().onJoinOrganization(ret);
            }
        } else {
            ToaskShow.showToast(model.context, "加入组织失败，请稍后重试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        ToaskShow.showToast(model.context, "加入组织失败，请稍后重试", Toast.LENGTH_SHORT);
    }
}
