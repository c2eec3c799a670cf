/*
 * Handles the tip dialog during volunteer registration: confirming opens the organization list
 * page, and cancelling does nothing.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;

class VolunteerOrgDialogCallback implements TipDialog.DialogCallback {
    final VolunteerRegisterActivity activity;

    VolunteerOrgDialogCallback(VolunteerRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void conifm(String param) {
        // No extras map is sent to the organization list page.
        PageRouter.open(activity, "organizationlist", null,
                true);
    }

    @Override
    public void cancel(String param) {

    }
}
