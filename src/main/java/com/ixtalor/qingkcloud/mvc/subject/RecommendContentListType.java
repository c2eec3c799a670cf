/*
 * Gson type token that records the generic type List<RecommendContentBean>, so the list element
 * type survives erasure and can be read at runtime.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

 class RecommendContentListType extends TypeToken<List<RecommendContentBean>>{
    /**
     * Activity reference passed in at construction; the token's type does not depend on it.
     */
    final SubjectMoreActivity activity ;

    RecommendContentListType(SubjectMoreActivity activity) {
        this.activity = activity ;
    }
}
