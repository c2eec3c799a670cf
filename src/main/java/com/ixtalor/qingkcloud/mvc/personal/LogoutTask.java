/*
 * Runnable that calls the setting activity's loginOut, so the logout request runs wherever this
 * task is posted.
 */
package com.ixtalor.qingkcloud.mvc.personal;

class LogoutTask implements Runnable {

    final SettingActivity activity;

    LogoutTask(SettingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.loginOut();
    }
}
