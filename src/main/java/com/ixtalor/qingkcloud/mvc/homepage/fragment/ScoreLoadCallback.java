/*
 * Applies the customer score response to MyInfoFragement: unwraps "results" and "body" into a
 * ScoreBean stored on the fragment, then shows or hides the score views. The score views appear
 * only when scoreType is "1"; for a logged-in user it also sets the sign-in icon, total score and
 * expiring score text. Any exception is caught and printed, leaving the views partly updated. The
 * other callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ScoreLoadCallback implements DataLoadCallback {
    final ScoreLoadTask scoreTask;

    ScoreLoadCallback(ScoreLoadTask scoreTask){
        this.scoreTask = scoreTask;
    }

    @Override
    public void loadList(List list) {}

    @Override
    public void loadString(String responseStr) {
        PrintLog.printDebug(((VisibilityFragment) scoreTask.myInfoFragment).TAG,"RESULT获取积分 :" + responseStr);
        String resultsstr = GsonUtils.getNoteJsonString(responseStr,"results");
        String results = GsonUtils.getNoteJsonString(resultsstr,"body");
        Gson gson = new Gson();
        scoreTask.myInfoFragment.scoreBean = gson.fromJson(results, ScoreBean.class);
        try{
            // A null scoreBean, as from a missing body, throws here and lands in the catch, so no
            // view changes at all.
            if ("1".equals(scoreTask.myInfoFragment.scoreBean.getScoreType())){
                if (scoreTask.myInfoFragment.rightMenuScore != null)scoreTask.myInfoFragment.rightMenuScore.setVisibility(View.VISIBLE);
                if (scoreTask.myInfoFragment.scoreParent != null)scoreTask.myInfoFragment.scoreParent.setVisibility(View.VISIBLE);
                if (scoreTask.myInfoFragment.rightQiandaoImg != null)scoreTask.myInfoFragment.rightQiandaoImg.setVisibility(View.VISIBLE);
                // Sign-in state and score values are filled only for a logged-in user; otherwise
                // the score views are shown without being filled here.
                if (CommonUtils.isLogin(scoreTask.myInfoFragment.myContext)){
                    if (scoreTask.myInfoFragment.rightQiandaoImg != null){
                        // isRegister "1" picks the signed-in image, and any other value picks the
                        // not-signed-in image.
                        if ("1".equals(scoreTask.myInfoFragment.scoreBean.getIsRegister())){
                            //已签到
                            scoreTask.myInfoFragment.rightQiandaoImg.setImageResource(R.mipmap.bt_yiqiandao);
                        } else {
                            //未签到
                            scoreTask.myInfoFragment.rightQiandaoImg.setImageResource(R.mipmap.bt_qiandao);
                        }
                    }
                    if (!CommonUtils.isEmpty(scoreTask.myInfoFragment.scoreBean.getTotalScore())){
                        scoreTask.myInfoFragment.totalScore.setText(scoreTask.myInfoFragment.scoreBean.getTotalScore());
                        scoreTask.myInfoFragment.jifenImg.setVisibility(View.VISIBLE);
                        scoreTask.myInfoFragment.jumpTpJiFen.setVisibility(View.VISIBLE);
                    }
                    String expireScore = scoreTask.myInfoFragment.scoreBean.getExpireScore();
                    PrintLog.printDebug(((VisibilityFragment) scoreTask.myInfoFragment).TAG," expireScore:"+expireScore);
                    //过期积分
                    if (!CommonUtils.isEmpty(expireScore) && Integer.parseInt(expireScore) > 0){
                        scoreTask.myInfoFragment.guoqiScore.setText(expireScore+"积分即将到期");
                    }
                }
            } else {
                // The three views are hidden in order; a null view throws, and the catch below
                // stops the remaining calls.
                scoreTask.myInfoFragment.rightMenuScore.setVisibility(View.GONE);
                scoreTask.myInfoFragment.rightQiandaoImg.setVisibility(View.GONE);
                scoreTask.myInfoFragment.scoreParent.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void retLoad(String msg) {}

    @Override
    public void systemError(Request request, String msg, Exception e) {}
}
