/*
 * Sends the volunteer requests of the civilized/volunteer model: submitting the form, loading the
 * saved details and checking registration. Each request uses a fresh ListDataSource, and its reply
 * goes to a callback object built with this model. The view is reached only through a weak
 * reference, which callbacks read while it lives and which detach drops. A lazily built map links
 * political-status codes 1 to 5 to their display labels, and getKey looks it up in reverse.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import android.content.Context;
import android.util.ArrayMap;

import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.listener.VolunteerCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VolunteerRegisterModel {

    Context mContext;
    WeakReference<VolunteerCallback> weakReference;
    private ArrayMap<String,String> politicalMap;

    public VolunteerRegisterModel(Context context, VolunteerCallback volunteerCallback){
        this.mContext=context;
        weakReference = new WeakReference<VolunteerCallback>(volunteerCallback);
    }

    /**
     * 提交志愿者信息
     */
    public void addOrModifyVolunteerInfo(VolunteerInfoBean volunteerInfoBean,final boolean isAdd) {
        Map<String, Object> params = new HashMap<>();
        params.put("model", "civilized/volunteer");
        params.put("method", "addOrModify");
        //获取所有参数发给服务器
        params.put("volName", volunteerInfoBean.getVolName());
        params.put("volIdCard",volunteerInfoBean.getVolIdCard());
        params.put("volGender", volunteerInfoBean.getVolGender());
        params.put("volBirthday", volunteerInfoBean.getVolBirthday());
        params.put("volPolitical", volunteerInfoBean.getVolPolitical());
        params.put("volPhone",volunteerInfoBean.getVolPhone());
        PrintLog.printDebug("devtag","提交志愿者信息");
        ListDataSource<Object> dataSource = new ListDataSource<Object>(params, mContext);
        // isAdd is not sent to the server; it goes only to VolunteerSaveCallback, so one
        // addOrModify request serves both adding and modifying.
        dataSource.postRequest(params, new VolunteerSaveCallback(this,isAdd));
    }

    /**
     * 获取志愿者信息
     */
    public void getVolunteerInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("model", "civilized/volunteer");
        params.put("method","details");
        ListDataSource<Object> volunteerInfoDataSource = new ListDataSource<Object>(params, mContext);
        // details and judgeRegister use sendRequest with no extra fields, while the submit uses
        // postRequest with the form values.
        volunteerInfoDataSource.sendRequest(new VolunteerInfoCallback(this));
    }

    public void isVolunteer(){
        Map<String, Object> params = new HashMap<>();
        params.put("model", "civilized/volunteer");
        params.put("method","judgeRegister");
        ListDataSource<Object> volunteerInfoDataSource = new ListDataSource<Object>(params, mContext);
        volunteerInfoDataSource.sendRequest(new IsVolunteerCallback(this));
    }

    /**
     * After detach, weakReference is set to null, not just cleared, so any later reader must
     * handle a null field.
     */
    public void detach() {
        if (weakReference != null){
            weakReference.clear();
            weakReference = null;
        }
    }

    /**
     * Reverse lookup of the political map: it scans every entry and returns the code whose label
     * equals value, for example 群众 gives 3. With no match, or a null value, the result is null.
     */
    public String getKey(String value){
        if(politicalMap == null){
            politicalMap = getPoliticalMap();
        }
        String result = null;
        for(String key: politicalMap.keySet()){
            if(politicalMap.get(key).equals(value)){
                result = key;
            }
        }
        return result;
    }

    /**
     * Built once on first use; synchronized so two threads cannot both create and fill the map.
     */
    public synchronized ArrayMap<String,String> getPoliticalMap() {
        if(politicalMap == null) {
            politicalMap = new ArrayMap<>();
            politicalMap.put("1", "中共党员");
            politicalMap.put("2", "共青团员");
            politicalMap.put("3", "群众");
            politicalMap.put("4", "民主党派");
            politicalMap.put("5", "其他");
        }
        return politicalMap;
    }
}
