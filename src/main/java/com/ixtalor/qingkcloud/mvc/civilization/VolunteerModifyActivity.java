/*
 * Screen for editing an existing volunteer's details. It fills its fields from the launching
 * Intent's extras, takes birthday and political status from pickers and gender from two toggles,
 * checks the input, and sends a new VolunteerInfoBean to VolunteerRegisterModel. The model answers
 * through the VolunteerCallback methods, and only onAddModify acts on the answer. initView must
 * run before initData, because initData reads the political map from the model that initView
 * creates. The two gender flags are the state shared by setGenderSelect, checkInput and
 * getInputInfo.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.widget.Toast;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.VolunteerCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.civilization.model.VolunteerRegisterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 修改志愿者信息
 */
public class VolunteerModifyActivity extends BaseActivity implements VolunteerCallback {

    FrameLayout flParent;
    //手机号码
    TextView tvPhoneNumber;
    //中文姓名
    EditText etUserName;
    //身份证号码
    EditText etIdCard;
    //出生日期
    RelativeLayout rlBirthday;
    TextView tvBirthday;
    ImageView ivBirthSelect;
    //性別
    TextView tvMale;
    TextView tvFemale;
    TextView tvGender;
    //政治面貌
    RelativeLayout rlPolitical;
    TextView tvPolitical;
    ImageView ivPoliticalSelect;
    //提交按钮
    Button btnSubmit;

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the activity; it is used only to delay the success task.
     */
    Handler handler = new Handler();
    InputMethodManager imManager;
    /**
     * 选择器构造对象
     */
    com.bigkoo.pickerview.view.TimePickerView pvTime;
    com.bigkoo.pickerview.view.OptionsPickerView pvOptions;
    /**
     * 选择器事件监听
     */
    private com.bigkoo.pickerview.listener.OnOptionsSelectListener optionsSelectListener = new PoliticalPickerSelectListener(this);
    private com.bigkoo.pickerview.listener.OnTimeSelectListener timeSelectListener = new BirthdayPickerSelectListener(this);//时间选择监听

    /**
     * Both flags start false; setGenderSelect keeps at most one of them true, and checkInput
     * blocks submitting while both are false.
     */
    private boolean isMaleSelected = false;
    private boolean isFemaleSelected = false;

    /**
     * Read from shared preferences in initView; 0 counts as no theme color, and then the pickers
     * and the male check icon keep their default colors.
     */
    int statusColor;//主题色
    VolunteerRegisterModel model;
    VolunteerInfoBean volunteerInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_modify;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Copies the Intent extras into volunteerInfo and shows them in the views. A gender of "2"
     * selects female; any other value, including a missing extra, selects male.
     */
    @Override
    public void initData() {
        //初始化用户信息显示
        volunteerInfo = new VolunteerInfoBean();
        volunteerInfo.setVolPhone(getIntent().getStringExtra("volPhone"));
        volunteerInfo.setVolName(getIntent().getStringExtra("volName"));
        volunteerInfo.setVolIdCard(getIntent().getStringExtra("volIdCard"));
        volunteerInfo.setVolBirthday(getIntent().getStringExtra("volBirthday"));
        volunteerInfo.setVolGender(getIntent().getStringExtra("volGender"));
        volunteerInfo.setVolPolitical(getIntent().getStringExtra("volPolitical"));
        volunteerInfo.setModifyFlag(getIntent().getStringExtra("modifyFlag"));

        if (volunteerInfo != null) {
            if ("2".equals(volunteerInfo.getVolGender())) {
                setGenderSelect(tvFemale.getId());
                isMaleSelected = false;
                isFemaleSelected = true;
            } else {
                setGenderSelect(tvMale.getId());
                isMaleSelected = true;
                isFemaleSelected = false;
            }

            tvPhoneNumber.setText(volunteerInfo.getVolPhone());
            etUserName.setText(volunteerInfo.getVolName());
            etIdCard.setText(volunteerInfo.getVolIdCard());
            tvBirthday.setText(volunteerInfo.getVolBirthday());

            // The extra holds a political code, which the model's map turns into display text; a
            // code not in the map gives null, and the TextView then shows empty text.
            tvPolitical.setText(model.getPoliticalMap().get(volunteerInfo.getVolPolitical()));
            /**
             *注：此处修改鼠标位置
             */
            etUserName.setSelection(etUserName.length());
        }
    }

