/*
 * Animation callback that, once a chip's hide animation ends, detaches its click listener, makes
 * it unclickable and sets it to GONE; the start and repeat callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class ViewHideListener implements Animation.AnimationListener {

    final KeywordsFlow flow;
	final TextView view;

	ViewHideListener(KeywordsFlow flow, TextView v) {
		this.flow = flow;
		view = v;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setOnClickListener(null);
		view.setClickable(false);
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
