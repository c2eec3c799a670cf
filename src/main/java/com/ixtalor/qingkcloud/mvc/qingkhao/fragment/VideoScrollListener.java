/*
 * Scroll listener for VideoFragment's list that stops inline playback once the playing row leaves
 * the screen. On each scroll it records the first and last visible positions from the fragment's
 * layout manager. If the shared GSYVideoManager player belongs to VideoListAdapter and its
 * position is outside that range, every video is released and the adapter is refreshed. Nothing is
 * released while the fragment has no activity or the player is full screen.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.VideoListAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Updated on every onScrolled call and used only within that call.
     */
    int firstVisiblePosition;
    int lastVisiblePosition;
    final VideoFragment fragment;

    VideoScrollListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // Nested scrolling is switched off on the list each time it scrolls.
        recyclerView.setNestedScrollingEnabled(false);
        this.firstVisiblePosition = fragment.linearLayoutManager.findFirstVisibleItemPosition();
        this.lastVisiblePosition = fragment.linearLayoutManager.findLastVisibleItemPosition();
        LogUtils.d("VideoFragment", "onScrolled:---firstVisibleItem-- " + this.firstVisiblePosition + "---lastVisibleItem--" + this.lastVisiblePosition);
        // A negative play position means no list row is playing, so there is nothing to check.
        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
            int playPosition = GSYVideoManager.instance().getPlayPosition();
            LogUtils.d("VideoFragment", "onScrolled:---playPosition-- " + playPosition + "---getPlayTag---" + GSYVideoManager.instance().getPlayTag());
            // The player may have been started by another screen with a different tag, and those
            // videos are left alone.
            if (!GSYVideoManager.instance().getPlayTag().equals(VideoListAdapter.TAG)) {
                return;
            }
            // the playing item has scrolled out of view
            if (playPosition < this.firstVisiblePosition || playPosition > this.lastVisiblePosition) {
                LogUtils.d("VideoFragment", "onScrolled:---getActivity() -- " + fragment.getActivity() + "---isFullState---" + !GSYVideoManager.isFullState(fragment.getActivity()));
                // A full-screen video keeps playing while the list behind it scrolls.
                if (fragment.getActivity() == null || GSYVideoManager.isFullState(fragment.getActivity())) {
                    return;
                }
                GSYVideoManager.releaseAllVideos();
                // Refreshes every row so that the released row stops showing its player.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
