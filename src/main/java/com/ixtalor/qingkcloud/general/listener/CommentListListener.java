/*
 * Generic paged-list callback: either failure, or a list of T with current and maxPage ints.
 */
package com.ixtalor.qingkcloud.general.listener;

import java.util.List;

public interface CommentListListener<T> {

    void loadFail();

    void loadListSuccess(List<T> list, int current, int maxPage);
}
