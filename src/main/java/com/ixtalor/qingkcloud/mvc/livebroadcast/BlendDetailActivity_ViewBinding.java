/*
 * ButterKnife view binder for BlendDetailActivity. The constructor looks up each required view by
 * id in a source view and assigns it, cast to its type, to the activity's package-visible fields,
 * and unbind clears them again. Utils.findRequiredView throws IllegalStateException naming the
 * field when an id is missing, and the typed lookup also fails on a type mismatch, so the layout
 * must contain every id.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;

/**
 * 综合直播详情
 */
public class BlendDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private BlendDetailActivity target;

    public BlendDetailActivity_ViewBinding(BlendDetailActivity target) {
        // Without an explicit source, views are searched in the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and a failure on one id stops the rest, leaving later fields
     * unset.
     */
    public BlendDetailActivity_ViewBinding(BlendDetailActivity target, View source) {
        this.target = target;

        target.blendVideoLayout = Utils.findRequiredViewAsType(source, R.id.blendVideoLayout, "field 'blendVideoLayout'", LiveViewBroadVideoPresenter.class);
        target.videoTab = Utils.findRequiredViewAsType(source, R.id.videoTab, "field 'videoTab'", TextView.class);
        target.videoSelectTab = Utils.findRequiredView(source, R.id.video_selectTab, "field 'videoSelectTab'");
        target.commnetTab = Utils.findRequiredViewAsType(source, R.id.commnetTab, "field 'commnetTab'", TextView.class);
        target.commentSelectTab = Utils.findRequiredView(source, R.id.comment_selectTab, "field 'commentSelectTab'");
        target.desTab = Utils.findRequiredViewAsType(source, R.id.desTab, "field 'desTab'", TextView.class);
        target.desSelectTab = Utils.findRequiredView(source, R.id.des_selectTab, "field 'desSelectTab'");
        target.playBackTab = Utils.findRequiredViewAsType(source, R.id.playBackTab, "field 'playBackTab'", TextView.class);
        target.playBackSelectTab = Utils.findRequiredView(source, R.id.playBack_selectTab, "field 'playBackSelectTab'");
        target.liveBroadTotalLayout = Utils.findRequiredViewAsType(source, R.id.activity_blend_detail, "field 'liveBroadTotalLayout'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.blend_viewPager, "field 'viewPager'", ViewPager.class);
        target.spaceLayout = Utils.findRequiredViewAsType(source, R.id.blend_spaceLayout, "field 'spaceLayout'", RelativeLayout.class);
        target.playBackLayout = Utils.findRequiredViewAsType(source, R.id.playBackLayout, "field 'playBackLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BlendDetailActivity target = this.target;
        // A second unbind call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view reference is dropped, so the activity no longer holds its views after
        // unbinding.
        target.blendVideoLayout = null;
        target.videoTab = null;
        target.videoSelectTab = null;
        target.commnetTab = null;
        target.commentSelectTab = null;
        target.desTab = null;
        target.desSelectTab = null;
        target.playBackTab = null;
        target.playBackSelectTab = null;
        target.liveBroadTotalLayout = null;
        target.viewPager = null;
        target.spaceLayout = null;
        target.playBackLayout = null;
    }
}
