/*
 * Pause/play button for the small controller. When online it toggles playback and then hides the
 * overlay. When offline it leaves playback alone and shows the brodcast_fail string as a long
 * toast.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.Toast;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class PauseResumeClickListener implements View.OnClickListener {
    final VideoSmallMediaController controller;

    PauseResumeClickListener(VideoSmallMediaController controller) {
        this.controller=controller;
    }

    public void onClick(View view) {
        if (CommonUtils.isNetOk(this.controller.mContext)) {
            this.controller.doPauseResume();
            this.controller.hide();
            return;
        }
        ToaskShow.showToast(this.controller.mContext, this.controller.getResources().getString(R.string.brodcast_fail), Toast.LENGTH_LONG);
    }
}
