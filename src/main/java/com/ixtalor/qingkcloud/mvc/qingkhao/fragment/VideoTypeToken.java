/*
 * Gson type token for a single QkhVideoBean that keeps a reference to its VideoFragment.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import com.ixtalor.qingkcloud.bean.QkhVideoBean;

import com.google.gson.reflect.TypeToken;

class VideoTypeToken extends TypeToken<QkhVideoBean> {
    final VideoFragment fragment;

    VideoTypeToken(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }
}
