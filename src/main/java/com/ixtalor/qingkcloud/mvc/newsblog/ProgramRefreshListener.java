/*
 * Retry action for the network-error layout. refresh reloads programs by calling setProgramData on
 * the fragment, reached through the owning callback, passing the fragment's compenInfo.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ProgramRefreshListener implements RefreshListener {
    final ProgramLoadCallback owner;

    ProgramRefreshListener(ProgramLoadCallback loadCallback) {
        this.owner = loadCallback;
    }

    @Override
    public void refresh() {
        this.owner.fragment.setProgramData(this.owner.fragment.compenInfo);
    }
}
