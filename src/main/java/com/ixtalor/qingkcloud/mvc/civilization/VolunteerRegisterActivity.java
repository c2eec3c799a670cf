/*
 * Shows a volunteer form with two modes, chosen after a server check. Each onResume calls
 * requestData, which asks VolunteerRegisterModel whether the user is a volunteer. onIsVolunteer
 * then either opens registration (editable fields, pickers, male preselected) or switches to
 * review mode, which makes the fields read-only and loads the stored info through onVolunteerInfo.
 * registerType holds the mode: "0" makes the submit button validate and send the form, and "2"
 * makes it open the organization list. The model reports back through the VolunteerCallback
 * methods, and onDestroy detaches it.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;
import com.ixtalor.qingkcloud.general.listener.VolunteerCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.civilization.model.VolunteerRegisterModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 志愿者登记
 */
public class VolunteerRegisterActivity extends BaseActivity implements VolunteerCallback {

    String TAG = "jdoe";
    TipDialog tipDialog;
    InputMethodManager imManager;
    TextView tvPhoneNumber;
    EditText etUserName;
    EditText etIdCard;
    RelativeLayout rlBirthday;
    TextView tvBirthday;
    ImageView ivBirthSelect;
    TextView tvMale;
    TextView tvFemale;
    TextView tvGender;
    RelativeLayout rlPolitical;
    TextView tvPolitical;
    ImageView ivPoliticalSelect;
    Button btnSubmit;

    /**
     * initView overwrites this from the "volunteerInfoRoute" extra, which may be absent and so
     * null, and setVolunteerReviewState later forces "2". Any value other than "0" or "2" makes
     * submit do nothing.
     */
    private String registerType = "0";// 登记类型    0： 志愿者登记    2： 志愿者信息
    private String volPhone = "";
    /**
     * setGenderSelect keeps these two flags exclusive. Both false means no gender is chosen, which
     * checkInput rejects.
     */
    private boolean isMaleSelected = false;
    private boolean isFemaleSelected = false;

    VolunteerRegisterModel model;
    com.bigkoo.pickerview.view.OptionsPickerView pvOptions;
    com.bigkoo.pickerview.view.TimePickerView pvTime;
    private com.bigkoo.pickerview.listener.OnOptionsSelectListener optionsSelectListener = new VolunteerPoliticalPickerListener(this);
    private com.bigkoo.pickerview.listener.OnTimeSelectListener timeSelectListener = new VolunteerBirthdayPickerListener(this);

