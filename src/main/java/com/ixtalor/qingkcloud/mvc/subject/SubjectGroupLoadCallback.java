/*
 * Tracks the outcome of each sub-group load. Empty groups are counted in noContentBar; when that
 * count reaches the number of sub-groups, the whole page is shown as having no content. Otherwise
 * each report moves the recommendation layout on via addRecommendLayout.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class SubjectGroupLoadCallback implements SubejectGroupListLoadBack {
    final SubjectDetailActivity activity ;

    SubjectGroupLoadCallback(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

     @Override
     public void LoadEmptyGroupList() {
         // noContentBar is reset to 0 by the refresh listeners before each reload. Example: with 3
         // groups, the third empty report makes 3 == 3 and the page switches to the empty layout.
         activity.noContentBar++;
         if (activity.noContentBar == activity.subjectSubGroupList.size()) {
             activity.setNoContentEmptyLayout();
             activity.showLoadingView(false, activity.loadedtip);
             activity.loadedtip.setVisibility(View.GONE);
         } else {
             activity.addRecommendLayout();
         }
     }

    @Override
    public void LoadGroupCompelete() {
        // Counts completed groups before adding the next layout, so addRecommendLayout can see how
        // many groups have finished.
        activity.loadSubjectNum ++;
        activity.addRecommendLayout();
    }
}
