/*
 * Shows one activity punch record as a timeline: the start time, address and photos, then the end
 * section if there is one. The record arrives as a Serializable argument from newInstance.
 * initView reads it back and initData renders it through setPunchData, which can also be called
 * again later with a new record.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.BaseFragment;
import com.ixtalor.qingkcloud.bean.ActPunchBean;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.PicAdapter;

import java.util.List;

public class PunchListFragment extends BaseFragment {

    @BindView(R.id.stv_start_time)
    SuperTextView stvStartTime;
    @BindView(R.id.iv_big_dot_start)
    ImageView ivBigDotStart;
    @BindView(R.id.stv_start_time_address)
    SuperTextView stvStartTimeAddress;
    @BindView(R.id.rcy_start_pic)
    RecyclerView rcyStartPic;
    @BindView(R.id.stv_end_time)
    SuperTextView stvEndTime;
    @BindView(R.id.stv_end_time_address)
    SuperTextView stvEndTimeAddress;
    @BindView(R.id.rcy_end_pic)
    RecyclerView rcyEndPic;
    @BindView(R.id.iv_big_dot_end)
    ImageView ivBigDotEnd;
    @BindView(R.id.iv_small_dot_start)
    ImageView ivSmallDotStart;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line_end)
    View viewLineEnd;
    @BindView(R.id.iv_small_dot_end)
    ImageView ivSmallDotEnd;

    private PicAdapter mPicAdapter;
    private PicAdapter mEndPicAdapter;

    ActPunchBean mPunchBean;


    public static  PunchListFragment newInstance(ActPunchBean bean){
        PunchListFragment fragment = new PunchListFragment();
        Bundle bundle = new Bundle();
        // The argument key, including its trailing space, must match the key read back in initView
        // exactly, or the record reads as null.
        bundle.putSerializable("civili_act_punch_bean ", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        mPunchBean = (ActPunchBean) getArguments().getSerializable("civili_act_punch_bean ");
    }

    @Override
    public void initData() {
        setPunchData(mPunchBean);
    }

    /**
     * Stores the record and redraws it. A null record returns early and leaves the views as they
     * were.
     */
    public void setPunchData(ActPunchBean actPunch) {
        mPunchBean = actPunch;
        if(null == mPunchBean){
            return;
        }
        ActPunchBean.PunchStartInfoBean startInfo = mPunchBean.getPunchStartInfo();
        if (startInfo != null) {
            String starTitle = mContext.getResources().getString(R.string.act_punch_title_start_time);
            // The start title is formatted with only the punch time. The address line is formatted
            // with both the time and the address, so each string resource must have the matching
            // placeholders.
            stvStartTime.setText(String.format(starTitle, startInfo.getPunchTime()));

            String startAddr = mContext.getResources().getString(R.string.act_punch_time_address);
            stvStartTimeAddress.setText(String.format(startAddr, startInfo.getPunchTime(), startInfo.getPunchAddress()));

            List<String> startPics = startInfo.getPunchImages();
            // The photo list is hidden when there are no start images. An adapter is attached only
            // when there are images, so an earlier adapter may remain on the hidden list.
            rcyStartPic.setVisibility(EmptyUtils.isEmpty(startPics) ? View.GONE : View.VISIBLE);
            if (EmptyUtils.isNotEmpty(startPics)) {
                mPicAdapter = new PicAdapter(getActivity(), startPics);
                rcyStartPic.setAdapter(mPicAdapter);
            }
        } else {
            // Without start info, only the start photo list is hidden; the start time and address
            // views keep their current text.
            rcyStartPic.setVisibility(View.GONE);
        }

        ActPunchBean.PunchEndInfoBean PunchEndInfo = mPunchBean.getPunchEndInfo();
        if (PunchEndInfo != null) {
            // The end marker, line and text views are made visible explicitly, because an earlier
            // record with no end info may have hidden them.
            ivBigDotEnd.setVisibility(View.VISIBLE);
            viewLineEnd.setVisibility(View.VISIBLE);

            stvEndTime.setVisibility(View.VISIBLE);
            stvEndTimeAddress.setVisibility(View.VISIBLE);

            String endTitle = mContext.getResources().getString(R.string.act_punch_title_end_time);
            stvEndTime.setText(String.format(endTitle, PunchEndInfo.getPunchTime()));

            String endAddr = mContext.getResources().getString(R.string.act_punch_time_address);
            stvEndTimeAddress.setText(String.format(endAddr, PunchEndInfo.getPunchTime(), PunchEndInfo.getPunchAddress()));

            List<String> endPics = PunchEndInfo.getPunchImages();
            rcyEndPic.setVisibility(EmptyUtils.isEmpty(endPics) ? View.GONE : View.VISIBLE);
            if (EmptyUtils.isNotEmpty(endPics)) {
                mEndPicAdapter = new PicAdapter(getActivity(), endPics);
                rcyEndPic.setAdapter(mEndPicAdapter);
            }

        } else {
            // Without end info, the whole end section is hidden, including its photo list.
            ivBigDotEnd.setVisibility(View.GONE);
            viewLineEnd.setVisibility(View.GONE);

            stvEndTime.setVisibility(View.GONE);
            stvEndTimeAddress.setVisibility(View.GONE);

            rcyEndPic.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_list;
    }


}
