/*
 * Gson TypeToken subclass capturing List<PTypeItemBean> so the element type survives erasure at
 * runtime; it stores its CivilizationActModel.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.PTypeItemBean;

import java.util.List;

/**
 * 活动类型列表type
 */
 class PTypeItemListType extends TypeToken<List<PTypeItemBean>> {
    final CivilizationActModel model;

   PTypeItemListType(CivilizationActModel civilizationActModel) {
        this.model = civilizationActModel;
    }
}
