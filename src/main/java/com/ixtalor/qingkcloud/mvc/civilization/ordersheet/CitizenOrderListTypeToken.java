package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.google.gson.b.a_2;

class CitizenOrderListTypeToken extends a_2<CitizenOrderBean> {
	final CitizenOrderListActivity activity;

	CitizenOrderListTypeToken(CitizenOrderListActivity activity) {
		this.activity = activity;
	}
}
