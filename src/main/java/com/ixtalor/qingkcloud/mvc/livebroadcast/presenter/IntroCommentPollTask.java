/*
 * Polling task that loads new comment messages by time, then posts the presenter's runnable on its
 * handler again after 60000 ms, one minute.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

/**
 * 定时更新聊天
 */

class IntroCommentPollTask implements Runnable{
    final LiveBroadIntroCommentPresent present;
    IntroCommentPollTask(LiveBroadIntroCommentPresent present) {
        this.present = present;
    }
    @Override
    public void run() {
        // 加载新消息
        present.loadNewMsgByTime();
        // 1分钟后再次执行
        present.handler.postDelayed(present.runnable, 60000L);
    }
}
