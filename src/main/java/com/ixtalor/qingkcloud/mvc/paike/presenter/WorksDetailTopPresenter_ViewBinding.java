/*
 * Wires the work-detail header views into fields of WorksDetailTopPresenter with ButterKnife, and
 * clears them again. The constructors look up each id under a source view, cast it and store it on
 * the target. unbind nulls the same fields so the presenter holds no view references, and it may
 * run only once.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class WorksDetailTopPresenter_ViewBinding implements Unbinder {
  private WorksDetailTopPresenter target;

  /**
   * The presenter itself is passed as the source view, so WorksDetailTopPresenter must be a View
   * subclass for this to compile. Every lookup then searches the presenter's own view hierarchy.
   */
  public WorksDetailTopPresenter_ViewBinding(WorksDetailTopPresenter target) {
    this(target, target);
  }

  public WorksDetailTopPresenter_ViewBinding(WorksDetailTopPresenter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type. The
    // quoted field text only appears in that error message. A layout change that drops or retypes
    // any of these ids therefore fails here at bind time, not later when the field is used.
    target.worksTitleView = Utils.findRequiredViewAsType(source, R.id.works_titleView, "field 'worksTitleView'", TextView.class);
    target.worksHeadImgView = Utils.findRequiredViewAsType(source, R.id.works_headImgView, "field 'worksHeadImgView'", ImageView.class);
    target.authorNameView = Utils.findRequiredViewAsType(source, R.id.author_nameView, "field 'authorNameView'", TextView.class);
    target.worksTimeView = Utils.findRequiredViewAsType(source, R.id.works_timeView, "field 'worksTimeView'", TextView.class);
    target.worksContentView = Utils.findRequiredViewAsType(source, R.id.works_contentView, "field 'worksContentView'", TextView.class);
    target.worksImgViews = Utils.findRequiredViewAsType(source, R.id.works_imgViews, "field 'worksImgViews'", LinearLayout.class);
    target.worksLoveNumView = Utils.findRequiredViewAsType(source, R.id.works_loveNumView, "field 'worksLoveNumView'", TextView.class);
    target.worksLovePart = Utils.findRequiredViewAsType(source, R.id.works_lovePart, "field 'worksLovePart'", LinearLayout.class);
    target.worksLoveImgGridView = Utils.findRequiredViewAsType(source, R.id.works_loveImgGridView, "field 'worksLoveImgGridView'", RecyclerView.class);
    target.workLikeImg = Utils.findRequiredViewAsType(source, R.id.work_likeImg, "field 'workLikeImg'", ImageView.class);
    target.worksStatusView = Utils.findRequiredViewAsType(source, R.id.works_status, "field 'worksStatusView'", TextView.class);
    target.worksSnapImg = Utils.findRequiredViewAsType(source, R.id.works_snapImg, "field 'worksSnapImg'", ImageView.class);
    target.worksSnapTitlePart = Utils.findRequiredViewAsType(source, R.id.works_snapTitlePart, "field 'worksSnapTitlePart'", RelativeLayout.class);
    target.worksDeletePart = Utils.findRequiredViewAsType(source, R.id.works_deletePart, "field 'worksDeletePart'", LinearLayout.class);
    target.worksLovers = Utils.findRequiredViewAsType(source, R.id.works_lovers, "field 'worksLovers'", RelativeLayout.class);
    target.worksSnapTitleView = Utils.findRequiredViewAsType(source, R.id.works_snapTitleView, "field 'worksSnapTitleView'", TextView.class);
    target.worksToSnapDetail = Utils.findRequiredViewAsType(source, R.id.works_toSnapDetail, "field 'worksToSnapDetail'", ImageView.class);
    // Each field assigned in this constructor needs a matching null in unbind. Adding a binding
    // without that leaves a view reference behind after unbinding.
    target.deleteOrReport = Utils.findRequiredViewAsType(source, R.id.deleteOrReport, "field 'deleteOrReport'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.deleteImg, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind call
    // throws instead of touching the presenter again.
    WorksDetailTopPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the views can be collected while the presenter lives on. Code that
    // reads these fields after unbind sees null.
    target.worksTitleView = null;
    target.worksHeadImgView = null;
    target.authorNameView = null;
    target.worksTimeView = null;
    target.worksContentView = null;
    target.worksImgViews = null;
    target.worksLoveNumView = null;
    target.worksLovePart = null;
    target.worksLoveImgGridView = null;
    target.workLikeImg = null;
    target.worksStatusView = null;
    target.worksSnapImg = null;
    target.worksSnapTitlePart = null;
    target.worksDeletePart = null;
    target.worksLovers = null;
    target.worksSnapTitleView = null;
    target.worksToSnapDetail = null;
    target.deleteOrReport = null;
    target.deleteImg = null;
  }
}
