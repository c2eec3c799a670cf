/*
 * Binds organization beans to organization_layout rows: a logo rounded with radius 4 (the default
 * mipmap passed for both image-resource arguments), the organization name and its type text.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.OrganizationBean;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class OrganizationListAdapter extends BaseQuickAdapter<OrganizationBean, BaseViewHolder> {
    /**
     * The list goes straight to the base class; OrganizationPagerAdapter builds this adapter with
     * null.
     */
    public OrganizationListAdapter(List<OrganizationBean> data) {
        super(R.layout.organization_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean item) {
        ImageView logo = (ImageView) helper.getView(R.id.ivLogo);
        AppImageLoader.instance.loadRoundedImage(getContext(), logo, item.getOrgImg(), R.mipmap.qkz_default, R.mipmap.qkz_default, 4);
        helper.setText(R.id.tvName, item.getOrgName());
        helper.setText(R.id.tvType, item.getOrgType());
    }
}
