/*
 * Shows image URLs as rounded images whose 5dp radius is converted to pixels, and gives each image
 * a PunchPicClickListener built from this adapter and the row holder. The constructor also joins
 * the initial URLs into the comma-separated imgUrls buffer.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class PunchPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PunchPicAdapter(List<String> data) {
        super(R.layout.recycle_item_punch_pic, data);
        // A null or empty list leaves imgUrls empty. Instance initializers run right after
        // super(), so imgUrls already exists here despite being declared below.
        if(EmptyUtils.isEmpty(data)) return;
        // Only the last entry gets no trailing comma: ["a", "b", "c"] becomes "a,b,c".
        for (int i = 0; i < data.size(); i++) {
            if (i == data.size() - 1) {
                imgUrls.append(data.get(i));
            } else {
                imgUrls.append(data.get(i) + ",");
            }
        }
    }

    /**
     * Filled once in the constructor; later changes to the adapter data do not update it.
     */
    StringBuffer imgUrls = new StringBuffer();

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivTogoods = helper.getView(R.id.iv_pic);
        int pixel = ConvertUtils.dp2px(5);
        AppImageLoader.instance.loadRoundedImage(getContext(), ivTogoods, item, R.mipmap.qkz_default, R.mipmap.qkz_default, pixel);
        ivTogoods.setOnClickListener(new PunchPicClickListener(this, helper));
    }

}
