/*
 * Lists the user's activities, each with a rounded cover image, an activity-status badge and a
 * title prefixed by the join audit status. The audit reason appears only when the application was
 * rejected. A status may arrive as a numeric code or as a label; codes are converted by
 * StautsDataHelper, and the resulting label then picks the badge background.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.widget.round_view.NiceImageView;

import java.util.List;

public class MyActListAdaper extends BaseQuickAdapter<MyActListBean, BaseViewHolder> {
    private String auditStatus = "招募中";

    public MyActListAdaper(List<MyActListBean> data) {
        super(R.layout.item_my_act_list, data);
    }

    /**
     * Returns the adapter so this call can be chained after construction.
     */
    public MyActListAdaper setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActListBean item) {
        NiceImageView niceImageView = helper.getView(R.id.iv_cover);
        AppImageLoader.instance.loadRoundedImage(getContext(), niceImageView, item.getActImg(),
                R.mipmap.default_banner_top_round, R.mipmap.default_banner_top_round, 4);
        String status = item.getActStatus();

        // Non-numeric statuses are treated as labels already and shown unchanged.
        if (CommonUtils.isNumeric(status)) {
            status = StautsDataHelper.getCivilzActStatus(item.getActStatus());
        }

        // Starts with the recruiting background, so a label that matches none of the three checks
        // keeps it.
        int bgResId = R.drawable.shape_diagonal_radiu;
        if ("招募中".equals(status)) {
            bgResId = R.drawable.shape_diagonal_radiu;
        } else if ("进行中".equals(status)) {
            bgResId = R.drawable.shape_jingxing_radiu;
        } else if ("已结束".equals(status)) {
            bgResId = R.drawable.shape_finish_radiu;
        }
        TextView tvStatu = helper.getView(R.id.tv_statu);
        tvStatu.setBackground(getContext().getResources().getDrawable(bgResId));
        tvStatu.setText(status);

        //设置审核状态
        String joinActStatusStr = StautsDataHelper.getJoinActStatusStr(item.getAuditStatus());
        // The audit label goes in brackets before the name: label L and name N give "【L】N".
        helper.setText(R.id.tv_title, "【" + joinActStatusStr + "】" + item.getActName());

        helper.setText(R.id.tv_reason, "原因:" + item.getAuditReason());
        // setGone(id, false) shows the view, so the reason line appears only for the "未通过" label
        // and is hidden for every other label.
        if ("未通过".equals(joinActStatusStr)) {
            helper.setGone(R.id.tv_reason, false);
        } else {
            helper.setGone(R.id.tv_reason, true);
        }


        LinearLayout lyRoot = helper.getView(R.id.lly_root);
        // The last row gets a 13dp bottom margin on top of the 15dp sides and top, leaving space
        // below the list; other rows get no bottom margin.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            CommonUtils.setMargins(lyRoot, SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(13));
        } else {
            CommonUtils.setMargins(lyRoot, SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), 0);
        }
    }
}
