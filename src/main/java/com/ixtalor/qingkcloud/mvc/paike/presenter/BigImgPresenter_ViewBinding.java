/*
 * Connects BigImgPresenter's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up five views by id, casts each to its field's type and fails when
 * one is missing. unbind sets the same fields to null and works only once; a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.mvc.circle.views.ImageShowViewPager;

public class BigImgPresenter_ViewBinding implements Unbinder {
  private BigImgPresenter target;

  public BigImgPresenter_ViewBinding(BigImgPresenter target) {
    // The presenter acts as its own source because initView inflates the layout into itself.
    this(target, target);
  }

  public BigImgPresenter_ViewBinding(BigImgPresenter target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bigpic_viewPager, "field 'viewPager'", ImageShowViewPager.class);
    target.pageNum = Utils.findRequiredViewAsType(source, R.id.bigpic_pageNum, "field 'pageNum'", TextView.class);
    target.bigPicSaveImg = Utils.findRequiredViewAsType(source, R.id.bigPic_saveImg, "field 'bigPicSaveImg'", TextView.class);
    target.bigPicCancel = Utils.findRequiredViewAsType(source, R.id.bigPic_cancel, "field 'bigPicCancel'", TextView.class);
    target.bigPicDownLoadPrompt = Utils.findRequiredViewAsType(source, R.id.bigPic_downLoadPrompt, "field 'bigPicDownLoadPrompt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BigImgPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.viewPager = null;
    target.pageNum = null;
    target.bigPicSaveImg = null;
    target.bigPicCancel = null;
    target.bigPicDownLoadPrompt = null;
  }
}
