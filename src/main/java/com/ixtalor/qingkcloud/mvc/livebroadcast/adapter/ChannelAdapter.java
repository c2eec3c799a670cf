/*
 * Shows a list of ProgramTypeBean tab names in a RecyclerView, drawing the position given to
 * setForcused as the highlighted tab and every other position as a normal tab. Callers should
 * supply data with setDataList and the click listener with setMyItemClickListener before holders
 * are created, because onCreateViewHolder passes the current listener to each new holder and
 * getItemCount reads the list. The highlighted tab gets black bold text at 40 scaled pixels and a
 * second drawable tinted with the stored "statusColor". Other tabs use the normal tab colour at 32
 * scaled pixels.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<ProgramTypeBean> dataList;
    private ItemClickListener myItemClickListener;
    /**
     * Index of the highlighted item. It starts at 0, so the first tab is highlighted until
     * setForcused is called.
     */
    private int curForcused;

    public List<ProgramTypeBean> getDataList() {
        return dataList;
    }

    public ChannelAdapter(Context context){
        this.context=context;
        mInflater=LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data
        // arrives.
        return dataList!=null?dataList.size():0;
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder viewHolder,int position) {
        ProgramTypeBean programType=dataList.get(position);
        // Both branches set colour, size, bold and the second drawable, because a recycled holder
        // may still carry the other state.
        if(curForcused==position){
            viewHolder.nameText.setTextColor(0xFF000000);
            viewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidth1px() * 40);
            viewHolder.nameText.getPaint().setFakeBoldText(true);

            viewHolder.nameText.setShowState2(true);

            // Tints the second drawable with the colour stored under "statusColor" in shared
            // preferences, so the highlight follows that saved colour.
            GradientDrawable gd = (GradientDrawable) viewHolder.nameText.getDrawable2();
            gd.setColor(SharedPreUtils.getPreIntInfo(context,"statusColor"));
        }else{

            viewHolder.nameText.setShowState2(false);

            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.livebro_tab_normal));
            viewHolder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidth1px() * 32);
            viewHolder.nameText.getPaint().setFakeBoldText(false);
        }
        viewHolder.nameText.setText(programType.getItemsName());
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int arg1) {
        View view=mInflater.inflate(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.layout.livebro_channel_itemlayout, viewGroup, false);
        // The listener is captured when the holder is created. Holders made before
        // setMyItemClickListener is called keep whatever listener was set at that time.
        ChannelViewHolder channelViewHolder=new ChannelViewHolder(view,myItemClickListener);
        // Rescales the inflated layout's dimensions to the screen once per holder, not on every
        // bind.
        AutoUtils.autoSize(view);
        return channelViewHolder;
    }

    public void setDataList(List<ProgramTypeBean> mapList){
        dataList=mapList;
    }

    public void setForcused(int pressed) {
        // Only stores the index. The caller must notify the adapter before the highlight moves on
        // screen.
        curForcused=pressed;
    }

    public void setMyItemClickListener(ItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    static class ChannelViewHolder extends BaseViewHolder {
        SuperTextView nameText;
        public ChannelViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            nameText=view.findViewById(com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.id.tab_itemName);
        }
    }
}
