/*
 * Handles taps on the recommendation grid by taking the item at the tapped position from the
 * adapter view and passing it, with the owning bar's context, to SubjectRecommendBar.changeToPage.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;
import android.widget.AdapterView;

import java.io.UnsupportedEncodingException;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    final SubjectRecommendBar bar;

    RecommendItemClickListener(SubjectRecommendBar bar) {
        this.bar = bar;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Object obj = parent.getItemAtPosition(position);
        try {
            SubjectRecommendBar.changeToPage(bar.context, obj);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from changeToPage is only printed, so the tap then does nothing.
            e.printStackTrace();
        }
    }
}
