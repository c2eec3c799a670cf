/*
 * Gson TypeToken subclass that captures List<CircleMessageBean>, so JSON can be parsed into a list
 * of that type.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

class MyPostListType extends TypeToken<List<CircleMessageBean>>
{
    final MyPostPresenter presenter;

    MyPostListType(MyPostPresenter presenter)
    {
        this.presenter = presenter;
    }
}
