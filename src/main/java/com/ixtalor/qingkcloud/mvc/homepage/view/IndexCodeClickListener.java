/*
 * Holds the IndexCodeContentItem it was built for in a final field, so the click handler has that
 * item at hand.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

class IndexCodeClickListener implements View.OnClickListener {
    final IndexCodeContentItem contentItem;

    IndexCodeClickListener(IndexCodeContentItem contentItem) {
        this.contentItem = contentItem;
    }

    @Override
    public void onClick(View v) {
    }
}
