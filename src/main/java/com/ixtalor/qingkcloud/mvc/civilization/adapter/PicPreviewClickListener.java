/*
 * Opens a full-size preview of the adapter's image list when a thumbnail is clicked, starting at
 * the clicked item.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.List;

class PicPreviewClickListener implements View.OnClickListener {
    final PicAdapter adapter;
    final BaseViewHolder holder;

    PicPreviewClickListener(PicAdapter picAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = picAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The position is read from the holder at click time rather than stored at bind time, so
        // it stays correct after items shift. It indexes into the same list that is passed as the
        // data.
        int layoutPosition = this.holder.getLayoutPosition();
        List<String> data = this.adapter.getData();
        CommonUtils.previewBigPics(this.adapter.mCtx, data, layoutPosition);
    }
}
