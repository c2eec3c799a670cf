/*
 * Serves as the callback base for the bind flow, where every method is a no-op default, so a
 * subclass overrides only the events it needs; the map methods return null and gt3SetIsCustom
 * returns false unless overridden.
 */
package com.geetest.gt3unbindsdk.Bind;

import java.util.Map;

import org.json.JSONObject;

public abstract class GT3GeetestBindListener {
    public void gt3GetDialogResult(String result) {
    }

    public Map<String, String> gt3CaptchaApi1(){
        return null;
    }

    public Map<String, String> gt3SecondResult(){
        return null;
    }

    public void gt3FirstResult(JSONObject jsonObject) {
    }

    public boolean gt3SetIsCustom() {
        return false;
    }

    public void gt3GetDialogResult(boolean status, String result) {
    }

    public void gt3DialogSuccessResult(String geetest_success) {
    }

    public void gt3DialogReady() {
    }

    public void gt3DialogOnError(String error) {
    }

    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
    }

    /**
     * num is the close reason: the dialog listeners here pass 2 on cancel and 3 on the back key.
     */
    public void gt3CloseDialog(int num) {
    }
}
