/*
 * Gson type token describing a single CitizenOrderBean, built with and keeping a reference to the
 * order details activity.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.google.gson.reflect.TypeToken;

class CitizenOrderTypeToken extends TypeToken<CitizenOrderBean> {
	final CitizenOrderDetailsActivity activity;

	CitizenOrderTypeToken(CitizenOrderDetailsActivity activity) {
		this.activity = activity;
	}
}
