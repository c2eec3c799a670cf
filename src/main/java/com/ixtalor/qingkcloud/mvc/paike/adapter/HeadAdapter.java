/*
 * Feeds a RecyclerView with avatar images. Each position of headUrls is bound by handing that URL
 * to CommonUtils.setUserHeadImg for the row's RoundImageView. The list is held by reference;
 * setHeadUrls only replaces that reference and calls no notify method.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.List;

public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.ViewHolder>{
    private List<String> headUrls;
    private Context context;

    public HeadAdapter(Context context,List<String> headUrls){
        this.headUrls = headUrls;
        this.context = context;
    }

    public List<String> getHeadUrls() {
        return headUrls;
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list is currently held.
        return headUrls.size();
    }

    public void setHeadUrls(List<String> headUrls) {
        this.headUrls = headUrls;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind logs the URL being shown.
        Log.e("headAdapter", "---url :" + headUrls.get(position));
        CommonUtils.setUserHeadImg(context, holder.headImgView, headUrls.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView headImgView;
        public ViewHolder(View itemView) {
            super(itemView);
            headImgView = (RoundImageView)itemView.findViewById(R.id.work_loveHeadImg);
        }

    }

}
