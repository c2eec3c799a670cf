/*
 * Sends pull-to-refresh and load-more gestures on the comment list to the hosting detail activity.
 * Before each call it writes a mode value into the shared layout field refreshCommentOrMore: 1 for
 * refresh and 2 for load-more.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;

class CommentRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final VideoDetailInfoLayout layout;

    CommentRefreshListener(VideoDetailInfoLayout videodetailinfolayout) {
        layout = videodetailinfolayout;
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printError("VideoDetailInfoLayout", "onLoadMore==加载更多评论=");
        // The mode is set before the activity is called, so the value is already in place while
        // the activity fetches comments.
        layout.refreshCommentOrMore = 2;
        // Only "video" and "categoryVideo" go to the video activity. Any other programType,
        // including null, casts myContext to the audio activity, and that cast throws
        // ClassCastException if the context is of another type.
        if ("video".equals(layout.programType) || "categoryVideo".equals(layout.programType)) {
            ((LiveVideoDetailActivity) layout.myContext).loadMoreComment();
        } else {
            ((LiveAudioDetailActivity) layout.myContext).loadMoreComment();
        }
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("VideoDetailInfoLayout", "下拉刷新推荐列表内容");
        layout.refreshCommentOrMore = 1;
        if ("video".equals(layout.programType) || "categoryVideo".equals(layout.programType)) {
            ((LiveVideoDetailActivity) layout.myContext).refreshCommentData();
        } else {
            ((LiveAudioDetailActivity) layout.myContext).refreshCommentData();
        }
    }
}
