/*
 * Runs one second after a comment is deleted and reloads comments by casting myContext to the
 * video or audio detail activity, chosen by programType. Any other type does nothing.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

//删除评论后，更新评论列表
class RefreshCommentRunnable implements Runnable {
    final DeleteCommentClickListener owner;

    RefreshCommentRunnable(DeleteCommentClickListener i) {
        owner = i;
    }

    @Override
    public void run() {
        if ("liveVideo".equals(owner.owner.programType)) {
            ((LiveVideoDetailActivity) owner.owner.myContext).refreshCommentData();
        } else if ("liveAudio".equals(owner.owner.programType)) {
            ((LiveAudioDetailActivity) owner.owner.myContext).refreshCommentData();
        }
    }
}
