/*
 * Plain holder for a message type string and a content string, each with a getter and a setter and
 * no validation.
 */
package com.huawei.mycenter.bean;

public class HighPrecisionContentBean {
    String messagetype;
    String content;

    public String getContent() {
        return content;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }
}
