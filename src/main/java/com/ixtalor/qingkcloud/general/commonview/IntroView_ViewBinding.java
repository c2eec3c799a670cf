/*
 * Connects IntroView's fields to the views with matching ids under a source view, and clears them
 * again on unbind. The one-argument constructor searches inside the IntroView itself. Each lookup
 * throws if the id is missing or the view has another type, with the field name in the message.
 * The binding can be released once; a second unbind throws.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class IntroView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private IntroView target;

  public IntroView_ViewBinding(IntroView target) {
    this(target, target);
  }

  public IntroView_ViewBinding(IntroView target, View source) {
    this.target = target;

    // Field names and ids differ, for example introTitle is bound to liveBroadTitle, so renaming
    // an id in the layout means changing it here too.
    target.introTitle = Utils.findRequiredViewAsType(source, R.id.liveBroadTitle, "field 'introTitle'", TextView.class);
    target.introDateTextView = Utils.findRequiredViewAsType(source, R.id.introDate, "field 'introDateTextView'", TextView.class);
    target.introContentTextView = Utils.findRequiredViewAsType(source, R.id.liveBroadIntroContent, "field 'introContentTextView'", TextView.class);
    target.introTimeImg = Utils.findRequiredViewAsType(source, R.id.intro_timeImg, "field 'introTimeImg'", ImageView.class);
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.introContentLayout = Utils.findRequiredViewAsType(source, R.id.introContent, "field 'introContentLayout'", RelativeLayout.class);
    target.placeholderbottom = Utils.findRequiredView(source, R.id.placeholderbottom, "field 'placeholderbottom'");
    target.introTimePart = Utils.findRequiredViewAsType(source, R.id.intro_timePart, "field 'introTimePart'", LinearLayout.class);
    target.xiangqingButton = Utils.findRequiredViewAsType(source, R.id.xiangqing_button, "field 'xiangqingButton'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any further unbind call fail at the guard
    // above.
    this.target = null;

    target.introTitle = null;
    target.introDateTextView = null;
    target.introContentTextView = null;
    target.introTimeImg = null;
    target.placeholder = null;
    target.introContentLayout = null;
    target.placeholderbottom = null;
    target.introTimePart = null;
    target.xiangqingButton = null;
  }
}
