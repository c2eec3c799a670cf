/*
 * Pairs two int values under the names platformName and platformDrawable, with plain accessors and
 * a toString.
 */
package com.ixtalor.qingkcloud.bean;

public class SharePlatform {
    /**
     * Both fields are ints and default to 0 when unset; toString prints them as raw numbers.
     */
    private int platformName;
    private int platformDrawable;

    public int getPlatformDrawable() {
        return platformDrawable;
    }

    public int getPlatformName() {
        return platformName;
    }

    public void setPlatformDrawable(int platformDrawable) {
        this.platformDrawable = platformDrawable;
    }

    public void setPlatformName(int platformName) {
        this.platformName = platformName;
    }

    @Override
    public String toString() {
        return "SharePlatform{" +
                "platformName=" + platformName +
                ", platformDrawable=" + platformDrawable +
                '}';
    }
}
