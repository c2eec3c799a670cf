/*
 * Shows the cache size in the settings screen's cache label, formatted. CacheSizeTask computes the
 * size and sends it here; messages with any other code go only to the base handler.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.helper.DataCleanManager;

class CacheSizeHandler extends Handler {

    final SettingActivity activity;

    CacheSizeHandler(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 100 is the code CacheSizeTask sets, and the size arrives in the "dataSize" bundle entry.
        if(100==msg.what){
            Bundle bundle=msg.getData();
            long size=bundle.getLong("dataSize");
            // If the label is null, the update is skipped.
            if(activity.settingCacheNum!=null) {
                activity.settingCacheNum.setText(DataCleanManager.getFormatSize(size));
            }
        }
        super.handleMessage(msg);
    }
}
