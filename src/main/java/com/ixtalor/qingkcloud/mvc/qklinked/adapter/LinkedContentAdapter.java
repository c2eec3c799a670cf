/*
 * Binds each selected linkage item to a row showing a rounded cover image, a label tinted with the
 * item's own colour string, time, title, source app name, and a view count that is hidden when the
 * count is -1.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;

import java.util.List;

public class LinkedContentAdapter extends BaseQuickAdapter<LinkChoicenessBean, BaseViewHolder> {

    public LinkedContentAdapter(List<LinkChoicenessBean> data) {
        super(R.layout.recycle_item_linked_content, data);
    }

    @Override
    protected void convert(BaseViewHolder osHolder, LinkChoicenessBean item) {
        ImageView rivImg = osHolder.getView(R.id.riv_img);
        TextView tvType = osHolder.getView(R.id.tv_type);
        TextView tvTime = osHolder.getView(R.id.tv_time);
        TextView tvTitle = osHolder.getView(R.id.tv_title);
        TextView tvStationName = osHolder.getView(R.id.tv_station_name);
        TextView tvViewSum = osHolder.getView(R.id.tv_view_sum);
        if(item != null) {
            String linkageImg = item.getLinkageImg();
            // An empty or null URL skips the load entirely, so no image request is made for it.
            if(!TextUtils.isEmpty(linkageImg)) {
                // The 5 dp corner radius is converted to pixels for the current screen density.
                GlideUtils.loadImageWithRound(rivImg.getContext(), linkageImg, SizeUtils.dp2px(5),
                        R.mipmap.thipicdefault_qkmall, rivImg);
            }
            tvType.setText(item.getLabel());
            String labelColor = item.getLabelColor();
            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws on anything
            // else, including null; the catch leaves the label's background untouched in that
            // case.
            try {
                int bgColor = Color.parseColor(labelColor);
                CommonUtils.setThemeButtonViewBackground(tvType, bgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTime.setText(item.getLinkageTime());
            tvTitle.setText(item.getLinkageName());
            tvStationName.setText(item.getAppName());
            // -1 is the value that hides the count; any other value, including 0, is shown, so 0
            // reads as 浏览量：0.
            if(item.getViewNum() == -1) {
                tvViewSum.setVisibility(View.GONE);
            } else {
                tvViewSum.setVisibility(View.VISIBLE);
                tvViewSum.setText("浏览量：" + item.getViewNum());
            }
        }
    }

}
