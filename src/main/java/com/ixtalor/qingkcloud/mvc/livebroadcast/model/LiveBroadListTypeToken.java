/*
 * Captures List<LiveBroadBean> as a Gson TypeToken so ListDataModel.getListData can give
 * ListDataSource the full generic list type.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.util.List;

 class LiveBroadListTypeToken extends TypeToken<List<LiveBroadBean>> {
            final ListDataModel model;

            LiveBroadListTypeToken(ListDataModel model) {
                this.model = model;
            }
        }
