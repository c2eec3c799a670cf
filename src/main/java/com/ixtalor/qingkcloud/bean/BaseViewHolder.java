/*
 * RecyclerView holder that, when built with a listener, registers itself as its item view's click
 * handler and reports each tap, with the position from getPosition(), to an ItemClickListener;
 * built with the one-argument constructor, nothing is registered and the null check makes onClick
 * a no-op.
 */
package com.ixtalor.qingkcloud.bean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

/**
 * @Description: 粗浅定义BaseView
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener{

    private ItemClickListener myItemClickListener;

    public BaseViewHolder(View view, ItemClickListener listener) {
        super(view);
        view.setOnClickListener(this);
        myItemClickListener = listener;
    }

    private void setOnItemClickListener(View view){
        onClick(view);
    }

    @Override
    public void onClick(View v) {
        if(myItemClickListener != null){
            myItemClickListener.onItemClick(v, getPosition());
        }
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
