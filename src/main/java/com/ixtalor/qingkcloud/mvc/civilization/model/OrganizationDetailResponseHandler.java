/*
 * Parses the organization-detail reply for OrganizationInfoModel into an OrganizationDetailBean
 * taken from results.body and hands it to the model's weakly held view. It checks only the outer
 * code of 200, not results.ret. A bad code and a network error both pass null to the view and show
 * a failure toast. A parsing exception passes null and logs, but shows no toast.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.OrganizationDetailBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class OrganizationDetailResponseHandler implements DataLoadCallback {

    final OrganizationInfoModel model;

    OrganizationDetailResponseHandler(OrganizationInfoModel organizationInfoModel) {
        this.model = organizationInfoModel;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        try{
            PrintLog.printDebug(model.TAG, "getOrganizationInfo :"+result);
            if ("200".equals(GsonUtils.getNoteJsonString(result, "code"))){
                String results= GsonUtils.getNoteJsonString(result,"results");
                String body= GsonUtils.getNoteJsonString(results, "body");
                Gson gson = new Gson();
                OrganizationDetailBean organizationInfoBean=gson.fromJson(body,OrganizationDetailBean.class);
                if (model.weakReference != null && model.weakReference.get() != null)
                    model.weakReference.get().onOrganizationInfo(organizationInfoBean);
            }else{
                if (model.weakReference != null && model.weakReference.get() != null)
                    model.weakReference.get().onOrganizationInfo(null);
                // The toast uses the model's context rather than the view, so it appears even when
                // the view has already gone.
                ToaskShow.showToast(model.context, "获取组织信息失败，请稍候重试", Toast.LENGTH_SHORT);
            }
        }catch(Exception e){
            if (model.weakReference != null && model.weakReference.get() != null)
                model.weakReference.get().onOrganizationInfo(null);
            PrintLog.printError(model.TAG, e.getMessage());
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        // Here the toast is shown before the view callback; in loadString's failure branch it
        // comes after.
        ToaskShow.showToast(model.context, "获取组织信息失败，请稍候重试", Toast.LENGTH_SHORT);
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationInfo(null);
    }
}
