/*
 * Binds station entries to rows of logo and name, and caps the row count at ten while the list
 * itself keeps all its entries.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.GlideUtils;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<LinkStationBean, BaseViewHolder> {
    /**
     * Kept for getItemCount; it must not be null, as its size is read on every count.
     */
    private List<LinkStationBean> data;
    public StationAdapter(List<LinkStationBean> data) {
        super(R.layout.recycle_item_station, data);
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Twenty-five entries give ten rows and seven entries give seven; entries past index 9 are
        // never bound.
        return data.size() <= 10 ? data.size() : 10;
    }

    @Override
    protected void convert(BaseViewHolder osHolder, LinkStationBean item) {
        RoundImageView riv = osHolder.getView(R.id.image_iv);
        TextView name = osHolder.getView(R.id.tv_station_name);
        if(item != null) {
            String logo = item.getLogo();
            // An empty or null logo URL skips the image load.
            if(!TextUtils.isEmpty(logo)) {
                GlideUtils.loadImageViewLoading(logo, riv, R.mipmap.thipicdefault_qkmall, R.mipmap.thipicdefault_qkmall);
            }
            name.setText(item.getChineseName());
        }
    }

}
