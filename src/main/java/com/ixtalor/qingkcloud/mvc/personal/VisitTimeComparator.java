package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

import java.util.Comparator;

/** 浏览记录按访问时间倒序：最近访问的在前 */
class VisitTimeComparator implements Comparator<CustomerVisit> {
    final VisitHistoryActivity activity;

    VisitTimeComparator(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(CustomerVisit a, CustomerVisit b) {
        return Long.compare(toMillis(b.getVisitiTime()), toMillis(a.getVisitiTime()));
    }

    private static long toMillis(String time) {
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
