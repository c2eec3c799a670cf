/*
 * Binds service-duration records to rows, showing the activity name, its end time in the
 * tv_create_time view and the duration text. The bottom line is hidden when the holder's position
 * equals size - 1, so it never appears under the final row.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;

import java.util.List;

public class ServiceDurationAdapter extends BaseQuickAdapter<ServiceDurationBean, BaseViewHolder> {
    public ServiceDurationAdapter(List<ServiceDurationBean> data) {
        super(R.layout.item_service_duration, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDurationBean item) {
        helper.setText(R.id.tv_act_name, item.getActName());
        helper.setText(R.id.tv_create_time, item.getActEndTime());
        helper.setText(R.id.tv_time_num, item.getActServiceDuration());
        helper.setGone(R.id.bottom_line, helper.getLayoutPosition() == getData().size() - 1);
    }
}
