/*
 * Two argument-free callbacks, onPrimary and onSecondary; neither passes any data.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface TipVisibilityListener {

    public void onPrimary();

    public void onSecondary();
}
