package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.ixtalor.qingkcloud.bean.CitizenOrderBean;
import com.google.gson.b.a_2;

class CitizenOrderTypeToken extends a_2<CitizenOrderBean> {
	final CitizenOrderDetailsActivity activity;

	CitizenOrderTypeToken(CitizenOrderDetailsActivity activity) {
		this.activity = activity;
	}
}
