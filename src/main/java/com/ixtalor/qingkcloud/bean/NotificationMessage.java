package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

/**
 * 消息
 */
public class NotificationMessage implements Serializable {
    private String messageType;  // 消息分类：reply、goods、notify
    private String hasUnread;  // "true" 有未读
    private String type;  // 消息类型：goods、feedback、examineNoWorks 等
    private String title;
    private String content;
    private String createTime;
    private String programId;
    private String wapUrl;

    public String getMessageType() {
        return messageType;
    }

    public String getHasUnread() {
        return hasUnread;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
