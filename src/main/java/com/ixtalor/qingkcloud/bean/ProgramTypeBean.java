/*
 * Holds a program type whose id, name and image start from fixed defaults, so every new instance
 * describes the same preset entry until setters replace them.
 */
package com.ixtalor.qingkcloud.bean;

public class ProgramTypeBean {
    private String flagImg;
    private String itemsName;
    private String programTypeId = "123456";

    {
        itemsName = "特色频道";
        flagImg = "http://image.media-cdn.example/image/channel/025f9e9aba0f4e6e9bd0436ea22e89d8.jpg";
    }

    public String getFlagImg() {
        return flagImg;
    }

    public String getItemsName() {
        return itemsName;
    }

    public String getProgramTypeId() {
        return programTypeId;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }

    public void setProgramTypeId(String programTypeId) {
        this.programTypeId = programTypeId;
    }
}
