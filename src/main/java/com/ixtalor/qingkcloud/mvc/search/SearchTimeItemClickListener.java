/*
 * Applies a tapped time option on the result page: its text is stored in activity.time and shown
 * in resultTimeView. When the input box has text, the search reruns through the activity's onClick
 * with resultButton. The popup is dismissed in both cases.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SearchTimeItemClickListener implements ItemClickListener {
    final SearchResultActivity activity;

    SearchTimeItemClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The clicked view must be a TextView; the stored text is what resetTabStyle receives the
        // next time the popup opens.
        final TextView textView = (TextView) view;
        PrintLog.printDebug(BaseActivity.TAG, "===点击日期===");
        activity.time = textView.getText().toString();
        activity.resultTimeView.setText(activity.time);

        CharSequence charSequence = activity.resultInputView.getText();
        if (charSequence == null || CommonUtils.isEmpty(charSequence.toString())) {
            activity.dialog.dismiss();
            return;
        }
        // onClick runs before dismiss, so the rerun search already sees the new time value.
        activity.onClick(activity.resultButton);
        activity.dialog.dismiss();
    }
}
