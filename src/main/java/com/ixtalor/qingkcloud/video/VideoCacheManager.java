/*
 * Keeps an in-memory list of VideoBean entries matched by cache key, recording each video's
 * playback percent and position. Progress listeners write through updatePlayProgress, the network
 * check reads through getVideoBean2, and clearModule resets the saved progress of one module's
 * videos. A single instance is created lazily through a holder class.
 */
package com.ixtalor.qingkcloud.video;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.ArrayList;
import java.util.Iterator;

public class VideoCacheManager {
    public boolean enabled = true;
    /**
     * Every lookup is a linear scan of this list, and only clearModule locks it.
     */
    public ArrayList<VideoBean> videoList = new ArrayList();

    public static VideoCacheManager getInstance() {
        return VideoCacheManager.InstanceHolder.instance;
    }

    public void addVideo(VideoBean videoBean) {
        LogUtils.d("addVideoBean() called with: videoBean = [" + videoBean + "]");
        // A null bean is ignored. For an existing key only the percent is refreshed, not the
        // position, and every entry with that key is updated. The new bean is added only when no
        // key matches.
        if (null != videoBean) {
            boolean isExist = false;
            Iterator iterator = this.videoList.iterator();

            while(iterator.hasNext()) {
                VideoBean videoBean1 = (VideoBean)iterator.next();
                if (TextUtils.equals(videoBean1.getCacheKey(), videoBean.getCacheKey())) {
                    videoBean1.setCurrentPercent(videoBean.getCurrentPercent());
                    isExist = true;
                }
            }

            if (!isExist) {
                this.videoList.add(videoBean);
            }
        }

    }

    private VideoCacheManager() {
    }

    /**
     * A key that matches no entry is ignored; matching uses TextUtils.equals, so two null keys
     * count as equal.
     */
    public void updatePlayProgress(String cacheKey, int currentPercent, int currentPos) {
        Iterator iterator = this.videoList.iterator();

        VideoBean videoBean;
        while(iterator.hasNext()) {
            videoBean = (VideoBean)iterator.next();
            if (TextUtils.equals(videoBean.getCacheKey(), cacheKey)) {
                videoBean.setCurrentPercent(currentPercent);
                videoBean.setCurrentPos(currentPos);
            }
        }

    }

    public VideoBean getVideoBean2(String cacheKey) {
        LogUtils.d("getVideoBean() called with: cacheKey = [" + cacheKey + "]");
        Iterator iterator = this.videoList.iterator();

        VideoBean videoBean;
        // Returns the first entry whose key matches, or null once the list runs out. For keys a
        // and b stored in that order, asking for b skips a and returns the second entry.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            videoBean = (VideoBean)iterator.next();
        } while(!TextUtils.equals(videoBean.getCacheKey(), cacheKey));

        return videoBean;
    }

    public void clearModule(int moduleType) {
        LogUtils.d("clearVideoList() called with: moduleType = [" + moduleType + "]");
        LogUtils.d("clearVideoList() called with: videoList = [" + this.videoList + "]");
        // Entries of the given module stay in the list; only their percent and position are reset
        // to 0.
        synchronized(this.videoList) {
            Iterator iterator = this.videoList.iterator();

            while(iterator.hasNext()) {
                VideoBean videoBean = (VideoBean)iterator.next();
                if (videoBean.getMoudleType() == moduleType) {
                    videoBean.setCurrentPercent(0);
                    videoBean.setCurrentPos(0);
                }
            }

        }
    }

    public void clearAll() {
        // Unlike clearModule this removes the entries themselves, so later progress updates for
        // their keys are ignored until addVideo adds them again.
        this.videoList.clear();
    }

    private static class InstanceHolder {
        /**
         * The JVM initializes this holder class on the first getInstance call, which creates the
         * single instance lazily without explicit locking.
         */
        private static VideoCacheManager instance = new VideoCacheManager();

        private InstanceHolder() {
        }
    }
}
