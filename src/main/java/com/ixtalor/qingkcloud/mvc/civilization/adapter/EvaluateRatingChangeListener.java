/*
 * Keeps one adapter row's rating from its bar and reports a doubled value to the adapter's rating
 * listener.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import com.ixtalor.qingkcloud.widget.CustomRatingBar;

class EvaluateRatingChangeListener implements CustomRatingBar.OnRatingChangeListener {
    final EvaluateVolunteerListAdapter adapter;
    final int position;

    EvaluateRatingChangeListener(EvaluateVolunteerListAdapter evaluateVolunteerListAdapter, int position) {
        this.adapter = evaluateVolunteerListAdapter;
        this.position = position;
    }

    @Override // com.ixtalor.qingkcloud.widget.CustomRatingBar.OnRatingChangeListener
    public void onRatingChanged(float rating) {
        // A later change for the same position replaces this entry.
        this.adapter.ratings.put(this.position, rating);
        if (this.adapter.ratingChangeListener != null) {
            // The value is doubled: a bar rating of 2.5 is reported as 5.0.
            this.adapter.ratingChangeListener.ratingChange(this.position, rating * 2.0f);
        }
    }
}
