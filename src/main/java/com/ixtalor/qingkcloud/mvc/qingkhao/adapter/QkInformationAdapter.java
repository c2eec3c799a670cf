/*
 * Shows a list of strings in a RecyclerView, one text row per entry. The constructor keeps the
 * caller's list, getItemCount sizes the list from it, onCreateViewHolder inflates a row whose
 * TextView the holder caches, and onBindViewHolder writes the string at each position into that
 * cached view.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

public class QkInformationAdapter extends RecyclerView.Adapter<QkInformationAdapter.InformationViewHolder> {
    /**
     * The caller's list is stored by reference, so later changes to it show once the adapter is
     * notified.
     */
    private List<String> data;

    public QkInformationAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Delegates to the base adapter, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InformationViewHolder holder, int position) {
        String beanContent = data.get(position);
        holder.textView.setText(beanContent);
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_tiem_qkinformation, null);
        InformationViewHolder viewHolder = new InformationViewHolder(itemview);
        return viewHolder;
    }

    class InformationViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public InformationViewHolder(View itemView) {
            super(itemView);
            // The lookup is done once per holder, so each bind only calls setText.
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
