/*
 * Binds the views of VideoDetailInfoLayout in the ButterKnife style: the constructor finds each
 * required view by id under the source view and assigns it to the target's package-private fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets those
 * fields back to null.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;

public class VideoDetailInfoLayout_ViewBinding implements Unbinder {
  private VideoDetailInfoLayout target;

  public VideoDetailInfoLayout_ViewBinding(VideoDetailInfoLayout target) {
    // The layout is its own root, so the views are looked up among its children.
    this(target, target);
  }

  public VideoDetailInfoLayout_ViewBinding(VideoDetailInfoLayout target, View source) {
    this.target = target;

    target.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", ItemTypeScroolView.class);
    target.demandlistview = Utils.findRequiredViewAsType(source, R.id.demandlistView, "field 'demandlistview'", ListView.class);
    target.relativeXrefreshview = Utils.findRequiredViewAsType(source, R.id.videoRelative_xrefreshview, "field 'relativeXrefreshview'", XRefreshView.class);
    target.loadedtip = Utils.findRequiredViewAsType(source, R.id.loadedtip, "field 'loadedtip'", RelativeLayout.class);
    target.demandRelativeLayout = Utils.findRequiredViewAsType(source, R.id.demand_relativeLayout, "field 'demandRelativeLayout'", RelativeLayout.class);
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.videoComment_listView, "field 'commentListView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.videoComment_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.programCloseButton, "field 'closeButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailInfoLayout target = this.target;
    // Clearing target means a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.months = null;
    target.demandlistview = null;
    target.relativeXrefreshview = null;
    target.loadedtip = null;
    target.demandRelativeLayout = null;
    target.commentListView = null;
    target.xRefreshView = null;
    target.closeButton = null;
  }
}
