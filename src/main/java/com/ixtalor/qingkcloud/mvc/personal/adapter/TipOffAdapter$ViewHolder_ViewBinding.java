/*
 * Binds the three views of a TipOffAdapter.ViewHolder from a source row by their IDs, and releases
 * them in unbind. findRequiredViewAsType throws an exception naming the field when a view is
 * missing or has the wrong type.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class TipOffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TipOffAdapter.ViewHolder target;

  public TipOffAdapter$ViewHolder_ViewBinding(TipOffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tipTimeView = Utils.findRequiredViewAsType(source, R.id.tip_timeView, "field 'tipTimeView'", TextView.class);
    target.tipStatusImg = Utils.findRequiredViewAsType(source, R.id.tip_statusImg, "field 'tipStatusImg'", ImageView.class);
    target.tipTitleView = Utils.findRequiredViewAsType(source, R.id.tip_titleView, "field 'tipTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    TipOffAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail before it touches the holder.
    this.target = null;

    target.tipTimeView = null;
    target.tipStatusImg = null;
    target.tipTitleView = null;
  }
}
