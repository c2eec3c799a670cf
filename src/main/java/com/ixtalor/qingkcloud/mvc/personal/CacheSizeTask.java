/*
 * Asks the setting activity for its cache size and sends it to the activity's handler as a
 * code-100 message with a "dataSize" long. The label is then updated on the handler's thread.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.os.Message;

class CacheSizeTask implements Runnable {

    final SettingActivity activity;

    CacheSizeTask(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        long size=0;
        // The initial 0 is always replaced by the result of count().
        size = activity.count();
        Bundle bundle=new Bundle();
        bundle.putLong("dataSize",size);
        Message message=new Message();
        message.what=100;
        message.setData(bundle);
        activity.myHandler.sendMessage(message);
    }
}
