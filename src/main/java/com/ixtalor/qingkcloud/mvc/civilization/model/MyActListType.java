/*
 * Gson TypeToken for List<MyActListBean>, letting a JSON array be parsed into typed beans; it
 * keeps the CivilizationActModel it was built with.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.MyActListBean;

import java.util.List;

/**
 * 我的文明活动列表type
 */
 class MyActListType extends TypeToken<List<MyActListBean>> {
    final CivilizationActModel model;

   MyActListType(CivilizationActModel civilizationActModel) {
        this.model = civilizationActModel;
    }
}
