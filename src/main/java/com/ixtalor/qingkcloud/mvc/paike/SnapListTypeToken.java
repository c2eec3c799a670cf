/*
 * Gson type token that captures the generic type List<Snap>, letting Gson parse a JSON array into
 * Snap objects.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Snap;

import java.util.List;

class SnapListTypeToken extends TypeToken<List<Snap>> {

    final PaiKeListActivity activity;

    SnapListTypeToken(PaiKeListActivity mainActivity) {
        this.activity = mainActivity;
    }
}
