/*
 * Connects NetErrorLayout's package-private view fields to the views with matching ids in its
 * inflated layout, and clears them again on unbind.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class NetErrorLayout_ViewBinding implements Unbinder {
  private NetErrorLayout target;

  public NetErrorLayout_ViewBinding(NetErrorLayout target) {
    // For a view target, the target itself is the root that the ids are searched under.
    this(target, target);
  }

  public NetErrorLayout_ViewBinding(NetErrorLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.netErrorImg = Utils.findRequiredViewAsType(source, R.id.netError_img, "field 'netErrorImg'", ImageView.class);
    target.netErrorTips = Utils.findRequiredViewAsType(source, R.id.netError_tips, "field 'netErrorTips'", TextView.class);
    target.loadImg = Utils.findRequiredViewAsType(source, R.id.load_img, "field 'loadImg'", ImageView.class);
    target.setNetwork = Utils.findRequiredViewAsType(source, R.id.set_network, "field 'setNetwork'", ImageView.class);
    target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.netError_layout, "field 'netErrorLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NetErrorLayout target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netErrorImg = null;
    target.netErrorTips = null;
    target.loadImg = null;
    target.setNetwork = null;
    target.netErrorLayout = null;
  }
}
