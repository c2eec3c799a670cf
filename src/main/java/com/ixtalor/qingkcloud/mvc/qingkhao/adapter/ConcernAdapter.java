/*
 * Binds ranked account entries to follow rows: a rounded logo, the name, and a follow button whose
 * text and colours show the attention status.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class ConcernAdapter extends BaseQuickAdapter<QkmarkRankBean, BaseViewHolder> {
    public ConcernAdapter(List<QkmarkRankBean> data) {
        super(R.layout.recycle_item_qkh_concern, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QkmarkRankBean bean) {
        ImageView imageView = helper.getView(R.id.image_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView concernTv = helper.getView(R.id.concern_tv);
        if (bean != null){
            // The logo is loaded only when a URL exists, with corners of 8dp converted to pixels
            // and the small head image as placeholder and error image.
            if (!CommonUtils.isEmpty(bean.getQkMarkLogoUrl())){
                int dp2px = CommonUtils.dip2px(getContext(), 8);
                AppImageLoader.instance.loadRoundedImage(getContext(), imageView, bean.getQkMarkLogoUrl(), R.mipmap.icon_qkh_small_head, R.mipmap.icon_qkh_small_head, dp2px);
            }
            nameTv.setText(bean.getQkMarkName());
            // Status 1 means followed; any other value, including zero, shows the follow button
            // with white text on the theme background.
            if (bean.getAttentionStatus() == 1) {
                concernTv.setText("已关注");
                concernTv.setTextColor(getContext().getResources().getColor(R.color.work_loveNum_color));
                // The background is cast to GradientDrawable, so the layout must give this view a
                // shape background or binding throws ClassCastException.
                GradientDrawable gradientDrawable = (GradientDrawable) concernTv.getBackground();
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.qkmark_search_bgColor));
            }else {
                concernTv.setText("+ 关注");
                concernTv.setTextColor(Color.WHITE);
                CommonUtils.setThemeButtonViewBackground(getContext(),concernTv);
            }
        }
    }
}
