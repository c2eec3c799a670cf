/*
 * Connects RegistActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the search root, so the content view
 * must already be set; the two-argument form accepts any root. Each lookup goes through
 * Utils.findRequiredView, which throws if the id is absent, and the typed variant casts the view
 * to the field's declared class. unbind nulls every field and can succeed only once.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * The decor view spans the whole window, so every id inside the activity's content layout can be
   * found from it.
   */
  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listeners are attached here, so unbind only has to clear the field references set in this
   * constructor.
   */
  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    this.target = target;

    // The quoted description names the field and appears in the exception message when the view is
    // missing or of the wrong class.
    target.registNameText = Utils.findRequiredViewAsType(source, R.id.regist_nameText, "field 'registNameText'", EditText.class);
    target.registRandomImg = Utils.findRequiredViewAsType(source, R.id.regist_randomImg, "field 'registRandomImg'", ImageView.class);
    target.registRandomText = Utils.findRequiredViewAsType(source, R.id.regist_randomText, "field 'registRandomText'", EditText.class);
    target.registYanzhengImg = Utils.findRequiredViewAsType(source, R.id.regist_yanzhengImg, "field 'registYanzhengImg'", TextView.class);
    target.registYanzhengText = Utils.findRequiredViewAsType(source, R.id.regist_yanzhengText, "field 'registYanzhengText'", EditText.class);
    target.registInviteText = Utils.findRequiredViewAsType(source, R.id.regist_inviteText, "field 'registInviteText'", EditText.class);
    target.registShowPassImg = Utils.findRequiredViewAsType(source, R.id.regist_showPassImg, "field 'registShowPassImg'", ImageView.class);
    target.registPassText = Utils.findRequiredViewAsType(source, R.id.regist_passText, "field 'registPassText'", EditText.class);
    target.registXieyiButton = Utils.findRequiredViewAsType(source, R.id.regist_xieyiButton, "field 'registXieyiButton'", ImageView.class);
    target.registSubmitButton = Utils.findRequiredViewAsType(source, R.id.regist_submitButton, "field 'registSubmitButton'", TextView.class);
    target.registRefreshRandomImg = Utils.findRequiredViewAsType(source, R.id.regist_refreshRandomImg, "field 'registRefreshRandomImg'", RelativeLayout.class);
    target.registCheckView = Utils.findRequiredViewAsType(source, R.id.regist_checkView, "field 'registCheckView'", LinearLayout.class);
    target.registRandomPart = Utils.findRequiredViewAsType(source, R.id.regist_random_part, "field 'registRandomPart'", RelativeLayout.class);
    target.registXieYiPart = Utils.findRequiredViewAsType(source, R.id.regist_xieYiPart, "field 'registXieYiPart'", RelativeLayout.class);
    target.registZhuCeXieYi = Utils.findRequiredViewAsType(source, R.id.regist_zhuCeXieYi, "field 'registZhuCeXieYi'", TextView.class);
    target.registYinSiTiaoKuan = Utils.findRequiredViewAsType(source, R.id.regist_yinSiTiaoKuan, "field 'registYinSiTiaoKuan'", TextView.class);
    // placeholder and registFengeFour are bound as plain Views with no cast, so any view type
    // under those ids fits.
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.smsPrompt = Utils.findRequiredViewAsType(source, R.id.regist_smsPrompt, "field 'smsPrompt'", TextView.class);
    target.registLayout = Utils.findRequiredViewAsType(source, R.id.regist_layout, "field 'registLayout'", RelativeLayout.class);
    target.registFengeFour = Utils.findRequiredView(source, R.id.regist_fenge_four, "field 'registFengeFour'");
    target.registInvitePart = Utils.findRequiredViewAsType(source, R.id.regist_invite_part, "field 'registInvitePart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    RegistActivity target = this.target;
    // A second unbind finds target null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 21 fields bound in the constructor is cleared here, dropping the activity's
    // references to its views.
    target.registNameText = null;
    target.registRandomImg = null;
    target.registRandomText = null;
    target.registYanzhengImg = null;
    target.registYanzhengText = null;
    target.registInviteText = null;
    target.registShowPassImg = null;
    target.registPassText = null;
    target.registXieyiButton = null;
    target.registSubmitButton = null;
    target.registRefreshRandomImg = null;
    target.registCheckView = null;
    target.registRandomPart = null;
    target.registXieYiPart = null;
    target.registZhuCeXieYi = null;
    target.registYinSiTiaoKuan = null;
    target.placeholder = null;
    target.smsPrompt = null;
    target.registLayout = null;
    target.registFengeFour = null;
    target.registInvitePart = null;
  }
}
