/*
 * Feeds a ListView with volunteer rows: name, phone and ID card passed through CommonUtils masking
 * helpers, a political-status label decoded from a code, and optional score and evaluation
 * sections. Adapter-level state drives the display. scoreStyle picks one of two CustomRatingBar
 * variants. setStatusChange sets the list mode and whether score and appraisal appear, and both
 * setters call notifyDataSetChanged so visible rows rebind. Every bind disables the rating bars
 * and hides the edit field, so rows are read-only.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Context;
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

import java.util.List;

public class VolunteerInfoListAdapter extends BaseAdapter {
    /**
     * Only exact "1" shows the score section, and only when evaluate is non-zero.
     */
    private String scoreStatus;

    /**
     * Only exact "1" shows the appraisal text section, and only when evaluate is non-zero.
     */
    private String appraiseStatus;

    /**
     * getView tests evaluate == 0, so any non-zero value acts as evaluation-list mode.
     */
    private int evaluate  = 0; //0 非评价列表；1 评价列表

    /**
     * Redraws so visible rows switch between the two rating bar variants.
     */
    public void setScoreStyle(String scoreStyle) {
        this.scoreStyle = scoreStyle;
        notifyDataSetChanged();
    }

    //星评
    private String scoreStyle;

    private Context context;
    private List<VolunteerInfoBean> data;

    private RatingChangeListener ratingChangeListener;

    /**
     * data must not be null: getCount calls data.size(), while the null check inside getView is
     * never reached first.
     */
    public VolunteerInfoListAdapter(Context context, List<VolunteerInfoBean> data,String scoreStyle) {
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
        // The position doubles as the row id, so ids are not stable if data is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The layout is inflated only for a new row and its views are cached in a tag. A reused
        // row keeps the previous row's state, which is why every field below is reset on each
        // bind.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.items_volunteer_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // With empty data the freshly inflated or reused view is returned without binding.
        if (null == data || data.size() == 0) {
            return convertView;
        }

        VolunteerInfoBean bean = data.get(position);

        viewHolder.nameText.setText(bean.getVolName());
        viewHolder.phoneText.setText(CommonUtils.mobileEncrypt(bean.getVolPhone()));
        viewHolder.cardIdText.setText(CommonUtils.idCardEncrypt(bean.getVolIdCard()));

        viewHolder.ratingBarLove.setRatingStatus(CustomRatingBar.RatingStatus.Disable);

            viewHolder.evaluateEdit.setVisibility(View.GONE);
            viewHolder.evaluateText.setVisibility(View.VISIBLE);
            viewHolder.evaluateTitleText.setText("服务评分");
            // Only exact "1" selects ratingBar; any other value, null included, shows
            // ratingBarLove. Both bars later receive the same rating, so either variant shows the
            // same value.
            if ("1".equals(scoreStyle)) {
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.ratingBarLove.setVisibility(View.GONE);
                viewHolder.ratingBar.setRatingStatus(CustomRatingBar.RatingStatus.Disable);
            } else {
                viewHolder.ratingBarLove.setVisibility(View.VISIBLE);
                viewHolder.ratingBar.setVisibility(View.GONE);
                viewHolder.ratingBarLove.setRatingStatus(CustomRatingBar.RatingStatus.Disable);
            }
            // A null or non-numeric score prints a stack trace and leaves v at 0, which shows as
            // no stars.
            float v = 0;
            try {
                v = Float.parseFloat(bean.getServiceScore());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // In non-evaluation mode both sections are hidden, whatever scoreStatus and
            // appraiseStatus hold.
            if (evaluate == 0) {
                viewHolder.scoreLayout.setVisibility(View.GONE);
                viewHolder.evaluateLayout.setVisibility(View.GONE);
            } else {
                // 可以显示
                if("1".equals(scoreStatus)){
                    viewHolder.scoreLayout.setVisibility(View.VISIBLE);

                    // The parsed score is halved: a score of 8 shows a rating of 4, and 7 shows
                    // 3.5.
                    viewHolder.ratingBar.setRating(v / 2);
                    viewHolder.ratingBarLove.setRating(v / 2);
                }else {
                    viewHolder.scoreLayout.setVisibility(View.GONE);
                }

                if("1".equals(appraiseStatus)){
                    viewHolder.evaluateLayout.setVisibility(View.VISIBLE);
                    viewHolder.evaluateText.setText(bean.getServiceAppraise());
                }else {
                    viewHolder.evaluateLayout.setVisibility(View.GONE);
                }

            }

        // Codes "1" to "5" map to labels; any other code leaves an empty string. A switch on a
        // null String throws NullPointerException, so getVolPolitical must not return null.
        String nation = "";
        switch (bean.getVolPolitical()) {
                case "1":
                    nation = "中共党员";
                    break;
                case "2":
                    nation = "共青团员";
                    break;
                case "3":
                    nation = "群众";
                    break;
                case "4":
                    nation = "民主党派";
                    break;
                case "5":
                    nation = "其他";
                    break;
            }
            // Always set, even to the empty string, which clears text left by a reused row.
            viewHolder.politicalText.setText(nation);



        return convertView;
    }

    public void setRatingChangeListener(RatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }


    /**
     * Sets all three display flags together and then redraws; the score and appraisal flags matter
     * only when evaluate is non-zero.
     */
    public void setStatusChange(int evaluate,String scoreStatus,String appraiseStatus) {
        this.evaluate = evaluate;
        this.scoreStatus = scoreStatus;
        this.appraiseStatus = appraiseStatus;
        notifyDataSetChanged();
    }
    /**
     * Caches the row's view lookups so reused rows skip findViewById.
     */
    static class ViewHolder {
        private TextView nameText;
        private TextView phoneText;
        private TextView cardIdText;
        private TextView politicalText;
        private TextView evaluateTitleText;
        private CustomRatingBar ratingBar;
        private CustomRatingBar ratingBarLove;
        private EditText evaluateEdit;
        private LinearLayout scoreLayout,evaluateLayout;
        private TextView evaluateText;

        ViewHolder(View view) {
            nameText = view.findViewById(R.id.name_tv);
            phoneText = view.findViewById(R.id.phone_tv);
            cardIdText = view.findViewById(R.id.cardid_tv);
            politicalText = view.findViewById(R.id.political_tv);
            evaluateTitleText = view.findViewById(R.id.tv_evaluate_txt);
            ratingBar = view.findViewById(R.id.ratingBar);
            ratingBarLove = view.findViewById(R.id.ratingBarlove);
            evaluateEdit = view.findViewById(R.id.et_evaluate);
            scoreLayout = view.findViewById(R.id.lly_score);
            evaluateLayout = view.findViewById(R.id.ll_evaluate);
            evaluateText = view.findViewById(R.id.tv_evaluate);
        }
    }



    /**
     * Callback shape reporting a row position with either a new rating or new evaluation text.
     */
    public interface RatingChangeListener {
        void ratingChange(int position, float rating);

        void editChange(int position, String evaluate);

    }
}
