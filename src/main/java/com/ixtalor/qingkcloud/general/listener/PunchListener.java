/*
 * The same two punch callbacks as for orders, except that detail arrives as an
 * ActivityPunchDetailBean with a tip message.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.ActivityPunchDetailBean;

public interface PunchListener {

    public void onPunchSubmit(boolean result, String tipMsg);

    public void onPunchDetail(ActivityPunchDetailBean info, String tipMsg);

}
