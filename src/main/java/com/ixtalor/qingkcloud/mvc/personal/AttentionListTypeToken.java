/*
 * Captures the AppBean type for Gson through TypeToken. It also keeps a reference to the attention
 * list activity that creates it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AppBean;

class AttentionListTypeToken extends TypeToken<AppBean> {
    final AttentionListActivity attentionActivity;

    AttentionListTypeToken(AttentionListActivity attentionActivity){
        this.attentionActivity=attentionActivity;
    }
}
