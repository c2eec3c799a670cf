/*
 * Supplies the List<Topic> runtime type that loadDatas passes to its list data source through
 * getType.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

/**
 * 类描述：保存话题列表的泛型类型
 */
class TopicListTypeToken extends TypeToken<List<Topic>>{
    final CirCleListView owner;

    TopicListTypeToken(CirCleListView owner) {
        this.owner = owner;
    }
}
