/*
 * Binds Baidu map search suggestions to rows of item_address_list. BaseQuickAdapter calls convert
 * once per bound row, and convert shows each suggestion's key text in tv_address.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    public AddressAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.item_address_list,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo date) {
        TextView tvAddress = helper.itemView.findViewById(R.id.tv_address);
        // A null suggestion sets no text, so a reused row keeps whatever text it last showed.
        if (date != null) {
            tvAddress.setText(date.getKey());
        }
    }
}
