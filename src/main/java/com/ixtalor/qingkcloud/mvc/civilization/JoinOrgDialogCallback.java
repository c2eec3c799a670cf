/*
 * On confirm, asks the organization-info model to join activity.orgId and makes the join button
 * unclickable so further taps are ignored; cancel leaves everything as it was.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;

class JoinOrgDialogCallback implements TipDialog.DialogCallback {

    final OrganizationInfoActivity activity;

    JoinOrgDialogCallback(OrganizationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void conifm(String dialog) {
        activity.model.joinOrg(activity.orgId);
        activity.btnJoin.setClickable(false);
    }

    @Override
    public void cancel(String dialog) {

    }
}
