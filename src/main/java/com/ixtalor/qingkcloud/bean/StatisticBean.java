/*
 * Holds an area code string and an int report flag; reportFlag reads as 0 until set, so 0 cannot
 * be told apart from unset.
 */
package com.ixtalor.qingkcloud.bean;

public class StatisticBean {

    private String areaCode;
    private int reportFlag;

    public String getAreaCode() {
        return areaCode;
    }

    public int getReportFlag() {
        return reportFlag;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }
}
