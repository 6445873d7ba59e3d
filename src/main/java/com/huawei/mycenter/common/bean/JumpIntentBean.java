/*
 * Describes an intent to launch: target package, URI string, action and optional flags. The
 * three-argument constructor passes Intent.ACTION_VIEW to the four-argument one, so every field is
 * set in one place. Setters allow each value to be changed later.
 */
package com.huawei.mycenter.common.bean;

import android.content.Intent;

public class JumpIntentBean {
    private String packageName;
    private String strUri;
    private String action;
    private Integer flags;

    /**
     * constructor using the VIEW action
     *
     * @param packageName packageName
     * @param strUri strUri
     * @param flags flags
     */
    public JumpIntentBean(String packageName, String strUri, Integer flags) {
        this(packageName, strUri, Intent.ACTION_VIEW, flags);
    }

    /**
     * Values are stored as given, with no null or format checks; flags is a boxed Integer, so null
     * is allowed.
     */
    public JumpIntentBean(String packageName, String strUri, String action, Integer flags) {
        this.packageName = packageName;
        this.strUri = strUri;
        this.action = action;
        this.flags = flags;
    }

    public String getAction() {
        return action;
    }

    public Integer getFlags() {
        return flags;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStrUri() {
        return strUri;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStrUri(String strUri) {
        this.strUri = strUri;
    }
}
