/*
 * Binds each circle entry to a row with its logo, name, an optional count of links started, and
 * previews of the first two items of its linkage list, plus a more control tinted with a stored
 * colour. Clicks on the left preview, right preview and more control are registered as child
 * clicks, so the host receives them through the adapter's child-click listener rather than the row
 * click.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LinkCircleBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.List;

public class LinkCircleAdapter extends BaseQuickAdapter<LinkCircleBean, BaseViewHolder> {
    /**
     * Same list passed to the superclass; kept here only to find the last row when hiding the
     * divider.
     */
    private List<LinkCircleBean> data;
    public LinkCircleAdapter(List<LinkCircleBean> data) {
        super(R.layout.recycle_item_link_circle, data);
        this.data = data;
        addChildClickViewIds(R.id.ll_left, R.id.ll_right, R.id.ll_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkCircleBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        GlideUtils.loadImageViewLoading(item.getLogo(), iv , R.mipmap.thipicdefault_qkmall, R.mipmap.thipicdefault_qkmall);
        helper.setText(R.id.tv_name, item.getChineseName());
        // The count is embedded in fixed text, so a count of 3 reads as 发起3次联动.
        helper.setText(R.id.tv_link_times, "发起" + item.getLinkageNum() + "次联动");
        //是否显示联动次数
        helper.getView(R.id.tv_link_times).setVisibility(1 == item.getLinkageFlag() ? View.VISIBLE : View.GONE);
        List<LinkCircleBean.LinkageListBean> linkageList =  item.getLinkageList();
        // First pass at the more control: shown only for two or more entries, but the size
        // branches below overwrite it, so a list of exactly one entry also ends with it visible.
        helper.setVisible(R.id.ll_more,!EmptyUtils.isEmpty(linkageList)&&linkageList.size() >=2);

        //颜色
        int statusColor = SharedPreUtils.getPreIntInfo(getContext(), "statusColor");
        CommonUtils.setBgTintDrawable(helper.getView(R.id.ll_more), statusColor);

        // With five items, the row at layout position 4 is the last one and its divider is hidden.
        if(data !=null && helper.getLayoutPosition() == data.size() -1 ){
            helper.getView(R.id.view_divider).setVisibility(View.INVISIBLE);
        }
        if(linkageList != null){
            if(linkageList.size() == 0){
                helper.getView(R.id.ll_left).setVisibility(View.GONE);
                helper.getView(R.id.ll_right).setVisibility(View.GONE);
                helper.getView(R.id.ll_more).setVisibility(View.GONE);
            }
            if(linkageList.size() == 1){
                helper.getView(R.id.ll_left).setVisibility(View.VISIBLE);
                ImageView leftImage = helper.getView(R.id.iv_left);
                GlideUtils.loadImageViewLoading(linkageList.get(0).getSinglePicture(), leftImage, R.mipmap.thipicdefault_qkmall, R.mipmap.thipicdefault_qkmall);
                helper.setText(R.id.title_left, linkageList.get(0).getLinkageName());
                // INVISIBLE rather than GONE keeps the right slot's space in the layout while only
                // the left preview is drawn.
                helper.getView(R.id.ll_right).setVisibility(View.INVISIBLE);
                helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            }
            // Only entries 0 and 1 are previewed; a list of five still draws two previews, and
            // further entries are not drawn in this row.
            if(linkageList.size() >1){
                helper.getView(R.id.ll_left).setVisibility(View.VISIBLE);
                ImageView leftImage = helper.getView(R.id.iv_left);
                GlideUtils.loadImageViewLoading(linkageList.get(0).getSinglePicture(), leftImage, R.mipmap.thipicdefault_qkmall, R.mipmap.thipicdefault_qkmall);
                helper.setText(R.id.title_left, linkageList.get(0).getLinkageName());
                helper.getView(R.id.ll_right).setVisibility(View.VISIBLE);
                ImageView rightImage = helper.getView(R.id.iv_right);
                GlideUtils.loadImageViewLoading(linkageList.get(1).getSinglePicture(), rightImage, R.mipmap.thipicdefault_qkmall, R.mipmap.thipicdefault_qkmall);
                helper.setText(R.id.title_right, linkageList.get(1).getLinkageName());
                helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            }
        }
    }
}
