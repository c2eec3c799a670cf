/*
 * Holds one entry's component id, enabled marker, icon, name and url, all as strings that plain
 * accessors set and return unchanged.
 */
package com.ixtalor.qingkcloud.bean;

public class ConvenServiceBean {
    private String componentId;
    /**
     * Text rather than a boolean, so a check must compare strings; this class does not treat a
     * null here as false.
     */
    private String enabled;
    private String thirdPartyIcon;
    private String thirdPartyName;
    private String url;

    public String getComponentId() {
        return componentId;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getThirdPartyIcon() {
        return thirdPartyIcon;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public String getUrl() {
        return url;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setThirdPartyIcon(String thirdPartyIcon) {
        this.thirdPartyIcon = thirdPartyIcon;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
