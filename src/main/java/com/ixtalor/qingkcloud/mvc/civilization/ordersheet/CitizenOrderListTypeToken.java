/*
 * Gson type token describing a single CitizenOrderBean, built with and keeping a reference to the
 * order list activity.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.google.gson.reflect.TypeToken;

class CitizenOrderListTypeToken extends TypeToken<CitizenOrderBean> {
	final CitizenOrderListActivity activity;

	CitizenOrderListTypeToken(CitizenOrderListActivity activity) {
		this.activity = activity;
	}
}
