/*
 * Single click callback giving the clicked View and its int position.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
