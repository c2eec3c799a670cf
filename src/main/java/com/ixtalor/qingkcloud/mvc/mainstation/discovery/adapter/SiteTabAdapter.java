/*
 * Shows a horizontal row of category tabs in a RecyclerView, with one tab marked as selected. The
 * caller supplies the Category list, the selected index and the click listener, all through
 * setters. Binding colors the selected tab with the saved theme color, or a resource color when
 * none is saved, and shows its underline. Other tabs are drawn in the normal text color with the
 * underline hidden.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SiteTabAdapter extends RecyclerView.Adapter<SiteTabAdapter.SiteTabViewHolder> {
    private Context context;
    private List<Category> dataList;
    /**
     * Index of the tab drawn as selected. It starts at 0, so the first tab is marked until
     * setForcused is called.
     */
    private int curForcused;
    private LayoutInflater mInflater;
    private ItemClickListener myItemClickListener;

    /**
     * Passes the click listener to BaseViewHolder, which wires up taps on each tab.
     */
    static class SiteTabViewHolder extends BaseViewHolder {
        TextView nameView;
        View selectedView;

        public SiteTabViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            this.nameView = (TextView) itemView.findViewById(R.id.text_nameView);
            this.selectedView = itemView.findViewById(R.id.text_selected);
        }
    }

    public SiteTabAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
    }

    public List<Category> getDataList() {
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs, so the adapter can be attached before any data arrives.
        return this.dataList != null ? this.dataList.size() : 0;
    }

    /**
     * Stores the given list itself without notifying the RecyclerView, so the caller must trigger
     * a redraw.
     */
    public void setDataList(List<Category> dataList) {
        this.dataList = dataList;
    }

    /**
     * Only records the index. Tabs change color only when they are bound again.
     */
    public void setForcused(int forcused) {
        this.curForcused = forcused;
    }

    /**
     * Holders read the listener when they are created, so set it before the first layout pass.
     * Holders created earlier keep the old listener.
     */
    public void setMyItemClickListener(ItemClickListener listener) {
        this.myItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SiteTabViewHolder holder, int position) {
        Category bean = (Category) this.dataList.get(position);
        if (this.curForcused == position) {
            // Use the saved theme color, falling back to the default selection color
            int selectedColor = SharedPreUtils.getPreIntInfo(this.context, "statusColor");
            // A stored value of 0 counts as no saved color.
            if (selectedColor == 0) {
                selectedColor = this.context.getResources().getColor(R.color.common_sort_text_sel);
            }
            holder.nameView.setTextColor(selectedColor);
            holder.selectedView.setBackgroundColor(selectedColor);
            holder.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setTextColor(this.context.getResources().getColor(R.color.work_content_color));
            holder.selectedView.setVisibility(View.GONE);
            // Fake bold is cleared here but never set in the selected branch.
            holder.nameView.getPaint().setFakeBoldText(false);
        }
        holder.nameView.setText(bean.getCategoryTitle());
    }

    @Override
    public SiteTabViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Passing the parent with attachToRoot false lets the inflated tab use the RecyclerView's
        // layout params without being added to it yet.
        View v = this.mInflater.inflate(R.layout.channel_view_layout, parent, false);
        SiteTabViewHolder viewHolder = new SiteTabViewHolder(v, this.myItemClickListener);
        AutoUtils.autoSize(v);
        return viewHolder;
    }
}
