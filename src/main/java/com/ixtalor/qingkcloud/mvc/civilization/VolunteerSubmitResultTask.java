/*
 * Applies the result of a volunteer registration submit to VolunteerRegisterActivity. It touches
 * views, so it must run on the main thread.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

class VolunteerSubmitResultTask implements Runnable {
    final VolunteerRegisterActivity activity;
    final boolean submitSuccess;

    VolunteerSubmitResultTask(VolunteerRegisterActivity activity, boolean submitSuccess) {
        this.activity = activity;
        this.submitSuccess = submitSuccess;
    }

    @Override
    public void run() {
        activity.showPostLoadingView(false, activity.baseStatusView);
        // On failure only the loading view is hidden, and the submit button's clickable state is
        // left unchanged.
        if (submitSuccess) {
            activity.showDialog();
            activity.btnSubmit.setClickable(true);
            activity.setVolunteerReviewState();
        }
    }
}
