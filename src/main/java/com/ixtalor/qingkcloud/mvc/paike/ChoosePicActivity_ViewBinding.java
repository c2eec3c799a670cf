/*
 * Binds the views of ChoosePicActivity: the constructor finds each required view by id in a source
 * view and writes it into the activity's fields, and unbind sets those fields back to null. The
 * single-argument constructor uses the window's decor view as the source.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class ChoosePicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are already gone.
   */
  private ChoosePicActivity target;

  public ChoosePicActivity_ViewBinding(ChoosePicActivity target) {
    // The decor view must already hold the layout, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePicActivity_ViewBinding(ChoosePicActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that Utils uses to report a missing or wrongly typed
    // view.
    target.picGridView = Utils.findRequiredViewAsType(source, R.id.choosePic_gridView, "field 'picGridView'", GridView.class);
    target.picYuLan = Utils.findRequiredViewAsType(source, R.id.pic_yuLan, "field 'picYuLan'", TextView.class);
    target.choosePicView = Utils.findRequiredViewAsType(source, R.id.choosePicView, "field 'choosePicView'", RelativeLayout.class);
    target.bigPicView = Utils.findRequiredViewAsType(source, R.id.bigPicView, "field 'bigPicView'", LinearLayout.class);
    target.chooseBackButton = Utils.findRequiredViewAsType(source, R.id.choose_backButton, "field 'chooseBackButton'", ImageView.class);
    target.chooseTitleView = Utils.findRequiredViewAsType(source, R.id.choose_titleView, "field 'chooseTitleView'", TextView.class);
    target.chooseXiaLaImg = Utils.findRequiredViewAsType(source, R.id.choose_xiaLaImg, "field 'chooseXiaLaImg'", ImageView.class);
    target.chooseMore = Utils.findRequiredViewAsType(source, R.id.choose_more, "field 'chooseMore'", TextView.class);
    target.floderListView = Utils.findRequiredViewAsType(source, R.id.picFloderListView, "field 'floderListView'", ListView.class);
    target.chooseTitleBar = Utils.findRequiredViewAsType(source, R.id.choose_titleBar, "field 'chooseTitleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChoosePicActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.picGridView = null;
    target.picYuLan = null;
    target.choosePicView = null;
    target.bigPicView = null;
    target.chooseBackButton = null;
    target.chooseTitleView = null;
    target.chooseXiaLaImg = null;
    target.chooseMore = null;
    target.floderListView = null;
    target.chooseTitleBar = null;
  }
}
