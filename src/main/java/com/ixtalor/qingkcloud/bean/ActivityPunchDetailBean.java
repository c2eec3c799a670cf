/*
 * Holds the same activity and check-in data as ActPunchBean, with latitude spelled actLatitude.
 * Neither this class nor its nested records implement Serializable, and none override toString, so
 * printing one yields the default class-name-and-hash form. Its nested PunchStartInfoBean and
 * PunchEndInfoBean share their simple names with those in ActPunchBean but are unrelated types, so
 * a file using both beans must qualify them. Setters store values as given, with no checks.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

public class ActivityPunchDetailBean {

    private String actId;
    private String actAddress;
    private String actContactPerson;
    private String actEndTime;
    private String actContactInfo;
    private String actBeginTime;
    private String joinActStatus;
    /**
     * The camel-case spelling gives getActLatitude and setActLatitude. ActPunchBean's matching
     * field is spelled actlatitude.
     */
    private String actLatitude;
    private String actLongitude;
    /**
     * Stays null until setPunchStartInfo is called, so callers must check for null before reading
     * the punch time or images.
     */
    private PunchStartInfoBean punchStartInfo;
    private PunchEndInfoBean punchEndInfo;

    public String getActAddress() {
        return actAddress;
    }

    public String getActBeginTime() {
        return actBeginTime;
    }

    public String getActContactInfo() {
        return actContactInfo;
    }

    public String getActContactPerson() {
        return actContactPerson;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public String getActId() {
        return actId;
    }

    public String getActLatitude() {
        return actLatitude;
    }

    public String getActLongitude() {
        return actLongitude;
    }

    public String getJoinActStatus() {
        return joinActStatus;
    }

    public PunchEndInfoBean getPunchEndInfo() {
        return punchEndInfo;
    }

    public PunchStartInfoBean getPunchStartInfo() {
        return punchStartInfo;
    }

    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }

    public void setActBeginTime(String actBeginTime) {
        this.actBeginTime = actBeginTime;
    }

    public void setActContactInfo(String actContactInfo) {
        this.actContactInfo = actContactInfo;
    }

    public void setActContactPerson(String actContactPerson) {
        this.actContactPerson = actContactPerson;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActLatitude(String actLatitude) {
        this.actLatitude = actLatitude;
    }

    public void setActLongitude(String actLongitude) {
        this.actLongitude = actLongitude;
    }

    public void setJoinActStatus(String joinActStatus) {
        this.joinActStatus = joinActStatus;
    }

    public void setPunchEndInfo(PunchEndInfoBean punchEndInfo) {
        this.punchEndInfo = punchEndInfo;
    }

    public void setPunchStartInfo(PunchStartInfoBean punchStartInfo) {
        this.punchStartInfo = punchStartInfo;
    }

    /**
     * Not Serializable, so serializing any object that holds one of these in a field fails with
     * NotSerializableException.
     */
    public static class PunchStartInfoBean {

        private String punchTime;
        private String punchAddress;
        private List<String> punchImages;

        public String getPunchAddress() {
            return punchAddress;
        }

        public List<String> getPunchImages() {
            return punchImages;
        }

        public String getPunchTime() {
            return punchTime;
        }

        public void setPunchAddress(String punchAddress) {
            this.punchAddress = punchAddress;
        }

        /**
         * Keeps the caller's list reference rather than a copy. A null list is stored as null.
         */
        public void setPunchImages(List<String> punchImages) {
            this.punchImages = punchImages;
        }

        public void setPunchTime(String punchTime) {
            this.punchTime = punchTime;
        }
    }

    /**
     * Has the same fields as the start record; the two differ only by type.
     */
    public static class PunchEndInfoBean {

        private String punchTime;
        private String punchAddress;
        private List<String> punchImages;

        public String getPunchAddress() {
            return punchAddress;
        }

        public List<String> getPunchImages() {
            return punchImages;
        }

        public String getPunchTime() {
            return punchTime;
        }

        public void setPunchAddress(String punchAddress) {
            this.punchAddress = punchAddress;
        }

        public void setPunchImages(List<String> punchImages) {
            this.punchImages = punchImages;
        }

        public void setPunchTime(String punchTime) {
            this.punchTime = punchTime;
        }
    }
}
