/*
 * Turns a tap on an address suggestion row into the chosen address and its coordinates, returns
 * them to the activity that opened the chooser, and closes it. The row position indexes the
 * chooser's suggestion list.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class AddressSuggestionItemClickListener implements OnItemClickListener {
    final AddressChooseActivity activity;

    AddressSuggestionItemClickListener(AddressChooseActivity addressChooseActivity) {
        activity = addressChooseActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A null list, a position past its end, or a suggestion without a point leaves the screen
        // open with no result set.
        if (activity.suggestionInfoList == null || activity.suggestionInfoList.size() <= position
                || ((SuggestionResult.SuggestionInfo) activity.suggestionInfoList.get(position)).getPt() == null) {
            return;
        }
        String address = ((SuggestionResult.SuggestionInfo) activity.suggestionInfoList.get(position)).getKey();
        // Coordinates are sent as strings, so receivers must parse them.
        String longitude = ((SuggestionResult.SuggestionInfo) activity.suggestionInfoList.get(position)).getPt().longitude + "";
        String latitude = ((SuggestionResult.SuggestionInfo) activity.suggestionInfoList.get(position)).getPt().latitude + "";
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
