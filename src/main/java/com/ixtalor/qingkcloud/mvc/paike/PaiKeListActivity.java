/*
 * Sets up BaseListActivity to show a paged list of Snap items. initData packs the request
 * parameters, the item key list and the list element type from SnapListTypeToken into a
 * ListParamsBean. It hands that bean to setPageList with an empty header list, then calls
 * getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaiKeListActivity extends BaseListActivity {

	private static final String TAG = "PaiKeListActivity";
	private ListParamsBean paramsBean;
	
	@Override
	public void initData() {
		Log.e(TAG, "获取拍客列表数据,拼装请求参数开始");
		HashMap<String, String> map = new HashMap<>();
		// The request parameters select the "snap" model and its "list" method.
		map.put("model", "snap");
		map.put("method", "list");
		List<String> keyList = new ArrayList<>();
		keyList.add("firstName_snapTitle");
		keyList.add("secondName_snapImg");
		Type mType = new SnapListTypeToken(this).getType();
		paramsBean = new ListParamsBean();
		// The element type from the type token, together with setClazz(Snap.class), tells the base
		// class what each loaded item is.
		paramsBean.setmType(mType);
		paramsBean.setModeType(null);
		paramsBean.setPageType("snapListPage");
		paramsBean.setKeyList(keyList);
		paramsBean.setDataMap(map);
		paramsBean.setClazz(Snap.class);
		// There are no header items, so the list starts empty.
		List<Snap> headList = new ArrayList<>();
		this.setPageList(headList, paramsBean);
		getCompenInfo();
	}

	@Override
	protected void onBeforeSetContentLayout() {
		// Set before the content layout so the base class knows which page code this screen uses.
		pageCode = "photograph-list";
	}

	@Override
	protected String setTitle() {
		return "纷享活动";
	}

}
