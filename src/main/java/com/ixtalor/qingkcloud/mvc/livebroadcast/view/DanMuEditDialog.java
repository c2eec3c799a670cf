/*
 * A dialog in which text is typed and sent to a PlayVideoView as a DanMu. The constructor builds
 * the UI at once. Clicking send, unless it is a rapid repeat, starts a DanMuSendThread, hands the
 * text to playVideoView.sendDanMu and clears the field; if the text is empty it shows a toast
 * instead. Keyboard state changes go to DanMuEditKeyboardListener, and DanMuDismissListener
 * adjusts window settings when the dialog is dismissed.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.widget.Toast;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.zhy.autolayout.utils.AutoUtils;

public class DanMuEditDialog extends Dialog implements View.OnClickListener {
    /**
     * Tag used for PrintLog output.
     */
    String log_tag = DanMuEditDialog.class.getSimpleName();
    private Context context;
    private EditText editText;
    private SuperTextView sendView;
    /**
     * Receives each message that is sent.
     */
    private PlayVideoView playVideoView;
    private KeyboardListenRelativeLayout rootLayout;

    public DanMuEditDialog(Context context, int theme, PlayVideoView playVideoView) {
        super(context, theme);
        this.context = context;
        this.playVideoView = playVideoView;
        initUI();
    }

    /**
     * Inflates add_danmu_layout, finds the send button, the edit field and the keyboard-aware
     * root, and wires their listeners. The dialog can be cancelled, including by a touch outside
     * it.
     */
    private void initUI() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_danmu_layout, null, false);
        sendView = (SuperTextView) view.findViewById(R.id.player_danmuSend);
        editText = (EditText) view.findViewById(R.id.player_danMuTextview);
        rootLayout = (KeyboardListenRelativeLayout) view.findViewById(R.id.danmu_editLayout);
        setContentView(view);
        AutoUtils.autoSize(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnDismissListener(new DanMuDismissListener(this));

        rootLayout.setOnKeyboardStateChangedListener(new DanMuEditKeyboardListener(this));

        sendView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.player_danmuSend) {
            // isFastClick filters out repeated taps, so one press sends one message.
            if (!CommonUtils.isFastClick()) {
                PrintLog.printDebug(log_tag, "-----点击发送按钮事件- 手动添加一条弹幕-");
                CharSequence msgContent = editText.getText();
                // Null or empty text only shows the prompt toast; nothing is sent and the field is
                // left as it is.
                if (msgContent != null && !CommonUtils.isEmpty(msgContent.toString())) {
                    new DanMuSendThread(this).start();
                    playVideoView.sendDanMu(msgContent.toString());
                    editText.setText("");
                } else {
                    ToaskShow.showToast(context, "请输入弹幕内容", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Shows the dialog, then on Lollipop or later makes the host window's status and navigation
     * bars transparent. The context given to the constructor must be an Activity, or the cast
     * throws ClassCastException.
     */
    public void showDialog() {
        show();
        Window currentWindow = ((Activity) context).getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            currentWindow.setStatusBarColor(Color.TRANSPARENT);
            currentWindow.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
