/*
 * Handles a tap on a row of the circle list dialog: it takes the tapped CircleBean from the
 * adapter, shows its name in a short toast, then closes the owning dialog.
 */
package com.ixtalor.qingkcloud.mvc.circle.views;

import android.widget.Toast;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class CircleItemClickListener implements AdapterView.OnItemClickListener {
	
	final CircleListDialog dialog;
	
	CircleItemClickListener(CircleListDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		PrintLog.printDebug("CircleListDialog", "==选择圈子 =");
		// The cast needs the adapter to hold CircleBean items, or it throws ClassCastException.
		CircleBean c = (CircleBean) parent.getItemAtPosition(position);
		String cName = c.getCircelName();
		
		ToaskShow.showToast(dialog.context, "====="+cName, Toast.LENGTH_SHORT);
		dialog.dismiss();
	}

}
