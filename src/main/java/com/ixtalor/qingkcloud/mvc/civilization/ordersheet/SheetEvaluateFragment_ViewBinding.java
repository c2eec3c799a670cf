/*
 * Binds SheetEvaluateFragment's title bar, list, status view, refresh layout, submit view and
 * header texts from a given root view into its fields. unbind sets the same fields back to null,
 * once.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

public class SheetEvaluateFragment_ViewBinding implements Unbinder {
	private SheetEvaluateFragment target;

	/**
	 * Unlike the activity bindings, there is no decor-view constructor here, so the caller must
	 * pass the fragment's inflated root view.
	 */
	public SheetEvaluateFragment_ViewBinding(SheetEvaluateFragment target, View source) {
		this.target = target;

		target.llyTitle = Utils.findRequiredViewAsType(source, R.id.lly_title, "field 'llyTitle'", LinearLayout.class);
		target.baseRcy = Utils.findRequiredViewAsType(source, R.id.base_rcy, "field 'baseRcy'", RecyclerView.class);
		target.baseStatusView = Utils.findRequiredViewAsType(source, R.id.base_status_view, "field 'baseStatusView'", MultipleStatusView.class);
		// stvSubmit must be a SuperTextView in this layout, even though the activity binding
		// treats the same id as a TextView.
		target.stvSubmit = Utils.findRequiredViewAsType(source, R.id.stv_submit, "field 'stvSubmit'", SuperTextView.class);
		target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smart_fresh, "field 'smartFresh'", SmartRefreshLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvOrgianName = Utils.findRequiredViewAsType(source, R.id.tv_orgian_name, "field 'tvOrgianName'", TextView.class);
	}

	@Override
	public void unbind() {
		SheetEvaluateFragment target = this.target;
		// Throws if called twice, because target is set to null before the fields are cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llyTitle = null;
		target.baseRcy = null;
		target.baseStatusView = null;
		target.stvSubmit = null;
		target.smartFresh = null;
		target.tvTitle = null;
		target.tvOrgianName = null;
	}
}
