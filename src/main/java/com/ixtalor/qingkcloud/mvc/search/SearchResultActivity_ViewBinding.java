/*
 * Binds each view field of SearchResultActivity to its resource id and nulls them all again on
 * unbind. Each lookup uses a required-view helper, so a missing id or a view of the wrong class
 * stops binding with an error naming the field. The target reference is kept only between
 * construction and unbind, and that reference shows whether the bindings are still live.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Looks views up from the activity window's decor view, so the content layout must already be
   * set.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns all fifteen fields from the given root view. Fourteen are cast to their declared
   * widget class; linearBbar stays a plain View.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.resultButton = Utils.findRequiredViewAsType(source, R.id.result_button, "field 'resultButton'", RelativeLayout.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_textView, "field 'resultTextView'", TextView.class);
    target.delInputButton = Utils.findRequiredViewAsType(source, R.id.result_delInputImg, "field 'delInputButton'", ImageView.class);
    target.resultInputView = Utils.findRequiredViewAsType(source, R.id.result_inputView, "field 'resultInputView'", AutoCompleteTextView.class);
    target.searchResultContentPart = Utils.findRequiredViewAsType(source, R.id.searchResult_contentPart, "field 'searchResultContentPart'", RelativeLayout.class);
    target.resultInputPart = Utils.findRequiredViewAsType(source, R.id.result_inputPart, "field 'resultInputPart'", RelativeLayout.class);
    target.resultTabs = Utils.findRequiredViewAsType(source, R.id.result_tabs, "field 'resultTabs'", RecyclerView.class);
    target.erWeiMa = Utils.findRequiredViewAsType(source, R.id.result_saoYiSao, "field 'erWeiMa'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'listView'", ListView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.search_xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.platformNoView = Utils.findRequiredViewAsType(source, R.id.result_noContent, "field 'platformNoView'", LinearLayout.class);
    target.resultTimeView = Utils.findRequiredViewAsType(source, R.id.result_timeView, "field 'resultTimeView'", TextView.class);
    target.resultSouSuoImg = Utils.findRequiredViewAsType(source, R.id.result_souSuoImg, "field 'resultSouSuoImg'", ImageView.class);
    target.searchTimePart = Utils.findRequiredViewAsType(source, R.id.search_timePart, "field 'searchTimePart'", LinearLayout.class);
    target.linearBbar = Utils.findRequiredView(source, R.id.searchResultLine_bar, "field 'linearBbar'");
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultButton = null;
    target.resultTextView = null;
    target.delInputButton = null;
    target.resultInputView = null;
    target.searchResultContentPart = null;
    target.resultInputPart = null;
    target.resultTabs = null;
    target.erWeiMa = null;
    target.listView = null;
    target.xRefreshView = null;
    target.platformNoView = null;
    target.resultTimeView = null;
    target.resultSouSuoImg = null;
    target.searchTimePart = null;
    target.linearBbar = null;
  }
}
