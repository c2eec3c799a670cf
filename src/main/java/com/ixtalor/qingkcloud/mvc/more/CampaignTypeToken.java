/*
 * Gives Gson the full generic type List<Campaign>. Subclassing TypeToken records the type
 * argument, and getType() on an instance returns it for parsing list responses.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Campaign;

import java.util.List;

class CampaignTypeToken extends TypeToken<List<Campaign>> {
    final MoreCampaignActivity activity;

    CampaignTypeToken(MoreCampaignActivity moreCampaignActivity) {
        this.activity = moreCampaignActivity;
    }
}
