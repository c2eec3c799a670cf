/*
 * Binds the activity's view fields to views found by id, and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches the given root.
 * Each field is assigned with Utils.findRequiredViewAsType, which fails if a view is absent or of
 * another type. unbind nulls every field it set and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.general.commonview.FolderTextView;

public class OrganizationInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses null to detect a repeat
     * call.
     */
    private OrganizationInfoActivity target;

    public OrganizationInfoActivity_ViewBinding(OrganizationInfoActivity target) {
        // The lookups only succeed once the activity's layout has been set, since they search the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrganizationInfoActivity_ViewBinding(OrganizationInfoActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a view is missing.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
        target.tvOrgPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvOrgPeopleNum, "field 'tvOrgPeopleNum'", TextView.class);
        target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tvOrgType, "field 'tvOrgType'", TextView.class);
        target.vsOrgInfoSingleNum = Utils.findRequiredViewAsType(source, R.id.vsOrgInfoSingleNum, "field 'vsOrgInfoSingleNum'", ViewStub.class);
        target.vsOrgInfoTwoNum = Utils.findRequiredViewAsType(source, R.id.vsOrgInfoTwoNum, "field 'vsOrgInfoTwoNum'", ViewStub.class);
        target.tvOrgInfo = Utils.findRequiredViewAsType(source, R.id.tvOrgInfo, "field 'tvOrgInfo'", FolderTextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
        target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tvEstablishTime, "field 'tvEstablishTime'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
        target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btnJoin, "field 'btnJoin'", Button.class);
    }

    @Override
    public void unbind() {
        OrganizationInfoActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind hits the check above.
        this.target = null;

        // After this point the activity's view fields are null, so code that runs after unbind
        // must not use them.
        target.ivLogo = null;
        target.tvOrgName = null;
        target.tvOrgPeopleNum = null;
        target.tvOrgType = null;
        target.vsOrgInfoSingleNum = null;
        target.vsOrgInfoTwoNum = null;
        target.tvOrgInfo = null;
        target.tvContact = null;
        target.tvEstablishTime = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.tvAll = null;
        target.btnJoin = null;
    }
}
