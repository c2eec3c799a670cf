/*
 * Handles item clicks from the search page's lists. A click on an ImageView is the delete action:
 * it hides historyPresenter and overwrites the stored history string with an empty value. Any
 * other view is cast to TextView, and postion is used as a case code in a switch. Codes 0 and 1
 * pass the tapped text to addToHistory. Code 2 sets the time filter, then searches with the
 * trimmed input, and any other code does nothing.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

class SearchHistoryItemClickListener implements ItemClickListener {
    final SearchActivity activity;

    SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int postion) {
        if (view instanceof ImageView) {
            PrintLog.printDebug(BaseActivity.TAG, "==删除搜索历史=postion===");
            // Clearing only happens when historyPresenter exists; the preference is written as an
            // empty string rather than removed.
            if (activity.historyPresenter != null) {
                activity.historyPresenter.setVisibility(View.GONE);
                SharedPreUtils.setStringToPre(activity, "qkSearchHistory_wuawtopbuaoostdpxwttxpdqawqqtbts", "");
            }
        } else {
            final TextView textView = (TextView) view;
            PrintLog.printDebug(BaseActivity.TAG, "===postion===" + postion + "---" + textView.getText());
            final CharSequence text = textView.getText();
            // Null or blank text ends the click before the switch runs, so an empty label never
            // reaches addToHistory.
            if (null == text || CommonUtils.isEmpty(text.toString())){
                return ;
            }
            switch (postion) {
                case 0:
                    PrintLog.printDebug(BaseActivity.TAG, "===点击搜索历史=直接跳转==");
                    activity.addToHistory(text.toString());
                    break;
                case 1:
                    PrintLog.printDebug(BaseActivity.TAG, "===点击热门===");
                    activity.addToHistory(text.toString());
                    break;
                case 2:
                    PrintLog.printDebug(BaseActivity.TAG, "===点击日期===");
                    activity.searchTimeView.setText(text);

                    // With an empty input box the popup is only closed; the chosen time stays
                    // shown in searchTimeView, but no search is recorded.
                    final CharSequence editText = activity.searchInputView.getText();
                    if (null == editText || CommonUtils.isEmpty(editText.toString())) {
                        activity.dialog.dismiss();
                        return;
                    }
                    // The input is trimmed before it is recorded, and the dialog is dismissed
                    // before addToHistory runs.
                    String word = editText.toString().trim();
                    activity.dialog.dismiss();
                    activity.addToHistory(word);
                    break;
            }
        }
    }
}
