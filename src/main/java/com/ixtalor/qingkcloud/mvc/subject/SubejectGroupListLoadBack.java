/*
 * Callbacks reporting that a group list loaded empty or finished loading.
 */
package com.ixtalor.qingkcloud.mvc.subject;

public interface SubejectGroupListLoadBack {
    void LoadEmptyGroupList();
    void LoadGroupCompelete();
}
