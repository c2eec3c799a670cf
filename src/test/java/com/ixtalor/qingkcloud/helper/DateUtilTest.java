package com.ixtalor.qingkcloud.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void dateStringToLongParsesWithPatternAndGivesZeroOnBadInput() throws Exception {
        long expected = new SimpleDateFormat("yy-MM-dd hh:mm").parse("20-05-06 07:08").getTime();
        assertEquals(expected, DateUtil.dateStringToLong("20-05-06 07:08", "yy-MM-dd hh:mm"));
        assertEquals(0, DateUtil.dateStringToLong("not a date", "yy-MM-dd hh:mm"));
        assertEquals(0, DateUtil.dateStringToLong(null, "yy-MM-dd hh:mm"));
    }

    @Test
    public void formatTimeTakesTextSecondsOrMillis() throws Exception {
        assertEquals("05-06 07:08", DateUtil.formatTime("2020-05-06 07:08:09", "MM-dd HH:mm"));
        long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-05-06 07:08:09").getTime();
        assertEquals("2020-05-06 07:08", DateUtil.formatTime(String.valueOf(millis), "yyyy-MM-dd HH:mm"));
        assertEquals("2020-05-06 07:08", DateUtil.formatTime(String.valueOf(millis / 1000), "yyyy-MM-dd HH:mm"));
        assertEquals("unknown", DateUtil.formatTime("unknown", "yyyy-MM-dd HH:mm"));
        assertEquals("", DateUtil.formatTime(null, "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void isTodayComparesCalendarDays() {
        assertTrue(DateUtil.isToday(new Date()));
        assertFalse(DateUtil.isToday(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000)));
        assertFalse(DateUtil.isToday(null));
    }
}
