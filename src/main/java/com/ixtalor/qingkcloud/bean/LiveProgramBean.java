/*
 * Carries one live TV or radio program's channel, ids, names, images and stream URLs as mutable
 * String fields, plus two non-String fields: isShow, a Boolean that starts as true, and tipLimit,
 * an int that starts at 0. Besides plain accessors, getFiveDays builds labels for five consecutive
 * days, starting from the current time shifted by AppConfig.TIME_LAG. Each label is a two-digit
 * month and a two-digit day joined by a dash. getFiveDays reads no field, so any instance gives
 * the same result at the same moment.
 */
package com.ixtalor.qingkcloud.bean;

import com.ixtalor.qingkcloud.helper.AppConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 直播电视节目实体类
 */
public class LiveProgramBean {

    /**
     * isShow is a boxed Boolean, so setIsShow(null) is accepted and getIsShow then returns null;
     * unboxing that value in a condition throws NullPointerException.
     */
    private Boolean isShow=true;//列表点击时是否需要展示下面列表
    /**
     * tipLimit is a primitive int, so it reads 0 until setTipLimit is called.
     */
    private int  tipLimit;//轮询检查轮询到期的时间

    private String channelId;//频道ID
    private String programId;//直播节目ID
    private String componentId;//组件ID
    private String programName;//直播节目名
    private String columnName;//栏目名
    private String programType;//节目的类型，1为视频，0为音频
    private String programImg;//节目图片（4:3）
    private String liveVideoId;//直播视频ID
    private String liveVideoName;//直播视频名称
    private String liveAudioId;//直播音频ID
    private String liveAudioName;//直播音频名称
    private String flagImg;
    private String coverImg;//海报图片
    private String videoImg;//回放视频图片
    private String liveAudioImg;//音频的直播图片
    private String superHDUrl;//超清地址
    private String HDUrl;//高清地址
    private String SDUrl;//标清地址
    private String collectId;
    private String isUsedImg;
    private String showPv;
    private String nowBroadcast;//当前直播节目
    private String nextBroadcast;//下一个直播节目
    private String desc;
    private String playCount;
    private String platformUrl;

    /**
     * Returns exactly five "MM-dd" strings for consecutive days, the first being the day of the
     * shifted current time in the default time zone used by Calendar.getInstance(). Calendar is
     * not used to roll the dates forward. Instead, year, month and day are kept as ints, and at
     * the start of each pass day is checked against the length of the month.
     */
    public List<String> getFiveDays(){
        List<String> list = new ArrayList<>();
        int day, year, month;

        // TIME_LAG is added to the current epoch milliseconds, so it moves the starting moment by
        // that many milliseconds. The Date only carries that sum into the Calendar.
        Date date = new Date(new Date().getTime() + AppConfig.TIME_LAG);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());

        year = cal.get(cal.YEAR);
        // Calendar.MONTH is zero-based; adding 1 gives 1 to 12, the values the switch cases
        // expect.
        month = cal.get(cal.MONTH) + 1;
        day = cal.get(cal.DAY_OF_MONTH);

        // Each pass first normalizes an overflowing day, then formats, then increments. day grows
        // by only 1 per pass, so it can exceed the month length by at most one, and a single
        // rollover check per pass is enough.
        for (int i = 0; i < 5; i++) {
            switch (month){
                case 1:
                   //月份为1时只考虑大月
                    if (day>31){
                        month = month+1;
                        if (month>12){
                            month = 1;
                        }
                        day = 1;
                    }
                    break;
                case 2:
                   //月份为2时要考虑平年和闰年
                    if (year%4 == 0 && year%100 !=0 || year%400==0){
                        //闰年
                        if (day>29){
                            month = month+1;
                            if (month>12){
                                month = 1;
                            }
                            day = 1;
                        }
                    }else {
                        //平年
                        if (day>28){
                            month = month+1;
                            if (month>12){
                                month = 1;
                            }
                            day = 1;
                        }
                    }
                    break;
                case 3:
                case 5:
                case 10:
                case 12:
                case 7:
                case 8:
                   //月份为3、5、10、12、7、8时为大月
                    if (day>31){
                        month = month+1;
                        // Only month 12 reaches 13, so this is where December rolls into January.
                        // year is left as is, which does not affect the output, because five days
                        // starting in December never reach February, the only case that reads
                        // year.
                        if (month>12){
                            month = 1;
                        }
                        day = 1;
                    }
                    break;
                // With month in 1 to 12, this branch is reached only for 4, 6, 9 and 11, so the
                // limit is 30 days.
                default:
                    if (day>30){
                        month = month+1;
                        if (month>12){
                            month = 1;
                        }
                        day = 1;
                    }
                    break;
            }
            String m;
            String d;
            // A one-character string means a value from 1 to 9, which gets a leading zero; for
            // example, month 3 and day 7 become "03-07".
            if ((""+month).length() == 1) {
                m = "0"+month;
            }else {
                m = month+"";
            }

            if ((""+day).length() == 1) {
                d = "0"+day;
            }else {
                d = day+"";
            }

            // Worked example for month 12, day 30: "12-30", then "12-31", then day 32 overflows
            // into month 1, day 1, giving "01-01", "01-02" and "01-03".
            list.add(m+"-"+d);
            day++;
        }
        return list;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public String getHDUrl() {
        return HDUrl;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getLiveAudioId() {
        return liveAudioId;
    }

    public String getLiveAudioImg() {
        return liveAudioImg;
    }

    public String getLiveAudioName() {
        return liveAudioName;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public String getLiveVideoName() {
        return liveVideoName;
    }

    public String getNextBroadcast() {
        return nextBroadcast;
    }

    public String getNowBroadcast() {
        return nowBroadcast;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getSDUrl() {
        return SDUrl;
    }

    public String getShowPv() {
        return showPv;
    }

    public String getSuperHDUrl() {
        return superHDUrl;
    }

    public int getTipLimit() {
        return tipLimit;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public void setHDUrl(String HDUrl) {
        this.HDUrl = HDUrl;
    }

    public void setIsShow(Boolean show) {
        isShow = show;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public void setLiveAudioId(String liveAudioId) {
        this.liveAudioId = liveAudioId;
    }

    public void setLiveAudioImg(String liveAudioImg) {
        this.liveAudioImg = liveAudioImg;
    }

    public void setLiveAudioName(String liveAudioName) {
        this.liveAudioName = liveAudioName;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setLiveVideoName(String liveVideoName) {
        this.liveVideoName = liveVideoName;
    }

    public void setNextBroadcast(String nextBroadcast) {
        this.nextBroadcast = nextBroadcast;
    }

    public void setNowBroadcast(String nowBroadcast) {
        this.nowBroadcast = nowBroadcast;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setSDUrl(String SDUrl) {
        this.SDUrl = SDUrl;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }

    public void setSuperHDUrl(String superHDUrl) {
        this.superHDUrl = superHDUrl;
    }

    public void setTipLimit(int tipLimit) {
        this.tipLimit = tipLimit;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
