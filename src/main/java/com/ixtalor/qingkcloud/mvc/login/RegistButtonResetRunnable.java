/*
 * Runnable posted to the UI thread when the Geetest dialog closes; it restores the registration
 * button through changeButtonStatus.
 */
package com.ixtalor.qingkcloud.mvc.login;

class RegistButtonResetRunnable implements Runnable {
    final RegistGeetestListener owner;
    RegistButtonResetRunnable(RegistGeetestListener listener) {
        this.owner = listener;
    }

    public void run() {
        this.owner.activity.changeButtonStatus();
    }
}
