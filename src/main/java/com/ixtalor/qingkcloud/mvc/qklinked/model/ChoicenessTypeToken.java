/*
 * Subclassing Gson's TypeToken captures List<LinkChoicenessBean>, so getType() gives the curated
 * list's full generic type for parsing.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;

import java.util.List;

//精选
class ChoicenessTypeToken extends TypeToken<List<LinkChoicenessBean>> {
    final ChoicenessModel model;

    ChoicenessTypeToken(ChoicenessModel choicenessModel) {
        model = choicenessModel;
    }
}
