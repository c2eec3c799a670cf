// Stand-in for the com.tb.emoji library's EmojiParser: shows the face codes of a text ("[微笑]") as faces and counts text with a face as one character.
package com.tb.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static final String[] TABLE = {
            "微笑", "🙂", "大笑", "😄", "笑哭", "😂", "可爱", "😊", "色", "😍", "亲亲", "😘", "得意", "😎",
            "调皮", "😜", "惊讶", "😮", "流泪", "😢", "大哭", "😭", "生气", "😠", "发怒", "😡", "害羞", "😳",
            "困", "😪", "睡", "😴", "疑问", "🤔", "晕", "😵", "再见", "👋", "强", "👍", "弱", "👎",
            "握手", "🤝", "鼓掌", "👏", "OK", "👌", "胜利", "✌️", "爱心", "❤️", "心碎", "💔", "玫瑰", "🌹",
            "太阳", "☀️", "月亮", "🌙", "蛋糕", "🎂", "礼物", "🎁", "干杯", "🍻",
    };
    private static final Map<String, Emoji> BY_CODE = new LinkedHashMap<>();

    static {
        for (int i = 0; i < TABLE.length; i += 2) {
            Emoji emoji = new Emoji("[" + TABLE[i] + "]", TABLE[i + 1]);
            BY_CODE.put(emoji.getContent(), emoji);
        }
    }

    /** Every face, in the order the face panel shows them. */
    static List<Emoji> all() {
        return Collections.unmodifiableList(new ArrayList<>(BY_CODE.values()));
    }

    /**
     * Sets {@code text} into {@code view} with its face codes drawn as faces. In an EditText the
     * cursor goes to {@code selection}; with {@code isDelete}, a face code that a delete key left
     * broken just before the cursor (e.g. "[微笑") is removed whole.
     */
    public static void showEmojiText(TextView view, String text, Context context, int selection, boolean isDelete)
            throws IOException {
        String value = text == null ? "" : text;
        int cursor = Math.max(0, Math.min(selection, value.length()));
        if (isDelete) {
            int open = value.lastIndexOf('[', cursor - 1);
            if (open >= 0 && BY_CODE.containsKey(value.substring(open, cursor) + "]")) {
                value = value.substring(0, open) + value.substring(cursor);
                cursor = open;
            }
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(value);
        Matcher m = CODE.matcher(value);
        while (m.find()) {
            Emoji emoji = BY_CODE.get(m.group());
            if (emoji != null) {
                shown.setSpan(new FaceSpan(emoji.face), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(shown);
        if (view instanceof EditText) {
            ((EditText) view).setSelection(Math.min(cursor, view.getText().length()));
        }
    }

    // The callers use several names for the same call.
    public static void setEmojiText(TextView view, String text, Context context, int selection, boolean isDelete) throws IOException {
        showEmojiText(view, text, context, selection, isDelete);
    }

    public static void setEmojiContent(TextView view, String text, Context context, int selection, boolean isDelete) throws IOException {
        showEmojiText(view, text, context, selection, isDelete);
    }

    public static void displayText(TextView view, String text, Context context, int selection, boolean isDelete) throws IOException {
        showEmojiText(view, text, context, selection, isDelete);
    }

    public static void parse(TextView view, String text, Context context, int selection, boolean isDelete) throws IOException {
        showEmojiText(view, text, context, selection, isDelete);
    }

    /** Length of the text as the user sees it: a face code counts as one character. */
    public static int getTextLength(Context context, String text) {
        if (text == null) {
            return 0;
        }
        int length = text.codePointCount(0, text.length());
        Matcher m = CODE.matcher(text);
        while (m.find()) {
            if (BY_CODE.containsKey(m.group())) {
                length -= m.group().codePointCount(0, m.group().length()) - 1;
            }
        }
        return length;
    }

    public static int countText(Context context, String text) {
        return getTextLength(context, text);
    }

    /** Draws a face glyph in place of its code, at the text's size. */
    private static final class FaceSpan extends ReplacementSpan {
        private final String face;

        FaceSpan(String face) {
            this.face = face;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(face));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            canvas.drawText(face, x, y, paint);
        }
    }
}
