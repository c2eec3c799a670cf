package com.ixtalor.qingkcloud.general.pagegridview;

import android.content.Context;

/**
 * 分页网格的辅助类：把布局管理器与上下文关联（分页布局由 HorizontalPageLayoutManager 完成）
 */
public class PageGridHelper {
    private final Context context;
    private final HorizontalPageLayoutManager layoutManager;

    public PageGridHelper(Context context, HorizontalPageLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }
}
