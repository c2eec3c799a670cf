/*
 * Listener that ShowFragmentRunnable attaches to the fragment it has just shown. When that
 * fragment becomes visible and is the MyInfoFragement instance, it hides the footer message dot;
 * if the dot was showing, the fragment is told to show its own marker.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

class FragmentVisibleHandler implements VisibilityFragment.FragmentVisibleListener {
    final ShowFragmentRunnable runnable;

    FragmentVisibleHandler(ShowFragmentRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onFragmentVisible() {
        // The activity is reached through the runnable's field, so this handler reads the current
        // curFragment at the moment the fragment becomes visible.
        if (runnable.activity.curFragment == MyInfoFragement.myInfoStance && runnable.activity.footXiaoXi != null) {
            if (runnable.activity.footXiaoXi.getVisibility() == View.VISIBLE) {
                MyInfoFragement.myInfoStance.setShowXiaoXi(true);
                runnable.activity.footXiaoXi.setVisibility(View.GONE);
            }
            runnable.activity.footXiaoXi.setVisibility(View.GONE);
        }
    }
}
