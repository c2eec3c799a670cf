/*
 * Takes clicks on the pictures in a mall result row and only writes an error-level log line under
 * the SearchResultAdapter tag.
 */
package com.ixtalor.qingkcloud.mvc.search.adapter;

import android.util.Log;
import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class ResultClickListener implements ItemClickListener {
    final SearchResultAdapter adapter;

    ResultClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        Log.e("SearchResultAdapter", "onItemClick: " );
    }
}
