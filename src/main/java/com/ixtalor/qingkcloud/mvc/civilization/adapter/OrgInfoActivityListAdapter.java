/*
 * Binds organization activity beans to list rows, showing the name, a rounded image with radius 4,
 * the intro text and a status icon picked from the lifecycle string. The constructor keeps the
 * list it is given in its own field, and convert reads that field's size to hide the divider under
 * the final row.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.image.AppImageLoader;

import java.util.List;

/**
 * 机构活动列表的adapter
 * */
public class OrgInfoActivityListAdapter extends BaseQuickAdapter<OrganizationInfoActivityBean, BaseViewHolder> {

    /**
     * Same list object handed to the base class in the constructor; only its size is read, for the
     * last-row divider check.
     */
    List<OrganizationInfoActivityBean> data;

    public OrgInfoActivityListAdapter(List<OrganizationInfoActivityBean> data) {
        super(R.layout.org_info_activity_layout, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationInfoActivityBean item) {
        helper.setText(R.id.tvActivityName, item.getActName());

        ImageView logo = (ImageView) helper.getView(R.id.ivLogo);
        AppImageLoader.instance.loadRoundedImage(getContext(), logo, item.getActImg(), R.mipmap.qkz_default, R.mipmap.qkz_default, 4);

        helper.setText(R.id.tvActivityIntroduce, item.getActInfo());

        ImageView status = (ImageView) helper.getView(R.id.ivStatus);
        String statusStr = item.getActLifecycle();
        PrintLog.printDebug("BaseQuickAdapter", "status:" + statusStr);
        // Three exact lifecycle strings each select an icon; any other value, null included, skips
        // all branches and leaves the ImageView with whatever image it already had.
        if ("招募中".equals(statusStr)) {
            status.setImageResource(R.mipmap.activity_recruitment);
        } else if ("已结束".equals(statusStr)) {
            status.setImageResource(R.mipmap.activity_finish);
        } else if ("进行中".equals(statusStr)) {
            status.setImageResource(R.mipmap.activity_ongoing);
        }

        // With 5 items, the row at position 4 equals size - 1, so its divider turns INVISIBLE and
        // still keeps its space. The else branch restores VISIBLE on reused holders. If data is
        // null, every row shows its divider.
        if (data != null && helper.getLayoutPosition() == data.size() - 1) {
            helper.getView(R.id.org_info_act_divider).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.org_info_act_divider).setVisibility(View.VISIBLE);
        }
    }
}
