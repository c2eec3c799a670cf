/*
 * Binds RecomListPresenter's six view fields to views found by id under a source view, and clears
 * them again. The constructor fills each field through a required lookup that fails if the id is
 * absent or the view has another type. unbind nulls the same six fields and may run only once.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class RecomListPresenter_ViewBinding implements Unbinder {
  private RecomListPresenter target;

  /**
   * Searches the presenter itself, so its layout must already be inflated into it before this
   * runs.
   */
  public RecomListPresenter_ViewBinding(RecomListPresenter presenter) {
    this(presenter, presenter);
  }

  public RecomListPresenter_ViewBinding(RecomListPresenter target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.page_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.page_xRefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.quanziAddTopic = Utils.findRequiredViewAsType(source, R.id.quanzi_addTopic, "field 'quanziAddTopic'", RelativeLayout.class);
    target.pageZanWuLayout = Utils.findRequiredViewAsType(source, R.id.page_zanWuLayout, "field 'pageZanWuLayout'", LinearLayout.class);
    target.pageListNoContent = Utils.findRequiredViewAsType(source, R.id.page_listNoContent, "field 'pageListNoContent'", TextView.class);
    target.recomTopicListLayout = Utils.findRequiredViewAsType(source, R.id.recom_topicListLayout, "field 'recomTopicListLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecomListPresenter target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.xRefreshView = null;
    target.quanziAddTopic = null;
    target.pageZanWuLayout = null;
    target.pageListNoContent = null;
    target.recomTopicListLayout = null;
  }
}
