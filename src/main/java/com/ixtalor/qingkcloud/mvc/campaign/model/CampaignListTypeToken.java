/*
 * Captures the generic type List<Campaign> so Gson can turn a JSON array into campaign objects,
 * and keeps the data model that creates it.
 */
package com.ixtalor.qingkcloud.mvc.campaign.model;

import com.ixtalor.qingkcloud.bean.Campaign;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 活动列表的泛型类型。
 */
class CampaignListTypeToken extends TypeToken<List<Campaign>> {

    final CampainListDataModel model;

    CampaignListTypeToken(CampainListDataModel model) {
        this.model = model;
    }
}
