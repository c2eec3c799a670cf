/*
 * Runnable that refreshes MessageActivity's list through the activity held by a
 * PostMessageCallback, reusing its dataSource and loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

class RefreshRunnable implements Runnable {
        final PostMessageCallback holder;

        RefreshRunnable(PostMessageCallback holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            holder.activity.dataSource.refresh(holder.activity.loadCallBack);
        }
    }
