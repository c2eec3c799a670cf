/*
 * Two list callbacks, one for LinkStationBean and one for LinkChoicenessBean items, each passing
 * an int current and a boolean saying whether such items exist or more follow.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.bean.LinkStationBean;

import java.util.List;

public interface ChoicenessListener {
    public void onLinkStationList(List<LinkStationBean> list, int current, boolean hasLinkStation);

    public void onChoicenessList(List<LinkChoicenessBean> list, int current, boolean hasMoreChoices);
}
