/*
 * A tap on a cell of a multi-image reply grid opens the big-image screen. It passes the whole
 * comma-separated image string and uses the tapped cell's position as the start index.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ReplyAdapter adapter;
    final String imageUrl;

    GridItemClickListener(ReplyAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.changeToBigPic(imageUrl,position);
    }
}
