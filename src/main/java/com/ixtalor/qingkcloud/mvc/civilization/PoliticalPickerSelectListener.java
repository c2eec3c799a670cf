/*
 * Shows the political status picked in the picker in the volunteer form.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 政治面貌
 */
class PoliticalPickerSelectListener implements OnOptionsSelectListener {
    final VolunteerModifyActivity volunteerModifyActivity;

    PoliticalPickerSelectListener(VolunteerModifyActivity volunteerModifyActivity) {
        this.volunteerModifyActivity = volunteerModifyActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        PrintLog.printDebug(BaseActivity.TAG, "政治面貌选中：" + options1);
        // The picked index is looked up among the model's political map values in that map's
        // iteration order, so it matches only if the picker lists options in the same order.
        List<String> politicalStrList = new ArrayList<>(volunteerModifyActivity.model.getPoliticalMap().values());
        volunteerModifyActivity.tvPolitical.setText(politicalStrList.get(options1));
    }

}
