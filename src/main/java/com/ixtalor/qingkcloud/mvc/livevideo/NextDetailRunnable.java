/*
 * Runnable that requests the next program's detail from the current programId and type and sends
 * the result to the activity's detail callback.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

//下集播放加载下一个节目
class NextDetailRunnable implements Runnable {
    final LiveVideoDetailActivity owner;

    NextDetailRunnable(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void run() {
        owner.getNextBeanDetailInfoByID(owner.programId, owner.programType, owner.baseDetailCallBack);
    }
}
