/*
 * Connects the view's list and title fields to the views found by id, and clears them again on
 * unbind. The one-argument form searches inside the target view itself.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;

public class IndexCivilizationRecommendView_ViewBinding implements Unbinder {
    private IndexCivilizationRecommendView target;

    public IndexCivilizationRecommendView_ViewBinding(IndexCivilizationRecommendView target) {
        this(target, target);
    }

    public IndexCivilizationRecommendView_ViewBinding(IndexCivilizationRecommendView target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is absent or the found view has another
        // type.
        target.rcyCivilization = Utils.findRequiredViewAsType(source, R.id.rcy_civilization, "field 'rcyCivilization'", RecyclerView.class);
        target.titlePresenter = Utils.findRequiredViewAsType(source, R.id.title_presenter, "field 'titlePresenter'", RecommendContentTitlePresenter.class);
    }

    @Override
    public void unbind() {
        IndexCivilizationRecommendView target = this.target;
        // A second unbind is rejected, so each binding can be cleared only once. Nulling the
        // fields lets the views be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyCivilization = null;
        target.titlePresenter = null;
    }
}
