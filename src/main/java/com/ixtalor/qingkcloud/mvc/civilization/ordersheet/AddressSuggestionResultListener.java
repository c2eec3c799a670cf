/*
 * Fills the address list when an asynchronous Baidu suggestion search returns. Each result
 * replaces the contents of AddressChooseActivity's suggestionInfoList, shows or hides the
 * empty-state text, and refreshes the adapter that the item-click listener reads from.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

class AddressSuggestionResultListener implements OnGetSuggestionResultListener {
    final AddressChooseActivity activity;

    AddressSuggestionResultListener(AddressChooseActivity addressChooseActivity) {
        activity = addressChooseActivity;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // The old entries are cleared before the null check, so a null result leaves an empty list
        // without changing the empty hint.
        activity.suggestionInfoList.clear();
        if (suggestionResult != null) {
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            // A null or empty suggestion list counts as no location found: a short toast appears
            // and the empty-state text is shown.
            if (allSuggestions == null || allSuggestions.size() <= 0) {
                Toast.makeText(activity, "获取不到您的位置信息", Toast.LENGTH_SHORT).show();
                activity.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                activity.suggestionInfoList.addAll(allSuggestions);
                activity.tvEmpty.setVisibility(View.GONE);
            }
        }
        activity.addressAdapter.notifyDataSetChanged();
    }
}
