/*
 * Switches HomePageActivity's visible fragment in a single transaction. It adds the target under
 * its class name if it is not yet added, shows it if hidden and hides the current fragment if that
 * is visible. It then records the target as curFragment and attaches a FragmentVisibleHandler to
 * it.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import androidx.fragment.app.FragmentTransaction;

import com.ixtalor.qingkcloud.base.VisibilityFragment;

class ShowFragmentRunnable implements Runnable {
    final HomePageActivity activity;
    final VisibilityFragment fragment;
    final int containerId;

    ShowFragmentRunnable(HomePageActivity activity, VisibilityFragment fragment, int containerId) {
        this.activity = activity;
        this.fragment = fragment;
        this.containerId = containerId;
    }

    @Override
    public void run() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // The fragment's class name serves as its tag.
            transaction.add(containerId, fragment,fragment.getClass().getName());
        }
        if (fragment.isHidden()) {
            transaction.show(fragment);
        }
        if (activity.curFragment != null && activity.curFragment.isVisible()) {
            transaction.hide(activity.curFragment);
        }
        // curFragment is replaced only after the hide check above, which must still read the
        // previous fragment.
        activity.curFragment = fragment;
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        activity.curFragment.setOnFragmentVisibleListener(new FragmentVisibleHandler(this));
    }
}
