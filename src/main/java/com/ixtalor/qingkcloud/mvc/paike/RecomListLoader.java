/*
 * Wraps PaiKeDetailActivity.getRecomList in a Runnable so the fetch can be handed to anything that
 * runs a Runnable.
 */
package com.ixtalor.qingkcloud.mvc.paike;

class RecomListLoader implements Runnable{
    private final PaiKeDetailActivity activity;

    RecomListLoader(PaiKeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.getRecomList();
    }
}
