/*
 * Watches system UI visibility. When the bars come back, it re-runs the activity's window-focus
 * handling as if focus had just been gained.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class SubjectDetailUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
   final SubjectDetailActivity activity ;

    SubjectDetailUiVisibilityListener(SubjectDetailActivity activity) {
        this.activity = activity ;
    }

    @Override
   public void onSystemUiVisibilityChange(int visibility) {
      // SYSTEM_UI_FLAG_VISIBLE is 0, so this matches only when every system UI flag has been
      // cleared.
      if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
         activity.onWindowFocusChanged(true);
      }
   }
}
