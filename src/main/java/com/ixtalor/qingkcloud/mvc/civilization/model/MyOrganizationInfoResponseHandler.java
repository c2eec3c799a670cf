/*
 * Parses the reply of the my-organization-info request for MyOrganizationModel and gives the
 * model's weakly held view a MyOrganizationInfoBean, or null on failure. A bean is built from
 * results.body only when the outer code is 200 and results.ret is 100. A ret of 201 instead opens
 * loginPage and finishes the activity that AppManager reports as current, without calling the
 * view.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.MyOrganizationInfoBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.commonview.supertext.utils.LogUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class MyOrganizationInfoResponseHandler implements DataLoadCallback {

    final MyOrganizationModel model;

    MyOrganizationInfoResponseHandler(MyOrganizationModel myOrganizationModel) {
        this.model = myOrganizationModel;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        try{
            LogUtils.d("getMyOrganizationInfo :"+result);
            if ("200".equals(GsonUtils.getNoteJsonString(result, "code"))){
                String results=GsonUtils.getNoteJsonString(result,"results");
                String sta=GsonUtils.getNoteJsonString(results,"ret");
                PrintLog.printDebug(model.TAG,"ret:"+sta);
                if("100".equals(sta)){
                    String body= GsonUtils.getNoteJsonString(results, "body");
                    Gson gson = new Gson();
                    MyOrganizationInfoBean organizationInfoBean=gson.fromJson(body,MyOrganizationInfoBean.class);
                    if (model.weakReference != null && model.weakReference.get() != null)
                        model.weakReference.get().onOrganizationInfo(organizationInfoBean);
                }else if("201".equals(sta)){
                    // The login page is opened from the current activity before that same activity
                    // is finished, and the view callback is skipped on this branch.
                    PageRouter.openPage(AppManager.currentActivity(),"loginPage",null,true);
                    AppManager.currentActivity().finish();
                }else{
                    if (model.weakReference != null && model.weakReference.get() != null)
                        model.weakReference.get().onOrganizationInfo(null);
                }
            }else{
                if (model.weakReference != null && model.weakReference.get() != null)
                    model.weakReference.get().onOrganizationInfo(null);
            }
        }catch(Exception e){
            // Unlike the other failure paths, an exception here is only logged; the view receives
            // no null result for a malformed body.
            LogUtils.e("getMyOrganizationInfo:"+e.getMessage());
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request call, String message, Exception exception) {
        // Transport errors hand the view null, just as a bad outer code does.
        if (model.weakReference != null && model.weakReference.get() != null)
            model.weakReference.get().onOrganizationInfo(null);
    }
}
