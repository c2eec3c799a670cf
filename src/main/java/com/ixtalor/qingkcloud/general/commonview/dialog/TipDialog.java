/*
 * Builds a two-button confirm dialog through the nested Builder. Builder holds the texts, colors
 * and callback. bulid creates a TipDialog, whose constructor has already inflated the layout and
 * found the three views, then applies those values and attaches click handlers. Each button
 * dismisses the dialog first and then passes its own trimmed label text to the callback.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseApplication;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.EmptyUtils;

/**
 * 提示框,确认取消,可自定义颜色
 */

public class TipDialog extends Dialog {
    private Context context;
    private TextView tvContent;
    private SuperTextView stvCancel;
    private SuperTextView stvConfirm;


    /**
     * The one-argument constructor, which bulid uses, fixes the style to dialog_confirm.
     */
    public TipDialog(Context context) {
        super(context, R.style.dialog_confirm);
        this.initView();
    }

    /**
     * This method is public, so calling it again inflates a fresh layout and repoints the three
     * fields to it.
     */
    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tip_popu, null);
        tvContent = view.findViewById(R.id.tv_content);
        stvCancel = view.findViewById(R.id.stv_cancel);
        stvConfirm = view.findViewById(R.id.stv_confirm);
        setContentView(view);
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.initView();
    }

    public static class Builder {
        DialogCallback callback;
        private String content = "";
        private String cancelText = "取消";
        private String confirmText = "确定";
        /**
         * Colors are resolved once, when the Builder is constructed, not when bulid runs.
         */
        private int cancelColor = BaseApplication.resources().getColor(R.color.black);
        private int confirmColor = BaseApplication.resources().getColor(R.color.bar_blue);

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }


        public TipDialog bulid(Context context) {
            TipDialog tipDialog = new TipDialog(context);
            try {
                tipDialog.tvContent.setText(content);
                // An empty label keeps whatever text the layout gives the button, while content is
                // set even when it is empty.
                if (EmptyUtils.isNotEmpty(cancelText)) {
                    tipDialog.stvCancel.setText(cancelText);
                }
                tipDialog.stvCancel.setTextColor(cancelColor);
                if (EmptyUtils.isNotEmpty(confirmText)) {
                    tipDialog.stvConfirm.setText(confirmText);
                }
                tipDialog.stvConfirm.setTextColor(confirmColor);
                tipDialog.stvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.dismiss();
                        // callback is read from the Builder at click time, so calling setCallback
                        // after bulid still reaches dialogs that Builder already built.
                        if (callback != null) {
                            callback.cancel(tipDialog.stvCancel.getText().toString().trim());
                        }
                    }
                });
                tipDialog.stvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.dismiss();
                        if (callback != null) {
                            callback.conifm(tipDialog.stvConfirm.getText().toString().trim());
                        }
                    }
                });

            } catch (Resources.NotFoundException e) {
                // Only a missing resource is caught; the dialog is still returned, possibly with
                // some values not applied.
                e.printStackTrace();
            }
            return tipDialog;
        }

        public Builder setCallback(DialogCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    /**
     * cancel and conifm receive the clicked button's trimmed text; for example, cancel gets 取消
     * when setCancelText was never called.
     */
    public interface DialogCallback {
        void cancel(String text);

        void conifm(String text);
    }

}
