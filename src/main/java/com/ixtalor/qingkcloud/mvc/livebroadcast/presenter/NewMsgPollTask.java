/*
 * Polls for new messages: each run loads newer messages through the presenter, then reposts
 * presenter.runnable on timeHandler one minute (60000 ms) later.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

class NewMsgPollTask implements Runnable {
    final LiveProgramPresenter presenter;

    NewMsgPollTask(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loadNewMsgByTime();
        presenter.timeHandler.postDelayed(presenter.runnable, 60000L);
    }
}
