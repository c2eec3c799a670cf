/*
 * Holds a set of score values as Strings, among them two URL fields, the score, total score and
 * expiring score, a day value, a score type and a register flag. It has only plain getters and
 * setters with no defaults or checks, so every field is null until it is set.
 */
package com.ixtalor.qingkcloud.bean;

public class ScoreBean {
    private String indexUrl;
    private String centerUrl;
    private String score;
    private String day;
    private String totalScore;
    private String expireScore;
    private String scoreType;
    private String isRegister;

    public String getCenterUrl() {
        return centerUrl;
    }

    public String getDay() {
        return day;
    }

    public String getExpireScore() {
        return expireScore;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    /**
     * The flag is text, not a boolean, so callers compare its value as a string; it is null when
     * nothing set it.
     */
    public String getIsRegister() {
        return isRegister;
    }

    public String getScore() {
        return score;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setCenterUrl(String centerUrl) {
        this.centerUrl = centerUrl;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setExpireScore(String expireScore) {
        this.expireScore = expireScore;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
