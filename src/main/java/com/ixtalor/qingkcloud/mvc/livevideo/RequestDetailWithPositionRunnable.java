/*
 * Makes the same request as RequestDetailRunnable: it reads programId, programType and positionID
 * at run time and sends the result to baseDetailCallBack.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class RequestDetailWithPositionRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    RequestDetailWithPositionRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.getBeanDetailInfoByID(owner.programId, owner.programType, owner.positionID, owner.baseDetailCallBack);
    }
}
