/*
 * Delivers a verification error to the bind listener, first as the raw message and then as
 * statistics JSON built from that same message, and does nothing when no listener is set.
 */
package com.geetest.gt3unbindsdk.Bind;

class BindErrorRunnable implements Runnable {
    String errorMessage;
    DialogErrorCallback owner;
    BindErrorRunnable(DialogErrorCallback owner, String message) {
        this.owner = owner;
        errorMessage = message;
    }
    public void run() {
        if (owner.bind.gtListener != null) {
            owner.bind.gtListener.gt3DialogOnError(errorMessage);
            owner.bind.gtListener.gt3GeetestStatisticsJson(owner.bind.getGeetestStatisticsJson(errorMessage));
        }
    }

}
