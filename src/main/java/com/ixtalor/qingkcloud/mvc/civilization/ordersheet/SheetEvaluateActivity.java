/*
 * Lets the user rate and comment on each volunteer of an order and submit the result. The
 * volunteer list, organization name, order key and display flags arrive in the starting Intent.
 * The adapter reports star and text changes through ratingChange and editChange, which write them
 * into the same VolunteerInfoBean objects. On submit, checkInput validates the entries and
 * flattens them into scoreStr, then submitEvaluate sends that string with the order key.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.EvaluateVolunteerListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文明实践 -点单评价界面
 */
public class SheetEvaluateActivity extends BaseActivity implements EvaluateVolunteerListAdapter.RatingChangeListener {


    private String OrgName;
    private EvaluateVolunteerListAdapter adapter;
    private List<VolunteerInfoBean> data;
    /**
     * All four are copied from the Intent in getIntentData. scoreStatus "1" makes a score required
     * for every volunteer, and scoreStyle and appraiseStatus are only passed on to the adapter.
     */
    private String orderKey, scoreStatus, appraiseStatus, scoreStyle;

    /**
     * Built by checkInput and read by submitEvaluate, so it is current only right after checkInput
     * returns true.
     */
    private String scoreStr;
    @BindView(R.id.tv_orgian_name)
    TextView tvOrgianName;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.stv_submit)
    TextView stvSubmit;


    private int statusColor;
    /**
     * Created on the main thread together with the activity, so the delayed finish task that
     * EvaluateSubmitCallback posts runs on that thread.
     */
    Handler handler = new Handler();

    private boolean checkInput() {
        StringBuilder stringBuilder = new StringBuilder();
        // With no volunteers there is nothing to submit, so the click does nothing and shows no
        // message.
        if (data == null || data.size() == 0) {
            return false;
        }
        if ("1".equals(scoreStatus)) {
            for (VolunteerInfoBean bean : data) {
                // A score of "0.0" counts as unrated, as does an empty one, because ratings are
                // stored as String.valueOf(float).
                if ("0.0".equals(bean.getServiceScore()) || TextUtils.isEmpty(bean.getServiceScore())) {
                    Toast.makeText(this, "还未进行服务评分哦", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        // Each volunteer becomes key#score#comment, and volunteers are joined by commas. For
        // example, two volunteers give "k1#4.5#good,k2#3.0#ok".
        for (int i = 0; i < data.size(); i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(data.get(i).getVolunteerKey());
            stringBuilder.append("#");
            stringBuilder.append(data.get(i).getServiceScore());
            stringBuilder.append("#");
            stringBuilder.append(data.get(i).getServiceAppraise());
        }

        scoreStr = stringBuilder.toString();
        return true;
    }

    @Override
    public void editChange(int position, String content) {
        if (data == null || data.size() == 0) {
            return;
        }
        // position comes from the adapter row and must lie within data. The comment is stored on
        // the bean so that checkInput can read it later.
        data.get(position).setServiceAppraise(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_submit:
                if (checkInput()) {
                    submitEvaluate();
                }
                break;
        }

    }

    @Override
    public void ratingChange(int position, float rating) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The write is wrapped so that an out-of-range position only prints a stack trace instead
        // of crashing the screen.
        try {
            data.get(position).setServiceScore(String.valueOf(rating));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sheet_evaluate;
    }

    @Override
    public void initView() {
        // The Intent must be read before the adapter is built, because the adapter is given data
        // and scoreStyle.
        getIntentData();
        statusColor = AppContext.getInstance().getStatusColor();
        tvOrgianName.setText("服务组织：" + OrgName);
        adapter = new EvaluateVolunteerListAdapter(this, data, scoreStyle);

        listView.setAdapter(adapter);
        adapter.setStatusChange(1, scoreStatus, appraiseStatus);
        adapter.setRatingChangeListener(this);

        // The activity itself is the click listener; onClick sends the submit view's id through
        // checkInput and then submitEvaluate.
        stvSubmit.setOnClickListener(this);
        stvSubmit.setBackgroundResource(R.drawable.shape_button_bg);
        CommonUtils.setThemeButtonViewBackground(this, stvSubmit);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String setTitle() {
        return "点单评价";
    }


    private void getIntentData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            data = (List<VolunteerInfoBean>) intent.getSerializableExtra("data");
            OrgName = intent.getStringExtra("OrgName");
            orderKey = intent.getStringExtra("orderKey");
            scoreStatus = intent.getStringExtra("scoreStatus");
            appraiseStatus = intent.getStringExtra("appraiseStatus");
            scoreStyle = intent.getStringExtra("scoreStyle");

        }
    }

    /**
     * 进行点单评价
     */
    private void submitEvaluate() {
         /*
        1.api: civilized/order ，method: completeScore（评价点单）
        2.参数：orderKey ()，scoreStr ()
        1).scoreStr，参数格式 志愿者key#评分#评语，多个志愿者由,号分隔
         */
        Map<String, String> param = new HashMap<>();
        param.put("model", "civilized/order");
        param.put("method", "completeScore");
        param.put("orderKey", orderKey);
        param.put("scoreStr", scoreStr);
        new ListDataSource<>(param, this)
                .load(param, new EvaluateSubmitCallback(this));

    }

}
