/*
 * Binds the views of a JoinActivity layout into its fields, and clears them again, through
 * ButterKnife's Unbinder contract. The constructor looks up each field's view by resource ID under
 * a root view. unbind() nulls those same fields and drops the target, so the two lists must stay
 * in step when a field is added or removed. unbind() may be called only once per binding.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

public class JoinActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
   */
  private JoinActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups throw.
   */
  public JoinActivity_ViewBinding(JoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an ID is missing under source, or a typed lookup finds a view of
   * another class, ButterKnife throws with the quoted field description in the message, so binding
   * stops at the first mismatch.
   */
  public JoinActivity_ViewBinding(JoinActivity target, View source) {
    this.target = target;

    target.joinTitleView = Utils.findRequiredViewAsType(source, R.id.join_titleView, "field 'joinTitleView'", EditText.class);
    target.joinContentView = Utils.findRequiredViewAsType(source, R.id.join_contentView, "field 'joinContentView'", EditText.class);
    target.joinImg = Utils.findRequiredViewAsType(source, R.id.join_img, "field 'joinImg'", ImageView.class);
    target.joinBiaoQing = Utils.findRequiredViewAsType(source, R.id.join_biaoQing, "field 'joinBiaoQing'", ImageView.class);
    target.joinTextNum = Utils.findRequiredViewAsType(source, R.id.join_textNum, "field 'joinTextNum'", TextView.class);
    target.joinImgGridView = Utils.findRequiredViewAsType(source, R.id.join_imgGridView, "field 'joinImgGridView'", GridView.class);
    target.joinAddImg = Utils.findRequiredViewAsType(source, R.id.join_addImg, "field 'joinAddImg'", LinearLayout.class);
    target.emojContainer = Utils.findRequiredViewAsType(source, R.id.emojContainer, "field 'emojContainer'", RelativeLayout.class);
    target.joinBottomPart = Utils.findRequiredViewAsType(source, R.id.join_bottomPart, "field 'joinBottomPart'", RelativeLayout.class);
    target.joinLayout = Utils.findRequiredViewAsType(source, R.id.join_Layout, "field 'joinLayout'", KeyboardListenRelativeLayout.class);
    target.joinPicNum = Utils.findRequiredViewAsType(source, R.id.join_picNum, "field 'joinPicNum'", TextView.class);
    target.cirNameView = Utils.findRequiredViewAsType(source, R.id.join_circleName, "field 'cirNameView'", TextView.class);
    target.joinBiaotiDel = Utils.findRequiredViewAsType(source, R.id.join_biaotiDel, "field 'joinBiaotiDel'", ImageView.class);
    target.joinTotalCount = Utils.findRequiredViewAsType(source, R.id.join_totalCount, "field 'joinTotalCount'", TextView.class);
    target.joinBiaoTiPart = Utils.findRequiredViewAsType(source, R.id.join_biaoTiPart, "field 'joinBiaoTiPart'", RelativeLayout.class);
    target.chooseCirclr = Utils.findRequiredViewAsType(source, R.id.join_chooseCircle, "field 'chooseCirclr'", RelativeLayout.class);
    target.circleListView = Utils.findRequiredViewAsType(source, R.id.circleListView, "field 'circleListView'", ListView.class);
    // joinLine, cirButton and chooseCircleListBg are bound as plain View, so any widget type with
    // these IDs is accepted.
    target.joinLine = Utils.findRequiredView(source, R.id.join_line, "field 'joinLine'");
    target.cirButton = Utils.findRequiredView(source, R.id.join_circleList_button, "field 'cirButton'");
    target.addImgPart = Utils.findRequiredViewAsType(source, R.id.addImgPart, "field 'addImgPart'", RelativeLayout.class);
    target.addBiaoqingPart = Utils.findRequiredViewAsType(source, R.id.addBiaoqingPart, "field 'addBiaoqingPart'", RelativeLayout.class);
    target.chooseCircleListBg = Utils.findRequiredView(source, R.id.chooseCircle_listBg, "field 'chooseCircleListBg'");
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the activity's view fields
    // are nulled.
    JoinActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released along with the activity's layout. The
    // fields here must match those bound in the constructor.
    target.joinTitleView = null;
    target.joinContentView = null;
    target.joinImg = null;
    target.joinBiaoQing = null;
    target.joinTextNum = null;
    target.joinImgGridView = null;
    target.joinAddImg = null;
    target.emojContainer = null;
    target.joinBottomPart = null;
    target.joinLayout = null;
    target.joinPicNum = null;
    target.cirNameView = null;
    target.joinBiaotiDel = null;
    target.joinTotalCount = null;
    target.joinBiaoTiPart = null;
    target.chooseCirclr = null;
    target.circleListView = null;
    target.joinLine = null;
    target.cirButton = null;
    target.addImgPart = null;
    target.addBiaoqingPart = null;
    target.chooseCircleListBg = null;
  }
}
