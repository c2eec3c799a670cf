/*
 * Connects MyOrderOrServerDetailsActivity's view fields to its layout. The constructor looks up
 * each view by id under a root view and stores it in the activity's matching field, checked
 * against the expected class. unbind sets those same fields back to null. Binding has to happen
 * after the layout is set, and each binding object can be unbound only once.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.MyListView;

public class MyOrderOrServerDetailsActivity_ViewBinding implements Unbinder {
	private MyOrderOrServerDetailsActivity target;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set or every lookup fails.
	 */
	public MyOrderOrServerDetailsActivity_ViewBinding(MyOrderOrServerDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public MyOrderOrServerDetailsActivity_ViewBinding(MyOrderOrServerDetailsActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view is of another class, and
		// the quoted field name appears in that error message.
		target.parentLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'parentLayout'", RelativeLayout.class);
		target.orderStatusBtn = Utils.findRequiredViewAsType(source, R.id.order_status_btn, "field 'orderStatusBtn'", Button.class);
		target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
		target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
		target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
		target.addressRelative = Utils.findRequiredViewAsType(source, R.id.address_relative, "field 'addressRelative'", RelativeLayout.class);
		target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
		target.serverTimeTv = Utils.findRequiredViewAsType(source, R.id.servertime_tv, "field 'serverTimeTv'", TextView.class);
		target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.ordertype_tv, "field 'orderTypeTv'", TextView.class);
		target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
		target.acceptInfoTv = Utils.findRequiredViewAsType(source, R.id.accept_order_info_text, "field 'acceptInfoTv'", TextView.class);
		target.acceptInfoLinear = Utils.findRequiredViewAsType(source, R.id.accept_order_info_linear, "field 'acceptInfoLinear'", LinearLayout.class);
		target.orgNameTv = Utils.findRequiredViewAsType(source, R.id.orgName_tv, "field 'orgNameTv'", TextView.class);
		// volunteerList is bound as the project's MyListView, so the view with this id in the
		// layout must be that class.
		target.volunteerList = Utils.findRequiredViewAsType(source, R.id.volunteer_list, "field 'volunteerList'", MyListView.class);
		target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local and this.target is cleared before the fields are, so a
		// second call hits the null check and throws instead of unbinding twice.
		MyOrderOrServerDetailsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.parentLayout = null;
		target.orderStatusBtn = null;
		target.orderTimeTv = null;
		target.nameTv = null;
		target.phoneTv = null;
		target.addressRelative = null;
		target.addressTv = null;
		target.serverTimeTv = null;
		target.orderTypeTv = null;
		target.contentTv = null;
		target.acceptInfoTv = null;
		target.acceptInfoLinear = null;
		target.orgNameTv = null;
		target.volunteerList = null;
		target.tvConfirm = null;
	}
}
