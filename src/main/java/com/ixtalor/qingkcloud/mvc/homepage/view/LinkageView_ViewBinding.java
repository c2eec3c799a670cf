/*
 * Connects LinkageView's seven package-private view fields to the views in its inflated layout.
 * The constructor looks each one up by id in the source view and casts it to the field's type.
 * unbind nulls every field and the stored target. A second unbind throws, so bindings are released
 * exactly once.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;

import pl.droidsonroids.gif.GifImageView;

public class LinkageView_ViewBinding implements Unbinder {
  private LinkageView target;

  public LinkageView_ViewBinding(LinkageView target) {
    // With no separate source, the view itself is the root searched for the ids.
    this(target, target);
  }

  public LinkageView_ViewBinding(LinkageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // a different type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.linkageImageView = Utils.findRequiredViewAsType(source, R.id.linkage_imageView, "field 'linkageImageView'", GifImageView.class);
    target.stvLabel = Utils.findRequiredViewAsType(source, R.id.stv_label, "field 'stvLabel'", SuperTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLinkTime = Utils.findRequiredViewAsType(source, R.id.tv_link_time, "field 'tvLinkTime'", TextView.class);
    target.llyTitle = Utils.findRequiredViewAsType(source, R.id.lly_title, "field 'llyTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LinkageView target = this.target;
    // Clearing this.target first makes any later call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.linkageImageView = null;
    target.stvLabel = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.tvLinkTime = null;
    target.llyTitle = null;
  }
}
