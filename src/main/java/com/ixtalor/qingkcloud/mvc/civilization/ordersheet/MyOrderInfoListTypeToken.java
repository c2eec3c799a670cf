package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.MyOrderInfoBean;

import java.util.List;

class MyOrderInfoListTypeToken extends TypeToken<List<MyOrderInfoBean>> {
    final MyOrderListActivity activity;

    MyOrderInfoListTypeToken(MyOrderListActivity activity) {
        this.activity = activity;
    }
}
