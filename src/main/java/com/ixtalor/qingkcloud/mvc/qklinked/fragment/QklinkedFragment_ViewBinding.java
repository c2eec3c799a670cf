/*
 * Binds and clears the seven title-bar and tab views that QklinkedFragment uses. The constructor
 * looks each one up by id in the inflated root and stores it in the fragment's package-visible
 * field, and unbind nulls them again. QklinkedFragment binds through ButterKnife on every
 * onCreateView, so a new instance of this class is made each time.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class QklinkedFragment_ViewBinding implements Unbinder {
  private QklinkedFragment target;

  public QklinkedFragment_ViewBinding(QklinkedFragment target, View source) {
    this.target = target;

    // statusView is fetched as a plain View, so any view type at that id is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButton, "field 'backButton'", ImageView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QklinkedFragment target = this.target;
    // target is cleared before the fields, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.statusView = null;
    target.backButton = null;
    target.shareImg = null;
    target.titleTv = null;
    target.searchImg = null;
    target.tabLayout = null;
    target.titleLayout = null;
  }
}
