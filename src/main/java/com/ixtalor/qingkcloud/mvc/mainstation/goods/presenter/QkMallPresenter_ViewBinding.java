/*
 * ButterKnife binding for QkMallPresenter. It looks up the title image and the grid by id, fails
 * if either view is missing, and clears both fields on unbind.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class QkMallPresenter_ViewBinding implements Unbinder {
  private QkMallPresenter target;

  public QkMallPresenter_ViewBinding(QkMallPresenter target) {
    // The presenter is itself the view root, so it is passed as the source for the lookups.
    this(target, target);
  }

  public QkMallPresenter_ViewBinding(QkMallPresenter target, View source) {
    this.target = target;

    target.titleImg = Utils.findRequiredViewAsType(source, R.id.titleImg, "field 'titleImg'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridViewLayout, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {
    QkMallPresenter target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImg = null;
    target.gridView = null;
  }
}
