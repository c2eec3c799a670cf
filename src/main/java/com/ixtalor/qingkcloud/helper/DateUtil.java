package com.ixtalor.qingkcloud.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 按格式把日期字符串转成毫秒数，解析失败返回0
     */
    public static long dateStringToLong(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 把时间（毫秒/秒时间戳或 yyyy-MM-dd HH:mm:ss）按格式输出
     */
    public static String formatTime(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        String t = time.trim();
        Date date = null;
        if (t.matches("\\d+")) {
            long value = Long.parseLong(t);
            date = new Date(t.length() <= 10 ? value * 1000 : value);
        } else {
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
            for (String p : patterns) {
                try {
                    date = new SimpleDateFormat(p, Locale.CHINA).parse(t);
                    break;
                } catch (ParseException ignored) {
                }
            }
        }
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
