/*
 * Gson type token that captures the generic type List<ProgramTypeBean> for deserialization; it
 * stores a fragment reference that it never reads.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class CategoryListProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final CategoryListFragment fragment;

    CategoryListProgramTypeToken(CategoryListFragment categorylistfragment) {
        fragment = categorylistfragment;
    }
}
