/*
 * Captures List<ImgTextBean> as a Gson TypeToken so LiveListModel.loadListData can give
 * ListDataSource the full generic list type.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ImgTextBean;

import java.util.List;

 class ImgTextListTypeToken extends TypeToken<List<ImgTextBean>> {
            final LiveListModel model;

            ImgTextListTypeToken(LiveListModel model) {
                this.model = model;
            }
        }
