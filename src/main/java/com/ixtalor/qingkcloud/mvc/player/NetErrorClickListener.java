/*
 * Click handler for the small controller's network-error view: while the device is still offline
 * it shows the brodcast_fail string as a long toast; once it is back online, a click does nothing.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.Toast;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class NetErrorClickListener implements View.OnClickListener {
    final VideoSmallMediaController controller;

    NetErrorClickListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void onClick(View v) {
        if (!CommonUtils.isNetOk(this.controller.mContext)) {
            ToaskShow.showToast(this.controller.mContext, this.controller.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
        }
    }
}