    /**
     * Set from the loaded info, where "0" means editable. Until the info loads it stays false, so
     * the edit button only shows a toast.
     */
    private boolean modifyFlag = false;//是否可编辑标志，true:可编辑；false:不可编辑
    /**
     * Null until onVolunteerInfo receives data. The edit branch of onClick reads it only when
     * modifyFlag is true, and both are set in the same place.
     */
    VolunteerInfoBean volunteerInfo;
    /**
     * Read from shared preferences in initView. A value of 0 skips every tint and every picker
     * color step.
     */
    int statusColor;
    /**
     * Created with the activity on the main thread. It delays the submit result handling by 500
     * ms.
     */
    Handler handler = new Handler();
    // 身份证号允许输入的字符
    String[] idCard = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};
    final List<String> idCardList = Arrays.asList(idCard);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_register;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        mCenterTitleView.setText("志愿者注册");
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
        // Read before any picker or gender icon is drawn, because those steps check it.
        statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        model = new VolunteerRegisterModel(mContext, this);
        registerType = getIntent().getStringExtra("volunteerInfoRoute");
        PrintLog.printDebug(TAG, "registerType:" + registerType);
        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Caps the ID number at 18 characters and also runs idCardFilter on each edit.
        etIdCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), idCardFilter});
        imManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        btnSubmit.setBackgroundResource(R.drawable.login_button_bg);
        // The fixed background is set first, and then the theme helper applies the theme to the
        // same button.
        CommonUtils.setThemeButtonViewBackground(this, btnSubmit);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Runs on every resume, so coming back from the modify or organization pages checks the
        // volunteer status again and refreshes the screen.
        model.isVolunteer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * 设置性别是否选中
     */
    public void setGenderSelect(int genderId) {
        // Clicking the gender that is already selected does nothing. Only the male check icon is
        // tinted with statusColor; the female branch sets its icons without a tint.
        if (R.id.tvMale == genderId && !isMaleSelected) {
            isMaleSelected = true;
            isFemaleSelected = false;
            tvMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_checked), null, null, null);
            if (statusColor != 0)
                DrawableCompat.setTint(tvMale.getCompoundDrawables()[0], statusColor);
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_uncheck), null, null, null);
        } else if (R.id.tvFemale == genderId && !isFemaleSelected) {
            isFemaleSelected = true;
            isMaleSelected = false;
            tvFemale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_checked), null, null, null);
            tvMale.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.register_uncheck), null, null, null);
        }
    }

    @Override
    public void onClick(View view) {
        // The picker rows only get this activity as their listener in registration mode, and the
        // edit button only in review mode.
        switch (view.getId()) {
            case R.id.rlBirthday:
            case R.id.rlPolitical:
                showDialog(view);
                break;
            case R.id.tvMale:
            case R.id.tvFemale:
                setGenderSelect(view.getId());
                break;
            case R.id.btnSubmit:
                PrintLog.printDebug(TAG, "点击提交、保存、进入组织");
                submit();
                break;
            case R.id.toolbar_more://编辑
                if (modifyFlag) {//可编辑
                    // modifyFlag becomes true only after onVolunteerInfo has stored volunteerInfo,
                    // so these getters read loaded data.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("volPhone", volPhone);
                    map.put("volName", volunteerInfo.getVolName());
                    map.put("volIdCard", volunteerInfo.getVolIdCard());
                    map.put("volBirthday", volunteerInfo.getVolBirthday());
                    map.put("volGender", volunteerInfo.getVolGender());
                    map.put("volPolitical", volunteerInfo.getVolPolitical());
                    PageRouter.open(VolunteerRegisterActivity.this,
                            "volunteerModify",
                            map,
                            true);
                } else {
                    ToaskShow.showToast(this, "暂时不可修改信息哦", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Even though it is declared after the methods, it is initialized with the other fields when
     * the activity is constructed, before initView attaches it to etIdCard.
     */
    private InputFilter idCardFilter = new RegisterIdCardInputFilter(this);//输入特殊符号过滤;

    /**
     * 是否提交
     */
    private void submit() {
        PrintLog.printDebug(TAG, "submit");
        if ("0".equals(registerType)) {//登记后检测数据
            if (checkInput()) {
                // Blocks repeat taps while the request is in flight. onAddModify makes the button
                // clickable again on its non-first path.
                btnSubmit.setClickable(false);
                model.addOrModifyVolunteerInfo(getInputInfo(), true);
            }
        } else if ("2".equals(registerType)) {//仅查看时，点击按钮跳转志愿者组织列表
            PrintLog.printDebug(TAG, "进入组织列表");
            PageRouter.open(VolunteerRegisterActivity.this, "organizationlist", null, true);
        }
    }

    /**
     * 检查输入的信息
     */
    public boolean checkInput() {
        // The checks run in form order and stop at the first failure, so each attempt shows at
        // most one toast.
        if (!CommonUtils.checkUserName(etUserName)) {
            ToaskShow.showToast(VolunteerRegisterActivity.this, "请输入正确的中文姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkIdNumber(etIdCard.getText().toString())) {
            ToaskShow.showToast(VolunteerRegisterActivity.this, "请输入正确的身份证号码", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkTextViewEmpty(tvBirthday)) {
            ToaskShow.showToast(VolunteerRegisterActivity.this, "请选择出生日期", Toast.LENGTH_SHORT);
            return false;
        }
        if (!isFemaleSelected && !isMaleSelected) {
            ToaskShow.showToast(VolunteerRegisterActivity.this, "请选择性别", Toast.LENGTH_SHORT);
            return false;
        }
        if (!CommonUtils.checkTextViewEmpty(tvPolitical)) {
            ToaskShow.showToast(VolunteerRegisterActivity.this, "请选择政治面貌", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * 获取输入的信息
     *
     * @return 志愿者信息
     */
    public VolunteerInfoBean getInputInfo() {
        VolunteerInfoBean info = new VolunteerInfoBean();
        info.setVolPhone(tvPhoneNumber.getText().toString().trim());
        info.setVolName(etUserName.getText().toString().trim());
        info.setVolIdCard(etIdCard.getText().toString().trim());
        info.setVolBirthday(tvBirthday.getText().toString().trim());
        // Gender is encoded as "1" for male and "2" for female, which is what onVolunteerInfo
        // decodes. If neither is selected, the field stays unset.
        if (isFemaleSelected)
            info.setVolGender("2");
        else if (isMaleSelected)
            info.setVolGender("1");
        // The displayed political label is mapped back to its key. If the model returns no key,
        // the field is left unset.
        String key = model.getKey(tvPolitical.getText().toString());
        if (key != null)
            info.setVolPolitical(key);
        return info;
    }

    /**
     * 显示选择器
     */
    private void showDialog(View v) {
        // Hides the soft keyboard first so that it does not cover the picker.
        imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (R.id.rlBirthday == v.getId()) {
            // A picker that is already showing is not rebuilt. Otherwise a new one is built on
            // every open.
            if (pvTime == null || !pvTime.isShowing()) {
                // 初始化时间
                Calendar startDate = Calendar.getInstance();
                // The range runs from 200 years ago to today, and the wheel opens 20 years back.
                // For example, in year Y it starts at Y-20 and allows Y-200 to the current day.
                startDate.add(Calendar.YEAR, -200);
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, -20);
                //时间选择器
                com.bigkoo.pickerview.builder.TimePickerBuilder pvTimeBuild = new com.bigkoo.pickerview.builder.TimePickerBuilder(VolunteerRegisterActivity.this, timeSelectListener);
                // Only the year, month and day wheels are shown, and a tap outside does not close
                // the picker.
                pvTimeBuild.setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消").setSubmitText("确认")
                        .setContentTextSize(18).setTitleBgColor(-1)
                        .setTextColorCenter(Color.BLACK)
                        .setTextColorOut(getResources().getColor(R.color.black50))
                        .setBgColor(getResources().getColor(R.color.volunteerInfo_background))
                        .setDate(endDate)
                        .setRangDate(startDate, Calendar.getInstance())
                        .setOutSideCancelable(false);
                if (statusColor != 0)
                    pvTimeBuild.setSubmitColor(statusColor).setCancelColor(statusColor);
                pvTime = pvTimeBuild.build();
                pvTime.show();
            }
        } else if (R.id.rlPolitical == v.getId()) {
            if (pvOptions == null || !pvOptions.isShowing()) {
                // 选项选择器
                com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptionsBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, optionsSelectListener);
                // The button texts, title and wheel colors are set only inside this branch, so
                // with statusColor 0 the builder keeps its own defaults.
                if (statusColor != 0) {
                    pvOptionsBuilder.setSubmitColor(statusColor).setCancelColor(statusColor);
                    pvOptionsBuilder.setCancelText("取消").setSubmitText("确认").setTitleBgColor(-1).setTextColorCenter(Color.BLACK)
                            .setTextColorOut(getResources().getColor(R.color.black50))
                            .setBgColor(getResources().getColor(R.color.volunteerInfo_background));
                }
                pvOptions = pvOptionsBuilder.build();
                // The options are the labels of the model's political map, in its iteration order.
                // getInputInfo later turns the chosen label back into a key.
                ArrayList name = new ArrayList<>(model.getPoliticalMap().values());
                pvOptions.setPicker(name, null, null);
                pvOptions.show();
            }
        }
    }


    /**
     * 判断当前用户是否是志愿者
     */
    @Override
    public void onIsVolunteer(boolean isSuccess, boolean isVolunteer, String volPhone) {
        if (!isSuccess) {//请求网络异常
            showErrorViews();
            return;
        }
        // The phone is kept in both modes because the edit page reads it from this field.
        this.volPhone = volPhone;
        if (isVolunteer) {//是志愿者，查看信息
            PrintLog.printDebug(TAG, "是志愿者 查看志愿者信息");
            setVolunteerReviewState();
        } else {//去登记
            showContent();
            PrintLog.printDebug(TAG, "不是志愿者 进入登记页");
            mCenterTitleView.setText("志愿者注册");
            // The picker rows get click listeners only on this path, so in review mode they never
            // open a picker.
            rlBirthday.setOnClickListener(this);
            rlPolitical.setOnClickListener(this);
            tvPhoneNumber.setText(volPhone);
            // Male is preselected, and the user can only switch it to female, so the gender check
            // always passes on a fresh form.
            setGenderSelect(R.id.tvMale);
        }
    }

    /**
     * 设置为志愿者查阅状态
     */
    public void setVolunteerReviewState() {
        // Setting "2" turns the submit button into a link to the organization list instead of a
        // form submission.
        registerType = "2";
        mCenterTitleView.setText("志愿者信息");
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setText("修改");
        moreButton.setOnClickListener(this);
        btnSubmit.setText("加入组织");
        ivBirthSelect.setVisibility(View.GONE);
        ivPoliticalSelect.setVisibility(View.GONE);
        etUserName.setFocusable(false);
        etIdCard.setFocusable(false);
        tvMale.setVisibility(View.GONE);
        tvFemale.setVisibility(View.GONE);
        tvGender.setVisibility(View.VISIBLE);
        CommonUtils.setThemeButtonViewBackground(this, btnSubmit);
        // The stored info arrives in onVolunteerInfo, which fills the now read-only fields.
        model.getVolunteerInfo();
        // Clearing clickability keeps the picker rows inert even if a listener was attached during
        // an earlier registration pass.
        rlBirthday.setClickable(false);
        rlPolitical.setClickable(false);
    }

    /**
     * 登记结果
     */
    @Override
    public void onAddModify(boolean isFirst, boolean isSuccess) {
        // When isFirst is true, a loading view is shown and VolunteerSubmitResultTask handles the
        // outcome 500 ms later. Otherwise the button disabled in submit is made clickable again.
        if (isFirst) {
            showPostLoadingView(true, baseStatusView);
            handler.postDelayed(new VolunteerSubmitResultTask(this, isSuccess), 500);
        } else btnSubmit.setClickable(true);
    }

    /**
     * 获取志愿者信息
     */
    @Override
    public void onVolunteerInfo(boolean isSuccess, VolunteerInfoBean loadVolunteerInfo) {
        if (!isSuccess) {
            showErrorViews();
            return;
        }
        showContent();
        // A successful reply with null info only shows the content and leaves the fields as they
        // are.
        if (loadVolunteerInfo != null) {//加载志愿者信息
            this.volunteerInfo = loadVolunteerInfo;
            tvPhoneNumber.setText(volunteerInfo.getVolPhone());
            etUserName.setText(volunteerInfo.getVolName());
            PrintLog.printDebug(TAG, "volunteerInfo.getVolIdCard():" + volunteerInfo.getVolIdCard());
            etIdCard.setText(volunteerInfo.getVolIdCard());
            tvBirthday.setText(volunteerInfo.getVolBirthday());
            if ("1".equals(volunteerInfo.getVolGender())) {//男
                tvGender.setText("男");
            } else if ("2".equals(volunteerInfo.getVolGender())) {//女
                tvGender.setText("女");
            }
            // Only "0" enables editing. Any other value, null included, leaves it off.
            modifyFlag = "0".equals(volunteerInfo.getModifyFlag()) ? true : false;//false:不可修改,true:可修改
            try {
                // An unknown or missing political key falls back to the label stored under key
                // "5", and the catch gives the same fallback if the lookup throws.
                String value = model.getPoliticalMap().get(volunteerInfo.getVolPolitical());
                if (!TextUtils.isEmpty(value)) {
                    tvPolitical.setText(value);
                } else {
                    tvPolitical.setText(model.getPoliticalMap().get("5"));
                }
            } catch (Exception e) {
                PrintLog.printDebug(TAG, "set VolPolitical error");
                tvPolitical.setText(model.getPoliticalMap().get("5"));
            }
        }
    }

    /**
     * 弹出志愿者组织提示框
     */
    public void showDialog() {
        // Cancels any dialog that is still showing before building a new one, so at most one is on
        // screen at a time.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.cancel();
        tipDialog = new TipDialog.Builder()
                .setConfirmText("前往加入")
                .setCancelText("再看看")
                .setContent("已登记为志愿者，请前往加入组织，参与志愿者活动哦")
                .setCallback(new VolunteerOrgDialogCallback(this))
                .bulid(this);
        tipDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the model is only created in initView.
        if (model != null) {
            model.detach();
        }
    }

}
