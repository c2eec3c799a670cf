/*
 * Praise outcome callbacks: success carries a prizeType string, and failure carries nothing.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface PraiseListener {
    public void prizeSuccessListener(String prizeType);
    public void prizeErroListener();
}
