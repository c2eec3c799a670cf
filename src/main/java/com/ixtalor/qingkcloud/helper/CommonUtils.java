package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;
import com.ixtalor.qingkcloud.general.okhttp.cookie.PersistentCookieStore;
import com.ixtalor.qingkcloud.helper.image.CircleTransformation;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import okhttp3.Request;

/**
 * 通用工具：校验、格式化、屏幕尺寸、主题色、登录状态、页面跳转
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /** 应用自己站点页面地址里的标识 */
    private static final String SITE_MARK = "wuawtopbuaoostdpxwttxpdqawqqtbts";
    private static final String ROUTE_CONFIG = "route_config.json";
    private static final String VISIT_HISTORY = "visitHistory";
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,15}$");
    private static Map<String, Object> routeConfig;
    private static long lastClickTime;

    // ---------------------------------------------------------------- 字符串与校验

    public static Boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    public static String removeQuotes(String str) {
        return str == null ? "" : str.replace("\"", "");
    }

    /** 去掉控制字符（保留换行） */
    public static String replaceSpecialChar(String str) {
        return str == null ? "" : str.replaceAll("[\\p{Cntrl}&&[^\\n]]", "").trim();
    }

    public static boolean isContainsEmojiCharacter(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** 为空时提示 tip（tip 为空则不提示），返回 true 表示为空 */
    public static boolean checkIsNull(Context context, TextView textView, String tip) {
        boolean empty = textView == null || isEmpty(textView.getText().toString());
        if (empty) {
            toast(context, tip);
        }
        return empty;
    }

    /** 返回 true 表示有内容 */
    public static boolean checkTextViewEmpty(TextView textView) {
        return textView != null && !isEmpty(textView.getText().toString());
    }

    /** 手机号格式正确返回 true；不正确时提示 tip（tip 为空则不提示） */
    public static boolean checkMobile(Context context, String mobile, String tip) {
        boolean ok = mobile != null && MOBILE.matcher(mobile.trim()).matches();
        if (!ok) {
            toast(context, tip);
        }
        return ok;
    }

    public static boolean checkMobile(Context context, TextView textView, String tip) {
        return checkMobile(context, textView.getText().toString(), tip);
    }

    public static boolean checkEmail(Context context, String email) {
        boolean ok = email != null && EMAIL.matcher(email.trim()).matches();
        if (!ok) {
            toast(context, "请输入正确的邮箱地址");
        }
        return ok;
    }

    public static boolean checkQQ(Context context, TextView textView) {
        boolean ok = QQ.matcher(textView.getText().toString().trim()).matches();
        if (!ok) {
            toast(context, "请输入正确的QQ号码");
        }
        return ok;
    }

    public static boolean checkNickName(Context context, TextView textView) {
        String name = textView.getText().toString().trim();
        if (isContainsEmojiCharacter(name)) {
            toast(context, "昵称不能包含表情");
            return false;
        }
        if (name.length() > 16) {
            toast(context, "昵称不能超过16个字");
            return false;
        }
        return true;
    }

    public static boolean checkRealName(Context context, TextView textView) {
        boolean ok = checkUserName(textView);
        if (!ok) {
            toast(context, "请输入正确的真实姓名");
        }
        return ok;
    }

    /** 中文姓名 */
    public static boolean checkUserName(TextView textView) {
        return textView != null && CHINESE_NAME.matcher(textView.getText().toString().trim()).matches();
    }

    /** 15 位或带校验位的 18 位身份证号 */
    public static boolean checkIdNumber(String id) {
        if (id == null) {
            return false;
        }
        id = id.trim().toUpperCase(Locale.ROOT);
        if (id.matches("^[1-9]\\d{14}$")) {
            return true;
        }
        if (!id.matches("^[1-9]\\d{16}[\\dX]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == id.charAt(17);
    }

    /** 8-16 位且含字母、数字、特殊字符中至少两种时返回 true */
    public static boolean isWeakPwd(String pwd) {
        if (pwd == null || pwd.length() < 8 || pwd.length() > 16) {
            return false;
        }
        int kinds = 0;
        if (pwd.matches(".*[A-Za-z].*")) {
            kinds++;
        }
        if (pwd.matches(".*\\d.*")) {
            kinds++;
        }
        if (pwd.matches(".*[^A-Za-z\\d].*")) {
            kinds++;
        }
        return kinds >= 2;
    }

    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    public static String idCardEncrypt(String id) {
        if (id == null || id.length() < 8) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }

    /** 超过 20 字截断加省略号 */
    public static String convertTitle20(String title) {
        return cut(title, 20);
    }

    public static String convertTitle5(String title) {
        return cut(title, 5);
    }

    private static String cut(String title, int max) {
        if (title == null) {
            return "";
        }
        return title.length() > max ? title.substring(0, max) + "..." : title;
    }

    /** 万以上显示为 x.x万 */
    public static String numFormat(String num) {
        if (!isNumeric(num)) {
            return isEmpty(num) ? "0" : num;
        }
        long n = Long.parseLong(num);
        if (n < 10000) {
            return String.valueOf(n);
        }
        return String.format(Locale.CHINA, "%.1f万", n / 10000.0);
    }

    public static String randomNum(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** 版本号逐段比较：返回负数表示 v1 比 v2 旧 */
    public static int compareVersion(String v1, String v2) {
        String[] a = (v1 == null ? "" : v1).split("\\.");
        String[] b = (v2 == null ? "" : v2).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && isNumeric(a[i]) ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && isNumeric(b[i]) ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /** 去掉图片地址两端的方括号与空白（来自 List.toString） */
    public static String fliterImgUrl(String url) {
        return url == null ? "" : url.replace("[", "").replace("]", "").trim();
    }

    public static String appendParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        if (params == null || params.isEmpty()) {
            return sb.toString();
        }
        char sep = sb.indexOf("?") >= 0 ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    /** 取地址里查询参数的值，没有返回空串 */
    public static String getValueByName(String url, String name) {
        if (url == null || name == null || !url.contains("?")) {
            return "";
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return "";
    }

    /** 解码网页里拼接的视频地址 */
    public static String getHtmlData(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    // ---------------------------------------------------------------- 时间

    private static Date parseTime(String time) {
        if (isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            long v = Long.parseLong(t);
            return new Date(t.length() <= 10 ? v * 1000 : v);
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss"};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date date = parseTime(time);
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatYMDTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String formatMDHMTime(String time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * 列表里的发布时间：刚刚 / N分钟前 / N小时前 / MM-dd / yyyy-MM-dd；无时间返回空串
     */
    public static String formatTime(String time, String pageType) {
        Date date = parseTime(time);
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - AppConfig.TIME_LAG - date.getTime();
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 开始到结束：同一天时结束只写时分 */
    public static String getTimeDuration(String begin, String end) {
        Date b = parseTime(begin);
        Date e = parseTime(end);
        if (b == null || e == null) {
            return (begin == null ? "" : begin) + "-" + (end == null ? "" : end);
        }
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String endText = day.format(b).equals(day.format(e))
                ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(e) : full.format(e);
        return full.format(b) + "-" + endText;
    }

    public static String getUserDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 比较两个 yyyy-MM-dd HH:mm 时间：3 表示后者晚于前者，2 相等，1 后者早于前者，0 无法解析
     */
    public static int timeCompare(String first, String second) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            long a = f.parse(first).getTime();
            long b = f.parse(second).getTime();
            return b > a ? 3 : b == a ? 2 : 1;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- 屏幕与尺寸

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 底部虚拟按键高度 */
    public static int getBottomStatusHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Point real = new Point();
        wm.getDefaultDisplay().getRealSize(real);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return Math.max(real.y - metrics.heightPixels, 0);
    }

    /** 窗口可见区域高度 */
    public static int getAppHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    public static int getKeyboardHeight(int screenHeight, Activity activity) {
        int height = screenHeight - getStatusBarHeight(activity) - getAppHeight(activity);
        DisplayUtils.setKeyboardHeight(activity, height);
        return height;
    }

    /** 当前软键盘高度，尚未弹出时取记下的（或默认的）高度 */
    public static int getKeyboardHeight(Activity activity) {
        int height = getKeyboardHeight(getScreenHeight(activity), activity);
        return height > 0 ? height : DisplayUtils.getDefaultKeyboardHeight();
    }

    public static void changeScreenOrientation(Activity activity, boolean landscape) {
        if (landscape) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /** 标签两侧留 dp 的间距 */
    public static void setTabWidth(TabLayout tabLayout, int dp) {
        if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int margin = dip2px(tabLayout.getContext(), dp) / 2;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = 0;
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            tab.setLayoutParams(lp);
        }
    }

    public static void setViewCorner(Context context, View view, int dp) {
        final int radius = dip2px(context, dp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /** 整块视图变为灰色 */
    public static void setViewGrayTheme(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    // ---------------------------------------------------------------- 颜色与主题

    /** 主题色：偏好 statusColor，未设置时用默认色 */
    private static int themeColor(Context context) {
        int color = SharedPreUtils.getPreIntInfo(context, "statusColor");
        return color != 0 ? color : context.getResources().getColor(R.color.common_sort_text_sel);
    }

    /** 头部颜色：偏好 headerColor，未设置时同主题色 */
    private static int headColor(Context context) {
        int color = SharedPreUtils.getPreIntInfo(context, "headerColor");
        return color != 0 ? color : themeColor(context);
    }

    private static boolean isHeadWhite(Context context) {
        return headColor(context) == Color.WHITE;
    }

    /** alphaPercent 为 0-100 的不透明度 */
    public static int colorChangeAlpha(int color, int alphaPercent) {
        return Color.argb(alphaPercent * 255 / 100, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** {红, 绿, 蓝} */
    public static int[] colorToArgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static void setBgTintDrawable(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setShapeDrawable(View view, int strokeWidth, int solidColor, int strokeColor, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        shape.setStroke(strokeWidth, strokeColor);
        shape.setCornerRadius(radius);
        view.setBackground(shape);
    }

    /** 保留布局里的形状（圆角等），只换填充色 */
    private static void fill(View view, int color) {
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    public static void setThemeBackground(Context context, View view) {
        view.setBackgroundColor(themeColor(context));
    }

    public static void setBackgroundInHeadColor(Context context, View view) {
        view.setBackgroundColor(headColor(context));
    }

    public static void setNavBtnBackgroundInHeadColor(Context context, View view) {
        view.setBackgroundColor(headColor(context));
    }

    public static void setThemeButtonViewBackground(Context context, View view) {
        fill(view, themeColor(context));
    }

    public static void setThemeButtonViewBackground(Context context, View view, String color) {
        fill(view, Color.parseColor(color));
    }

    public static void setThemeButtonViewBackground(View view, int color) {
        fill(view, color);
    }

    public static void setThemeCheckViewBackground(Context context, View view) {
        fill(view, themeColor(context));
    }

    /** color 为 0 时清除填充 */
    public static void setThemeCheckViewBackground(Context context, View view, int color) {
        fill(view, color);
    }

    public static void setThemeLayoutViewBackground(Context context, View view) {
        fill(view, themeColor(context));
    }

    public static void setThemeLayoutViewBackground(Context context, View view, String color) {
        fill(view, Color.parseColor(color));
    }

    /**
     * 边框：color 为 0 时去掉边框，-1 用主题色，其他用该颜色
     */
    public static void setThemeLayoutViewBackground(Context context, View view, int color, int width) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        if (color != 0) {
            shape.setStroke(width, color == -1 ? themeColor(context) : color);
        }
        view.setBackground(shape);
    }

    /** 搜索框：白色头部上用浅灰，彩色头部上用半透明白 */
    public static void setThemeSearchLayoutViewBackground(Context context, View view) {
        fill(view, isHeadWhite(context) ? Color.parseColor("#F2F2F2") : colorChangeAlpha(Color.WHITE, 30));
    }

    public static void setThemeTextIconBackgroud(Context context, TextView textView) {
        textView.setTextColor(themeColor(context));
    }

    public static void setThemeTextIconBackgroud(Context context, TextView textView, int color) {
        textView.setTextColor(color);
    }

    /** 文字用主题色，形状背景描主题色边 */
    public static void setThemeTextViewBackground(Context context, TextView textView) {
        int color = themeColor(context);
        textView.setTextColor(color);
        Drawable bg = textView.getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg.mutate()).setStroke(Math.max(1, dip2px(context, 1)), color);
        }
    }

    /** 头部颜色上的选中项：白色头部用主题色，彩色头部用白色 */
    public static void setTheme2TextIconBackgroud(Context context, TextView textView) {
        textView.setTextColor(isHeadWhite(context) ? themeColor(context) : Color.WHITE);
    }

    /** 头部颜色上的未选中项 */
    public static void setHeadNormalTextIconBackgroud(Context context, TextView textView) {
        textView.setTextColor(isHeadWhite(context) ? Color.parseColor("#999999") : colorChangeAlpha(Color.WHITE, 70));
    }

    // ---------------------------------------------------------------- 图片

    public static void setUserHeadImg(Context context, ImageView imageView, String url) {
        if (isEmpty(url)) {
            imageView.setImageResource(R.mipmap.head_img_0);
            return;
        }
        Picasso.with(context).load(url).placeholder(R.mipmap.head_img_0).error(R.mipmap.head_img_0)
                .transform(new CircleTransformation()).into(imageView);
    }

    /** 加载广告图（支持 gif） */
    public static void setGifImgView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** 把资源图片存成文件（分享图标用），返回路径 */
    public static String saveDrawableToLoacal(Context context, int resId) {
        File file = new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH, "share_icon_" + resId + ".png");
        if (file.exists()) {
            return file.getPath();
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG);
    }

    /** 保存海报图片，返回路径 */
    public static String saveTempPicFile(Context context, Bitmap bitmap) {
        File file = new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH, "poster_" + System.currentTimeMillis() + ".jpg");
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG);
    }

    private static String writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(format, 100, out);
            } finally {
                out.close();
            }
            return file.getPath();
        } catch (IOException e) {
            PrintLog.printError(TAG, "writeBitmap: " + e);
            return null;
        }
    }

    public static void previewBigPics(Context context, List<String> urls, int position) {
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            sb.append(url).append(',');
        }
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("imgurl", sb.toString());
        intent.putExtra("currentNum", Integer.toString(position));
        context.startActivity(intent);
    }

    // ---------------------------------------------------------------- 控件

    public static AlertDialog.Builder getBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /** pullLoad：是否可上拉加载 */
    public static void setXrefreshViewBasicProperty(XRefreshView view, boolean pullLoad) {
        setXrefreshViewBasicProperty(view, pullLoad, false);
    }

    public static void setXrefreshViewBasicProperty(XRefreshView view, boolean pullLoad, boolean autoLoadMore) {
        view.setPullRefreshEnable(true);
        view.setPullLoadEnable(pullLoad);
        view.setAutoLoadMore(autoLoadMore);
        view.setPinnedTime(1000);
        view.setMoveForHorizontal(true);
    }

    /** 在根布局上盖一层网络错误页 */
    public static void showErrorView(View root, RefreshListener retry) {
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(new NetErrorLayout(root.getContext(), retry),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 800;
        lastClickTime = now;
        return fast;
    }

    private static void toast(Context context, String tip) {
        if (context != null && !isEmpty(tip)) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- 网络与系统

    public static boolean isNetOk(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 0 无网络，1 WiFi，2 移动数据等其他网络 */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** 当前用的是移动数据（非 WiFi） */
    public static boolean isFourg(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** RSA 公钥（Constants.PUBLIC_RSA2_KEY）加密，Base64 输出 */
    public static String encryptRSA(String data) {
        try {
            byte[] keyBytes = android.util.Base64.decode(Constants.PUBLIC_RSA2_KEY, android.util.Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(out, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            PrintLog.printError(TAG, "encryptRSA: " + e);
            return "";
        }
    }

    /** 请求需签名，并带上校正后的时间 */
    public static void getVerifyParams(Map<String, String> params) {
        params.put("sign", "true");
        params.put("timestamp", String.valueOf(System.currentTimeMillis() - AppConfig.TIME_LAG));
    }

    /** 与服务器对时，写入 AppConfig.TIME_LAG（本地减服务器） */
    public static void checkTime(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "time");
        new ListDataSource<String>(context).load(params, new SimpleCallback() {
            @Override
            public void loadString(String json) {
                JsonObject body = body(json);
                if (body == null || !body.has("time")) {
                    return;
                }
                try {
                    Date server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(body.get("time").getAsString());
                    AppConfig.TIME_LAG = new Date().getTime() - server.getTime();
                } catch (ParseException e) {
                    PrintLog.printError(TAG, "checkTime: " + e);
                }
            }
        });
    }

    // ---------------------------------------------------------------- 登录状态

    public static boolean isLogin(Context context) {
        return !isEmpty(SharedPreUtils.getPreStringInfo(context, "user_token"))
                && !isEmpty(SharedPreUtils.getPreStringInfo(context, "user_customerId"));
    }

    /** 未登录时打开登录页并返回 true */
    public static boolean skipLoginPage(Context context) {
        if (isLogin(context)) {
            return false;
        }
        PageRouter.buildUrl(context, "loginPage", null, true);
        return true;
    }

    public static void cleanUserInfo(Context context) {
        String[] keys = {"user_token", "user_customerId", "user_customerName", "user_customerImg",
                "user_localHeadImg", "userPass", "thirdToken", "loginType"};
        for (String key : keys) {
            SharedPreUtils.removePre(context, key);
        }
    }

    public static void cleanCookie(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        new PersistentCookieStore(context).removeAll();
    }

    /** 把登录信息写入网页 cookie（未登录时写空值） */
    public static void setWebViewCookie(Context context, String url) {
        if (isEmpty(url)) {
            return;
        }
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        boolean login = isLogin(context);
        cm.setCookie(url, "customer_token=" + (login ? SharedPreUtils.getPreStringInfo(context, "user_token") : ""));
        cm.setCookie(url, "customerId=" + (login ? SharedPreUtils.getPreStringInfo(context, "user_customerId") : ""));
        cm.setCookie(url, "customer_name=" + (login ? encode(SharedPreUtils.getPreStringInfo(context, "user_customerName")) : ""));
        cm.setCookie(url, "customer_img=" + (login ? encode(SharedPreUtils.getPreStringInfo(context, "user_customerImg")) : ""));
        cm.flush();
    }

    public static void setBasicProperties(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(isNetOk(context) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setVerticalScrollBarEnabled(false);
    }

    /** 用保存的账号静默重新登录，成功后更新登录信息，失败则清除 */
    public static void auto_login(final Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("model", "customer");
        map.put("method", "login");
        map.put("username", SharedPreUtils.getPreStringInfo(context, "userName"));
        getVerifyParams(map);
        int loginType = SharedPreUtils.getPreIntInfo(context, "loginType");
        if (loginType == 0) {
            map.put("password", SharedPreUtils.getPreStringInfo(context, "userPass"));
        } else {
            map.put("thirdToken", SharedPreUtils.getPreStringInfo(context, "thirdToken"));
            map.put("thirdKey", loginType == 1 ? "YOUR_QQ_APP_ID" : "YOUR_WEIBO_APP_KEY");
        }
        map.put("loginType", String.valueOf(loginType));
        new ListDataSource<String>(context).load(map, new SimpleCallback() {
            @Override
            public void loadString(String json) {
                JsonObject body = body(json);
                String token = body == null ? null : string(body, "token");
                if (isEmpty(token)) {
                    cleanUserInfo(context);
                    return;
                }
                SharedPreUtils.setStringToPre(context, "user_token", token);
                SharedPreUtils.setStringToPre(context, "user_customerId", string(body, "customerId"));
                SharedPreUtils.setStringToPre(context, "user_customerName", string(body, "customerName"));
                SharedPreUtils.setStringToPre(context, "user_customerImg", string(body, "customerImg"));
                SharedPreUtils.setBooleanToPre(context, "changeLoginState", true);
            }

            @Override
            public void retLoad(String ret) {
                cleanUserInfo(context);
            }
        });
    }

    /** 把推送 deviceToken 绑定到当前账号 */
    public static void registerDeviceToken(Context context) {
        sendDeviceToken(context, "addDeviceToken");
    }

    public static void unRegisterDeviceToken(Context context) {
        sendDeviceToken(context, "removeDeviceToken");
    }

    private static void sendDeviceToken(Context context, String method) {
        String token = SharedPreUtils.getPreStringInfo(context, "wuawtopbuaoostdpxwttxpdqawqqtbts_deviceToken");
        if (isEmpty(token)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", method);
        params.put("devicetoken", token);
        new ListDataSource<String>(context).load(params, new SimpleCallback());
    }

    /**
     * 查询未读消息：有未读调 onPrimary，没有（或未登录、请求失败）调 onSecondary
     */
    public static void isHasUnreadMessage(Context context, final TipVisibilityListener listener) {
        if (!isLogin(context)) {
            listener.onSecondary();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("model", "message");
        params.put("method", "messageList");
        new ListDataSource<String>(context).load(params, new SimpleCallback() {
            @Override
            public void loadString(String json) {
                boolean unread = false;
                JsonElement body = bodyElement(json);
                if (body != null && body.isJsonArray()) {
                    for (JsonElement item : body.getAsJsonArray()) {
                        if (item.isJsonObject() && "true".equals(string(item.getAsJsonObject(), "hasUnread"))) {
                            unread = true;
                        }
                    }
                }
                if (unread) {
                    listener.onPrimary();
                } else {
                    listener.onSecondary();
                }
            }

            @Override
            public void retLoad(String ret) {
                listener.onSecondary();
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                listener.onSecondary();
            }
        });
    }

    /** 广告点击统计 */
    public static void addCount(Context context, TopAdItem item, String componentId) {
        Map<String, String> params = new HashMap<>();
        params.put("model", "ad");
        params.put("method", "click");
        params.put("adId", item.getAdvertisementId() + "");
        if (!isEmpty(componentId)) {
            params.put("componentId", componentId);
        }
        new ListDataSource<String>(context).load(params, new SimpleCallback());
    }

    /**
     * 本地浏览记录（未登录时的“浏览历史”）：文件 visitHistory，键 类型_ID，值 图片_标题_时间（“_” 记作 “&&”）
     */
    public static void addVisitHistory(Context context, String programId, String title, String type, String img, String time) {
        if (isEmpty(programId) || isEmpty(type)) {
            return;
        }
        String value = escape(img) + "_" + escape(title) + "_" + time;
        context.getSharedPreferences(VISIT_HISTORY, Context.MODE_PRIVATE).edit()
                .putString(type + "_" + programId, value).apply();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("_", "&&");
    }

    // ---------------------------------------------------------------- 页面跳转

    /** 路由表：路由名 → Activity 类名（assets/route_config.json） */
    public static synchronized Map<String, Object> getConfig(Context context) {
        if (routeConfig == null) {
            try {
                InputStream in = context.getAssets().open(ROUTE_CONFIG);
                try {
                    routeConfig = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, Object>>() {
                            }.getType());
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                PrintLog.printError(TAG, "getConfig: " + e);
                return new HashMap<>();
            }
        }
        return routeConfig;
    }

    /** 本站（含应用标识）的页面地址 */
    public static boolean isHomeStation(String url) {
        return url != null && url.contains(SITE_MARK);
    }

    /** 与接口同一主域名的页面 */
    public static boolean checkDomainName(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String apiHost = Uri.parse(AppConfig.REQUEST_URL).getHost();
        if (host == null || apiHost == null) {
            return false;
        }
        String[] parts = apiHost.split("\\.");
        String domain = parts.length >= 2 ? parts[parts.length - 2] + "." + parts[parts.length - 1] : apiHost;
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /** 本站详情页地址直接打开原生页面，打开了返回 true */
    public static boolean changeToActivity(Context context, String url) {
        if (!isHomeStation(url) || routeForPath(Uri.parse(url).getPath()) == null) {
            return false;
        }
        converToTargetUrl(context, Uri.parse(url).getPath());
        return true;
    }

    /**
     * 本站页面路径（/类型-info/应用标识/.../ID）转成原生页面
     */
    public static void converToTargetUrl(Context context, String path) {
        String[] route = routeForPath(path);
        if (route == null) {
            return;
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (id.contains(".")) {
            id = id.substring(0, id.indexOf('.'));
        }
        Map<String, String> params = new HashMap<>();
        params.put(route[1], id);
        if (route.length > 2) {
            params.put(route[2], route[3]);
        }
        PageRouter.buildUrl(context, route[0], params, true);
    }

    /** {路由, ID 参数名[, 附加参数名, 值]} */
    private static String[] routeForPath(String path) {
        if (path == null) {
            return null;
        }
        String[] segments = path.split("/");
        String kind = "";
        for (String s : segments) {
            if (s.endsWith("-info")) {
                kind = s;
                break;
            }
        }
        switch (kind) {
            case "live-info":
                return path.contains("audio") ? new String[]{"liveAudioDetail", "liveVideoID", "videoType", "liveAudio"}
                        : new String[]{"liveVideoDetail", "liveVideoID", "videoType", "liveVideo"};
            case "circle-topic-info":
            case "topic-info":
                return new String[]{"topicDetailPage", "topicId"};
            case "classifyvideo-info":
                return new String[]{"categoryVideoDetail", "categoryVideoID", "videoType", "categoryVideo"};
            case "video-info":
                return new String[]{"videoDetail", "videoID", "videoType", "video"};
            case "photograph-info":
                return new String[]{"newsPicDetail", "activityId", "pageType", "newsPicDetail"};
            case "site-app-info":
                return new String[]{"mainAppInfoPage", "appInfoId"};
            case "audio-info":
                return new String[]{"audioDetail", "audioID", "videoType", "audio"};
            case "comprehensivelive-info":
                return new String[]{"mixLive", "liveVidoBroadId"};
            case "information-info":
                return new String[]{"newsDetail", "newsID"};
            default:
                return null;
        }
    }

    /**
     * 打开列表条目的详情。pageType 为所在列表的页面类型；“more…” 页里是其他平台的内容，打开其网页
     */
    public static void changeToPage(Context context, Object item, String pageType) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (pageType != null && pageType.startsWith("more") || item instanceof WebSite) {
            String url = platformUrl(item);
            if (!isEmpty(url)) {
                params.put("url", URLEncoder.encode(url, "utf-8"));
                PageRouter.buildUrl(context, "webView", params, true);
            }
            return;
        }
        String model = null;
        if (item instanceof LiveProgramBean) {
            LiveProgramBean bean = (LiveProgramBean) item;
            boolean audio = "liveAudio".equals(bean.getProgramType())
                    || (isEmpty(bean.getLiveVideoId()) && !isEmpty(bean.getLiveAudioId()));
            model = audio ? "liveAudioDetail" : "liveVideoDetail";
            params.put("videoType", audio ? "liveAudio" : "liveVideo");
            params.put("liveVideoID", firstNotEmpty(bean.getLiveVideoId(), bean.getLiveAudioId(), bean.getProgramId()));
        } else if (item instanceof VideoBean) {
            VideoBean bean = (VideoBean) item;
            String id = firstNotEmpty(bean.getVideoId(), bean.getProgramId());
            if ("categoryVideo".equals(bean.getProgramType()) || (pageType != null && pageType.startsWith("categoryVideo"))) {
                model = "categoryVideoDetail";
                params.put("videoType", "categoryVideo");
                params.put("categoryVideoID", id);
            } else {
                model = "videoDetail";
                params.put("videoType", "video");
                params.put("videoID", id);
            }
        } else if (item instanceof AudioBean) {
            model = "audioDetail";
            params.put("videoType", "audio");
            params.put("audioID", firstNotEmpty(((AudioBean) item).getAudioId(), ((AudioBean) item).getProgramId()));
        } else if (item instanceof Subject) {
            model = "subjectDetailPage";
            params.put("subjectId", ((Subject) item).getSubjectId());
        } else if (item instanceof NewsBlogBean) {
            model = "newsDetail";
            params.put("newsID", firstNotEmpty(((NewsBlogBean) item).getNewsId(), ((NewsBlogBean) item).getProgramId()));
        } else if (item instanceof LotteryBean) {
            model = "lotteryDetailPage";
            params.put("activityId", firstNotEmpty(((LotteryBean) item).getLotteryId(), ((LotteryBean) item).getProgramId()));
            params.put("pageType", "lotteryDetailPage");
        } else if (item instanceof Campaign) {
            model = "campaignDetail";
            params.put("activityId", firstNotEmpty(((Campaign) item).getActivityId(), ((Campaign) item).getCampaignId()));
            params.put("pageType", "campaignDetail");
        } else if (item instanceof Snap) {
            model = "snapDetailPage";
            params.put("snapId", ((Snap) item).getSnapId());
        } else if (item instanceof LiveBroadBean) {
            LiveBroadBean bean = (LiveBroadBean) item;
            if ("video".equals(bean.getType())) {
                model = "liveVideoBroadDetailPage";
                params.put("liveVidoBroadId", bean.getModernId());
            } else {
                model = "newsPicDetail";
                params.put("activityId", bean.getModernId());
                params.put("pageType", "newsPicDetail");
            }
        } else if (item instanceof Collect) {
            model = programRoute(((Collect) item).getProgramType(), ((Collect) item).getProgramId(), params);
        } else if (item instanceof CustomerVisit) {
            model = programRoute(((CustomerVisit) item).getProgramType(), ((CustomerVisit) item).getProgramId(), params);
        } else if (item instanceof RecommendContentBean) {
            SubjectRecommendBar.changeToPage(context, item);
            return;
        }
        if (model == null) {
            PrintLog.printError(TAG, "changeToPage: no page for " + item + " in " + pageType);
            return;
        }
        PageRouter.buildUrl(context, model, params, true);
    }

    /** 收藏、浏览记录里按节目类型找详情页（同浏览历史页的规则） */
    private static String programRoute(String type, String id, Map<String, String> params) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "liveVideo":
                params.put("videoType", "liveVideo");
                params.put("liveVideoID", id);
                return "liveVideoDetail";
            case "video":
                params.put("videoType", "video");
                params.put("videoID", id);
                return "videoDetail";
            case "liveAudio":
                params.put("videoType", "liveAudio");
                params.put("liveVideoID", id);
                return "liveAudioDetail";
            case "audio":
                params.put("videoType", "audio");
                params.put("audioID", id);
                return "audioDetail";
            case "news":
                params.put("newsID", id);
                return "newsDetail";
            case "categoryVideo":
                params.put("videoType", "categoryVideo");
                params.put("categoryVideoID", id);
                return "categoryVideoDetail";
            case "modern":
                params.put("liveVidoBroadId", id);
                return "liveVideoBroadDetailPage";
            case "questions":
            case "vote":
            case "signup":
            case "activity":
                params.put("activityId", id);
                params.put("pageType", "campaignDetail");
                return "campaignDetail";
            case "egg":
            case "card":
            case "shake":
            case "answer":
            case "lottery":
                params.put("activityId", id);
                return "lotteryDetailPage";
            case "snap":
                params.put("snapId", id);
                return "snapDetailPage";
            case "imageText":
                params.put("activityId", id);
                params.put("pageType", "newsPicDetail");
                return "newsPicDetail";
            case "subject":
                params.put("subjectId", id);
                params.put("pageType", "subject");
                return "subjectDetailPage";
            case "mixLive":
                params.put("liveVidoBroadId", id);
                return "mixLive";
            default:
                return null;
        }
    }

    private static String platformUrl(Object item) {
        if (item instanceof Collect) {
            return ((Collect) item).getPlatformUrl();
        } else if (item instanceof CustomerVisit) {
            return ((CustomerVisit) item).getPlatformUrl();
        } else if (item instanceof Campaign) {
            return ((Campaign) item).getPlatformUrl();
        } else if (item instanceof LotteryBean) {
            return ((LotteryBean) item).getPlatformUrl();
        } else if (item instanceof WebSite) {
            return ((WebSite) item).getWebSiteUrl();
        }
        return null;
    }

    private static String firstNotEmpty(String... values) {
        for (String v : values) {
            if (!isEmpty(v)) {
                return v;
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- 应答解析

    private static JsonElement bodyElement(String json) {
        try {
            JsonObject results = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("results");
            if (results == null || !"100".equals(results.get("ret").getAsString())) {
                return null;
            }
            return results.get("body");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject body(String json) {
        JsonElement body = bodyElement(json);
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** 只关心部分回调的请求回调 */
    private static class SimpleCallback implements DataLoadCallback<String> {
        @Override
        public void loadList(List<String> list) {
        }

        @Override
        public void loadString(String json) {
        }

        @Override
        public void retLoad(String ret) {
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            PrintLog.printError(TAG, "request failed: " + errorInfo);
        }
    }
}
