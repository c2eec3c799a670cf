package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开/收起的长文字：超过行数时在末尾显示“全文”/“收起”
 */
public class FolderTextView extends TextView {
    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";

    private CharSequence fullText;                 // 完整文字（构造时由TextView写入，不设初值）
    private boolean isUnfold;
    private int tailColor = Color.BLUE;
    private boolean settingText;

    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingText) {
            fullText = text == null ? "" : text;
        }
        super.setText(text, type);
        if (!settingText) {
            showText();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && !settingText) {
            showText();
        }
    }

    private void showText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || fullText == null) {
            return;
        }
        Layout layout = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= FOLD_LINES) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String tail;
        if (isUnfold) {
            text.append(fullText);
            tail = FOLD_TEXT;
        } else {
            int end = layout.getLineEnd(FOLD_LINES - 1);
            float tailWidth = getPaint().measureText(ELLIPSIS + UNFOLD_TEXT);
            while (end > 0 && getPaint().measureText(fullText, layout.getLineStart(FOLD_LINES - 1), end) + tailWidth > width) {
                end--;
            }
            text.append(fullText.subSequence(0, end)).append(ELLIPSIS);
            tail = UNFOLD_TEXT;
        }
        int start = text.length();
        text.append(tail);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isUnfold = !isUnfold;
                showText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(tailColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        settingText = true;
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(text, BufferType.SPANNABLE);
        settingText = false;
    }
}
