/*
 * Clears cached files when the user confirms the settings dialog. It empties the external cache,
 * the saved-image folder and the HTTP cache folder, then blanks two stored entries for the current
 * user and resets the cache-size label on SettingActivity.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.DataCleanManager;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

class CacheCleanListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    CacheCleanListener(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DataCleanManager.cleanExternalCache(activity);
        DataCleanManager.cleanCustomCache(AppConfig.DEFAULT_SAVE_IMAGE_PATH);
        DataCleanManager.cleanCustomCache(AppConfig.OKHTTPCACHEPATH);
        //清理此用户此模块下保存的多余信息
        String userId = SharedPreUtils.getPreStringInfo(activity, "user_customerId");
        // Each key ends with the stored customer id, so only this user's saved topic content and
        // title are overwritten with empty strings.
        SharedPreUtils.setStringToPre(activity, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_" + userId, "");
        SharedPreUtils.setStringToPre(activity, "topicTitle_wuawtopbuaoostdpxwttxpdqawqqtbts_" + userId, "");
        // The label is set to "0M" directly rather than recounting the cache.
        activity.settingCacheNum.setText("0M");
        dialogInterface.dismiss();
    }
}
