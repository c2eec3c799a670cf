/*
 * Binds SubjectDesView's four view fields to views found by id in a source view, and clears them
 * again on unbind. Binding fails at once if any required view is missing or of the wrong type.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.search.views.KeywordsFlow;

public class SubjectDesView_ViewBinding implements Unbinder {
    private SubjectDesView target;

    public SubjectDesView_ViewBinding(SubjectDesView target) {
        // A view binds against itself, so the target is also the view tree searched for the ids.
        this(target, target);
    }

    public SubjectDesView_ViewBinding(SubjectDesView target, View source) {
        this.target = target;

        target.subjectDesTitleView = Utils.findRequiredViewAsType(source, R.id.subjectDes_titleView, "field 'subjectDesTitleView'", TextView.class);
        target.subjectDesDesView = Utils.findRequiredViewAsType(source, R.id.subjectDes_desView, "field 'subjectDesDesView'", TextView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.subjectDes_hotKeyWords, "field 'tabView'", KeywordsFlow.class);
        target.subjectDesTabLayout = Utils.findRequiredViewAsType(source, R.id.subjectDes_tabLayout, "field 'subjectDesTabLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubjectDesView target = this.target;
        // A second unbind is rejected, since the first call sets the target reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectDesTitleView = null;
        target.subjectDesDesView = null;
        target.tabView = null;
        target.subjectDesTabLayout = null;
    }
}
