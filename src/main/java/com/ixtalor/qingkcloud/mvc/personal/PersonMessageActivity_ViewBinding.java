/*
 * Binds twenty-two view fields of PersonMessageActivity, and later clears them, in the same way as
 * the other binding class. The views cover the profile inputs, the birthday, sex and address
 * pickers, a sex chooser panel and a loading overlay. Each lookup is by id with a type check, and
 * the assigned fields must accept the listed widget classes.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class PersonMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; this null check is how a repeated unbind is
   * caught.
   */
  private PersonMessageActivity target;

  public PersonMessageActivity_ViewBinding(PersonMessageActivity target) {
    // The activity's content view must be in place first, because the search root is the window
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any other root view holding the same ids can be passed here, since all lookups search under
   * source.
   */
  public PersonMessageActivity_ViewBinding(PersonMessageActivity target, View source) {
    this.target = target;

    // Binding stops at the first required view that is missing or of the wrong type, and throws
    // without binding the rest.
    target.personMessageHeadImg = Utils.findRequiredViewAsType(source, R.id.personMessage_headImg, "field 'personMessageHeadImg'", ImageView.class);
    // Name, real name, QQ, mobile and email are bound as EditText because they are typed in;
    // birthday, sex and address are TextView fields set through their pickers.
    target.personMessageNameView = Utils.findRequiredViewAsType(source, R.id.personMessage_nameView, "field 'personMessageNameView'", EditText.class);
    target.personMessageRealNameView = Utils.findRequiredViewAsType(source, R.id.personMessage_realNameView, "field 'personMessageRealNameView'", EditText.class);
    target.personMessageBirthDay = Utils.findRequiredViewAsType(source, R.id.personMessage_birthDay, "field 'personMessageBirthDay'", TextView.class);
    target.personMessageBirthPicker = Utils.findRequiredViewAsType(source, R.id.personMessage_birthPicker, "field 'personMessageBirthPicker'", RelativeLayout.class);
    target.personMessageSex = Utils.findRequiredViewAsType(source, R.id.personMessage_sex, "field 'personMessageSex'", TextView.class);
    target.personMessageSexPicker = Utils.findRequiredViewAsType(source, R.id.personMessage_sexPicker, "field 'personMessageSexPicker'", RelativeLayout.class);
    target.personMessageAddress = Utils.findRequiredViewAsType(source, R.id.personMessage_address, "field 'personMessageAddress'", TextView.class);
    target.personMessageAddPicker = Utils.findRequiredViewAsType(source, R.id.personMessage_addPicker, "field 'personMessageAddPicker'", RelativeLayout.class);
    target.personMessageQq = Utils.findRequiredViewAsType(source, R.id.personMessage_qq, "field 'personMessageQq'", EditText.class);
    target.personMessageMobile = Utils.findRequiredViewAsType(source, R.id.personMessage_mobile, "field 'personMessageMobile'", EditText.class);
    target.personMessageEmail = Utils.findRequiredViewAsType(source, R.id.personMessage_email, "field 'personMessageEmail'", EditText.class);
    // The submit control is bound as a TextView rather than a Button, so changing it in the layout
    // means changing this class too.
    target.personMessageSubmitButton = Utils.findRequiredViewAsType(source, R.id.personMessage_submitButton, "field 'personMessageSubmitButton'", TextView.class);
    target.personMessageCloseHeadImg = Utils.findRequiredViewAsType(source, R.id.personMessage_closeHeadImg, "field 'personMessageCloseHeadImg'", ImageView.class);
    // The two images and two text options are the parts of the chooseSex panel bound below; all of
    // them are required.
    target.personMessageChooseSexSure = Utils.findRequiredViewAsType(source, R.id.personMessage_chooseSexSure, "field 'personMessageChooseSexSure'", ImageView.class);
    target.personMessageChooseSexClose = Utils.findRequiredViewAsType(source, R.id.personMessage_chooseSexClose, "field 'personMessageChooseSexClose'", ImageView.class);
    target.personMessageManSex = Utils.findRequiredViewAsType(source, R.id.personMessage_manSex, "field 'personMessageManSex'", TextView.class);
    target.personMessageWomanSex = Utils.findRequiredViewAsType(source, R.id.personMessage_womanSex, "field 'personMessageWomanSex'", TextView.class);
    target.personMessageChooseSex = Utils.findRequiredViewAsType(source, R.id.personMessage_chooseSex, "field 'personMessageChooseSex'", RelativeLayout.class);
    // The loading image and its container are separate fields, so either can be shown or hidden on
    // its own.
    target.personLoadingImg = Utils.findRequiredViewAsType(source, R.id.personLoading_img, "field 'personLoadingImg'", ImageView.class);
    target.personLoadingPart = Utils.findRequiredViewAsType(source, R.id.person_loadingPart, "field 'personLoadingPart'", RelativeLayout.class);
    target.personPageLayout = Utils.findRequiredViewAsType(source, R.id.person_page_layout, "field 'personPageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonMessageActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is released first, so an exception in the loop below cannot leave the binding
    // looking active.
    this.target = null;

    // Fields are nulled in the same order as they were bound; keep both lists in step when adding
    // a view.
    target.personMessageHeadImg = null;
    target.personMessageNameView = null;
    target.personMessageRealNameView = null;
    target.personMessageBirthDay = null;
    target.personMessageBirthPicker = null;
    target.personMessageSex = null;
    target.personMessageSexPicker = null;
    target.personMessageAddress = null;
    target.personMessageAddPicker = null;
    target.personMessageQq = null;
    target.personMessageMobile = null;
    target.personMessageEmail = null;
    target.personMessageSubmitButton = null;
    target.personMessageCloseHeadImg = null;
    target.personMessageChooseSexSure = null;
    target.personMessageChooseSexClose = null;
    target.personMessageManSex = null;
    target.personMessageWomanSex = null;
    target.personMessageChooseSex = null;
    target.personLoadingImg = null;
    target.personLoadingPart = null;
    target.personPageLayout = null;
  }
}
