/*
 * Single callback that hands over a list of LinkBroadCastBean items, an int current and a hasMore
 * flag.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.LinkBroadCastBean;

import java.util.List;

/**
 * description: 选台和频道切换回调接口
 */
public interface BroadCastListener {
    public void onBroadCastList(List<LinkBroadCastBean> list, int current, boolean hasMore);
}
