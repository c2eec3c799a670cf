/*
 * Holds one selectable order type with an image, a name and an id, and serves as a row for the
 * pickerview library through IPickerViewData.
 */
package com.ixtalor.qingkcloud.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class OrderTypeInfoBean implements IPickerViewData {
    private String flagImg;
    private String itemsName;
    private String programTypeId;

    public String getFlagImg() {
        return flagImg;
    }

    public String getItemsName() {
        return itemsName;
    }

    /**
     * The picker draws this row from itemsName, so a null name gives the picker null text.
     */
    @Override
    public String getPickerViewText() {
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
