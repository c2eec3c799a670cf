/*
 * Single callback delivering LinkCircleBean items with an int current and a hasMore flag.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.LinkCircleBean;

import java.util.List;

/**
 * description: 圈子列表回调接口
 */
public interface LinkCircleListener {
    public void onLinkCircleList(List<LinkCircleBean> list, int current, boolean hasMore);
}
