package com.ixtalor.qingkcloud.general.pagegridview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 让横向滚动的RecyclerView按页停靠，并通知页码变化
 */
public class PagingScrollHelper {
    public interface PageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private PageChangeListener listener;
    private int currentPage;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapToPage();
                }
            }
        });
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 更换LayoutManager后回到第一页
     */
    public void updateLayoutManager() {
        currentPage = 0;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void snapToPage() {
        int pageWidth = recyclerView.computeHorizontalScrollExtent();
        if (pageWidth <= 0) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int page = Math.round(offset / (float) pageWidth);
        int dx = page * pageWidth - offset;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
            return;
        }
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
