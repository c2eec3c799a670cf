/*
 * Keeps the List<TopAdItem> generic type at runtime so the top advertisement list can be parsed.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

/**
 * 类描述：保存顶部广告列表的泛型类型
 */
class TopAdListTypeToken extends TypeToken<List<TopAdItem>> {
    final VideoImgAdsBar bar;

    TopAdListTypeToken(VideoImgAdsBar bar) {
        this.bar = bar;
    }
}
