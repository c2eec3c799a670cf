/*
 * Binds a list of volunteer records to rows that show masked contact details, a political-status
 * label, and optionally a score bar and a text evaluation box. Text typed into a row is kept in
 * the contents map by list position, so a recycled row can restore it when getView binds it again,
 * and each edit is also passed to the registered RatingChangeListener. setStatusChange sets two
 * status strings that decide whether the score and evaluation sections show; until it is called
 * both are null and both sections stay hidden. The score style given to the constructor picks
 * which of the two rating bars is shown.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.widget.CustomRatingBar;

import java.util.HashMap;
import java.util.List;

public class EvaluateVolunteerListAdapter extends BaseAdapter {
    private Context context;
    private List<VolunteerInfoBean> data;
    private String scoreStatus;
    private String appraiseStatus;
    private String scoreStyle;
    /**
     * Evaluation text per row position, written by the text watcher and read back on bind; it is
     * public, so code outside the adapter can read it.
     */
    public HashMap<Integer, String> contents = new HashMap<>();
    /**
     * Score per row position; a position with no entry is drawn as 0.
     */
    HashMap<Integer, Float> ratings = new HashMap<>();
    /**
     * Optional; when null, text edits are only stored in contents.
     */
    RatingChangeListener ratingChangeListener;

    public EvaluateVolunteerListAdapter(Context context, List<VolunteerInfoBean> data, String scoreStyle) {
        this.context = context;
        this.data = data;
        this.scoreStyle = scoreStyle;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EvaluateViewHolder viewHolder;
        if (convertView == null) {
            //解析item 布局
            convertView = LayoutInflater.from(context).inflate(R.layout.items_volunteer_info, null);
            //获取viewHolder实例
            viewHolder = new EvaluateViewHolder(convertView);
            convertView.setTag(viewHolder);
            // The watcher is attached once per inflated row and stays with it through recycling,
            // so it reads the row's current position from the edit text's tag instead of holding
            // one.
            viewHolder.evaluateEt.addTextChangedListener(new MyTextChangedListener(viewHolder));
        } else {
            viewHolder = (EvaluateViewHolder) convertView.getTag();
        }
        // With no data, the row is returned without binding.
        if (data == null || data.size() == 0) {
            return convertView;
        }
        VolunteerInfoBean volunteer = data.get(position);
        // The tag must be set before the setText or clear below, because those calls fire the
        // watcher, which stores text under the tag; with a stale tag, this row's text would
        // overwrite the entry of the row the view showed before.
        viewHolder.evaluateEt.setTag(position);
        // Text is restored only when the stored value is non-empty; otherwise the box is emptied
        // so a recycled row does not keep another row's text.
        if (!TextUtils.isEmpty(contents.get(position))) {
            viewHolder.evaluateEt.setText(contents.get(position));
        } else {
            viewHolder.evaluateEt.getEditableText().clear();
            viewHolder.evaluateEt.setHint("可以从响应时间、服务态度等多方面做出评价~");
        }
        viewHolder.nameTv.setText(volunteer.getVolName());
        viewHolder.phoneTv.setText(CommonUtils.mobileEncrypt(volunteer.getVolPhone()));
        viewHolder.cardIdTv.setText(CommonUtils.idCardEncrypt(volunteer.getVolIdCard()));
        // Only the exact string "1" shows the evaluation box; null or any other value hides it.
        if ("1".equals(appraiseStatus)) {
            viewHolder.evaluateLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.evaluateLayout.setVisibility(View.GONE);
        }
        if ("1".equals(scoreStatus)) {
            viewHolder.scoreLayout.setVisibility(View.VISIBLE);
            // Style "1" uses ratingBar, and any other style, null included, uses ratingBarLove.
            if ("1".equals(scoreStyle)) {
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.ratingBarLove.setVisibility(View.GONE);
                viewHolder.ratingBar.setRatingStatus(CustomRatingBar.RatingStatus.Enable);
            } else {
                viewHolder.ratingBar.setVisibility(View.GONE);
                viewHolder.ratingBarLove.setVisibility(View.VISIBLE);
                viewHolder.ratingBarLove.setRatingStatus(CustomRatingBar.RatingStatus.Enable);
            }
        } else {
            viewHolder.scoreLayout.setVisibility(View.GONE);
        }
        String political = "";
        //政治面貌(1中共党员;2共青团员;3群众;4民主党派;5其他)
        switch (volunteer.getVolPolitical()) {
            case "1":
                political = "中共党员";
                break;
            case "2":
                political = "共青团员";
                break;
            case "3":
                political = "群众";
                break;
            case "4":
                political = "民主党派";
                break;
            case "5":
                political = "其他";
                break;
        }
        viewHolder.politicalTv.setText(political);
        viewHolder.ratingBar.setRating(ratings.containsKey(position) ? ratings.get(position) : 0);
        viewHolder.ratingBarLove.setRating(ratings.containsKey(position) ? ratings.get(position) : 0);
        // New listeners are created on each bind so they carry this row's position rather than the
        // one the recycled view had before.
        viewHolder.ratingBar.setOnRatingChangedListener(new EvaluateRatingChangeListener(this, position));
        viewHolder.ratingBarLove.setOnRatingChangedListener(new EvaluateLoveRatingChangeListener(this, position));
        return convertView;
    }

    /**
     * 设置Rating 打分变化监听
     *
     * @param listener
     */
    public void setRatingChangeListener(RatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }


    public class MyTextChangedListener implements TextWatcher {
        public EvaluateViewHolder holder;

        public MyTextChangedListener(EvaluateViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed, so input of only spaces is stored as an empty string, which
            // getView then treats as no text.
            String content = s.toString().trim();
            if (holder != null && contents != null) {
                // The cast relies on getView having set the tag before any text change reaches
                // this watcher.
                int position = (Integer) holder.evaluateEt.getTag();
                contents.put(position, content);
                if (ratingChangeListener != null) ratingChangeListener.editChange(position, content);
            }
        }
    }


    /**
     * view holder
     */
    static class EvaluateViewHolder {
        private TextView nameTv;
        private TextView phoneTv;
        private TextView cardIdTv;
        private TextView politicalTv;
        private CustomRatingBar ratingBar, ratingBarLove;
        private EditText evaluateEt;
        private LinearLayout scoreLayout, evaluateLayout;

        EvaluateViewHolder(View view) {
            nameTv = view.findViewById(R.id.name_tv);
            phoneTv = view.findViewById(R.id.phone_tv);
            cardIdTv = view.findViewById(R.id.cardid_tv);
            politicalTv = view.findViewById(R.id.political_tv);
            ratingBar = view.findViewById(R.id.ratingBar);
            ratingBarLove = view.findViewById(R.id.ratingBarlove);

            evaluateEt = view.findViewById(R.id.et_evaluate);
            scoreLayout = view.findViewById(R.id.lly_score);
            evaluateLayout = view.findViewById(R.id.ll_evaluate);
        }
    }


    /**
     * 更新打分与评价状态并刷新列表
     *
     * @param status
     * @param appraiseStatus
     */
    public void setStatusChange(int position, String status, String appraiseStatus) {
        // Both values are read only in getView, so notifyDataSetChanged is needed for visible rows
        // to pick them up.
        this.scoreStatus = status;
        this.appraiseStatus = appraiseStatus;
        this.notifyDataSetChanged();
    }

    /**
     * 打分与评价内容变化监听
     */
    public interface RatingChangeListener {
        void ratingChange(int position, float rate);

        /**
         * Called from afterTextChanged with the row position and the trimmed text after every
         * change, including changes made while binding a row.
         */
        void editChange(int position, String content);
    }


}
