/*
 * Gson type token that captures the generic type List<Campaign>, so JSON arrays can be parsed into
 * campaign lists.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Campaign;

import java.util.List;

class CampaignListTypeToken extends TypeToken<List<Campaign>> {

    final MyCampaignActivity activity;

    CampaignListTypeToken(MyCampaignActivity activity) {
        this.activity=activity;
    }

}
