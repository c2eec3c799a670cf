/*
 * ButterKnife-style binding for HomePageActivity. The constructor looks up eleven toolbar and
 * header views by id in a source view and assigns them to the activity's fields, and unbind clears
 * the same eleven fields. Each lookup is required, so the layout must already be set and hold
 * every id, or construction throws.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // With no explicit source, views are searched in the window's decor view, which covers the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class; if the id is missing it
    // throws, and the quoted string names the field in that error.
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", RecyclableImageView.class);
    target.leftTitleTextView = Utils.findRequiredViewAsType(source, R.id.leftTitleTextView, "field 'leftTitleTextView'", TextView.class);
    target.toolbarUser = Utils.findRequiredViewAsType(source, R.id.toolbar_user, "field 'toolbarUser'", ImageButton.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", ImageButton.class);
    target.tooBarTitle = Utils.findRequiredViewAsType(source, R.id.too_bar_title, "field 'tooBarTitle'", TextView.class);
    target.indexToolBar = Utils.findRequiredViewAsType(source, R.id.index_tool_bar, "field 'indexToolBar'", RelativeLayout.class);
    // topStatusView is bound as a plain View with no cast.
    target.topStatusView = Utils.findRequiredView(source, R.id.topStatusView, "field 'topStatusView'");
    target.linearBar = Utils.findRequiredViewAsType(source, R.id.linear_bar, "field 'linearBar'", LinearLayout.class);
    target.homeTopBack = Utils.findRequiredViewAsType(source, R.id.home_topBack, "field 'homeTopBack'", ImageView.class);
    // The field headXiaoXi is bound to the id headXiaoXiTiXing; the two names differ.
    target.headXiaoXi = Utils.findRequiredViewAsType(source, R.id.headXiaoXiTiXing, "field 'headXiaoXi'", ImageView.class);
    target.toolbarShare = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbarShare'", ImageButton.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // unbind can run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the activity before clearing marks this binding as spent.
    this.target = null;

    // After unbind, any code that reads these fields sees null.
    target.logoImage = null;
    target.leftTitleTextView = null;
    target.toolbarUser = null;
    target.toolbarSearch = null;
    target.tooBarTitle = null;
    target.indexToolBar = null;
    target.topStatusView = null;
    target.linearBar = null;
    target.homeTopBack = null;
    target.headXiaoXi = null;
    target.toolbarShare = null;
  }
}
