/*
 * Maps status codes to Chinese display labels and back through static switch tables. It also
 * builds and updates the entry list that drives the status popup. The static typeItemBeanList is
 * shared by every instance: setActTypeList fills it and getCiviLizatioinStatus reads it for flag
 * 11. Each instance keeps a single list that it clears on each build. The changeSelectData methods
 * change its entries in place and return that same list.
 */
package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.bean.PTypeItemBean;
import com.ixtalor.qingkcloud.bean.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class StautsDataHelper {
    private List<StatusBean> statusBeanList = new ArrayList<>();

    /**
     * Flags accepted by getCiviLizatioinStatus: 11 builds entries from the stored type items and
     * 12 builds the fixed activity-state entries.
     */
    public static int TYPE_CIVILIZATIOIN_TYPE = 11;
    public static int TYPE_CIVILIZATIOIN_STATU = 12;
    /**
     * Holds null until setActTypeList runs.
     */
    static List<PTypeItemBean> typeItemBeanList;

    /**
     * An empty input, "-1" and any code other than "1", "2" or "3" all give the same not-joined
     * label.
     */
    public static String getJoinActStatusText(String status) {
        String result = "未加入活动";
        if (EmptyUtils.isEmpty(status)) {
            return "未加入活动";
        }
        switch (status) {
            case "1":
                result = "审核中";
                break;
            case "2":
                result = "已通过";
                break;
            case "3":
                result = "未通过";
                break;
            case "-1":
                return "未加入活动";
        }
        return result;
    }


    /**
     * Works in the reverse direction, from a filter label to a code from 0 to 3, so "已通过" gives 2.
     * Empty or unknown labels give -1.
     */
    public static int getAllJoinActStatus(String status) {
        int val = -1;
        if (EmptyUtils.isEmpty(status)) {
            return -1;
        }
        switch (status) {
            case "全部":
                val = 0;
                break;
            case "待审核":
                val = 1;
                break;
            case "已通过":
                val = 2;
                break;
            case "未通过":
                val = 3;
                break;
        }
        return val;
    }

    /**
     * Unmatched codes and empty input both keep the pending-review label.
     */
    public static String getJoinActStatusStr(String state) {
        String result = "待审核";
        if (EmptyUtils.isEmpty(state)) {
            return "待审核";
        }
        switch (state) {
            case "1":
                result = "待审核";
                break;
            case "2":
                result = "通过";
                break;
            case "3":
                result = "未通过";
                break;
        }
        return result;
    }

    /**
     * Codes "1" to "3" match the types given to the flag-12 entries. Empty or unknown codes give
     * the recruiting label.
     */
    public static String getCivilzActStatus(String status) {
        String result = "招募中";
        if (EmptyUtils.isEmpty(status)) {
            return "招募中";
        }
        switch (status) {
            case "1":
                result = "招募中";
                break;
            case "2":
                result = "进行中";
                break;
            case "3":
                result = "已结束";
                break;
        }
        return result;
    }

    /**
     * Stores the given reference in the static field, not a copy, and returns the argument
     * unchanged.
     */
    public static List<PTypeItemBean> setActTypeList(List<PTypeItemBean> typeItemBeans) {
        StautsDataHelper.typeItemBeanList = typeItemBeans;
        return typeItemBeans;
    }



    /**
     * Every entry whose name equals the chosen name is selected and also takes the chosen entry's
     * type. All other entries are deselected. An empty list is returned untouched.
     */
    public List<StatusBean> changeSelectData(StatusBean selectStatus) {
        if (!statusBeanList.isEmpty()) {
            for (int i = 0; i < statusBeanList.size(); i++) {
                StatusBean statusBean = statusBeanList.get(i);
                if (statusBean.getName().equals(selectStatus.getName())) {
                    statusBean.setSelected(true);
                    statusBean.setType(selectStatus.getType());
                } else {
                    statusBean.setSelected(false);
                }
            }
        }
        return statusBeanList;
    }

    /**
     * Matches by name only and leaves types alone. A name that matches nothing clears every
     * selection.
     */
    public List<StatusBean> changeSelectData(String selectStaName) {
        if (!statusBeanList.isEmpty()) {
            for (int i = 0; i < statusBeanList.size(); i++) {
                StatusBean statusBean = statusBeanList.get(i);
                if (statusBean.getName().equals(selectStaName)) {
                    statusBean.setSelected(true);
                } else {
                    statusBean.setSelected(false);
                }
            }
        }
        return statusBeanList;
    }

    /**
     * Clearing first empties any list this instance returned earlier, since it is the same object.
     * Flag 11 with stored items gives one entry per item, with only the first selected. Flag 12
     * gives four entries with types "0" to "3", the first preselected. Flag 11 with no stored
     * items, or any other flag, gives an empty list.
     */
    public List<StatusBean> getCiviLizatioinStatus(int flg) {
        statusBeanList.clear();
        if (flg == TYPE_CIVILIZATIOIN_TYPE && EmptyUtils.isNotEmpty(typeItemBeanList)) {
            {
                for (int i = 0; i < typeItemBeanList.size(); i++) {
                    PTypeItemBean typeItemBeans = typeItemBeanList.get(i);
                    StatusBean statusBean = new StatusBean();
                    statusBean.setName(typeItemBeans.getItemsName());
                    statusBean.setType(typeItemBeans.getProgramTypeId());
                    boolean isFirst = i == 0;
                    statusBean.setSelected(isFirst);
                    statusBeanList.add(statusBean);
                }
                return statusBeanList;
            }
        } else if (flg == TYPE_CIVILIZATIOIN_STATU) {
            StatusBean statusBean = new StatusBean();
            statusBean.setName("所有状态");
            statusBean.setType("0");
            statusBean.setSelected(true);
            statusBeanList.add(statusBean);

            StatusBean statusBean1 = new StatusBean();
            statusBean1.setName("招募中");
            statusBean1.setType("1");
            statusBeanList.add(statusBean1);

            StatusBean statusBean2 = new StatusBean();
            statusBean2.setName("进行中");
            statusBean2.setType("2");
            statusBeanList.add(statusBean2);

            StatusBean statusBean3 = new StatusBean();
            statusBean3.setName("已结束");
            statusBean3.setType("3");
            statusBeanList.add(statusBean3);
        }
        return statusBeanList;
    }
}
