package com.ixtalor.qingkcloud.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 点单可选的组织（fastjson 解析，需 setter）
 */
public class OrganizationMenuInfoBean implements IPickerViewData {
    private String orgId;
    private String orgName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String getPickerViewText() {
        return orgName;
    }
}
