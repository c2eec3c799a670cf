package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixtalor.qingkcloud.bean.OrderTypeInfoBean;
import com.ixtalor.qingkcloud.bean.OrganizationMenuInfoBean;

/**
 * pickerType 1 selects an order type. Any other value selects a serving team.
 */
class OrderOptionPickerListener implements OnOptionsSelectListener {
    final CitizenOrderAddActivity activity;
    final int pickerType;

    OrderOptionPickerListener(CitizenOrderAddActivity addActivity, int type) {
        activity = addActivity;
        pickerType = type;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        if (pickerType == 1) {
            // An empty list is skipped. options1 is used as an index without a range check.
            if (activity.orderTypeList.size() != 0) {
                // The shown name and the stored id come from the same item, so label and id stay
                // in step.
                activity.orderTypeTv.setText(((OrderTypeInfoBean) activity.orderTypeList.get(options1)).getItemsName());
                activity.orderType = ((OrderTypeInfoBean) activity.orderTypeList.get(options1)).getProgramTypeId();
            }

        } else {
            if (activity.organizationMenuInfoList.size() != 0) {
                // orgId and the team label are taken from the same list entry.
                activity.teamChooseTv.setText(((OrganizationMenuInfoBean) activity.organizationMenuInfoList.get(options1)).getOrgName());
                activity.orgId = ((OrganizationMenuInfoBean) activity.organizationMenuInfoList.get(options1)).getOrgId();
            }

        }
    }
}
