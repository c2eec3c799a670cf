/*
 * Click handler for the sort-order toggle in the image-text list. After a network check, it hands
 * the adapter's current orderStatus and the holder's order icon to the adapter's orderListener.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 切换正序逆序
 */
class OrderSwitchListener implements View.OnClickListener{
	final LiveImgTextAdapter imgTextAdapter;
	final LiveImgTextAdapter.LiveImgTextViewHolder holder;
	OrderSwitchListener(LiveImgTextAdapter imgTextAdapter, LiveImgTextAdapter.LiveImgTextViewHolder holder) {
		this.imgTextAdapter = imgTextAdapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
        PrintLog.printDebug("LiveImgTextAdapter", "切换排序");
        // Offline, the tap only shows a toast and the order request is not made.
        if (!CommonUtils.isNetOk(imgTextAdapter.context)) {
            Toast.makeText(imgTextAdapter.context, "网络链接异常",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // orderListener may be unset, in which case the tap does nothing beyond logging.
        if (imgTextAdapter.orderListener != null) {
            imgTextAdapter.orderListener.setOrderStatus(imgTextAdapter.orderStatus,holder.orderImg);
        }
    }
}
