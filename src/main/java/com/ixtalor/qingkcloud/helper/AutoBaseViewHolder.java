package com.ixtalor.qingkcloud.helper;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 按设计稿自动缩放条目尺寸的 BaseViewHolder
 */
public class AutoBaseViewHolder extends BaseViewHolder {

    public AutoBaseViewHolder(View view) {
        super(view);
        AutoUtils.autoSize(view);
    }
}
