/*
 * Runs after a volunteer edit succeeds: it hides the posting overlay, shows a success toast and
 * closes the edit screen.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.widget.Toast;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class VolunteerModifySuccessTask implements Runnable {
    final VolunteerModifyActivity volunteerModifyActivity;

    VolunteerModifySuccessTask(VolunteerModifyActivity volunteerModifyActivity) {
        this.volunteerModifyActivity = volunteerModifyActivity;
    }

    @Override
    public void run() {
        // As a Runnable, it leaves to the caller when and on which thread these three steps run.
        volunteerModifyActivity.showPostLoadingView(false,volunteerModifyActivity.flParent);
        ToaskShow.showToast(volunteerModifyActivity.mContext, "修改成功", Toast.LENGTH_SHORT);
        volunteerModifyActivity.finish();
    }
}
