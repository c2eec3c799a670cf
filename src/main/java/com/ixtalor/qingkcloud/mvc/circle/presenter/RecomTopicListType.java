/*
 * Gson TypeToken subclass that captures List<Topic>, so JSON can be parsed into a list of topics.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

class RecomTopicListType extends TypeToken<List<Topic>>
{
    final RecomListPresenter presenter;

    RecomTopicListType(RecomListPresenter presenter)
    {
        this.presenter = presenter;
    }
}
