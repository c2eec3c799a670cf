/*
 * Connects FindPasswordActivity's annotated view fields to the views with matching ids inside a
 * source view, and clears them again. The one-argument constructor uses the activity window's
 * decor view as that source. The two-argument constructor performs the eleven lookups. unbind
 * drops the activity reference and nulls the same fields, and a second call throws because the
 * reference is already gone.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and held until unbind; null afterwards marks the bindings as cleared.
     */
    private FindPasswordActivity target;

    public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist with the stated type; the quoted field text is used
        // when reporting a failure, so a layout that drops or retypes one of these views fails
        // here at bind time.
        target.findPassNameText = Utils.findRequiredViewAsType(source, R.id.findPass_nameText, "field 'findPassNameText'", EditText.class);
        target.findPassRandomImg = Utils.findRequiredViewAsType(source, R.id.findPass_randomImg, "field 'findPassRandomImg'", ImageView.class);
        target.findPassRandomText = Utils.findRequiredViewAsType(source, R.id.findPass_randomText, "field 'findPassRandomText'", EditText.class);
        target.findPassYanzhengImg = Utils.findRequiredViewAsType(source, R.id.findPass_yanzhengImg, "field 'findPassYanzhengImg'", TextView.class);
        target.findPassYanzhengText = Utils.findRequiredViewAsType(source, R.id.findPass_yanzhengText, "field 'findPassYanzhengText'", EditText.class);
        target.findPassShowPassImg = Utils.findRequiredViewAsType(source, R.id.findPass_showPassImg, "field 'findPassShowPassImg'", ImageView.class);
        target.findPassPassText = Utils.findRequiredViewAsType(source, R.id.findPass_passText, "field 'findPassPassText'", EditText.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.findPass_submitButton, "field 'submitButton'", TextView.class);
        target.findPassRefreshRandomImg = Utils.findRequiredViewAsType(source, R.id.findPass_refreshRandomImg, "field 'findPassRefreshRandomImg'", RelativeLayout.class);
        target.findPassRandomPart = Utils.findRequiredViewAsType(source, R.id.findPass_random_part, "field 'findPassRandomPart'", RelativeLayout.class);
        target.findYanZhengTiShi = Utils.findRequiredViewAsType(source, R.id.find_yanZhengTiShi, "field 'findYanZhengTiShi'", TextView.class);
    }

    @Override
    public void unbind() {
        FindPasswordActivity target = this.target;
        // Copying to a local and nulling the field first makes a repeated unbind fail fast instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findPassNameText = null;
        target.findPassRandomImg = null;
        target.findPassRandomText = null;
        target.findPassYanzhengImg = null;
        target.findPassYanzhengText = null;
        target.findPassShowPassImg = null;
        target.findPassPassText = null;
        target.submitButton = null;
        target.findPassRefreshRandomImg = null;
        target.findPassRandomPart = null;
        target.findYanZhengTiShi = null;
    }
}
