/*
 * Two argument-free callbacks, onFirst and onSecond, with no data passed to either.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface LoadCompleteListener {

    public void onSecond();

    public void onFirst();
}
