/*
 * Shows a list of image URL strings as rounded images (radius 5) in item_rcy_pic rows, and handles
 * each row root's click with a PicPreviewClickListener built from this adapter and the row's
 * holder.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Activity mCtx;

    public PicAdapter(Activity mCtx, List<String> data) {
        super(R.layout.item_rcy_pic, data);
        this.mCtx = mCtx;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundImageView rivPic = helper.getView(R.id.riv_pic);
        // Concatenating with "" turns a null entry into the string "null" instead of passing null
        // to the loader.
        AppImageLoader.instance.loadRoundedImage(getContext(), rivPic, "" + item, R.mipmap.qkz_default, R.mipmap.qkz_default, 5);
        helper.getView(R.id.rl_root).setOnClickListener(new PicPreviewClickListener(this, helper));
    }

}
