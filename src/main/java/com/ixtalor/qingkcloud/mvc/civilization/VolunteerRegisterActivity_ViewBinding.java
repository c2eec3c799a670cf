/*
 * Connects the view fields of VolunteerRegisterActivity to the views in its layout, and clears
 * them again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id under source and casts it to the field's type, and
 * Utils.findRequiredViewAsType throws if a view is missing. unbind first clears the stored target
 * and then nulls every bound field, so a second call throws IllegalStateException. Lookups must
 * happen after the layout is set, and unbind must happen before the activity is discarded.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.app.R;

public class VolunteerRegisterActivity_ViewBinding implements Unbinder {
    private VolunteerRegisterActivity target;

    public VolunteerRegisterActivity_ViewBinding(VolunteerRegisterActivity target) {
        // The activity's content view must already be set, because every lookup searches under the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerRegisterActivity_ViewBinding(VolunteerRegisterActivity target, View source) {
        this.target = target;

        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
        target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rlBirthday, "field 'rlBirthday'", RelativeLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.ivBirthSelect = Utils.findRequiredViewAsType(source, R.id.ivBirthSelect, "field 'ivBirthSelect'", ImageView.class);
        target.tvMale = Utils.findRequiredViewAsType(source, R.id.tvMale, "field 'tvMale'", TextView.class);
        target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tvFemale, "field 'tvFemale'", TextView.class);
        // tvGender is bound to R.id.tvGenderInfo, not to an id of the same name. Keep the two
        // paired if the layout changes.
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGenderInfo, "field 'tvGender'", TextView.class);
        target.rlPolitical = Utils.findRequiredViewAsType(source, R.id.rlPolitical, "field 'rlPolitical'", RelativeLayout.class);
        target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tvPolitical, "field 'tvPolitical'", TextView.class);
        target.ivPoliticalSelect = Utils.findRequiredViewAsType(source, R.id.ivPoliticalSelect, "field 'ivPoliticalSelect'", ImageView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        VolunteerRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails the check above
        // instead of nulling the fields twice.
        this.target = null;

        target.tvPhoneNumber = null;
        target.etUserName = null;
        target.etIdCard = null;
        target.rlBirthday = null;
        target.tvBirthday = null;
        target.ivBirthSelect = null;
        target.tvMale = null;
        target.tvFemale = null;
        target.tvGender = null;
        target.rlPolitical = null;
        target.tvPolitical = null;
        target.ivPoliticalSelect = null;
        target.btnSubmit = null;
    }
}
