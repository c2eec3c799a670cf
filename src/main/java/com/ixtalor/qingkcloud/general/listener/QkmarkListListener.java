/*
 * Single callback delivering QkmarkRankBean items along with an int current and a from string tag.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.QkmarkRankBean;

import java.util.List;

/**
 * 征集投票列表回调接口
 */
public interface QkmarkListListener {
    public void onQkmarkListCallback(List<QkmarkRankBean> list, int current, String from);
}
