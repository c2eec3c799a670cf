package com.ixtalor.qingkcloud.bean;

/**
 * Exposes evaluation data as public fields with no accessors; volScore defaults to 0.0 when unset.
 */
public class SheetOrderEvaluateBean {
    public String volName;
    public String evaluate;
    public String volPhone;
    public String volImg;
    public float volScore;
    public String modifyFlag;
}
