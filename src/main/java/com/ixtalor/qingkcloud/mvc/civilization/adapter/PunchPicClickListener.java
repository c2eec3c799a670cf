/*
 * Launches the big-image screen for the clicked punch picture, passing the adapter's whole URL
 * collection and the clicked index as string extras.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;

class PunchPicClickListener implements View.OnClickListener {
    final PunchPicAdapter adapter;
    final BaseViewHolder holder;

    PunchPicClickListener(PunchPicAdapter punchPicAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = punchPicAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.getContext(), BigImageActivity.class);
        // The URLs travel as the collection's toString text, so the receiving screen has to parse
        // that form back into separate URLs.
        intent.putExtra("imgurl", this.adapter.imgUrls.toString());
        // The index is read when the click happens and sent as a decimal string, so the third item
        // yields "2".
        intent.putExtra("currentNum", Integer.toString(this.holder.getPosition()));
        this.adapter.getContext().startActivity(intent);
    }
}
