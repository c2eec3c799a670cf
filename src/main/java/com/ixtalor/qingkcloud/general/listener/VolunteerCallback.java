package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;

/**
 * Function: 义工回调
 * <p/>
 */
public interface VolunteerCallback {

    /**
     * 判断是否为义工
     *
     * @param result  成功true/失败false
     * @param isAdmin 是否是管理员 true:是，false:不是
     * @param errJson 错误json
     */
    public void onIsVolunteer(boolean result, boolean isAdmin, String errJson);

    /**
     * 获取义工信息
     *
     * @param result
     * @param info
     */
    public void onVolunteerInfo(boolean result, VolunteerInfoBean info);

    /**
     * 加入、修改义工
     *
     * @param result
     * @param isModify
     */
    public void onAddModify(boolean result, boolean isModify);

}
