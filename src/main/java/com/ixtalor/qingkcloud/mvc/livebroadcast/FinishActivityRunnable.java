/*
 * Closes the detail activity reached through the permission callback; it is posted three seconds
 * after the locked-viewing notice.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class FinishActivityRunnable implements Runnable {
    final PermissionCheckCallback parent;

    FinishActivityRunnable(PermissionCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.finish();
    }
}
