/*
 * Connects CircleDetailPresenter's seven view fields to the views with matching ids, and clears
 * them again on unbind. The one-argument constructor searches inside the presenter itself, and
 * unbind may run only once.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class CircleDetailPresenter_ViewBinding implements Unbinder {
  private CircleDetailPresenter target;

  /**
   * Uses the target as its own search root, since the presenter inflates its layout into itself.
   */
  public CircleDetailPresenter_ViewBinding(CircleDetailPresenter target) {
    this(target, target);
  }

  public CircleDetailPresenter_ViewBinding(CircleDetailPresenter target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message when the id is absent or the view has
    // another type. A layout change therefore fails here instead of as a later null.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.cirDetail_imgbg, "field 'imgBg'", ImageView.class);
    target.cirImg = Utils.findRequiredViewAsType(source, R.id.cirDetail_cirImg, "field 'cirImg'", ImageView.class);
    target.cirName = Utils.findRequiredViewAsType(source, R.id.cirDetail_cirName, "field 'cirName'", TextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.cirDetail_topicNum, "field 'topicNum'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.cirDetail_description, "field 'description'", TextView.class);
    // No type is given because spaceView is a plain View.
    target.spaceView = Utils.findRequiredView(source, R.id.cirDetail_spaceView, "field 'spaceView'");
    target.cirDetailTopLayout = Utils.findRequiredViewAsType(source, R.id.cirDetail_topLayout, "field 'cirDetailTopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and then clearing target first makes a second call throw instead of silently doing
    // nothing.
    CircleDetailPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the presenter's references to its views.
    target.imgBg = null;
    target.cirImg = null;
    target.cirName = null;
    target.topicNum = null;
    target.description = null;
    target.spaceView = null;
    target.cirDetailTopLayout = null;
  }
}
