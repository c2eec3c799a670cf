/*
 * Subclassing Gson's TypeToken captures List<LinkStationBean>, so getType() gives the station
 * list's full generic type for parsing.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkStationBean;

import java.util.List;

//联动台站
class StationTypeToken extends TypeToken<List<LinkStationBean>> {
    final ChoicenessModel model;

    StationTypeToken(ChoicenessModel choicenessModel) {
        model = choicenessModel;
    }
}
