/*
 * Binds SearchActivity's view fields by looking up each id in a root view and assigning the result
 * straight to the activity's package-private fields. The one-argument constructor searches the
 * window's decor view, so every view in the window can be found. Each lookup uses the ButterKnife
 * Utils "required" helpers, which throw when an id is absent or has the wrong type; the quoted
 * field name is used in that error message. unbind hands the target back only once: it clears the
 * stored target first, then nulls every bound field, and a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Delegates with the decor view as the search root, covering the whole content layout set in
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchText'", TextView.class);
    target.searchInputView = Utils.findRequiredViewAsType(source, R.id.search_inputView, "field 'searchInputView'", AutoCompleteTextView.class);
    target.searchDelInputImg = Utils.findRequiredViewAsType(source, R.id.search_delInputImg, "field 'searchDelInputImg'", ImageView.class);
    target.searchInputPart = Utils.findRequiredViewAsType(source, R.id.search_inputPart, "field 'searchInputPart'", RelativeLayout.class);
    target.searchContentPart = Utils.findRequiredViewAsType(source, R.id.searchContentPart, "field 'searchContentPart'", LinearLayout.class);
    // erWeiMa and searchLineBar are declared as plain View, so no type cast is needed for them.
    target.erWeiMa = Utils.findRequiredView(source, R.id.saoYiSao, "field 'erWeiMa'");
    target.searchTimeView = Utils.findRequiredViewAsType(source, R.id.search_timeView, "field 'searchTimeView'", TextView.class);
    target.searchJianTou = Utils.findRequiredViewAsType(source, R.id.search_souSuoImg, "field 'searchJianTou'", ImageView.class);
    target.searchTimePart = Utils.findRequiredViewAsType(source, R.id.search_timePart, "field 'searchTimePart'", LinearLayout.class);
    target.searchLineBar = Utils.findRequiredView(source, R.id.searchLine_bar, "field 'searchLineBar'");
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A null target shows that unbind already ran, so a repeated call fails rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity release its views once unbound.
    target.searchButton = null;
    target.searchText = null;
    target.searchInputView = null;
    target.searchDelInputImg = null;
    target.searchInputPart = null;
    target.searchContentPart = null;
    target.erWeiMa = null;
    target.searchTimeView = null;
    target.searchJianTou = null;
    target.searchTimePart = null;
    target.searchLineBar = null;
  }
}
