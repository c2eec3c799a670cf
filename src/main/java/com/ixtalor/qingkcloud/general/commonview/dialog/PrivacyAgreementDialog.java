/*
 * Shows a modal agreement prompt whose body text has two tappable ranges and whose buttons forward
 * to an AgreementCallback. The constructor does all the setup: it inflates the layout, optionally
 * grays it, wires the buttons, builds the styled text and sets it as content. Every user action
 * goes through the one callback field, which is read at click time, so setConfirmCancelListener
 * may be called before or after construction. Until a callback is set, taps do nothing.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;

public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {

    private Button btn_cancel;
    private Button btn_confirm;
    private TextView tv_privacy;
    private AgreementCallback agreementCallback;
    private View view;

    public PrivacyAgreementDialog(Context context, boolean hasCancel) {
        super(context, R.style.dialog_agreement);
        this.view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null);

        // Graying applies only when the host is HomePageActivity and the static flag on
        // IndexFragment is set; any other context keeps normal colors.
        if (context instanceof HomePageActivity) {
            if (IndexFragment.isGrayTheme) {
                LogUtils.d("initView() isGrayTheme--" + IndexFragment.isGrayTheme);
                CommonUtils.setViewGrayTheme(view);
            }
        }

        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        // Without a cancel option the cancel button is hidden and gets no listener, so onClick can
        // then only receive the confirm id.
        if (!hasCancel) {
            btn_cancel.setVisibility(View.GONE);
            CommonUtils.setThemeButtonViewBackground(context, btn_confirm);
        } else {
            btn_cancel.setOnClickListener(this);
            CommonUtils.setThemeButtonViewBackground(btn_cancel,context.getResources().getColor(R.color.login_hint_color));
        }
        btn_confirm.setOnClickListener(this);
        CommonUtils.setThemeButtonViewBackground(context, btn_confirm);

        // Both ranges use end-exclusive indices, so 49..55 covers characters 49 to 54 and 56..62
        // covers 56 to 61. The string resource must be at least 62 characters long or setSpan
        // throws, and rewording it means moving these offsets in all four setSpan calls.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(context.getString(R.string.privacy_agreement));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#4C97FD"));
        spannableString.setSpan(colorSpan1, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#4C97FD"));
        spannableString.setSpan(colorSpan2, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first range reports onRegisterAgreement and the second reports onPrivacyAgreement;
        // each clickable span shares its bounds with the color span set just above.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (agreementCallback != null)
                    agreementCallback.onRegisterAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 49, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (agreementCallback != null)
                    agreementCallback.onPrivacyAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 56, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacy.setText(spannableString);
        // Clickable spans receive taps only when the TextView has a link movement method; the
        // transparent highlight stops the pressed range from being shaded.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv_privacy.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        setContentView(view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (agreementCallback != null)
                    agreementCallback.onConfirm();
                break;
            case R.id.btn_cancel:
                if (agreementCallback != null)
                    agreementCallback.onCancel();
                break;
        }
    }

    public void setConfirmCancelListener(AgreementCallback agreementCallback) {
        this.agreementCallback = agreementCallback;
    }

    /**
     * Implementers get one call per action: the two text ranges and the two buttons. The dialog
     * never dismisses itself, so closing it is left to these handlers.
     */
    public interface AgreementCallback {

        void onRegisterAgreement();

        void onPrivacyAgreement();

        void onConfirm();

        void onCancel();
    }
}
