/*
 * Gson TypeToken subclass whose generic superclass fixes the type List<VideoBean>, which getType()
 * returns for the category video list.
 */
package com.ixtalor.qingkcloud.mvc.video.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

/**视频子分类gson解析token
 */
class CategoryListTypeToken extends TypeToken<List<VideoBean>>{
    final CategoryListDataModel categoryModel;
    CategoryListTypeToken(CategoryListDataModel categoryModel) {
        this.categoryModel = categoryModel;
    }
}
