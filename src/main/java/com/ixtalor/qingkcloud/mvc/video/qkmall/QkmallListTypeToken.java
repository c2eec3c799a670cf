/*
 * Gson TypeToken subclass whose getType() yields List<QKGoods>; it is passed to ListDataSource
 * when goods are requested.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

/**gson转换token
 */
class QkmallListTypeToken extends TypeToken<List<QKGoods>> {
    final QkmallLayout layout;

    QkmallListTypeToken(QkmallLayout qkmallLayout) {
        layout = qkmallLayout;
    }
}
