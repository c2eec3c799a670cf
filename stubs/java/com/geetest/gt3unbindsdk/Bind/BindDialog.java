// Stand-in for Geetest GT3's captcha dialog (com.geetest.gt3unbindsdk): a plain dialog whose 验证 button solves the
// puzzle; it shows why the captcha failed when it does.
package com.geetest.gt3unbindsdk.Bind;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

class BindDialog extends Dialog {
    private final TextView message;

    BindDialog(Context context, GT3GeetestUtilsBind bind) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(40, 40, 40, 40);
        message = new TextView(context);
        message.setText("正在加载验证…");
        root.addView(message);
        TextView verify = new TextView(context);
        verify.setText("验证");
        verify.setPadding(0, 30, 0, 0);
        verify.setOnClickListener(v -> bind.solved());
        root.addView(verify);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(0, 30, 0, 0);
        close.setOnClickListener(v -> cancel());
        root.addView(close);
        setContentView(root);
        setOnCancelListener(new BindDialogCancelListener(bind));
        setOnKeyListener(new BindDialogKeyListener(bind));
    }

    void showError(String code, String msg) {
        message.setText("验证失败(" + code + ")：" + msg);
    }
}
