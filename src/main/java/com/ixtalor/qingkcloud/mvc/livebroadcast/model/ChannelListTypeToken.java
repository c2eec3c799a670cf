/*
 * Captures the generic type List<ProgramTypeBean> through Gson's TypeToken so
 * ListDataModel.getChannelList can hand the full list type to ListDataSource.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

 class ChannelListTypeToken extends TypeToken<List<ProgramTypeBean>> {
            final ListDataModel model;

            ChannelListTypeToken(ListDataModel model) {
                this.model = model;
            }
        }
