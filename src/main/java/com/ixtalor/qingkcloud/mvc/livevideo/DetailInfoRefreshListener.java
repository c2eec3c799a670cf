/*
 * Connects the pull-to-refresh view's gestures to comment loading on the host activity. Each
 * gesture first records its kind in refreshOrMore, 1 for refresh and 2 for load more. It then
 * calls the matching comment method on a LiveVideoDetailActivity or LiveAudioDetailActivity,
 * chosen by programType; any other type only sets the flag.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

//刷新更多评论
class DetailInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
        final DetailInfoLayout owner;

        DetailInfoRefreshListener(DetailInfoLayout i) {
            owner = i;
        }

        @Override
        public void onLoadMore(boolean isSlience) {
            PrintLog.printDebug("DetailInfoLayout", "加载推荐更多内容");
            owner.refreshOrMore = 2;
            // Calling equals on the constant means a null programType matches neither branch
            // instead of throwing.
            if ("liveVideo".equals(owner.programType)) {
                ((LiveVideoDetailActivity) owner.myContext).loadMoreComment();
            } else if ("liveAudio".equals(owner.programType)) {
                ((LiveAudioDetailActivity) owner.myContext).loadMoreComment();
            }
        }

        @Override
        public void onRefresh() {
            PrintLog.printDebug("DetailInfoLayout", "下拉刷新推荐列表内容");
            owner.refreshOrMore = 1;
            if ("liveVideo".equals(owner.programType)) {
                ((LiveVideoDetailActivity) owner.myContext).refreshCommentData();
            } else if ("liveAudio".equals(owner.programType)) {
                ((LiveAudioDetailActivity) owner.myContext).refreshCommentData();
            }
        }
    }
