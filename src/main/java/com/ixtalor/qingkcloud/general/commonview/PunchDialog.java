/*
 * A clock-in dialog whose layout, buttons and size depend on punchStatus. Status 1 or 2 shows a
 * failure layout, 0 a normal layout, and 3 a layout that also has a horizontal strip of pictures.
 * Layouts 0 and 3 start a once-a-second timer that shows the current time, and dismiss cancels it.
 * Confirm and cancel taps are passed on to a PunchDialogListener. In layout 3 the picture list
 * ends with an empty-string placeholder that acts as the "add" slot. Tapping it starts
 * ChoosePicActivity with request code 101, the host passes the chosen paths to setPic, and
 * getPicList returns the paths without the placeholder.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.PunchPicAddAdapter;
import com.ixtalor.qingkcloud.mvc.paike.ChoosePicActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PunchDialog extends Dialog implements View.OnClickListener{

    /**
     * Chooses the layout in the constructor and the size in setWindowSize; it is fixed once the
     * constructor has run.
     */
    private int punchStatus = 0; //默认外勤
    private PunchDialogListener dialogListener;
    private View view;
    private Context context;
    TextView tvTitle;
    TextView tvInform;
    Button btnConfirm;
    TextView tvPunchTime;
    TextView tvPosition;
    TextView tvCancel;
    TextView tvConfirm;
    RecyclerView rvPic;

    List<String> listPicData;
    PunchPicAddAdapter adapter;

    Timer timer;
    TimerTask timerTask;

    public PunchDialog(Context context, int punchStatus) {
        super(context, R.style.dialog_agreement);
        this.context = context;

        // A stored theme color; 0 means nothing is stored, so the buttons keep their default
        // background.
        int bgTintColor = SharedPreUtils.getPreIntInfo(getContext(), "statusColor");

        this.punchStatus = punchStatus;
        // Statuses 1 and 2 share the failure layout; only status 2 changes the title text.
        if (punchStatus == 1||
                punchStatus == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_punch_fail, null);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvInform = (TextView) view.findViewById(R.id.tv_inform);
            if (punchStatus == 2)
                tvTitle.setText("未到打卡时间");
            btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            if (bgTintColor!=0) CommonUtils.setBgTintDrawable(btnConfirm, bgTintColor);
            btnConfirm.setOnClickListener(this);

        } else if (punchStatus == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_punch_service_normal, null);
            tvPunchTime = (TextView) view.findViewById(R.id.tv_punch_time);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            // setTime casts the context to Activity, so statuses 0 and 3 need an Activity context.
            setTime(tvPunchTime);
            if (bgTintColor!=0) CommonUtils.setBgTintDrawable(tvConfirm, bgTintColor);
        } else if (punchStatus == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_punch_activity_normal, null);
            tvPunchTime = (TextView) view.findViewById(R.id.tv_punch_time);
            tvPosition = (TextView) view.findViewById(R.id.tv_position);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            rvPic = (RecyclerView) view.findViewById(R.id.rv_pic);
            setRvPic();
            tvCancel.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);
            setTime(tvPunchTime);
            if (bgTintColor!=0) CommonUtils.setBgTintDrawable(tvConfirm, bgTintColor);
        }
        setContentView(view);

    }

    /**
     * Creates the list empty; show() later adds the placeholder slot. listPicData and adapter
     * exist only for status 3.
     */
    private void setRvPic() {
        if (rvPic==null)
            return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(layoutManager);
        listPicData = new ArrayList<>();
        adapter = new PunchPicAddAdapter(listPicData);
        rvPic.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

    }

    /** 拍客添加照片logic相关*/
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the empty placeholder opens the picker; taps on real pictures do nothing. The
            // host must be an Activity, because the result comes back to it.
            if (context instanceof Activity && EmptyUtils.isEmpty(listPicData.get(position))) {
                Intent in = new Intent(context, ChoosePicActivity.class);
                if (listPicData==null)
                    return;
                // Counts the real pictures already chosen, leaving out the placeholder:
                // ["a","b",""] gives 3 - 1 = 2.
                int selectNum = listPicData.contains("") ? listPicData.size()-1 : listPicData.size();
                in.putExtra("selectNum", selectNum);
                String radioFlg = "punch_pic_type";
                in.putExtra("pageType", radioFlg);
                ((Activity) context).startActivityForResult(in, 101);
            }
        }
    };

    /**
     * Only valid for status 3, where the list exists. It takes the placeholder off, appends the
     * new paths, and adds the placeholder back only while fewer than three items remain. Example:
     * [""] plus ["a","b"] becomes ["a","b"], then ["a","b",""]; a third picture leaves no add
     * slot.
     */
    public void setPic(List<String> picList) {
        if (listPicData.contains(""))
            listPicData.remove("");
        listPicData.addAll(picList);
        if (listPicData.size()<3)
            listPicData.add("");
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null for every status except 3. The placeholder is removed from the live list
     * itself, so the strip loses its add slot until setPic or show runs again.
     */
    public List<String> getPicList() {
        if (listPicData==null)
            return null;
        if (listPicData.contains(""))
            listPicData.remove("");
        return listPicData;
    }

    /**
     * Width is 4/5 of the screen, and height scales a design height out of 667. Example: on a 1334
     * px tall screen, status 3 gets 1334*420/667 = 840 px. Any status not listed keeps its default
     * size.
     */
    public void setWindowSize(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        if (punchStatus == 3)
            getWindow().setLayout(width * 4 / 5, height * 420 / 667);
        else if (punchStatus == 0)
            getWindow().setLayout(width * 4 / 5, height * 346 / 667);
        else if (punchStatus == 1||
                punchStatus == 2||
                punchStatus == 4||
                punchStatus == 5)
            getWindow().setLayout(width * 4 / 5, height * 338 / 667);
    }

    /**
     * The Timer runs on its own thread, starts at once and fires every 1000 ms. Each tick posts
     * the HH:mm text to the UI thread, because views may only be changed there.
     */
    private void setTime(final TextView textView) {
        final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Date curDate = new Date();
                        String time = formatter.format(curDate);
                        textView.setText("打卡时间：" + time);
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void dismiss() {
        // The timer is null for statuses 1 and 2, which never start one.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        // Each showing resets the strip to one placeholder, so pictures chosen in an earlier
        // showing are not carried over.
        if (punchStatus == 3) {
            if (listPicData != null && adapter != null) {
                listPicData.clear();
                listPicData.add("");
                adapter.notifyDataSetChanged();
            }
        }
        super.show();
    }

    public void setDialogListener(PunchDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * tvPosition exists only in the status 0 and 3 layouts.
     */
    public void setPosition(String position) {
        tvPosition.setText("打卡地点：" + position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The failure layout's single button falls through to the cancel case and reports
            // onCancel.
            case R.id.btn_confirm:
            case R.id.tv_cancel:
                if (dialogListener!=null) dialogListener.onCancel();
                break;
            case R.id.tv_confirm:
                if (dialogListener!=null) dialogListener.onConfirm();
                break;

        }
    }

    /**
     * Implemented by the host to react to the dialog's confirm and cancel buttons; the dialog does
     * not dismiss itself on either.
     */
    public interface PunchDialogListener {

        public void onConfirm();

        public void onCancel();
    }
}
