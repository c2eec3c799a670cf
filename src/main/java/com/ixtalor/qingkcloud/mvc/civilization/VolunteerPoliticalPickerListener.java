/*
 * Writes the political status chosen in the picker into the activity's political TextView.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

class VolunteerPoliticalPickerListener implements OnOptionsSelectListener {
    final VolunteerRegisterActivity activity;

    VolunteerPoliticalPickerListener(VolunteerRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        PrintLog.printDebug(activity.TAG, "政治面貌选中：" + options1);
        // options1 is used as a position in the model's political map values. The picker must
        // therefore list the options in the same order as those values, and the index must be
        // within range.
        List<String> list = new ArrayList<>(activity.model.getPoliticalMap().values());
        activity.tvPolitical.setText(list.get(options1));
    }
}