    /**
     * Reads the theme color, creates the model that initData and the later steps use, and
     * registers this activity as the click listener for the toggles, rows and button.
     */
    @Override
    public void initView() {

        statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        model = new VolunteerRegisterModel(mContext, this);

        mCenterTitleView.setText("修改志愿者信息");
        moreButton.setVisibility(View.GONE);

        // LengthFilter caps the ID number at 18 characters, and idCardFilter also runs on every
        // edit.
        etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), idCardFilter});

        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        rlBirthday.setOnClickListener(this);
        rlPolitical.setOnClickListener(this);

        // The default background is set first and the theme call comes after it, so the themed
        // result is not overwritten.
        btnSubmit.setBackgroundResource(R.drawable.login_button_bg);
        CommonUtils.setThemeButtonViewBackground(this, btnSubmit);

        imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Both picker rows go to showDialog, which switches on the id again; both gender labels go to
     * setGenderSelect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                PrintLog.printDebug(TAG, "点击保存 修改志愿者信息");
                submit();
                break;
            case R.id.rlBirthday:
            case R.id.rlPolitical:
                showDialog(v);
                break;
            case R.id.tvMale:
            case R.id.tvFemale:
                setGenderSelect(v.getId());
                break;
        }
    }

    /**
     * If checks fail, no request is sent; otherwise the bean goes to the model with false as the
     * second argument, and the result comes back in onAddModify.
     */
    private void submit() {
        PrintLog.printDebug(TAG, "submit");
        if (!checkInput()) {
            return;
        }

        VolunteerInfoBean inputInfo = getInputInfo();
        model.addOrModifyVolunteerInfo(inputInfo, false);
    }

    /**
     * Checks run in screen order and stop at the first failure, so each tap shows at most one
     * toast.
     */
    public boolean checkInput() {
        if (!CommonUtils.checkUserName(etUserName)) {
            ToaskShow.showToast(VolunteerModifyActivity.this, "请输入正确的中文姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkIdNumber(etIdCard.getText().toString())) {
            ToaskShow.showToast(VolunteerModifyActivity.this, "请输入正确的身份证号码", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkTextViewEmpty(tvBirthday)) {
            ToaskShow.showToast(VolunteerModifyActivity.this, "请选择出生日期", Toast.LENGTH_SHORT);
            return false;
        }
        if (!isFemaleSelected && !isMaleSelected) {
            ToaskShow.showToast(this, "请选择性别", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkTextViewEmpty(tvPolitical)) {
            ToaskShow.showToast(VolunteerModifyActivity.this, "请选择政治面貌", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh bean from the views instead of changing volunteerInfo, so the modifyFlag read
     * from the Intent is not carried into it.
     */
    public VolunteerInfoBean getInputInfo() {
        VolunteerInfoBean volunteerInfoBean = new VolunteerInfoBean();
        volunteerInfoBean.setVolPhone(tvPhoneNumber.getText().toString().trim());
        volunteerInfoBean.setVolName(etUserName.getText().toString().trim());//中文姓名
        volunteerInfoBean.setVolIdCard(etIdCard.getText().toString().trim()); //身份证
        volunteerInfoBean.setVolBirthday(tvBirthday.getText().toString().trim());//出生日期
        // Female maps to "2" and male to "1"; if neither flag is set, gender stays unset, though
        // checkInput stops that case before this point.
        if (isFemaleSelected) {
            volunteerInfoBean.setVolGender("2");
        } else if (isMaleSelected) {
            volunteerInfoBean.setVolGender("1");
        }
        // Turns the shown label back into its code; a label not in the map gives null, and
        // political then stays unset.
        String key = model.getKey(tvPolitical.getText().toString());
        if (key != null) {
            volunteerInfoBean.setVolPolitical(key);
        }
        return volunteerInfoBean;
    }

    @Override
    public void onVolunteerInfo(boolean success, VolunteerInfoBean info) {

    }

    /**
     * On success, shows a loading overlay on flParent and runs VolunteerModifySuccessTask 500 ms
     * later through handler; on failure the screen is left as it is.
     */
    @Override
    public void onAddModify(boolean success, boolean isAdd) {
        if (success) {
            showPostLoadingView(true, flParent);
            handler.postDelayed(new VolunteerModifySuccessTask(this), 500);
        }
    }

    @Override
    public void onIsVolunteer(boolean success, boolean isAdd, String cardNum) {

    }

    private void showDialog(View v) {

        // Hides the keyboard first so it does not cover the picker.
        imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        switch (v.getId()) {
            case R.id.rlBirthday:
                // A picker that is already showing is not rebuilt, so a double tap does not stack
                // two dialogs; otherwise a new picker is built on every tap.
                if (pvTime != null && pvTime.isShowing()) {
                    return;
                }

                // The earliest selectable date is 200 years before now and the latest is now; the
                // wheel opens 20 years back, so if today is in year Y it opens in year Y−20.
                Calendar startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -200);

                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, -20);

                //时间选择器
                com.bigkoo.pickerview.builder.TimePickerBuilder timeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, timeSelectListener);
                // Shows only the year, month and day wheels.
                timeBuilder.setType(new boolean[]{true, true, true, false, false, false});//分别对应年月日时分秒
                timeBuilder.setCancelText("取消");//取消按钮文字
                timeBuilder.setSubmitText("确认");//确认按钮文字
                timeBuilder.setContentTextSize(18);
                timeBuilder.setTitleBgColor(Color.WHITE);
                timeBuilder.setTextColorCenter(Color.BLACK);
                timeBuilder.setTextColorOut(getResources().getColor(R.color.black50));
                timeBuilder.setBgColor(getResources().getColor(R.color.volunteerInfo_background));
                timeBuilder.setDate(endDate);
                timeBuilder.setRangDate(startDate, Calendar.getInstance());
                // Tapping outside does not close the picker; only the cancel and confirm buttons
                // do.
                timeBuilder.setOutSideCancelable(false);
                if (statusColor != 0) {
                    timeBuilder.setSubmitColor(statusColor);
                    timeBuilder.setCancelColor(statusColor);
                }
                pvTime = timeBuilder.build();
                pvTime.show();
                break;
            case R.id.rlPolitical:
                if (pvOptions != null && pvOptions.isShowing()) {
                    return;
                }
                //条件选择器初始化
                com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, optionsSelectListener);
                // Button texts and all colors are set only when a theme color exists; otherwise
                // the builder's defaults are kept.
                if (statusColor != 0) {
                    optionsBuilder.setSubmitColor(statusColor);
                    optionsBuilder.setCancelColor(statusColor);
                    optionsBuilder.setCancelText("取消");
                    optionsBuilder.setSubmitText("确认");
                    optionsBuilder.setTitleBgColor(Color.WHITE);
                    optionsBuilder.setTextColorCenter(Color.BLACK);
                    optionsBuilder.setTextColorOut(getResources().getColor(R.color.black50));
                    optionsBuilder.setBgColor(getResources().getColor(R.color.volunteerInfo_background));
                }
                pvOptions = optionsBuilder.build();
                //设置选择数据
                ArrayList<String> politicals = new ArrayList<>(model.getPoliticalMap().values());
                pvOptions.setPicker(politicals, null, null);
                pvOptions.show();
                break;
        }
    }

    /**
     * Acts only when the tapped option is not already selected, so a repeated tap does nothing. It
     * swaps the checked and unchecked icons, and tints with statusColor only in the male branch.
     */
    public void setGenderSelect(int id) {
        if (R.id.tvMale == id && !isMaleSelected) {
            isMaleSelected = true;
            isFemaleSelected = false;

            tvMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_checked), null, null, null);
            if (statusColor != 0) {
                Drawable drawable = tvMale.getCompoundDrawables()[0];
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, statusColor);
            }
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_uncheck), null, null, null);
        } else if (R.id.tvFemale == id && !isFemaleSelected) {
            isFemaleSelected = true;
            isMaleSelected = false;

            tvFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_checked), null, null, null);
            tvMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_uncheck), null, null, null);
        }
    }

    /**
     * Holds the digits 0–9 plus x and X. Field initializers run in declaration order, so this list
     * is ready before idCardFilter below is constructed.
     */
    String[] idCard = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};
    final List<String> idCardList = Arrays.asList(idCard);

    //身份证输入过滤
    private InputFilter idCardFilter = new IdCardInputFilter(this);

    /**
     * model is null if initView never ran, hence the check before detaching it from this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (model != null)
            model.detach();
    }
}
