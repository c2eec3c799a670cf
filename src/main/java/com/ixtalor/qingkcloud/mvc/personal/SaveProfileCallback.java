/*
 * Handles the reply to saving the profile in PersonMessageActivity. It closes the posting view,
 * sets changeLoginState and stores the head image: realPath if set, else headImgNum. It then
 * checks results.ret. A ret of 100 stores the trimmed customerName, shows a score toast or a plain
 * success toast, and finishes the activity. Any other ret shows results.msg after
 * CommonUtils.removeQuotes. A client error only closes the posting view and shows a failure toast.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class SaveProfileCallback implements DataLoadCallback<Customer> {
    /**
     * 外部类引用
     */
    final PersonMessageActivity activity;
    /**
     * 客户名称
     */
    final CharSequence customerName;

    /**
     * 构造函数
     *
     * @param activity     外部类引用
     * @param customerName 客户名称
     */
    SaveProfileCallback(PersonMessageActivity activity, CharSequence customerName) {
        this.activity = activity;
        this.customerName = customerName;
    }

    /**
     * 加载对象列表
     *
     * @param objectList 对象列表
     */
    @Override
    public void loadList(List<Customer> objectList) {

    }

    /**
     * 加载字符串
     *
     * @param json 字符串
     */
    @Override
    public void loadString(String json) {
        PrintLog.printDebug(BaseActivity.TAG, "--修改资料：-" + json);
        activity.showPostLoadingView(false);
        // changeLoginState is set on every reply that reaches loadString, before ret is checked,
        // so a rejected save sets it too.
        SharedPreUtils.setBooleanToPre(activity, "changeLoginState", true);
        String results = GsonUtils.getNoteJsonString(json, "results");
        String resultString = GsonUtils.getNoteJsonString(results, "ret");
        PrintLog.printError("PersonMessageActivity", "realPath:"+activity.realPath+"--- headImgNum:"+ activity.headImgNum);
        // A local path wins: a non-empty realPath goes to user_localHeadImg and leaves
        // user_customerImg untouched; otherwise headImgNum goes to user_customerImg. Either is
        // written before ret is checked.
        if (!CommonUtils.isEmpty(activity.realPath)) {
            String localHeadImg = activity.realPath;
            SharedPreUtils.setStringToPre(activity, "user_localHeadImg", localHeadImg);
        } else {
            String customerImg = activity.headImgNum;
            SharedPreUtils.setStringToPre(activity, "user_customerImg", customerImg);  //保存customerImg
        }
        // isEmpty guards parseInt against an empty ret; a non-numeric ret throws here because this
        // method has no try.
        if (!CommonUtils.isEmpty(resultString) && 100 == Integer.parseInt(resultString)) {
            SharedPreUtils.setStringToPre(activity, "user_customerName", customerName.toString().trim());  //保存customerName
            String body = GsonUtils.getNoteJsonString(results, "body");
            Gson gson = new Gson();
            Customer customer = gson.fromJson(body, Customer.class);
            // A non-empty score from the reply body goes to ToaskShow together with "提交成功";
            // without a score a plain long toast is shown.
            if (!CommonUtils.isEmpty(customer.getScore())) {
                //提示成功，积分
                ToaskShow.getInstance().ToastShow(activity, null, customer.getScore(), "提交成功");
            } else {
                Toast.makeText(activity, "修改信息成功", Toast.LENGTH_LONG).show();
            }
            // The page closes only on success; on failure it stays open with the user's edits.
            activity.finish();
        } else {
            // The server's msg is read as a raw JSON string and passed through
            // CommonUtils.removeQuotes before it is shown.
            Toast.makeText(activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 服务器返回提示
     *
     * @param json 字符串
     */
    @Override
    public void retLoad(String json) {

    }

    /**
     * 客户端错误
     *
     * @param request   请求信息
     * @param errorMsg  错误信息
     * @param exception 异常
     */
    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        activity.showPostLoadingView(false);
        ToaskShow.showToast(activity, "保存信息失败，请稍后重试", Toast.LENGTH_LONG);
    }
}
