/*
 * Gson TypeToken subclass capturing List<ServiceDurationBean> for parsing a JSON array; the
 * instance keeps the CivilizPersonModel it was created with.
 */
package com.ixtalor.qingkcloud.mvc.civilization.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;

import java.util.List;

/**
 * 服务时长列表type
 */
 class ServiceDurationListType extends TypeToken<List<ServiceDurationBean>> {
    final CivilizPersonModel model;

   ServiceDurationListType(CivilizPersonModel civilizPersonModel) {
        this.model = civilizPersonModel;
    }
}
