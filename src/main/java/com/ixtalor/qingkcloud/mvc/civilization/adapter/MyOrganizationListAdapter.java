/*
 * Lists the organizations the user has joined or applied to, one row each with the name, the logo
 * and the join status. qkz_default is passed for both fallback image arguments of the logo load.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

public class MyOrganizationListAdapter extends BaseQuickAdapter<MyOrganizationListInfoBean, BaseViewHolder> {
    public MyOrganizationListAdapter(List<MyOrganizationListInfoBean> data) {
        super(R.layout.my_organization_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrganizationListInfoBean item) {
        helper.setText(R.id.tvOrganizationName, item.getOrgName());
        ImageView imageView = helper.getView(R.id.ivLogo);
        AppImageLoader.instance.loadImage(getContext(),imageView,item.getOrgImg(), R.mipmap.qkz_default,R.mipmap.qkz_default);
        String joinOrgStatus = item.getJoinOrgStatus();
        // Codes "1", "2" and "3" map to under review, approved and rejected. Any other code, null
        // included, sets no text, so a reused row keeps its previous status.
        if ("1".equals(joinOrgStatus)) {
            helper.setText(R.id.tvStatus, "审核中");
        } else if ("2".equals(joinOrgStatus)) {
            helper.setText(R.id.tvStatus, "已通过");
        } else if ("3".equals(joinOrgStatus)) {
            helper.setText(R.id.tvStatus, "未通过");
        }
    }

}
