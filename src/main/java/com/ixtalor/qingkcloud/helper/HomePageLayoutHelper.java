package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.bean.BaseBean;
import com.ixtalor.qingkcloud.bean.BottomNavbar;

/**
 * 首页布局查询
 */
public class HomePageLayoutHelper {

    /**
     * 首页布局里有圈子推荐栏，或底部导航里有圈子页（quanzi / circletui / zhuzhancircle）
     */
    public static boolean hasCircleComponent(BaseBean baseBean) {
        if (baseBean == null) {
            return false;
        }
        if (baseBean.getCircleRecommendContent() != null) {
            return true;
        }
        if (baseBean.getRecomNavBar() != null && baseBean.getRecomNavBar().getBottomNavbarList() != null) {
            for (BottomNavbar navbar : baseBean.getRecomNavBar().getBottomNavbarList()) {
                String type = navbar.getRecommendType();
                if ("quanzi".equals(type) || "circletui".equals(type) || "zhuzhancircle".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
