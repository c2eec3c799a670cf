/*
 * Builds in-memory sample beans for the civilization-practice screens, filled with fixed texts.
 * Each list method draws Random.nextInt(3): 0 returns an empty list, while 1 or 2 adds 4, giving 5
 * or 6 items. Item fields vary with the loop index, so the same draw always gives the same items.
 * The detail bean draws a random status, and the person bean derives its numbers from the type
 * argument.
 */
package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.bean.CiviPersonBean;
import com.ixtalor.qingkcloud.bean.CivilizationActBean;
import com.ixtalor.qingkcloud.bean.CivilizedActDetailBean;
import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.bean.RankActBean;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 文明实践（用于功能测试）
 */
public class TestDataHelper {

    /**
     * Rank equals the type, and the service duration is 2 × type + 1 as text, so type 3 gives "7".
     */
    public static CiviPersonBean getCiviPersonData(int type) {
        CiviPersonBean civiPersonBean = new CiviPersonBean();
        civiPersonBean.setUserType(type);
        civiPersonBean.setUserImg("http://images.example/image/sample_thumb.jpeg");
        civiPersonBean.setUserName("西门吹雪");
        civiPersonBean.setMyRank(type);
        civiPersonBean.setServiceDuration("" + (type * 2 + 1));
        return civiPersonBean;
    }

    public static CivilizedActDetailBean getCiviazationDetailData(String actId) {
        CivilizedActDetailBean civilizationActBean = new CivilizedActDetailBean();
        civilizationActBean.setActImg("http://images.example/image/sample.jpg");
        civilizationActBean.setActName("旅游产业联盟第三站：巴彦淖尔");
        civilizationActBean.setOrgName("绿叶先锋");
        civilizationActBean.setActJoinNum("10");
        civilizationActBean.setActTargetNum("20");
        civilizationActBean.setActType("环保活动");
        civilizationActBean.setActBeginTime("2019-10-01 09:00");
        civilizationActBean.setActEndTime("2019-10-01 11:00");
        civilizationActBean.setActAddress("武汉市东湖");
        civilizationActBean.setActContactPerson("张三");
        civilizationActBean.setActContactInfo("13800000000");
        civilizationActBean.setActContent("去东湖绿道捡垃圾，为环保事业贡献自己的力量!");
        civilizationActBean.setActReq("1.再带工具行李，2.带医药");
        // nextInt(2) yields 0 or 1. The join count set above as "10" is replaced by status % 2,
        // which here always equals the status, giving "0" or "1".
        int status = new Random().nextInt(2);
        civilizationActBean.setActStatus(status + "");
        civilizationActBean.setActJoinNum(status % 2 + "");

        return civilizationActBean;
    }

    public static List<ServiceDurationBean> getServiceDurationData(String orgId, int currentPage, int pageSize) {
        List<ServiceDurationBean> serviceDurationBeans = new ArrayList<>();
        // A draw of 0 returns the empty list at once. A draw of 1 or 2 becomes a count of 5 or 6.
        int rand = new Random().nextInt(3);
        if (rand == 0) {
            return serviceDurationBeans;
        } else {
            rand = rand + 4;
        }
        for (int i = 0; i < rand; i++) {
            ServiceDurationBean serviceDurationBean = new ServiceDurationBean();
            serviceDurationBean.setActId("actId" + i);
            serviceDurationBean.setActName("武汉军运会义工活动" + i);
            // Durations run from "1" up to the item count.
            serviceDurationBean.setActServiceDuration("" + (i + 1));
            // The index is appended as the final minute digit, so six items end at "11:00" through
            // "11:05".
            serviceDurationBean.setActEndTime("2019-10-01 11:0" + i);
            serviceDurationBeans.add(serviceDurationBean);
        }
        return serviceDurationBeans;
    }

    public static List<RankActBean> getRankListData() {
        List<RankActBean> rankActBeans = new ArrayList<>();
        int rand = new Random().nextInt(3);
        if (rand == 0) {
            return rankActBeans;
        } else {
            rand = rand + 4;
        }
        for (int i = 0; i < rand; i++) {
            RankActBean rankActBean = new RankActBean();
            rankActBean.setOrgName("高新区红领巾志愿组织");
            rankActBean.setLogoUrl("http://baidu.com");
            // Every count is offset by the index, so item 2 reports 22 activities, 42 people and a
            // duration of 2002.
            rankActBean.setOrgActivityNum("" + (20 + i));
            rankActBean.setOrgPersonNum("" + (40 + i));
            rankActBean.setOrgServiceDuration("" + (2000 + i));
            rankActBeans.add(rankActBean);
        }
        return rankActBeans;
    }

    public static List<MyActListBean> getMyActListData(String actType, String actStatus) {
        List<MyActListBean> myActListBeans = new ArrayList<>();
        int rand = new Random().nextInt(3);
        if (rand == 0) {
            return myActListBeans;
        } else {
            rand = rand + 4;
        }
        for (int i = 0; i < rand; i++) {
            MyActListBean myActListBean = new MyActListBean();
            myActListBean.setActId("actId" + i);
            myActListBean.setActImg("http://images.example/image/sample.jpg");
            myActListBean.setActName("旅游产业联盟第" + i + "站：丽江");
            String auditStstus = "审核中";
            // The audit state cycles with i % 3. Index 0 is rejected with a reason, 1 keeps the
            // under-review label and 2 is approved, so the first item is always rejected.
            switch (i % 3) {
                case 2:
                    auditStstus = "已通过";
                    break;
                case 0:
                    myActListBean.setAuditReason("内容违规");
                    auditStstus = "未通过";
                    break;
                case 1:
                    break;
            }
            myActListBean.setAuditStatus(auditStstus);
            myActListBeans.add(myActListBean);
        }
        return myActListBeans;
    }

    /**
     * ids are "actId0" followed by the index. Join and target counts start at 5 and 20 and rise by
     * one per item. The status equals the index, running 0 to 4 or 0 to 5.
     */
    public static List<CivilizationActBean> getCivizationActListData(int orgId, int pageIdx, int pageNum, int userTypeId) {
        List<CivilizationActBean> civilizationActBeans = new ArrayList<>();
        int rand = new Random().nextInt(3);
        if (rand == 0) {
            return civilizationActBeans;
        } else {
            rand = rand + 4;
        }
        for (int i = 0; i < rand; i++) {
            CivilizationActBean civilizationActBean = new CivilizationActBean();
            civilizationActBean.setActId("actId0" + i);
            civilizationActBean.setActName("旅游产业联盟第三站：巴彦淖尔" + i);
            civilizationActBean.setActImg("http://images.example/image/sample.jpg");
            civilizationActBean.setActBeginTime("2019-10-01 09:00");
            civilizationActBean.setActEndTime("11:00");
            civilizationActBean.setActJoinNum(5 + i);
            civilizationActBean.setActTargetNum(20 + i);
            civilizationActBean.setActStatus(i);
            civilizationActBeans.add(civilizationActBean);
        }
        return civilizationActBeans;
    }
}
