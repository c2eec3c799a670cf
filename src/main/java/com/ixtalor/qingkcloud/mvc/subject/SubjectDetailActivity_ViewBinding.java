/*
 * Butter Knife style view binding for the subject detail screen. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It attaches debounced click
 * listeners that forward the share and navigation buttons to the activity. unbind() reverses the
 * binding: it clears every field, detaches both listeners, and may be called only once per
 * binding.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  /**
   * Kept so unbind() can remove the share listener; the activity's own field is nulled before that
   * step runs.
   */
  private View shareView;

  /**
   * Same role as shareView, for the navigation button.
   */
  private View nagivaView;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's content.
   */
  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different class, so a layout change fails here instead of leaving a null field.
    target.playVideoView = Utils.findRequiredViewAsType(source, R.id.playVideoView, "field 'playVideoView'", PlayVideoView.class);
    target.subjectTotalLayout = Utils.findRequiredViewAsType(source, R.id.subject_total_layout, "field 'subjectTotalLayout'", RelativeLayout.class);
    target.subjectImagefile = Utils.findRequiredViewAsType(source, R.id.subject_imagefile, "field 'subjectImagefile'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.leftTitleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'leftTitleTextView'", TextView.class);
    // Share and navigation use a two-step lookup (find, then cast) because the raw View is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onShare'");
    target.detailShare = Utils.castView(view, R.id.detail_share, "field 'detailShare'", ImageButton.class);
    shareView = view;
    // The listener gets both the binding and the target, and forwards clicks to target.onShare().
    view.setOnClickListener(new SubjectShareClickListener(this, target));
    target.detailSharePart = Utils.findRequiredViewAsType(source, R.id.detail_sharePart, "field 'detailSharePart'", RelativeLayout.class);
    target.detailCollectionPart = Utils.findRequiredViewAsType(source, R.id.detail_collectionPart, "field 'detailCollectionPart'", RelativeLayout.class);
    target.headRelayout = Utils.findRequiredViewAsType(source, R.id.headRelayout, "field 'headRelayout'", RelativeLayout.class);
    target.realHeader = Utils.findRequiredViewAsType(source, R.id.livevideo_detail_header, "field 'realHeader'", RelativeLayout.class);
    target.scroolPicLayout = Utils.findRequiredViewAsType(source, R.id.scrool_pic_layout, "field 'scroolPicLayout'", LinearLayout.class);
    target.subjectPicScroolView = Utils.findRequiredViewAsType(source, R.id.subject_pic_scroolView, "field 'subjectPicScroolView'", XScrollView.class);
    target.subejctPicLayout = Utils.findRequiredViewAsType(source, R.id.subejct_pic_layout, "field 'subejctPicLayout'", RelativeLayout.class);
    target.scroolVideoLayout = Utils.findRequiredViewAsType(source, R.id.scrool_video_layout, "field 'scroolVideoLayout'", LinearLayout.class);
    target.subjectVideoScroolView = Utils.findRequiredViewAsType(source, R.id.subject_video_scroolView, "field 'subjectVideoScroolView'", XScrollView.class);
    target.subejctVideoLayout = Utils.findRequiredViewAsType(source, R.id.subejct_video_layout, "field 'subejctVideoLayout'", LinearLayout.class);
    target.loadedtip = Utils.findRequiredViewAsType(source, R.id.loadedtip, "field 'loadedtip'", RelativeLayout.class);
    target.pkSubjectTopBackPart = Utils.findRequiredViewAsType(source, R.id.backPart, "field 'pkSubjectTopBackPart'", RelativeLayout.class);
    target.detailNagivaPart = Utils.findRequiredViewAsType(source, R.id.detail_NagivaPart, "field 'detailNagivaPart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_nagiva, "field 'detailNagivaButton' and method 'onNagiva'");
    target.detailNagivaButton = Utils.castView(view, R.id.detail_nagiva, "field 'detailNagivaButton'", ImageButton.class);
    nagivaView = view;
    view.setOnClickListener(new SubjectNavigaClickListener(this, target));
    // Plain View with no cast, so any view type under this id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.linear_bar, "field 'lineView'");
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.subejct_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.subejctVideoXRefreshView = Utils.findRequiredViewAsType(source, R.id.subejct_video_xRefreshView, "field 'subejctVideoXRefreshView'", XRefreshView.class);
    target.propView = Utils.findRequiredViewAsType(source, R.id.xiaoxi_tiXing, "field 'propView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field first; a second unbind() then hits the null
    // check and throws.
    SubjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideoView = null;
    target.subjectTotalLayout = null;
    target.subjectImagefile = null;
    target.backButton = null;
    target.leftTitleTextView = null;
    target.detailShare = null;
    target.detailSharePart = null;
    target.detailCollectionPart = null;
    target.headRelayout = null;
    target.realHeader = null;
    target.scroolPicLayout = null;
    target.subjectPicScroolView = null;
    target.subejctPicLayout = null;
    target.scroolVideoLayout = null;
    target.subjectVideoScroolView = null;
    target.subejctVideoLayout = null;
    target.loadedtip = null;
    target.pkSubjectTopBackPart = null;
    target.detailNagivaPart = null;
    target.detailNagivaButton = null;
    target.lineView = null;
    target.xRefreshView = null;
    target.subejctVideoXRefreshView = null;
    target.propView = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // activity.
    shareView.setOnClickListener(null);
    shareView = null;
    nagivaView.setOnClickListener(null);
    nagivaView = null;
  }
}
