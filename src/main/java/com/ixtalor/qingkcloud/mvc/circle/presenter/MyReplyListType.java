/*
 * Gson TypeToken subclass that captures List<CircleMessageBean>, so JSON can be parsed into a list
 * of reply messages.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

class MyReplyListType extends TypeToken<List<CircleMessageBean>>
{
    final MyReplyPresenter presenter;

    MyReplyListType(MyReplyPresenter presenter)
    {
        this.presenter = presenter;
    }
}
