/*
 * Assigns UpdatePasswordActivity's view fields from views found by id under a source view, and
 * clears them again in unbind. Every lookup is required: ButterKnife's Utils throws
 * IllegalStateException, naming the field, if an id is missing or its view has another type.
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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // With no explicit source, the search covers the whole window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    target.oldPassView = Utils.findRequiredViewAsType(source, R.id.updatePass_oldPass, "field 'oldPassView'", EditText.class);
    target.passEyes = Utils.findRequiredViewAsType(source, R.id.updatePass_eyes, "field 'passEyes'", ImageView.class);
    target.newPassEditView = Utils.findRequiredViewAsType(source, R.id.updatePass_newPass_editView, "field 'newPassEditView'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.updatePass_submitButton, "field 'submitButton'", TextView.class);
    target.updateErrorPrompt = Utils.findRequiredViewAsType(source, R.id.update_errorPrompt, "field 'updateErrorPrompt'", TextView.class);
    // Bound as a plain View, so no type check applies to this one.
    target.placeHolderSpace = Utils.findRequiredView(source, R.id.placeHolder_space, "field 'placeHolderSpace'");
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'updateLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second unbind throws because the first one nulled target. The reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassView = null;
    target.passEyes = null;
    target.newPassEditView = null;
    target.submitButton = null;
    target.updateErrorPrompt = null;
    target.placeHolderSpace = null;
    target.updateLayout = null;
  }
}
