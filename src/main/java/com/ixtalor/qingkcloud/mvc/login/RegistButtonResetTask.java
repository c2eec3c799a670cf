/*
 * Runnable posted to the UI thread after a Geetest dialog error; it restores the registration
 * button through changeButtonStatus.
 */
package com.ixtalor.qingkcloud.mvc.login;

class RegistButtonResetTask implements Runnable {
    final RegistGeetestListener owner;

    RegistButtonResetTask(RegistGeetestListener owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.changeButtonStatus();
    }
}
