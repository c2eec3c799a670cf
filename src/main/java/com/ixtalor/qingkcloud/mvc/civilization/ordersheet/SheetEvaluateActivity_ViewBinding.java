/*
 * Binds SheetEvaluateActivity's organization name view, volunteer list and submit view from the
 * window's decor view into its fields, and unbind sets them back to null.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

public class SheetEvaluateActivity_ViewBinding implements Unbinder {
	private SheetEvaluateActivity target;

	public SheetEvaluateActivity_ViewBinding(SheetEvaluateActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SheetEvaluateActivity_ViewBinding(SheetEvaluateActivity target, View source) {
		this.target = target;

		target.tvOrgianName = Utils.findRequiredViewAsType(source, R.id.tv_orgian_name, "field 'tvOrgianName'", TextView.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
		// stvSubmit is bound as a plain TextView here, which matches the activity field's type.
		target.stvSubmit = Utils.findRequiredViewAsType(source, R.id.stv_submit, "field 'stvSubmit'", TextView.class);
	}

	@Override
	public void unbind() {
		SheetEvaluateActivity target = this.target;
		// A binding can be cleared only once; a second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvOrgianName = null;
		target.listView = null;
		target.stvSubmit = null;
	}
}
