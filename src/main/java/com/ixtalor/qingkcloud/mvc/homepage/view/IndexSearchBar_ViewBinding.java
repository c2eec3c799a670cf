/*
 * Binds each child view of IndexSearchBar to its field by resource id, and clears those fields
 * again on unbind. ButterKnife.bind(this) in IndexSearchBar reaches the two-argument constructor
 * with the view as both target and source, so the lookups search the layout that view inflated
 * into itself. Every lookup is required: a missing id, or a view of another type, stops
 * construction with an exception naming the field. That happens before any theming code in
 * IndexSearchBar runs. unbind may be called once; a second call throws.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class IndexSearchBar_ViewBinding implements Unbinder{
  /**
   * This is the view whose fields get filled. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private IndexSearchBar target;

  /**
   * Uses the target as the root to search, which fits a view that inflates its layout into itself.
   */
  public IndexSearchBar_ViewBinding(IndexSearchBar target) {
    this(target, target);
  }

  /**
   * source is the view tree searched for the ids; the target only receives the results.
   */
  public IndexSearchBar_ViewBinding(IndexSearchBar target, View source) {
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the stated class.
    // The quoted string names the field in the failure message.
    target.indexSearchbarHinttextview = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar_hinttextview, "field 'indexSearchbarHinttextview'", TextView.class);
    target.indexSearchbarSearchtextview = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar_searchtextview, "field 'indexSearchbarSearchtextview'", TextView.class);
    target.indexSearchbarImageview = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar_imageview, "field 'indexSearchbarImageview'", ImageView.class);
    target.indexSearchbarButtonlayout = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar_buttonlayout, "field 'indexSearchbarButtonlayout'", RelativeLayout.class);
    // indexSearchbarview is the default design that IndexSearchBar shows when no style is
    // configured or the style is not a number.
    target.indexSearchbarview = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview, "field 'indexSearchbarview'", RelativeLayout.class);
    target.indexSearchbar = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar, "field 'indexSearchbar'", RelativeLayout.class);
    // These are the views of the style 6 design, whose container is indexSearchbarview2.
    target.search2icon = Utils.findRequiredViewAsType(source,
        R.id.search2icon, "field 'search2icon'", TextView.class);
    target.searchtextview = Utils.findRequiredViewAsType(source,
        R.id.searchtextview, "field 'searchtextview'", TextView.class);
    target.indexSearchbarview2 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview2, "field 'indexSearchbarview2'", RelativeLayout.class);
    target.search3icon = Utils.findRequiredViewAsType(source,
        R.id.search3icon, "field 'search3icon'", TextView.class);
    target.indexSearchbarview3 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview3, "field 'indexSearchbarview3'", RelativeLayout.class);
    // These pieces belong to the design shown for style 2; the next two groups belong to styles 3
    // and 4.
    target.search4icon = Utils.findRequiredViewAsType(source,
        R.id.search4icon, "field 'search4icon'", TextView.class);
    target.searchkuang = Utils.findRequiredViewAsType(source,
        R.id.searchkuang, "field 'searchkuang'", RelativeLayout.class);
    target.indexSearchbarview4 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview4, "field 'indexSearchbarview4'", RelativeLayout.class);
    target.search5icon = Utils.findRequiredViewAsType(source,
        R.id.search5icon, "field 'search5icon'", TextView.class);
    target.searchkuang2 = Utils.findRequiredViewAsType(source,
        R.id.searchkuang2, "field 'searchkuang2'", RelativeLayout.class);
    target.indexSearchbarview5 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview5, "field 'indexSearchbarview5'", RelativeLayout.class);
    target.search6icon = Utils.findRequiredViewAsType(source,
        R.id.search6icon, "field 'search6icon'", TextView.class);
    target.searchkuang3 = Utils.findRequiredViewAsType(source,
        R.id.searchkuang3, "field 'searchkuang3'", RelativeLayout.class);
    target.indexSearchbarButtonlayout6 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbar_buttonlayout6, "field 'indexSearchbarButtonlayout6'", RelativeLayout.class);
    target.indexSearchbarview6 = Utils.findRequiredViewAsType(source,
        R.id.index_searchbarview6, "field 'indexSearchbarview6'", RelativeLayout.class);
    // These text views are spread over the designs; IndexSearchBar gives some of them theme
    // colors, while the others are only bound.
    target.searchtextview3 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview3, "field 'searchtextview3'", TextView.class);
    target.searchtextview4 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview4, "field 'searchtextview4'", TextView.class);
    target.searchtextview5 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview5, "field 'searchtextview5'", TextView.class);
    target.searchtextview6 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview6, "field 'searchtextview6'", TextView.class);
    target.searchtextview7 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview7, "field 'searchtextview7'", TextView.class);
    target.searchtextview2 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview2, "field 'searchtextview2'", TextView.class);
    target.searchtextview8 = Utils.findRequiredViewAsType(source,
        R.id.searchtextview8, "field 'searchtextview8'", TextView.class);
    // These are bound as plain View with no cast, because IndexSearchBar only sets their
    // background.
    target.searchkuang01 = Utils.findRequiredView(source,
        R.id.searchkuang01, "field 'searchkuang01'");
    target.searchkuang02 = Utils.findRequiredView(source,
        R.id.searchkuang02, "field 'searchkuang02'");
    target.searchkuang11 = Utils.findRequiredView(source,
        R.id.searchkuang11, "field 'searchkuang11'");
    target.searchkuang12 = Utils.findRequiredView(source,
        R.id.searchkuang12, "field 'searchkuang12'");
    target.lineview0 = Utils.findRequiredView(source,
        R.id.lineview0, "field 'lineview0'");
    target.lineview1 = Utils.findRequiredView(source,
        R.id.lineview1, "field 'lineview1'");
  }

  @Override
  public void unbind() {
    IndexSearchBar target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the view, even if the
    // binding outlives it.
    this.target = null;

    // After these fields are cleared, IndexSearchBar must not use them any more.
    target.indexSearchbarHinttextview = null;
    target.indexSearchbarSearchtextview = null;
    target.indexSearchbarImageview = null;
    target.indexSearchbarButtonlayout = null;
    target.indexSearchbarview = null;
    target.indexSearchbar = null;
    target.search2icon = null;
    target.searchtextview = null;
    target.indexSearchbarview2 = null;
    target.search3icon = null;
    target.indexSearchbarview3 = null;
    target.search4icon = null;
    target.searchkuang = null;
    target.indexSearchbarview4 = null;
    target.search5icon = null;
    target.searchkuang2 = null;
    target.indexSearchbarview5 = null;
    target.search6icon = null;
    target.searchkuang3 = null;
    target.indexSearchbarButtonlayout6 = null;
    target.indexSearchbarview6 = null;
    target.searchtextview3 = null;
    target.searchtextview4 = null;
    target.searchtextview5 = null;
    target.searchtextview6 = null;
    target.searchtextview7 = null;
    target.searchtextview2 = null;
    target.searchtextview8 = null;
    target.searchkuang01 = null;
    target.searchkuang02 = null;
    target.searchkuang11 = null;
    target.searchkuang12 = null;
    target.lineview0 = null;
    target.lineview1 = null;
  }
}
