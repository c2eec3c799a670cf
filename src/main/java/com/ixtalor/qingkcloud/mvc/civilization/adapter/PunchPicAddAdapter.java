/*
 * Shows picked image paths in a grid of rounded (radius 6) FIT_XY tiles loaded as local images; an
 * empty or null entry instead shows the punch_pic_add resource.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class PunchPicAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PunchPicAddAdapter(List<String> data) {
        super(R.layout.recycle_item_punch_pic_add, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivTogoods = helper.getView(R.id.iv_pic);
        // An empty string in the data renders as the add tile, so a list can mix picked paths with
        // that entry.
        if (!EmptyUtils.isEmpty(item)) {
            AppImageLoader.instance.loadLocalImage(getContext(), ivTogoods, item, R.mipmap.qkz_default, R.mipmap.qkz_default, 6, ImageView.ScaleType.FIT_XY);
        } else {
            ivTogoods.setImageResource(R.mipmap.punch_pic_add);
        }
    }

}
