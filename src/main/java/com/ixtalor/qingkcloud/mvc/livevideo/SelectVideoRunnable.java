/*
 * Sets isSelectVideo before requesting the current program's detail, so DetailCallBackImpl loads
 * the returned bean into the player and then clears the flag.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class SelectVideoRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    SelectVideoRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.isSelectVideo = true;
        owner.getBeanDetailInfoByID(owner.programId, owner.programType, owner.positionID,
                owner.baseDetailCallBack);
    }
}
