/*
 * Requests the detail for the activity's programId, type and positionID, read when the task runs,
 * and sends the result to baseDetailCallBack.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class RequestDetailRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    RequestDetailRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.getBeanDetailInfoByID(owner.programId, owner.programType, owner.positionID, owner.baseDetailCallBack);
    }
}
