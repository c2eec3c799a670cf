/*
 * Holds one program type item as an image, a name and an id, with plain accessors and a toString
 * for logging.
 */
package com.ixtalor.qingkcloud.bean;

public class PTypeItemBean {
    private String flagImg;
    private String itemsName;
    private String programTypeId;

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


    @Override
    public String toString() {
        // Lists the id first, then name and image, unlike the field order; a null field prints as
        // 'null' inside the quotes.
        return "PTypeItemBean{" +
                "programTypeId='" + programTypeId + '\'' +
                ", itemsName='" + itemsName + '\'' +
                ", flagImg='" + flagImg + '\'' +
                '}';
    }
}
