package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.listener.LongClickListener;

/** 长按删除奖品 */
class GiftLongClickListener implements LongClickListener {

    final MyGiftActivity activity;

    GiftLongClickListener(MyGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        String luckyLotteryId = ((LotteryBean) activity.pojo).getLuckyLotteryId();
        activity.deleteThisItem(luckyLotteryId);
    }
}
