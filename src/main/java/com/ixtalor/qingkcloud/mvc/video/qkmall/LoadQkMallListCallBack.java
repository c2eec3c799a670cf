/*
 * Receives a loaded item list, or null when empty, plus a flag.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import java.util.List;

public interface LoadQkMallListCallBack<T> {
    void loadList(List<T> tList,Boolean isChange);
}
